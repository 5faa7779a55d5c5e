package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * A layer whose loaders load one after another. It can also run on a loader that already loaded (from a cache
 * or pool) and swap it for another cached one.
 */
public class AdChainBase extends AdLoaderStratifyGroup {

    public AdChainBase(LoaderConfig loaderConfig) {
        super(loaderConfig);
    }

    /** Makes {@code loader} this layer's loader. */
    public void bindLoader(AdLoader loader) {
        addLoader(loader);
        currentLoader = loader;
    }

    public LoaderConfig getLoaderConfig() {
        return adSetting;
    }

    public boolean isReleased() {
        return isStopped();
    }

    /** Loads {@code loader}; one that already loaded reports its result at once. */
    public void startLoad(AdLoader loader) {
        if (loader.mHasLoadResult && loader.loadSucceed) {
            onLoadSuccess(loader);
        } else {
            loader.load();
        }
    }

    /** Another loaded loader of the position's cache, or of the high-eCPM pool of its type; null when none. */
    public AdLoader findLoader(boolean highEcpmPool) {
        return highEcpmPool ? AdBlockManager.getInstance().takeLoader(String.valueOf(adType))
                : AdBlockManager.getInstance().getLoader(cacheKey);
    }

    /** Puts {@code loader} in front: it is the one that is shown. */
    public void promoteLoader(AdLoader loader) {
        if (!loaders.contains(loader)) {
            addLoader(loader);
        }
        submitResult(loader);
    }

    /** Drops a loader that was shown already. */
    public void recycleLoader(AdLoader loader) {
        loaders.remove(loader);
        if (headLoader == loader) {
            headLoader = loaders.isEmpty() ? null : loaders.get(0);
        }
        if (currentLoader == loader) {
            currentLoader = headLoader;
        }
        loader.destroy();
    }
}
