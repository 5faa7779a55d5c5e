/*
 * The same water-ball gauge with a white ring and translucent white water: masking with 0x80ffffff
 * keeps the resource's RGB and, for an opaque color, leaves alpha at 0x80, about half.
 */
package cn.pelvolix.search.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import cn.pelvolix.search.R;

/**
 * 类名：SongWhiteBallProgressView
 * 功能：白色水球进度，用在彩色背景上（电量）
 */
public class SongWhiteBallProgressView extends SongBallProgressView {

    public SongWhiteBallProgressView(Context context) {
        this(context, null);
    }

    public SongWhiteBallProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int white = ContextCompat.getColor(context, R.color.song_white);
        setColors(white, white & 0x80ffffff);
    }
}
