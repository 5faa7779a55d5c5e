/*
 * Drives one ad loader in a chain: it starts loading the current loader, records in `loaded`
 * whether that load succeeded, and at show time either shows the loader or reports a show failure
 * to the listener. Both load callbacks go through handleLoaded, which sets `loaded` and calls
 * listener.onAdLoaded only when the loader's loadSucceed flag is set. showSucceedLoader reads
 * `loaded` to choose its branch. When it swaps in a loader taken from a pool, it recycles the old
 * one, promotes the new one and calls itself again.
 */
package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.core.IAdListener2;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 *
 *     决定广告源的加载和显示
 */
public class AdLoaderController extends AdChainBase {

    /**
     * True only after a loader reports loadSucceed; it is cleared by a failed load and by a failed
     * show, and it gates getSucceedLoader and the show branch.
     */
    public boolean loaded;

    public AdLoaderController(LoaderConfig loaderConfig) {
        super(loaderConfig);
        String logAppend = StringDecoder.decode("");
        // Position-id request mode only changes the suffix that goes into logPrefix.
        if (adSetting.isVAdPosIdRequestMode()) {
            logAppend = StringDecoder.decode("");
        }
        logPrefix = StringDecoder.decode("") + adType + StringDecoder.decode("") + loaderConfig.getName() + StringDecoder.decode("") + slotId + StringDecoder.decode("") + logAppend + StringDecoder.decode("");
    }

    /**
     * 创建一个AdLoaderController对象
     *
     * @param adSetting 广告设置
     */
    public static AdLoaderController create(LoaderConfig adSetting, AdLoader loader) {
        AdLoaderController controller = new AdLoaderController(adSetting);
        // requestLoad reads currentLoader with no null check, so it relies on the loader bound
        // here.
        controller.bindLoader(loader);
        return controller;
    }

    @Override
    public void onLoadSuccess(AdLoader loader) {
        LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""), debugLog);
        handleLoaded(loader);
    }

    @Override
    public void onLoadFailure(AdLoader loader) {
        LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""), debugLog);
        // Failure takes the same path as success; handleLoaded decides from loader.loadSucceed,
        // not from which callback fired.
        handleLoaded(loader);
    }

    @Override
    public AdLoader getSucceedLoader() {
        // Returns null until a load has succeeded; after that it delegates to the current loader's
        // own succeeded loader.
        if (loaded && currentLoader != null) {
            return currentLoader.getSucceedLoader();
        }
        return null;
    }

    @Override
    public void requestLoad() {
        // Once released, the controller starts no new load.
        if (isReleased()) {
            return;
        }

        LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + currentLoader.getPositionId());
        startLoad(currentLoader);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void showSucceedLoader(Activity activity, int actId) {
        // When nothing has loaded, currentLoader is still picked up so the fallback path can
        // recycle it if a pooled loader replaces it.
        final AdLoader adLoader = loaded ? this.getSucceedLoader() : currentLoader;

        // This is reached when loaded is true but no loader succeeded, or when no current loader
        // exists; either way the show fails and loaded is cleared.
        if (adLoader == null) {
            LogUtils.logi(logTag, this.logPrefix + StringDecoder.decode(""), debugLog);
            loaded = false;

            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }

        LogUtils.logi(logTag, this.logPrefix + StringDecoder.decode(""), debugLog);

        if (loaded) {
            LogUtils.logi(logTag, this.logPrefix + StringDecoder.decode(""), debugLog);
            // A loaded ad that is a cache, position-id or high-ecpm pool ad and whose
            // has-transfer-show flag is set is not shown directly. Instead findLoader looks for a
            // replacement, in the high-ecpm pool when the ad came from there.
            if ((adLoader.isCache() || adLoader.isVADPosIdRequest() || adLoader.isHighEcpmPoolCache()) && adLoader.isHasTransferShow()) {
                LogUtils.logi(logTag, this.logPrefix + StringDecoder.decode("") + adLoader.getPositionId(), debugLog);

                //查找是否存在从缓存池获取的广告可用
                final AdLoader loader = this.findLoader(adLoader.isHighEcpmPoolCache());

                if (loader != null) {
                    LogUtils.logi(logTag, this.logPrefix + StringDecoder.decode("") + loader.getPositionId(), debugLog);

                    //如果修改了当前LoaderController的currentLoader，那么需要执行showSucceedLoader操作，这样才能执行响应的广告代码
                    recycleLoader(adLoader);
                    promoteLoader(loader);
                    // loaded stays true, so the recursive call takes the loaded branch again with
                    // the promoted loader as currentLoader.
                    showSucceedLoader(activity, actId);
                } else {
                    LogUtils.logi(logTag, this.logPrefix + StringDecoder.decode(""), debugLog);

                    // loaded is cleared so that a later show call does not reuse this ad.
                    loaded = false;

                    // In position-id request mode with an IAdListener2, the failure goes out with
                    // an ErrorInfo of code 0; in all other cases the listener gets plain
                    // onAdShowFailed.
                    if (getLoaderConfig() != null && getLoaderConfig().isVAdPosIdRequestMode() && listener != null && listener instanceof IAdListener2) {
                        adLoader.showFailStat(StringDecoder.decode(""));
                        ((IAdListener2) listener).onAdShowFailed(new ErrorInfo(0, StringDecoder.decode("")));
                    } else {
                        adLoader.showFailStat(StringDecoder.decode(""));
                        if (listener != null) {
                            listener.onAdShowFailed();
                        }
                    }
                }
            } else {
                // The normal case: the loader is wrapped with the scene id, config, extras and
                // listener, then shown on the given activity.
                adLoader.toEntity(sceneId, getLoaderConfig(), extras, this.listener).show(activity, actId);
            }
        } else {
            LogUtils.logi(logTag, this.logPrefix + StringDecoder.decode(""), debugLog);
            //查找是否存在从缓存池获取的广告可用
            if (getLoaderConfig() != null && getLoaderConfig().isVAdPosIdRequestMode()) {
                // In position-id request mode, an ad that never loaded can still be shown from
                // AdBlockManager's cache for this positionId.
                final AdLoader loader = AdBlockManager.getInstance().getCachedLoader(positionId);
                if (loader != null) {
                    LogUtils.logi(logTag, this.logPrefix + StringDecoder.decode("") + loader.getPositionId(), debugLog);
                    //如果修改当前LoaderController的currentLoader，那么需要执行showSucceedLoader操作
                    recycleLoader(adLoader);
                    promoteLoader(loader);
                    // loaded must be set before the recursive call, or that call would enter this
                    // not-loaded branch again instead of showing the cached loader.
                    loaded = true;
                    showSucceedLoader(activity, actId);
                    return;
                } else if (listener != null && listener instanceof IAdListener2) {
                    ((IAdListener2) listener).onAdShowFailed(new ErrorInfo(0, StringDecoder.decode("")));
                    // The return stops an IAdListener2 from also getting the plain onAdShowFailed
                    // call below.
                    return;
                }
            }
            if (listener != null) {
                listener.onAdShowFailed();
            }
        }
    }

    private void handleLoaded(final AdLoader loader) {
        if (isReleased()) {
            return;
        }
        if (loader.loadSucceed) {
            try {
                // loaded is set before onAdLoaded, so a listener that calls showSucceedLoader from
                // inside the callback already takes the loaded branch.
                loaded = true;
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getPositionId(), debugLog);

                if (listener != null) {
                    listener.onAdLoaded();
                }
            } catch (final Exception e) {

                // If the listener throws, a failure stat is posted after 6000 ms. It holds the
                // exception class, the message and each stack frame. The exception is then
                // rethrown at once, so the caller still sees it.
                HandlerUtil.postDelayed(() -> {
                    try {
                        final StringBuilder error = new StringBuilder();
                        error.append(StringDecoder.decode(""));
                        error.append(e.getClass().getName());
                        error.append(e.getMessage());
                        for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                            error.append(StringDecoder.decode(""));
                            error.append(stackTraceElement.toString());
                        }
                        loader.loadFailStat(error.toString());
                    } catch (Exception ignored) {
                        // ignore
                    }
                }, 6000L);
                //打印详细错误信息到广告平台
                throw e;
            }
        } else {
            loaded = false;
        }
    }
}
