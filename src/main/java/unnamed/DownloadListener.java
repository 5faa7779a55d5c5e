package unnamed;

/**
 * Told by {@link DownloadManager2} how a download goes, on the main thread, by its url; each method is optional.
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
}
