/*
 * Overlay view for an incoming call. It inflates its own layout, shows the number, and plays a
 * theme as a muted looping video or a still image, depending on the type set beforehand. The
 * answer and hang-up buttons forward to a listener; taps do nothing while no listener is set.
 * Playback stops when the view leaves the window.
 */
package com.obraren.callshow.call;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.obraren.callshow.R;

/**
 * 来电秀悬浮窗：主题视频（type 0）或图片（type 1）铺满，号码，接听与挂断
 */
public class CallView extends FrameLayout {

    public interface OnUserActionListener {
        void onAnswer();

        void onHangUp();
    }

    private final VideoView videoView;

    private final ImageView imageView;

    private final TextView numberView;

    private int type;

    private OnUserActionListener onUserActionListener;

    public CallView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_call_show, this);
        videoView = findViewById(R.id.call_video);
        imageView = findViewById(R.id.call_image);
        numberView = findViewById(R.id.call_number);
        findViewById(R.id.call_answer).setOnClickListener(v -> {
            if (onUserActionListener != null) {
                onUserActionListener.onAnswer();
            }
        });
        findViewById(R.id.call_hang_up).setOnClickListener(v -> {
            if (onUserActionListener != null) {
                onUserActionListener.onHangUp();
            }
        });
    }

    public void setPhoneNumber(String phoneNumber) {
        numberView.setText(phoneNumber);
    }

    /**
     * Must be called before setVideoSource, which reads type to choose between video and image.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 视频静音循环播放；图片为空时用默认背景
     */
    public void setVideoSource(String source) {
        // Every type other than 0 takes the image path, and a null or empty source leaves both
        // views untouched.
        if (type == 0 && !TextUtils.isEmpty(source)) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // Looping and muting are set in the prepared listener because the MediaPlayer is
            // available only once the video is prepared.
            videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
            });
            videoView.setVideoPath(source);
            videoView.start();
        } else if (!TextUtils.isEmpty(source)) {
            // decodeFile returns null for a file it cannot read, which clears the image view.
            imageView.setImageBitmap(BitmapFactory.decodeFile(source));
        }
    }

    public void setOnUserActionListener(OnUserActionListener onUserActionListener) {
        this.onUserActionListener = onUserActionListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops playback when the overlay is removed, so the video does not keep decoding after
        // the view is gone.
        videoView.stopPlayback();
    }
}
