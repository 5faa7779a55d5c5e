/*
 * Title bar that inflates its own layout into itself, keeps the title text view for setTitle, and
 * lets callers attach a click listener to the back button found by id iv_back.
 */
package cn.pelvolix.search.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.pelvolix.search.R;

/**
 * 类名：SongCommonActionBar
 * 功能：标题栏：返回按钮（iv_back）与标题
 */
public class SongCommonActionBar extends FrameLayout {
    public TextView titleView;

    public SongCommonActionBar(Context context) {
        this(context, null);
    }

    public SongCommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this frame as root, so the findViewById calls search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.song_common_action_bar, this, true);
        titleView = findViewById(R.id.song_action_bar_title);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setBackButtonOnClickListener(OnClickListener listener) {
        findViewById(R.id.iv_back).setOnClickListener(listener);
    }
}
