package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * Serves positions from the ads that other loads left: a position with a virtual position id takes the cached
 * ad of that id; a worker that filled a cache or pool leaves its ad there.
 */
public final class AdPoolManager {

    private static final AdPoolManager INSTANCE = new AdPoolManager();

    private AdPoolManager() {
    }

    public static AdPoolManager getInstance() {
        return INSTANCE;
    }

    /** Loads {@code worker} from the cached ad of {@code vAdPosId}; false when there is none. */
    public boolean tryLoadFromPool(String vAdPosId, AdWorker worker) {
        AdLoader loader = AdBlockManager.getInstance().getLoader(vAdPosId);
        if (loader == null) {
            return false;
        }
        loader.setVADPosIdRequest(true);
        worker.loadVAdPosIdRequest(loader);
        return true;
    }

    /** A cache-filling worker is done: its loaded, unshown ad goes to its cache or pool. */
    public void onWorkerFinished(AdWorker worker) {
        AdLoader loader = worker.getSucceedLoader();
        if (loader == null || loader.isHasTransferShow() || worker.isNormalMode() || worker.getCacheKey() == null) {
            return;
        }
        if (worker.isFillHighEcpmPoolMode()) {
            AdBlockManager.getInstance().putPoolLoader(worker.getCacheKey(), loader);
        } else {
            AdBlockManager.getInstance().putLoader(worker.getCacheKey(), loader);
        }
    }
}
