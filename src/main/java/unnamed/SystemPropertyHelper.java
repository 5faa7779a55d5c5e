package unnamed;

/** System-property access through a SystemServiceHelper. */
public class SystemPropertyHelper {
    public final SystemServiceHelper helper;

    public SystemPropertyHelper(SystemServiceHelper helper) {
        this.helper = helper;
    }
}
