/*
 * No-op implementation of every KuaiShouShortVideoListener callback, so a subclass overrides only
 * the events it needs. Each method does nothing and returns. That covers load, failure, show,
 * click and close as well as video finish, reward, skip, stimulate and content loaded.
 */
package unnamed;

import com.obraren.sceneadsdk.adcore.ad.listener.KuaiShouShortVideoListener;

/**
 * @description: 快手短视频监听，子类要啥覆写啥，就不用写这么多空方法了
 */
public class EmptyKuaiShouVideoListener implements KuaiShouShortVideoListener {

    @Override
    public void onAdLoaded() {
        // ignore
    }

    @Override
    public void onAdFailed(String msg) {
        // ignore
    }

    @Override
    public void onAdClosed() {
        // ignore
    }

    @Override
    public void onAdClicked() {
        // ignore
    }

    @Override
    public void onAdShowFailed() {
        // ignore
    }

    @Override
    public void onAdShowed() {
        // ignore
    }

    @Override
    public void onVideoFinish() {
        // ignore
    }

    @Override
    public void onRewardFinish() {
        // ignore
    }

    @Override
    public void onSkippedVideo() {
        // ignore
    }

    @Override
    public void onStimulateSuccess() {
        // ignore
    }

    @Override
    public void onContentLoaded(Object videoData) {
        // ignore
    }
}
