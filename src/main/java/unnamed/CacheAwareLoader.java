/*
 * An ad cache group that accepts only loaders reporting cache support, and builds a log prefix
 * describing its mode. The constructor checks positionConfig's cache modes in a fixed order and
 * takes the state label from the first match; the high-eCPM pool mode also swaps the tag. load
 * does nothing, so ads arrive only through onLoaded. onLoaded stores the loader, and once a
 * current loader exists it also marks it false and notifies it before the base handling runs.
 */
package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class CacheAwareLoader extends BaseAdCache {
    public CacheAwareLoader(LoaderConfig loaderConfig) {
        super(loaderConfig);

        String tag = StringDecoder.decode("");

        String state = "";
        if (positionConfig.isPushCacheMode()) {
            state = StringDecoder.decode("");
        } else if (positionConfig.isFillHighEcpmMode()) {
            state = StringDecoder.decode("");
        } else if (positionConfig.isFillVAdPosIdCacheMode()) {
            state = StringDecoder.decode("");
        } else if (positionConfig.isFillHighEcpmPoolMode()) {
            tag = StringDecoder.decode("");

            state = StringDecoder.decode("");
        }

        logPrefix = tag + StringDecoder.decode("") + cacheKey + StringDecoder.decode("") + loaderConfig.getLabel() + StringDecoder.decode("") + cacheName + StringDecoder.decode("") + state + StringDecoder.decode("");
    }

    @Override
    public void addLoader(AdLoader adLoader) {
        // Loaders that cannot be cached are only logged and never reach the base list.
        if (!adLoader.isSupportCache()) {
            LogUtils.logi(logTag, logPrefix + adLoader + StringDecoder.decode(""));
        } else {
            super.addLoader(adLoader);
        }
    }

    @Override
    public void load(Activity activity, int configType) {

    }

    @Override
    public void onLoaded(AdLoader adLoader) {
        if (currentLoader == null) {
            insertLoader(loaders, adLoader);
        } else {
            markLoader(adLoader, false);
            insertLoader(loaders, adLoader);
            notifyLoader(adLoader);
        }
        super.onLoaded(adLoader);
    }
}
