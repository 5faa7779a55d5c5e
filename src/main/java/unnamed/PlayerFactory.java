/*
 * Creates the VideoPlayer, backed by an Android MediaPlayer that loops one source. Callers set a
 * path with setDataSource and then call start, which prepares the player asynchronously, and
 * playback begins once preparation completes. A prepared flag keeps pause, resume and isPlaying
 * away from a player that is not ready.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

/**
 * 创建视频播放器（MediaPlayer 实现）
 */
public class PlayerFactory {

    public static VideoPlayer create(Context context) {
        // The context is not used, and each call builds a new player.
        return new MediaVideoPlayer();
    }

    private static class MediaVideoPlayer implements VideoPlayer {

        private final MediaPlayer player = new MediaPlayer();

        private String path;

        private boolean prepared;

        private SizeListener sizeListener;

        MediaVideoPlayer() {
            player.setLooping(true);
            player.setOnPreparedListener(mp -> {
                // The flag is set before playback starts, so isPlaying, pause and resume work from
                // here until the next reset or release.
                prepared = true;
                mp.start();
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                // Sizes of zero, which MediaPlayer reports while the size is still unknown, are
                // dropped.
                if (sizeListener != null && width > 0 && height > 0) {
                    sizeListener.onSizeChanged(width, height);
                }
            });
        }

        @Override
        public void reset() {
            prepared = false;
            player.reset();
        }

        @Override
        public void setSurface(Surface surface) {
            player.setSurface(surface);
        }

        /** reset 清掉了地址，所以每次 start 重新设置地址并准备，准备好后开始循环播放 */
        @Override
        public void start() {
            try {
                // The player must be idle, as it is after construction or reset. A second start
                // without a reset makes setDataSource throw, and that error is only logged.
                player.setDataSource(path);
                player.setLooping(true);
                player.prepareAsync();
            } catch (Exception e) {
                Logger.log("VideoPlayer", "start " + path + ": " + e);
            }
        }

        @Override
        public void setDataSource(String path) {
            this.path = path;
        }

        @Override
        public void setSizeListener(SizeListener listener) {
            sizeListener = listener;
        }

        @Override
        public void setVolume(float left, float right) {
            player.setVolume(left, right);
        }

        @Override
        public void release() {
            // A released player cannot be used again; clearing the flag keeps pause and resume
            // from touching it.
            prepared = false;
            player.release();
        }

        @Override
        public boolean isPlaying() {
            return prepared && player.isPlaying();
        }

        @Override
        public void pause() {
            if (prepared) {
                player.pause();
            }
        }

        @Override
        public void resume() {
            if (prepared) {
                player.start();
            }
        }
    }
}
