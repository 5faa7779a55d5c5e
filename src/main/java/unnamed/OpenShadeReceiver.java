package unnamed;

/**
 * Whether the notification shade was opened for a permission guide; reset when the accessibility service closes.
 */
public final class OpenShadeReceiver {
    public static final OpenShadeReceiver INSTANCE = new OpenShadeReceiver();

    private volatile boolean opened;

    public void reset() {
        opened = false;
    }
}
