/*
 * Callbacks reporting download progress, pause-state changes and a final result code.
 */
package unnamed;

public interface DownloadCallback {

    void onProgress(int progress);

    void onPauseChanged(boolean isPaused);

    void onFinish(int resultCode);
}
