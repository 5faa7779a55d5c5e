package unnamed;

import com.blankj.utilcode.util.RomUtils;

/** Which ROM keeps the navigation-bar gesture setting where (NavBarObserver). */
public final class NavBarUtils {

    /** MIUI: Settings.Global force_fsg_nav_bar. */
    public static boolean isFsgNavBarRom() {
        return RomUtils.isXiaomi();
    }

    /** EMUI: navigationbar_is_min. */
    public static boolean isMinNavBarRom() {
        return RomUtils.isHuawei();
    }

    /** EMUI 3.x keeps navigationbar_is_min in Settings.System. */
    public static boolean isLegacyNavBarRom() {
        return isMinNavBarRom() && String.valueOf(RomUtils.getRomInfo().getVersion()).contains("EmotionUI_3");
    }
}
