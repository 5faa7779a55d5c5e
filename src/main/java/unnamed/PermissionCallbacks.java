package unnamed;

/** Callbacks of a PermissionHandler. */
public interface PermissionCallbacks {

    /** Told about the result of a permission request. */
    interface PermissionListener {
    }
}
