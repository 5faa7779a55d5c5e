package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

import java.util.List;

/** A layer that keeps its loaded loaders for later, the highest eCPM first. */
public abstract class BaseAdCache extends AdLoaderStratifyGroup {

    public BaseAdCache(LoaderConfig loaderConfig) {
        super(loaderConfig);
    }

    /** The best loaded loader that was not shown yet, or null. */
    public AdLoader getCacheLoader() {
        for (AdLoader loader : loaders) {
            if (loader.loadSucceed && !loader.isHasTransferShow()) {
                return loader;
            }
        }
        return null;
    }

    public AdLoader getCachedSucceedLoader() {
        return getCacheLoader();
    }

    @Override
    public AdLoader getSucceedLoader() {
        return getCacheLoader();
    }

    /** Marks a cached loader as taken from the cache (or not). */
    public void markLoader(AdLoader loader, boolean cache) {
        loader.setCache(cache);
    }

    /** Tells the position that a loader came into the cache. */
    public void notifyLoader(AdLoader loader) {
        HandlerUtil.runOnMain(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** Puts {@code loader} in {@code list} before the first one with a lower eCPM. */
    public void insertLoader(List<AdLoader> list, AdLoader loader) {
        list.remove(loader);
        int index = 0;
        while (index < list.size() && list.get(index).getEcpm() >= loader.getEcpm()) {
            index++;
        }
        list.add(index, loader);
        headLoader = list.get(0);
    }
}
