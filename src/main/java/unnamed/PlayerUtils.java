package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The media player's shared state: the app context and whether something plays. */
public class PlayerUtils {
    public static final PlayerUtils INSTANCE = new PlayerUtils();
    public static boolean playing;

    public static PlayerUtils getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }

    public static void setPlaying(boolean isPlaying) {
        playing = isPlaying;
    }
}
