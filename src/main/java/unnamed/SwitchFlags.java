package unnamed;

/**
 * 功能开关
 *
 */

public class SwitchFlags {
    /**
     * 开关状态，默认开启
     */
    public static boolean enabled = true;
}
