/*
 * Loads every loader in the chain that starts at headLoader in parallel, keeps the highest-ECPM
 * success, and reports one outcome to adListener on the UI thread. The two entry points can come
 * in either order: startLoad begins loading and arms a timeout on mainHandler, and attachGroup
 * links a parent whose succeeded loader, if any, becomes the price to beat. dispatchResult does
 * nothing until attachGroup has set started, so attachGroup dispatches at once if loading already
 * finished. Subclasses receive the winner and its comparison loader through onBiddingResult.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public abstract class AdLoaderGroupDispatcher extends AdLoaderStratifyGroup {

    /**
     * Carries only the timeout task; every place that settles the result clears it with a null
     * token, which removes all of its callbacks and messages.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Once true, onLoadResult only records late results and never dispatches again.
     */
    public boolean timeoutReached;  // 广告加载是否超时
    /**
     * Also set to true when the parent's loader is submitted in place of this group's own, so it
     * does not prove a local success.
     */
    public boolean isReady;  // 分发器是否就绪(成功加载广告)

    /**
     * Kept apart from loadingStarted so that loading can run before the parent attaches while
     * dispatch still waits for it.
     */
    public boolean started;  // 标记是否已被父节点启动
    public boolean loadingStarted;  // 标记是否已内部启动广告加载

    /**
     * True when there is no parent or the parent has no succeeded loader; in that case a failed
     * load ends in onAdFailed instead of reusing the parent's ad.
     */
    public boolean isFallback;  // 是否为兜底广告

    public BaseAdCache parentGroup;  // 父节点
    /**
     * Its thirdEcpm is the bar this group's winner must reach in dispatchResult.
     */
    public AdLoader loader;  // 父节点loader

    public AdLoaderGroupDispatcher(LoaderConfig loaderConfig) {
        super(loaderConfig);
    }

    public void attachGroup(BaseAdCache parentGroup) {
        this.parentGroup = parentGroup;
        this.started = true;
        this.isFallback = parentGroup == null;

        if (!isFallback) {
            // A non-null parent without a succeeded loader still counts as fallback, so a
            // non-fallback state always has a non-null loader.
            loader = parentGroup.getSucceedLoader();
            isFallback = loader == null;
        }

        // Results that arrived before attaching could not be dispatched because started was false,
        // so they are dispatched here.
        if (isLoadFinished()) {
            dispatchResult();
            tryReportRequest();
        } else {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);

            if (loader != null) {
                // Loaders that are still pending are told the parent's loader so they can compare
                // their ECPM with it.
                compareEcpmWith(loader);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels a pending timeout so it cannot dispatch after destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLoadFailed(AdLoader adloader) {
        LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + adloader.getIndex() + StringDecoder.decode("") + adloader.getPositionId() + StringDecoder.decode(""), logFlag);

        onLoadResult(adloader);
        // Called after every result because the upload waits until both this group and its parent
        // have finished.
        tryReportRequest();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onLoadSuccess(AdLoader adloader) {
        LogUtils.logi(logTag, String.format(StringDecoder.decode(""), logPrefix, adloader.getIndex(), adloader.curADSourceEcpmPrice, adloader.getPositionId(), adloader.getSource().getSourceType()), logFlag);

        onLoadResult(adloader);
        tryReportRequest();
    }

    @Override
    public AdLoader getSucceedLoader() {
        AdLoader firstLoader;

        // Returns a loader only after isReady is set; it delegates to headLoader, the same loader
        // that notifyBiddingLoss treats as the winner.
        if (isReady && (firstLoader = headLoader) != null) {
            return firstLoader.getSucceedLoader();
        }

        return null;
    }

    @Override
    public void startLoad() {
        // Makes repeated calls no-ops, so loaders are started and counted once.
        if (loadingStarted) {
            return;
        }
        loadingStarted = true;

        // A stopped group skips loading and goes straight to the failure path with isReady false.
        if (isStopped()) {
            onLoadTimeout();
            return;
        }

        AdLoader firstLoader = headLoader;

        // Starts every loader without waiting for the previous one and adds one unit request for
        // each; a chain of three loaders adds 3.
        while (firstLoader != null) {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + firstLoader.getIndex() + StringDecoder.decode("") + firstLoader.getPositionId() + StringDecoder.decode("") + firstLoader.getSource().getSourceType() + StringDecoder.decode(""), logFlag);

            // 启动广告加载
            firstLoader.load();

            // 累加广告单元请求量
            getStatistics().addUnitRequestNum(unitRequestKey);

            firstLoader = firstLoader.getNextLoader();
        }

        // If no earlier path cleared this task, the group is ready only if some loader has already
        // succeeded.
        mainHandler.postDelayed(() -> {
            // 延时到达即视为加载超时
            timeoutReached = true;
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);

            isReady = hasSucceedLoader();
            dispatchResult();
        }, timeoutMillis);
    }

    @Override
    public void onLoadTimeout() {
        isReady = false;
        dispatchResult();
    }

    @Override
    public void tryReportRequest() {
        // Uploads only when this group was started, the parent (if any) has finished, and this
        // group has finished.
        if (parentGroup != null) {
            if (!started || !parentGroup.isLoadFinished()) {
                return;
            }
        } else {
            if (!started) {
                return;
            }
        }

        if (!isLoadFinished()) {
            return;
        }

        getStatistics().uploadAdUnitRequestEvent(unitRequestKey);
    }

    public void dispatchResult() {
        if (!started) {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);
            return;
        }

        AdLoader succeedLoader = getSucceedLoader();

        // Without its own winner the group either falls back to the parent's loader or fails.
        if (!isReady || succeedLoader == null) {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);

            if (!isFallback) {
                isReady = true;

                if (loader != null) {
                    AdLoaderStratifyGroup parentLoader = loader.getParentAdLoaderStratifyGroup();
                    if (parentLoader != null) {
                        parentLoader.updateLoaderState(loader, false);
                    }
                }

                // Submits the parent's loader as this group's result.
                submitResult(loader);

            } else {
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + groupInfo, logFlag);
                // The early return skips the onAdLoaded block below, so a listener gets exactly
                // one of the two callbacks from this call.
                HandlerUtil.runInUiThread(() -> {
                    if (adWorker != null) {
                        adWorker.appendDebugMessage(StringDecoder.decode(""));
                    }

                    if (adListener != null) {
                        adListener.onAdFailed(StringDecoder.decode(""));
                    }
                });
                return;
            }

        } else {
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);

            AdLoader otherLoader;  // 比较结果分配给
            // With nothing to compare against, the local winner takes the result directly.
            if (isFallback || loader == null) {
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);

                // 兜底竞赢，直接分配结果
                onBiddingResult(succeedLoader, null);

                // The runner-up among local successes, possibly null, is passed as the second
                // price.
                otherLoader = findBestExcept(succeedLoader);
                succeedLoader.biddingECPMWin(otherLoader);
            } else {
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode("") + succeedLoader.curADSourceEcpmPrice + StringDecoder.decode("") + loader.thirdEcpm, logFlag);

                // A null price on either side counts as a loss; otherwise the local winner needs
                // at least the parent's thirdEcpm. With 12.0 against 10.0, or 10.0 against 10.0,
                // the local loader wins; with 8.0 the parent's loader is submitted.
                if (succeedLoader.curADSourceEcpmPrice == null || loader.thirdEcpm == null || !(succeedLoader.curADSourceEcpmPrice >= loader.thirdEcpm)) {
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);

                    // 当前竞价结果不如父节点，以父节点的结果为准
                    isReady = true;

                    if (loader != null) {
                        AdLoaderStratifyGroup parentLoader = loader.getParentAdLoaderStratifyGroup();
                        if (parentLoader != null) {
                            parentLoader.updateLoaderState(loader, false);
                        }
                    }

                    submitResult(loader);
                } else {
                    LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);

                    // 当前竞价结果不低于父节点
                    onBiddingResult(succeedLoader, loader);

                    otherLoader = findBestExcept(succeedLoader);

                    // 其余结果中没有高于父节点的，则与父节点比较
                    otherLoader = otherLoader == null || otherLoader.curADSourceEcpmPrice == null || !(otherLoader.curADSourceEcpmPrice > loader.thirdEcpm) ? loader : otherLoader;
                    succeedLoader.biddingECPMWin(otherLoader);

                    BaseAdCache groupHolder = parentGroup;
                    if (groupHolder != null) {
                        groupHolder.setResultState(false);
                    }
                }
            }

            // Runs after either comparison outcome, including when the parent's loader was
            // submitted.
            notifyBiddingLoss();
        }


        // The winner is read again when the UI task runs, so the debug lines show the state at
        // that moment.
        HandlerUtil.runInUiThread(() -> {
            if (adWorker != null) {
                AdLoader succeedLoader2 = getSucceedLoader();
                if (succeedLoader2 != null) {
                    adWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader2.getSource().getSourceType());

                    adWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader2.getPriorityS());

                    adWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader2.getWeightL());

                    adWorker.appendDebugMessage(StringDecoder.decode("") + adWorker.isCacheMode());

                    adWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader2.getPositionId());
                }
            }

            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /**
     * 让尚未加载成功的其余loader与指定loader比较ecpm
     */
    private void compareEcpmWith(AdLoader loader) {
        if (loader == null) {
            return;
        }

        AdLoader firstLoader = headLoader;
        if (firstLoader == null) {
            return;
        }

        while (firstLoader != null) {
            // Skips the reference loader and any loader that already succeeded; only pending or
            // failed loaders compare.
            if (firstLoader != loader && (!firstLoader.mHasLoadResult || !firstLoader.loadSucceed)) {
                firstLoader.compareGroupAdLoaderEcpm(loader);
            }

            firstLoader = firstLoader.getNextLoader();
        }
    }

    public void onLoadResult(AdLoader adloader) {
        if (isStopped()) {
            return;
        }

        // 超时之后的结果只做竞价统计
        if (timeoutReached) {
            // Late results still reach recordResult so the bidding statistics stay complete.
            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);

            recordResult(adloader);
            return;
        }

        // 加载成功，处理结果
        if (adloader.loadSucceed) {
            // 标记加载结果
            markLoadResult(adloader);

            // 找出当前加载队列里面的最优结果
            AdLoader bestAdloader = findBestLoader();

            if (bestAdloader != null) {
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);

                // The current best is submitted after each success, so the result can change as
                // better bids arrive before loading finishes.
                updateLoaderState(bestAdloader, false);

                submitResult(bestAdloader);

                // 最优的结果来比较其他的
                compareEcpmWith(bestAdloader);
            }

            // When loading finishes the timeout is cancelled. isReady is set only if some success
            // had a non-null price; otherwise dispatchResult takes the no-winner path.
            if (isLoadFinished()) {
                mainHandler.removeCallbacksAndMessages(null);

                if (bestAdloader != null) {
                    isReady = true;
                    LogUtils.logi(logTag, logPrefix + bestAdloader.getPositionId() + StringDecoder.decode("") + bestAdloader.getSource().getSourceType(), logFlag);
                }

                dispatchResult();
                return;
            } else {
                LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);
            }
            return;
        }

        // 加载失败也要记录
        recordResult(adloader);

        // Loading finished with an earlier success: dispatch it now instead of waiting for the
        // timeout.
        if (isLoadFinished() && hasSucceedLoader()) {
            mainHandler.removeCallbacksAndMessages(null);

            isReady = true;
            dispatchResult();
            return;
        }

        // 判断一下是否所有的加载请求都失败了，如果都失败了，提前触发fallback
        if (isAllFailed()) {
            mainHandler.removeCallbacksAndMessages(null);

            LogUtils.logi(logTag, logPrefix + StringDecoder.decode(""), logFlag);
            setResultState(true);
            onLoadTimeout();
        }
    }

    /**
     * 找出最佳loader
     */
    private AdLoader findBestLoader() {
        AdLoader bestLoader = null;

        AdLoader nowLoader = headLoader;

        if (nowLoader == null) {
            return null;
        }

        while (nowLoader != null) {
            // Selects loaders that have a result and succeeded.
            if (!(!nowLoader.mHasLoadResult || !nowLoader.loadSucceed)) {

                // ecpm为null的不参与选择，取ecpm最高的
                if (nowLoader.curADSourceEcpmPrice != null
                        && (bestLoader == null || nowLoader.curADSourceEcpmPrice > bestLoader.curADSourceEcpmPrice)) {
                    bestLoader = nowLoader;
                }
            }

            nowLoader = nowLoader.getNextLoader();
        }

        return bestLoader;
    }

    /**
     * 找出最佳loader，除了指定loader
     */
    private AdLoader findBestExcept(AdLoader except) {
        AdLoader bestLoader = null;

        AdLoader nowLoader = headLoader;

        if (nowLoader == null) {
            return null;
        }

        while (nowLoader != null) {
            // Same selection as findBestLoader, except that the given loader is skipped.
            if (nowLoader != except && nowLoader.mHasLoadResult && nowLoader.loadSucceed) {

                // ecpm为null的不参与选择，取ecpm最高的
                if (nowLoader.curADSourceEcpmPrice != null
                        && (bestLoader == null || nowLoader.curADSourceEcpmPrice > bestLoader.curADSourceEcpmPrice)) {
                    bestLoader = nowLoader;
                }
            }

            nowLoader = nowLoader.getNextLoader();
        }

        return bestLoader;
    }


    /**
     * 竞价结果
     * @param bestLoader    最优结果
     * @param othersLoader  对照的广告
     */
    public abstract void onBiddingResult(AdLoader bestLoader, AdLoader othersLoader);

    /**
     * 通知除首个loader外其余加载成功的loader竞价失败
     */
    private void notifyBiddingLoss() {
        AdLoader firstLoader = headLoader;

        while (firstLoader != null) {
            // Every other successful loader is told it lost to headLoader.
            if (firstLoader.mHasLoadResult && firstLoader.loadSucceed && firstLoader != headLoader) {
                firstLoader.biddingECPMLoss(headLoader);
            }

            firstLoader = firstLoader.getNextLoader();
        }
    }


}
