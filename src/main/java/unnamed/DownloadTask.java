package unnamed;

/** A download that tells its listener whether it succeeded. */
public abstract class DownloadTask {
    public DownloadListener listener;

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public abstract void start();
}
