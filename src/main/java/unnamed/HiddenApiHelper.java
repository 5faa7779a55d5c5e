package unnamed;

/** Hidden-API access through a SystemServiceHelper. */
public class HiddenApiHelper {
    public final SystemServiceHelper helper;

    public HiddenApiHelper(SystemServiceHelper helper) {
        this.helper = helper;
    }
}
