/*
 * Turns a CSJ app download's callbacks into log lines tagged with the loader's position id: each
 * state callback logs one line with a fixed word and the app name, and onIdle logs nothing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/** Tells the log of a CSJ ad's app download, for the loader whose ad it is. */
public class AdDownloadListener implements TTAppDownloadListener {

    private final AdLoader loader;

    public AdDownloadListener(AdLoader loader) {
        this.loader = loader;
    }

    private void log(String state, String appName) {
        // Reads the position id at each call, so the line shows the loader's id at that moment;
        // the byte counts and file name are not logged.
        LogUtils.logi(AdLoader.AD_LOG_TAG, state + " " + appName + " (" + loader.getPositionId() + ")");
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long total, long current, String fileName, String appName) {
        log("downloading", appName);
    }

    @Override
    public void onDownloadPaused(long total, long current, String fileName, String appName) {
        log("paused", appName);
    }

    @Override
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
        log("failed", appName);
    }

    @Override
    public void onDownloadFinished(long total, String fileName, String appName) {
        log("downloaded", appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        log("installed", appName);
    }
}
