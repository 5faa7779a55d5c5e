package unnamed;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/** The SDK's app settings: the app id that the statistics are sent under is the product id. */
public final class SdkConfigManager {

    private static final SdkConfigManager INSTANCE = new SdkConfigManager();

    private SdkConfigManager() {
    }

    public static SdkConfigManager getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return SceneAdSdk.getPrdid();
    }
}
