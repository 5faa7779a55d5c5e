/*
 * A text view that shows a size in MB and keeps it in number. Every change rewrites the text
 * through getNumberStr, and the show and hide methods fade alpha over 400 ms.
 */
package cn.pelvolix.search.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 类名：SongCleanHeaderView
 * 功能：清理页头部的大小数字（MB，超过 1000 显示 GB），可延时累加、渐隐渐显
 */
public class SongCleanHeaderView extends AppCompatTextView {
    public static final long FADE_DURATION = 400;
    public float number;

    public SongCleanHeaderView(Context context) {
        this(context, null);
    }

    public SongCleanHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showNumber();
    }

    public float getNumber() {
        return number;
    }

    public String getNumberStr() {
        // Values above 1000 are shown in GB with two decimals: 1234.567 gives round(123.4567)/100
        // = 1.23GB. A value of exactly 1000 stays in MB, and 12.3456 gives round(1234.56)/100 =
        // 12.35MB.
        if (number > 1000) {
            return Math.round(number / 1000f * 100) / 100f + "GB";
        }
        return Math.round(number * 100) / 100f + "MB";
    }

    public void addNumber(float delta) {
        // Clamped at zero, so a negative delta larger than the current size shows 0.0MB rather
        // than a negative size.
        number = Math.max(0f, number + delta);
        showNumber();
    }

    public void updateNumberDelayed(final float delta, long delayMs) {
        postDelayed(() -> addNumber(delta), delayMs);
    }

    public void showWithAnimation(float value) {
        number = value;
        showNumber();
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(FADE_DURATION).start();
    }

    public void hideWithFade(float value) {
        number = value;
        showNumber();
        animate().alpha(0f).setDuration(FADE_DURATION).start();
    }

    private void showNumber() {
        setText(getNumberStr());
    }
}
