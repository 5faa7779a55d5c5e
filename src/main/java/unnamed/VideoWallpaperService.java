/*
 * save stores the video path and sound flag. Each engine reads them when its surface is created,
 * builds a MediaPlayer on that surface and prepares it asynchronously, starting playback once
 * prepared. Visibility changes pause or restart playback only after preparation. A destroyed
 * surface releases the player.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * 视频动态壁纸：循环播放 RingHelper.pick 记下的视频
 */
public class VideoWallpaperService extends WallpaperService {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("video_wallpaper", Context.MODE_PRIVATE);
    }

    /**
     * Engines read these values only when their surface is created, so a new save reaches surfaces
     * created after it.
     */
    static void save(Context context, String path, boolean withSound) {
        preferences(context).edit().putString("path", path).putBoolean("sound", withSound).apply();
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    private class VideoEngine extends Engine {

        private MediaPlayer player;

        /**
         * Tracks whether asynchronous preparation has finished. MediaPlayer start or pause before
         * that is an illegal state, so visibility changes wait for it.
         */
        private boolean prepared;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            SharedPreferences preferences = preferences(VideoWallpaperService.this);
            player = new MediaPlayer();
            player.setSurface(holder.getSurface());
            player.setLooping(true);
            // Sound off sets both channels to 0; sound on sets both to 1.
            float volume = preferences.getBoolean("sound", false) ? 1f : 0f;
            player.setVolume(volume, volume);
            player.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
            });
            try {
                // A path that was never saved becomes the empty string. If setDataSource or
                // prepareAsync throws, the error is only logged and the player stays unprepared,
                // so visibility changes do nothing.
                player.setDataSource(preferences.getString("path", ""));
                player.prepareAsync();
            } catch (Exception e) {
                Logger.log("VideoWallpaper", "play: " + e);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null || !prepared) {
                return;
            }
            // Visible restarts playback even when it is already playing; hidden pauses only a
            // playing player.
            if (visible) {
                player.start();
            } else if (player.isPlaying()) {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                // Nulling the player and clearing prepared make later visibility callbacks return
                // early.
                player.release();
                player = null;
                prepared = false;
            }
        }
    }
}
