/*
 * Non-bidding items are grouped by priority in a TreeMap, so layers come out in ascending priority
 * order. Each layer is sorted by descending weight and becomes a CacheAwareLoader when loading for
 * cache, an AdChainBase otherwise. All bidding items go into a single AdBiddingGroup, which comes
 * after the others. Every group shares one RealLoaderConfig. addLoaders keeps a group only if it
 * got at least one loader, and the kept groups are then chained with setNext. The caller gets the
 * head of that chain.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the layers of one load from a position's config: the ad units of one priority form a layer (the higher
 * weight first) that loads one after another; the bidding units form one layer, last, that loads together.
 * A unit's loader comes from its network ({@link AdSourceManager}); units of networks the app lacks are left out.
 */
public final class StratifyGroupFactory {

    private StratifyGroupFactory() {
    }

    /** The first layer, or null when no unit of the config can be loaded. */
    public static AdLoaderStratifyGroup create(String sessionId, boolean isCacheLoad, Context context, AdWorker worker,
                                               String positionId, PositionConfigBean config, AdShowListener listener,
                                               AdWorkerParams params, SceneAdRequest request, long elapsedMillis) {
        // Null or empty config returns null before any config or group is built.
        List<PositionConfigBean.PositionConfigItem> items = config.getAdConfig();
        if (items == null || items.isEmpty()) {
            return null;
        }
        // This single config object is shared by every group built below, so a change to it
        // affects all layers.
        RealLoaderConfig loaderConfig = new RealLoaderConfig();
        loaderConfig.setWorker(worker);
        loaderConfig.setAdPositionId(positionId);
        loaderConfig.setAdListener(listener);
        loaderConfig.setContext(context);
        loaderConfig.setParams(params);
        loaderConfig.setStgId(config.getStgId());
        loaderConfig.setAdPositionType(config.getAdPositionType());
        loaderConfig.setSessionId(sessionId);
        // The waiting time comes from the position type's setting. Zero or less leaves the loader
        // config's own timeout untouched.
        int waiting = AdProductManager.getInstance().getPositionSetting(config.getAdPositionType()).waitingTime;
        if (waiting > 0) {
            loaderConfig.setTimeoutMillis(waiting);
        }

        // For example, items with priorities 3, 1, 3 give two layers, 1 then 3, because TreeMap
        // iterates its keys in ascending order.
        Map<Integer, List<PositionConfigBean.PositionConfigItem>> layers = new TreeMap<>();
        List<PositionConfigBean.PositionConfigItem> bidding = new ArrayList<>();
        for (PositionConfigBean.PositionConfigItem item : items) {
            // Bidding items are not split by priority; they all join the one bidding list in
            // config order.
            if (item.getProperty() == AdLoader.PROPERTY_BIDDING) {
                bidding.add(item);
            } else {
                layers.computeIfAbsent(item.getPriorityS(), k -> new ArrayList<>()).add(item);
            }
        }

        List<AdLoaderStratifyGroup> groups = new ArrayList<>();
        for (Map.Entry<Integer, List<PositionConfigBean.PositionConfigItem>> layer : layers.entrySet()) {
            // Descending weight: weights 10, 50, 30 become 50, 30, 10. Integer.compare avoids the
            // overflow that subtracting weights could cause.
            layer.getValue().sort((a, b) -> Integer.compare(b.getWeightL(), a.getWeightL()));
            AdLoaderStratifyGroup group = isCacheLoad ? new CacheAwareLoader(loaderConfig) : new AdChainBase(loaderConfig);
            group.setLevel(layer.getKey());
            addLoaders(group, layer.getValue(), isCacheLoad, context, listener, params, positionId, request, groups);
        }
        if (!bidding.isEmpty()) {
            AdLoaderStratifyGroup group = new AdBiddingGroup(loaderConfig);
            // The bidding group's level is the priority of the first bidding item in config order,
            // not the lowest or highest.
            group.setLevel(bidding.get(0).getPriorityS());
            addLoaders(group, bidding, isCacheLoad, context, listener, params, positionId, request, groups);
        }
        // Each group points to the one after it. Groups that got no loaders were never added, so
        // the chain skips them. The last group gets no next.
        for (int i = 0; i + 1 < groups.size(); i++) {
            groups.get(i).setNext(groups.get(i + 1));
        }
        LogUtils.logd(AdWorker.AD_LOG_TAG, positionId + " " + groups.size() + " layers, config after " + elapsedMillis + "ms");
        return groups.isEmpty() ? null : groups.get(0);
    }

    private static void addLoaders(AdLoaderStratifyGroup group, List<PositionConfigBean.PositionConfigItem> items,
                                   boolean isCacheLoad, Context context, AdShowListener listener, AdWorkerParams params,
                                   String positionId, SceneAdRequest request, List<AdLoaderStratifyGroup> groups) {
        for (PositionConfigBean.PositionConfigItem item : items) {
            // The network source is looked up for every item. If there is no source, or it returns
            // no loader, the item is skipped with a warning.
            AdSource source = AdSourceManager.getInstance(SceneAdSdk.getParams()).getSource(item.getAdPlatform());
            AdLoader loader = source != null ? source.createLoader(context, item, listener, params, positionId) : null;
            if (loader == null) {
                LogUtils.logw(AdWorker.AD_LOG_TAG, positionId + " has no loader for " + item);
                continue;
            }
            // The request and the cache flag are set on the loader before the group receives it.
            loader.mSceneAdRequest = request;
            loader.setCache(isCacheLoad);
            group.addLoader(loader);
        }
        // A group whose items all failed is dropped here, so it never enters the chain.
        if (!group.loaders.isEmpty()) {
            groups.add(group);
        }
    }
}
