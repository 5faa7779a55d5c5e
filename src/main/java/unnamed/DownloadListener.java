package unnamed;

/**
 * Told by {@link FileDownloadManager} how a download goes, on the main thread, by its url, or by a plugin download task
 * how it ended; each method is optional.
 */
public interface DownloadListener {
    default void onDownloadStart(String url) {
    }

    default void onDownloadProgress(String url, int progress, long speed) {
    }

    default void onDownloadPaused(String url) {
    }

    default void onDownloadCancelled(String url) {
    }

    default void onDownloadFailed(String url) {
    }

    default void onDownloadSuccess(String url) {
    }

    /** A plugin file arrived: its id and where it lies. */
    default void onSuccess(String id, String path) {
    }

    /** A plugin file could not be had. */
    default void onFailure(String message) {
    }
}
