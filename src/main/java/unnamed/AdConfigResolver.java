package unnamed;

/**
 * The version ranges of the networks' SDKs that the app was checked against, by network. The app records none,
 * so a debug build's version check has nothing to refuse.
 */
public class AdConfigResolver {

    public static ChannelItem getMinItem(String source) {
        return null;
    }

    public static ChannelItem getMaxItem(String source) {
        return null;
    }

    public static ChannelItem findItem(String source) {
        return null;
    }

    /** One SDK's version: its code and name (read from the SDK's static fields). */
    public static class ChannelItem {

        public Integer code;
        public String name;

        public int getVersionCode() {
            return code != null ? code : 0;
        }

        public String getVersionName() {
            return name;
        }

        public String getValue() {
            return name;
        }
    }
}
