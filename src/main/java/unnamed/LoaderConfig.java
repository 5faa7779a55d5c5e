/*
 * Holds what a loader group of one ad position is built with, all set through plain setters, with
 * timeoutMillis starting at DEFAULT_TIMEOUT_MILLIS. The five mode queries ask the worker and
 * return false while no worker is set, so they can be called before setWorker. getName and
 * getLabel both return the position id.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/** What a loader group of one ad position is made with: its worker, position, listener and strategy. */
public class LoaderConfig {

    /** How long a group waits for its loaders when the position's setting gives no time. */
    public static final long DEFAULT_TIMEOUT_MILLIS = 5000;

    /**
     * The worker is the only source of the five mode flags below, so replacing it changes their
     * answers.
     */
    private AdWorker worker;
    private String adPositionId;
    private IAdListener adListener;
    private Context context;
    private AdWorkerParams params;
    private String stgId;
    private int adPositionType;
    private String sessionId;
    /**
     * Starts at 5000 ms. setTimeoutMillis replaces it without a range check, so 0 or a negative
     * value is kept as given.
     */
    private long timeoutMillis = DEFAULT_TIMEOUT_MILLIS;

    public AdWorker getWorker() {
        return worker;
    }

    public void setWorker(AdWorker worker) {
        this.worker = worker;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public IAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public void setParams(AdWorkerParams params) {
        this.params = params;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** The position's name in logs. */
    public String getName() {
        return adPositionId;
    }

    public String getLabel() {
        // Gives the same value as getName, so it stays null until setAdPositionId is called.
        return getName();
    }

    public boolean isVAdPosIdRequestMode() {
        // A null worker gives false rather than an exception, and the same holds for the other
        // four mode checks.
        return worker != null && worker.isVAdPosIdRequestMode();
    }

    public boolean isPushCacheMode() {
        return worker != null && worker.isPushCacheMode();
    }

    public boolean isFillHighEcpmMode() {
        return worker != null && worker.isFillHighEcpmMode();
    }

    public boolean isFillVAdPosIdCacheMode() {
        return worker != null && worker.isFillVAdPosIdCacheMode();
    }

    public boolean isFillHighEcpmPoolMode() {
        return worker != null && worker.isFillHighEcpmPoolMode();
    }
}
