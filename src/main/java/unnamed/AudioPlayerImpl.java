/*
 * Wraps one MediaPlayer. setSource resets it and starts asynchronous preparation, and the prepared
 * callback starts playback unless stop has run in between.
 */
package unnamed;

import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * MediaPlayer 实现的音频播放：设置音源后准备好即播放
 */
public class AudioPlayerImpl implements AudioPlayer {

    private final MediaPlayer player = new MediaPlayer();

    /**
     * True only after preparation has finished; start and stop act on the player only then,
     * because MediaPlayer rejects those calls in other states.
     */
    private boolean prepared;

    private boolean preparing;

    public AudioPlayerImpl() {
        player.setOnPreparedListener(mp -> {
            // stop clears preparing, so a preparation that finishes after stop does not start
            // playback.
            if (!preparing) {
                return;
            }
            preparing = false;
            prepared = true;
            mp.start();
        });
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void start() {
        if (prepared) {
            player.start();
        }
    }

    @Override
    public void stop() {
        if (prepared) {
            player.stop();
        }
        prepared = false;
        preparing = false;
    }

    @Override
    public void setSource(String source) {
        // reset returns the player to the idle state, which setDataSource needs before a new
        // source can be set.
        player.reset();
        prepared = false;
        if (TextUtils.isEmpty(source)) {
            return;
        }
        try {
            player.setDataSource(source);
            preparing = true;
            // Playback starts in the prepared callback, not here; until then, start does nothing.
            player.prepareAsync();
        } catch (Exception e) {
            Logger.log("AudioPlayer", "setSource " + source + ": " + e);
        }
    }

    @Override
    public void release() {
        prepared = false;
        player.release();
    }
}
