package unnamed;

/** A lock screen that the receivers refresh. */
public interface ScreenUpdater {
    void updateTime();

    void updateChargeLevel();

    void updateChargeIcon();

    void destroy();

    void resume();
}
