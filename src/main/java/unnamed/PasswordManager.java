/*
 * Holds one process-wide switch for the protected features, which starts enabled.
 */
package unnamed;

/** Whether the SDK's protected (ad) features are on. */
public final class PasswordManager {

    private static final PasswordManager INSTANCE = new PasswordManager();

    /**
     * The field is volatile, so a change made on one thread is seen by readers on other threads.
     */
    private volatile boolean enabled = true;

    private PasswordManager() {
    }

    public static PasswordManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
