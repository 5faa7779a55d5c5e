/*
 * Holds the ad source configurations, keyed by ad source, in a lazily created static instance.
 * init creates the instance if needed and replaces its map with whatever
 * HighEcpmConfigCache.loadAdSourceConfigs returns; the context argument is never read. getInstance
 * throws until init has run once. reload calls init(null), and reset clears the current map first.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.loader.config.AdSourceIDConfig;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 投放配置管理器
 */
public class AdSourceConfigHolder {

    public static final String TAG = StringDecoder.decode("");

    public static AdSourceConfigHolder instance;

    /**
     * 构造投放配置管理器
     */
    @Deprecated
    public static void init(Context context){
        if(instance == null){
            instance = new AdSourceConfigHolder();
        }

        // The map is replaced on every call, not merged, so each reload drops entries that are no
        // longer loaded.
        instance.adSourceConfigs = HighEcpmConfigCache.loadAdSourceConfigs();

        LogUtils.logd(TAG, StringDecoder.decode("") + instance.adSourceConfigs.toString());
    }

    /**
     * @return 获取投放配置管理器
     */
    public static AdSourceConfigHolder getInstance(){
        if(instance == null){
            throw new IllegalStateException(StringDecoder.decode(""));
        }

        return instance;
    }

    public static void reload(){
        init(null);
    }

    public static void reset(){
        if (instance != null) {
            // Clears the map in place, so callers still holding it see it emptied before it is
            // replaced.
            instance.adSourceConfigs.clear();
        }

        reload();
    }

    public Map<String, AdSourceIDConfig> adSourceConfigs = new HashMap<>();

    /**
     * @return 返回配置集合
     */
    public Map<String, AdSourceIDConfig> getAdSourceConfigs(){
        // Callers get an empty map instead of null.
        return adSourceConfigs == null ? new HashMap<String, AdSourceIDConfig>() : adSourceConfigs;
    }

    /**
     * 获取配置
     */
    public AdSourceIDConfig getAdSourceConfig(String adsource) {
        if(adSourceConfigs == null){
            return null;
        }

        // Returns null both for a missing key and for a key mapped to null.
        if (!adSourceConfigs.containsKey(adsource)) {
            return null;
        }

        return adSourceConfigs.get(adsource);
    }

}
