/*
 * Loads ads for a configured list of high-eCPM positions. It fetches the position list through a
 * 12-hour config cache, drops blocked positions, and starts loads through AdWorker one head item
 * at a time. Each started load removes its item from positionItems, and the load callbacks start
 * the next head item, which forms a chain. Position types with a load in flight are tracked in
 * pendingPositions under a read-write lock so that the same type is not loaded twice. Finished
 * loads schedule delayed reloads with a growing delay, and retryCounts counts them per type.
 */
package unnamed;

import com.obraren.sceneadsdk.adcore.ad.data.HighEcpmPositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class HighEcpmPositionLoader {

    public static final String TAG = StringDecoder.decode("");
    /**
     * Replaced by each successful refresh and consumed from the head: every started load removes
     * its item, so index 0 is the next item to load.
     */
    public List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionItems = new ArrayList<>();
    /**
     * Starts at 0, so the first fetchConfig call always goes to the repository.
     */
    public long lastFetchTime;
    /**
     * requestTime and successTime are set by fetchConfig when a request starts and when it
     * completes. Both are passed to every loadFillHighEcpmPool call.
     */
    public long requestTime;
    public long successTime;
    /**
     * Read and written only under lock.
     */
    public final Set<String> pendingPositions = new HashSet<>();
    /**
     * Counts the delayed reloads scheduled for each position type; the count feeds calculateDelay.
     */
    public final Map<String, Integer> retryCounts = new HashMap<>();
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public static HighEcpmPositionLoader getInstance() {
        return PositionLoaderHolder.getInstance();
    }

    /**
     * On a successful fetch, the working list is replaced and loading starts. On failure, only a
     * log line is written and nothing loads.
     */
    public void refresh(int count) {
        LogUtils.logi(TAG, StringDecoder.decode(""));
        fetchConfig(new DataCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                positionItems = items;
                loadUpTo(count);
            }

            @Override
            public void onFail(String error) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + error);
            }
        });
    }

    private void loadUpTo(int count) {
        if (positionItems == null || positionItems.isEmpty()) {
            LogUtils.logi(TAG, StringDecoder.decode(""));
            return;
        }

        // Blocked items are collected first and removed afterwards, because removing inside the
        // for-each loop would throw ConcurrentModificationException.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toRemove = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : positionItems) {
            if (AdBlockManager.getInstance().isBlocked(String.valueOf(item.getAdPositionType()))) {
                toRemove.add(item);
            }
        }
        positionItems.removeAll(toRemove);

        if (positionItems.isEmpty()) {
            LogUtils.logi(TAG, StringDecoder.decode(""));
            return;
        }

        // Each pass loads the current head, which loadWithRetry removes. A pending head is also
        // removed and the next head is tried, so the list can empty before limit is reached; that
        // is why the loop checks for an empty list. For example, with 5 items and count 2, the
        // loop makes two passes, and the load callbacks then continue the chain.
        int limit = Math.min(positionItems.size(), count);
        for (int i = 0; i < limit; i++) {
            if (positionItems.isEmpty()) {
                break;
            }
            loadWithRetry(positionItems.get(0));
        }
    }

    private void loadWithRetry(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String adType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();

        // A type already in flight is dropped from the list, and the next head is tried in its
        // place.
        if (isPending(adType)) {
            LogUtils.logi(TAG, StringDecoder.decode("") + adType + StringDecoder.decode("") + poolId);
            positionItems.remove(item);
            loadFirstPosition();
            return;
        }

        SceneAdRequest request = new SceneAdRequest(poolId);
        AdWorker worker = new AdWorker(SceneAdSdk.getApplication(), request, null, new AdListener() {
            @Override
            public void onAdLoaded() {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + adType + StringDecoder.decode("") + poolId);
                loadFirstPosition();
                removePending(adType);
                // A reload of this type is scheduled even after a successful load.
                retryPosition(adType);
            }

            @Override
            public void onAdFailed(String msg) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + adType + StringDecoder.decode("") + poolId);
                loadFirstPosition();
                removePending(adType);

                // A failed load is retried only when the item has a non-empty ad config.
                ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                if (adConfig != null && !adConfig.isEmpty()) {
                    retryPosition(adType);
                }
            }
        });

        LogUtils.logi(TAG, StringDecoder.decode("") + adType + StringDecoder.decode("") + poolId);
        worker.loadFillHighEcpmPool(item, requestTime, successTime);
        // The item is removed and its type marked pending only after the load call returns.
        positionItems.remove(item);
        addPending(adType);
    }

    /**
     * Fetches the config, from cache or from the repository, and loads the first item whose
     * position type, as a string, equals positionId. Delayed retries come back through here.
     */
    public void loadPositionById(String positionId) {
        LogUtils.logi(TAG, StringDecoder.decode("") + positionId);
        fetchConfig(new DataCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                if (items == null || items.isEmpty()) {
                    LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode(""));
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        loadOnce(item);
                        return;
                    }
                }
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode(""));
            }

            @Override
            public void onFail(String error) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + error);
            }
        });
    }

    /**
     * Unlike loadWithRetry, this leaves positionItems and the chain alone, and both outcomes
     * schedule another delayed reload.
     */
    private void loadOnce(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String adType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        SceneAdRequest request = new SceneAdRequest(poolId);

        if (isPending(adType)) {
            LogUtils.logi(TAG, StringDecoder.decode("") + adType + StringDecoder.decode("") + poolId);
            return;
        }

        AdWorker worker = new AdWorker(SceneAdSdk.getApplication(), request, null, new AdListener() {
            @Override
            public void onAdLoaded() {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + poolId);
                removePending(adType);
                retryPosition(adType);
            }

            @Override
            public void onAdFailed(String msg) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + poolId);
                removePending(adType);
                retryPosition(adType);
            }
        });

        LogUtils.logi(TAG, StringDecoder.decode("") + poolId);
        worker.loadFillHighEcpmPool(item, requestTime, successTime);
        addPending(adType);
    }

    private void loadFirstPosition() {
        if (!positionItems.isEmpty()) {
            loadWithRetry(positionItems.get(0));
        }
    }

    private boolean isPending(String adPositionType) {
        try {
            lock.readLock().lock();
            return pendingPositions.contains(adPositionType);
        } finally {
            lock.readLock().unlock();
        }
    }

    private void addPending(String adPositionType) {
        lock.writeLock().lock();
        try {
            pendingPositions.add(adPositionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removePending(String adPositionType) {
        lock.writeLock().lock();
        try {
            pendingPositions.remove(adPositionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void retryPosition(String positionId) {
        // The block state is checked now and again when the delayed task runs, because it can
        // change during the delay.
        if (AdBlockManager.getInstance().isBlocked(positionId)) {
            return;
        }

        if (!retryCounts.containsKey(positionId) || retryCounts.get(positionId) == null) {
            retryCounts.put(positionId, 0);
        }
        // The count is captured before posting, so the task stores retryCount + 1. For example,
        // the first retry waits calculateDelay(0) and then stores 1.
        int retryCount = getRetryCount(positionId);
        int delay = calculateDelay(retryCount);
        LogUtils.logi(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode("") + delay);
        HandlerUtil.postDelayed(() -> {
            if (AdBlockManager.getInstance().isBlocked(positionId)) {
                return;
            }
            putRetryCount(positionId, retryCount + 1);
            loadPositionById(positionId);
        }, delay);
    }

    private int getRetryCount(String adType) {
        if (!retryCounts.containsKey(adType) || retryCounts.get(adType) == null) {
            retryCounts.put(adType, 0);
        }
        return retryCounts.get(adType);
    }

    private void putRetryCount(String adType, int count) {
        retryCounts.put(adType, count);
    }

    // Logarithmic back-off delay in milliseconds for the given retry count.
    public static int calculateDelay(int retryCount) {
        // Example: retryCount 0 gives i = 34 and ln(0.5615 × 34) = ln(19.09) ≈ 2.949. Multiplied
        // by 71.45 that is about 210.73, and subtracting 180.00 leaves about 30.73, so the delay
        // is about 30,730 ms. retryCount 1 gives about 32,800 ms, and each later step adds a
        // little less.
        int i = retryCount + 34;
        return (int) ((Math.log(0.5615468709932208d * i) * 71.45003445257866d - 179.9974132387273d) * 1000.0d);
    }

    // Uses the cached config when it was fetched within the last 12 hours.
    private void fetchConfig(DataCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        requestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cached = HighEcpmConfigCache.getCached();
        // lastFetchTime of 0 makes the age far larger than the limit, which forces a fetch. A
        // missing cache also forces a fetch, however recent the last one was.
        boolean shouldRefresh = System.currentTimeMillis() - lastFetchTime > 12 * 60 * 60 * 1000L || cached == null;

        if (!shouldRefresh) {
            successTime = System.currentTimeMillis();
            // The cached path sets successTime but leaves lastFetchTime unchanged.
            callback.onSuccess(flattenConfig(cached));
            return;
        }

        ConfigRepository.getInstance(SceneAdSdk.getApplication()).fetchHighEcpmConfig(new DataCallback<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean data) {
                // lastFetchTime is set only here, so after a failed fetch the next call tries the
                // repository again.
                lastFetchTime = System.currentTimeMillis();
                successTime = System.currentTimeMillis();
                callback.onSuccess(flattenConfig(data));
                HighEcpmConfigCache.save(data);
            }

            @Override
            public void onFail(String error) {
                successTime = System.currentTimeMillis();
                ErrorPayload statInfo = new ErrorPayload();
                statInfo.tag = StringDecoder.decode("");
                statInfo.message = error;
                AdStatisticsReporter.reportRawObject(statInfo);

                // After a failed fetch, a stale cached config is still delivered as success. The
                // caller's onFail runs only when no cache exists.
                if (cached != null) {
                    callback.onSuccess(flattenConfig(cached));
                } else {
                    callback.onFail(error);
                }
            }
        });
    }

    /**
     * Concatenates a and then b in that order; null or empty parts add nothing. data itself must
     * be non-null.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> flattenConfig(HighEcpmPositionConfigBean data) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result = new ArrayList<>();
        if (data.a != null && !data.a.isEmpty()) {
            result.addAll(data.a);
        }
        if (data.b != null && !data.b.isEmpty()) {
            result.addAll(data.b);
        }
        return result;
    }

    public static class PositionLoaderHolder {

        /**
         * The JVM creates INSTANCE once, when this holder class is first initialized.
         */
        public static final HighEcpmPositionLoader INSTANCE = new HighEcpmPositionLoader();

        public static HighEcpmPositionLoader getInstance() {
            return INSTANCE;
        }
    }
}
