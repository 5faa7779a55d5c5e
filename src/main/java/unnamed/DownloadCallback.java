package unnamed;

public interface DownloadCallback {

    void onProgress(int progress);

    void onPauseChanged(boolean isPaused);

    void onFinish(int resultCode);

    /** A plugin file is ready at path (PluginFileUtils); downloaded is false when a valid copy was there. */
    default void onSuccess(String id, String path, boolean downloaded) {
    }

    default void onFailure(String message) {
    }
}
