package unnamed;

/** MobTech's wake-up link; the app ships no MobTech SDK, so it only keeps whether it is on. */
public class MobWakeupHelper {
    public boolean enabled;

    public void setEnable(boolean enable) {
        enabled = enable;
    }
}
