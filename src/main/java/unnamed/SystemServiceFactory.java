/*
 * A single SystemServiceHelper is created when the class loads; getInstance returns that same
 * object every time.
 */
package unnamed;

/** Holds the one SystemServiceHelper. */
public final class SystemServiceFactory {
    public static final SystemServiceHelper INSTANCE = new SystemServiceHelper();

    public static SystemServiceHelper getInstance() {
        return INSTANCE;
    }
}
