/*
 * Fans out every ad callback, first to the screen's listener and then to each extra listener in
 * list order. The screen's listener can be swapped later with setAdListener, and getSourceListener
 * hands back whichever one is current, for code that needs the listener behind the proxy.
 */
package unnamed;

import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.IAdListener2;
import com.obraren.sceneadsdk.adcore.core.IAdListenerProxy;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;

import java.util.List;

/** Hands every callback of an ad position to the screen's listener and to the worker's extra listeners. */
public class AdShowListener implements IAdListener2, IAdListenerProxy {

    private IAdListener adListener;
    private final List<IAdListener> extraListeners;

    public AdShowListener(IAdListener adListener, List<IAdListener> extraListeners) {
        this.adListener = adListener;
        this.extraListeners = extraListeners;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public IAdListener getSourceListener() {
        return adListener;
    }

    /**
     * A null screen listener or null extra list is skipped; an exception thrown by one listener
     * stops the later ones from being called.
     */
    private void each(Callback callback) {
        if (adListener != null) {
            callback.call(adListener);
        }
        if (extraListeners != null) {
            for (IAdListener listener : extraListeners) {
                callback.call(listener);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        each(IAdListener::onAdLoaded);
    }

    @Override
    public void onAdFailed(String msg) {
        each(listener -> listener.onAdFailed(msg));
    }

    @Override
    public void onAdClicked() {
        each(IAdListener::onAdClicked);
    }

    @Override
    public void onAdShowed() {
        each(IAdListener::onAdShowed);
    }

    @Override
    public void onAdShowFailed() {
        each(IAdListener::onAdShowFailed);
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        each(listener -> {
            // Only IAdListener2 listeners take the error info; plain IAdListener ones get the
            // no-argument onAdShowFailed, so they still hear of the failure.
            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdShowFailed(errorInfo);
            } else {
                listener.onAdShowFailed();
            }
        });
    }

    @Override
    public void onAdClosed() {
        each(IAdListener::onAdClosed);
    }

    @Override
    public void onVideoFinish() {
        each(IAdListener::onVideoFinish);
    }

    @Override
    public void onRewardFinish() {
        each(IAdListener::onRewardFinish);
    }

    @Override
    public void onSkippedVideo() {
        each(IAdListener::onSkippedVideo);
    }

    @Override
    public void onStimulateSuccess() {
        each(IAdListener::onStimulateSuccess);
    }

    /**
     * Lets each callback be written as one lambda over a single listener.
     */
    private interface Callback {
        void call(IAdListener listener);
    }
}
