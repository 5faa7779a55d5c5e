/*
 * Implementations report the video's width and height through SizeListener. Pause and resume hold
 * and continue playback, and release ends the player.
 */
package unnamed;

import android.view.Surface;

/**
 * 视频播放：先设置地址和画面，start 后循环播放
 */
public interface VideoPlayer {

    interface SizeListener {
        void onSizeChanged(int width, int height);
    }

    void reset();

    void setSurface(Surface surface);

    void start();

    void setDataSource(String path);

    void setSizeListener(SizeListener listener);

    void setVolume(float left, float right);

    void release();

    boolean isPlaying();

    void pause();

    void resume();
}
