package unnamed;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the attribution status that the activation answered and reports the process launch with it.
 */
public final class ChannelManager {
    public static final String EVENT_LAUNCH = "launch";
    private static final ChannelManager INSTANCE = new ChannelManager();

    private volatile int status;
    private final Config config = new Config();

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void updateStatus(int status) {
        this.status = status;
    }

    public void reportLaunch() {
        JSONObject params = new JSONObject();
        try {
            params.put("status", status);
        } catch (JSONException ignored) {
        }
        EventReporter.getInstance(SceneAdSdk.getApplication()).reportEvent(EVENT_LAUNCH, params);
    }

    /** The channel's kind; a MobTech channel wakes the app through Mob. */
    public static final class Config {
        private boolean mob;

        public boolean isMob() {
            return mob;
        }
    }

    private static volatile String channel;
    private static volatile android.content.SharedPreferences channelPrefs;

    /** The app's channel for the stats: kept in the app's preferences and read back here. */
    public static void init(android.content.Context context) {
        channelPrefs = context.getSharedPreferences("channel_manager", android.content.Context.MODE_PRIVATE);
        channel = channelPrefs.getString("channel", channel);
    }

    public static void setChannel(String newChannel) {
        channel = newChannel;
        android.content.SharedPreferences prefs = channelPrefs;
        if (prefs != null) {
            prefs.edit().putString("channel", newChannel).apply();
        }
    }

    public static String getChannel() {
        return channel;
    }
}
