package unnamed;

import com.obraren.sceneadsdk.adcore.ad.data.HighEcpmPositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The configs that came from the server, kept in memory: each ad position's config, the high-eCPM pools'
 * config and the networks' ids.
 */
public final class HighEcpmConfigCache {

    private static final Map<String, PositionConfigBean> POSITION_CONFIGS = new ConcurrentHashMap<>();
    private static final Map<String, AdSourceIDConfig> AD_SOURCE_CONFIGS = new ConcurrentHashMap<>();
    private static volatile HighEcpmPositionConfigBean highEcpmConfig;

    private HighEcpmConfigCache() {
    }

    /** The last config of a position, or null before one came. */
    public static PositionConfigBean getPositionConfig(String positionId) {
        return positionId == null ? null : POSITION_CONFIGS.get(positionId);
    }

    public static void putPositionConfig(String positionId, PositionConfigBean config) {
        if (positionId != null && config != null) {
            POSITION_CONFIGS.put(positionId, config);
        }
    }

    /** The networks' ids by upper-case network name. */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        return new HashMap<>(AD_SOURCE_CONFIGS);
    }

    public static void putAdSourceConfig(String sourceName, AdSourceIDConfig config) {
        if (sourceName != null && config != null) {
            AD_SOURCE_CONFIGS.put(sourceName.toUpperCase(), config);
        }
    }

    public static HighEcpmPositionConfigBean getCached() {
        return highEcpmConfig;
    }

    public static void save(HighEcpmPositionConfigBean config) {
        highEcpmConfig = config;
    }

    /** Forgets every config, so that the next loads ask the server again. */
    public static void clear() {
        POSITION_CONFIGS.clear();
        AD_SOURCE_CONFIGS.clear();
        highEcpmConfig = null;
    }
}
