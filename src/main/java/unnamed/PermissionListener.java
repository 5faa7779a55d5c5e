package unnamed;

/** Told by a PermissionPresenter what to send to the web page (an event name and its arguments). */
public interface PermissionListener {
    void sendToWeb(Object... args);
}
