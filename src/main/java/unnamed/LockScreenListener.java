package unnamed;

/** What the lock screen asks of the screen that holds it. */
public interface LockScreenListener {
    void gotoSetting();

    void exit();
}
