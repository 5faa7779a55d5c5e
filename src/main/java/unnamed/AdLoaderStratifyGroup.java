package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One layer of an ad position's loaders. The layers of a load are linked by {@link #getNext()}: a layer whose
 * loaders all fail starts the next one, and the last one tells the position's listener that the load failed.
 * This base loads its loaders one after another (the next when one fails) and reports the first that loads.
 */
public abstract class AdLoaderStratifyGroup {

    public String logTag = AdWorker.AD_LOG_TAG;
    public String logPrefix = "";
    public boolean logFlag = SceneAdSdk.isDebug();
    public boolean debugLog = logFlag;

    public final LoaderConfig adSetting;
    public final LoaderConfig positionConfig;
    public final AdWorker adWorker;
    public final IAdListener listener;
    public final IAdListener adListener;
    public final String positionId;
    public final int adType;
    public final String slotId;
    public int sceneId;
    public final Map<String, Object> extras = new HashMap<>();
    public final String unitRequestKey;
    public final String cacheKey;
    public final String cacheName;
    public final long timeoutMillis;
    public String groupInfo = "";

    public final List<AdLoader> loaders = new ArrayList<>();
    public AdLoader headLoader;
    public AdLoader currentLoader;

    private AdLoaderStratifyGroup next;
    private int level;
    private boolean finished;
    private boolean failed;
    private boolean released;

    public AdLoaderStratifyGroup(LoaderConfig loaderConfig) {
        adSetting = loaderConfig;
        positionConfig = loaderConfig;
        adWorker = loaderConfig.getWorker();
        listener = loaderConfig.getAdListener();
        adListener = listener;
        positionId = loaderConfig.getAdPositionId();
        adType = loaderConfig.getAdPositionType();
        slotId = loaderConfig.getStgId();
        unitRequestKey = loaderConfig.getSessionId();
        cacheKey = adWorker != null && adWorker.getCacheKey() != null ? adWorker.getCacheKey() : positionId;
        cacheName = String.valueOf(cacheKey);
        timeoutMillis = loaderConfig.getTimeoutMillis();
    }

    /*=================== chain of layers ===================*/

    public AdLoaderStratifyGroup getNext() {
        return next;
    }

    public void setNext(AdLoaderStratifyGroup next) {
        this.next = next;
    }

    /** The layer's priority: below 2 the normal layers, from 2 the video layers. */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getTimeout() {
        return timeoutMillis;
    }

    /*=================== loaders ===================*/

    /** Adds a loader at the end of the layer's chain. */
    public void addLoader(AdLoader loader) {
        loader.setParentAdLoaderStratifyGroup(this);
        loader.setIndex(loaders.size());
        loader.setTargetWorker(adWorker);
        if (unitRequestKey != null) {
            loader.setSessionId(unitRequestKey);
        }
        if (!loaders.isEmpty()) {
            loaders.get(loaders.size() - 1).setNextLoader(loader);
        }
        loaders.add(loader);
        if (headLoader == null) {
            headLoader = loader;
        }
    }

    /** A loader of this layer that loaded, or null. */
    public AdLoader getSucceedLoader() {
        return currentLoader != null && currentLoader.loadSucceed ? currentLoader : null;
    }

    /** The loaded loader of the first layer that has one. */
    public AdLoader getLoader() {
        for (AdLoaderStratifyGroup group = this; group != null; group = group.next) {
            AdLoader loader = group.getSucceedLoader();
            if (loader != null) {
                return loader;
            }
        }
        return null;
    }

    public boolean hasSucceedLoader() {
        for (AdLoader loader : loaders) {
            if (loader.mHasLoadResult && loader.loadSucceed) {
                return true;
            }
        }
        return false;
    }

    /** Every loader has its result. */
    public boolean isLoadFinished() {
        if (finished) {
            return true;
        }
        for (AdLoader loader : loaders) {
            if (!loader.mHasLoadResult) {
                return false;
            }
        }
        return true;
    }

    /** Every loader failed (true for a layer with none). */
    public boolean isAllFailed() {
        return isLoadFinished() && !hasSucceedLoader();
    }

    public boolean isLoadError() {
        return failed || (!loaders.isEmpty() && isAllFailed());
    }

    public boolean isStopped() {
        return released;
    }

    /** Marks the layer's result: failed or done. */
    public void setResultState(boolean failed) {
        this.finished = true;
        this.failed = failed;
    }

    public void markLoadResult(AdLoader loader) {
        LogUtils.logi(logTag, logPrefix + loader.getPositionId() + " loaded", logFlag);
    }

    public void recordResult(AdLoader loader) {
        LogUtils.logi(logTag, logPrefix + loader.getPositionId() + (loader.loadSucceed ? " loaded" : " failed"), logFlag);
    }

    /** Makes {@code loader} the layer's result: it becomes the head of the chain. */
    public void submitResult(AdLoader loader) {
        if (loader == null || !loaders.remove(loader)) {
            return;
        }
        loaders.add(0, loader);
        for (int i = 0; i < loaders.size(); i++) {
            loaders.get(i).setNextLoader(i + 1 < loaders.size() ? loaders.get(i + 1) : null);
        }
        headLoader = loader;
        currentLoader = loader;
    }

    /** The layer's current loader, when it did not fail. */
    public void updateLoaderState(AdLoader loader, boolean failed) {
        if (!failed) {
            currentLoader = loader;
        }
    }

    /** The worker that counts the unit requests. */
    public AdWorker getStatistics() {
        return adWorker;
    }

    /*=================== loading ===================*/

    public void load() {
        if (released) {
            return;
        }
        startLoad();
    }

    public void load(Activity activity, int configType) {
    }

    /** Starts the first loader. */
    public void startLoad() {
        currentLoader = headLoader;
        if (currentLoader == null) {
            onGroupFailed();
            return;
        }
        requestLoad();
    }

    public void requestLoad() {
        if (currentLoader != null) {
            if (adWorker != null && unitRequestKey != null) {
                adWorker.addUnitRequestNum(unitRequestKey);
            }
            currentLoader.load();
        }
    }

    public void onLoaded(AdLoader loader) {
    }

    public void onLoadSuccess(AdLoader loader) {
        if (released || finished) {
            return;
        }
        onLoaded(loader);
        currentLoader = loader;
        setResultState(false);
        markLoadResult(loader);
        if (adWorker != null && unitRequestKey != null) {
            adWorker.addAdLoadedSuccessCount(unitRequestKey);
        }
        HandlerUtil.runOnMain(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
        tryReportRequest();
    }

    /** A loader failed: this layer goes on (see {@link #onLoadFailure}); when all failed, the next layer starts. */
    public void onLoadFailed(AdLoader loader) {
        if (released) {
            return;
        }
        onLoadFailure(loader);
        if (!finished && isAllFailed()) {
            onGroupFailed();
        }
    }

    /** Starts the next loader of the chain. */
    public void onLoadFailure(AdLoader loader) {
        recordResult(loader);
        AdLoader nextLoader = loader.getNextLoader();
        if (nextLoader != null && !nextLoader.mHasLoadResult) {
            currentLoader = nextLoader;
            requestLoad();
        }
    }

    public void onLoadTimeout() {
    }

    /** Every loader of this layer failed: the next layer loads, or the position's listener is told. */
    private void onGroupFailed() {
        setResultState(true);
        if (next != null) {
            next.load();
            return;
        }
        tryReportRequest();
        HandlerUtil.runOnMain(() -> {
            if (listener != null) {
                listener.onAdFailed(positionId + " " + groupInfo);
            }
        });
    }

    /** Reports the load's unit requests once the layer is done. */
    public void tryReportRequest() {
        if (adWorker != null && unitRequestKey != null && isLoadFinished()) {
            adWorker.uploadAdUnitRequestEvent(unitRequestKey);
        }
    }

    /*=================== showing ===================*/

    /** Shows the ad of the first layer that has one. */
    public void show(Activity activity, int type) {
        AdLoaderStratifyGroup group = this;
        while (group.getSucceedLoader() == null && group.next != null) {
            group = group.next;
        }
        group.showSucceedLoader(activity, type);
    }

    public void showSucceedLoader(Activity activity, int type) {
        AdLoader loader = getSucceedLoader();
        if (loader == null) {
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        loader.toEntity(sceneId, adSetting, extras, listener).show(activity, type);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /*=================== release ===================*/

    /** Releases this layer and the next ones. */
    public void release() {
        for (AdLoaderStratifyGroup group = this; group != null; group = group.next) {
            group.destroy();
        }
    }

    public void destroy() {
        released = true;
        for (AdLoader loader : loaders) {
            loader.destroy();
        }
    }
}
