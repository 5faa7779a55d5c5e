/*
 * Answers yes/no questions about the running device. It matches Build fields, system properties
 * from SystemPropertyReader, the ROM type from RomDetector and the kernel line in /proc/version
 * against fixed strings. Most checks are static predicates that share no state. The exceptions are
 * the lowercased model and manufacturer captured at class load, the cached Note result, and an
 * initialized flag that is only set and read here. Version checks split dotted numbers and compare
 * the major and minor parts.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;

public class DeviceUtils {
    /**
     * Null means not yet computed. isSamsungNote fills it on the first call and returns the stored
     * Boolean after that.
     */
    public static Boolean samsungNoteCache = null;
    /**
     * Lowercased once when the class loads, so checks on this field compare against lowercase
     * literals or ignore case.
     */
    public static final String model = Build.MODEL.toLowerCase();
    public static final String manufacturer = Build.MANUFACTURER
            .toLowerCase();
    /**
     * Set only by markInitialized and read only by isInitialized; nothing in this class resets it.
     */
    public static boolean initialized = false;

    /**
     * Expects a property value shaped like rom_X.Y. It splits on the underscore, requires the
     * first part to start with rom, then splits the second part on dots to get major and minor.
     * Example: rom_2.5 gives major 2 and minor 5, so true; rom_2.4 is false; rom_3.0 is true. Any
     * parse error is caught and yields false.
     */
    public static boolean isVivoRom() {
        try {
            String vivoRom = SystemPropertyReader.get(
                    "ro.vivo.rom.version", "unkonw");
            String Brand = Build.BRAND;

            if ((vivoRom != null) && (Brand != null)) {
                if (!Brand.toLowerCase().equalsIgnoreCase("vivo")) {
                    return false;
                }
                String[] versionStr = vivoRom.split("\\_");
                if (versionStr.length < 2) {
                    return false;
                }
                if (!versionStr[0].toLowerCase().startsWith("rom")) {
                    return false;
                }
                String ver = versionStr[1];
                String[] version = ver.split("\\.");
                if (version.length < 2) {
                    return false;
                }

                int majorVersion = Integer.parseInt(version[0]);
                int minorversion = Integer
                        .parseInt(version[1]);
                if (majorVersion < 2) {
                    return false;
                }
                if (majorVersion == 2) {
                    if (minorversion < 5) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isMi2() {
        String model = Build.MODEL;
        return (model != null) && ((model.equalsIgnoreCase("MI 2"))
                || (model.equalsIgnoreCase("MI 2A")));
    }

    public static boolean isZteU985() {
        return (manufacturer.equals("zte"))
                && (model.contains("zte u985"));
    }

    /**
     * Takes the kernel release from getSystemInfo and splits it on dots. It returns true only when
     * the model contains the brand keyword and the first number is 2. Example: 2.6.32 gives true
     * and 3.4.0 gives false.
     */
    public static boolean isHuawei2() {
        boolean is2 = false;
        String[] systemInfo = getSystemInfo();
        if (systemInfo[2].toLowerCase().contains("huawei")) {
            String ss = systemInfo[0];
            String[] s = ss.split("\\.");
            if ((s != null) && (s.length > 0)) {
                if (Integer.parseInt(s[0]) == 2) {
                    is2 = true;
                }
            }
        }
        return is2;
    }

    public static void markInitialized() {
        initialized = true;
    }

    /**
     * Returns four slots: the kernel release, the Android release, the model and the display id.
     * The kernel release is the third whitespace token of the first /proc/version line, so "Linux
     * version 4.9.0 ..." gives 4.9.0. Every slot starts as the literal string null. Any exception,
     * including a missing file or an empty read, returns the array as filled so far, so slots 1 to
     * 3 stay "null" when the file read fails.
     */
    public static String[] getSystemInfo() {
        String[] data = { "null", "null", "null", "null" };
        try {
            BufferedReader br = new BufferedReader(new FileReader("/proc/version"),
                    8192);
            String info = br.readLine();

            String[] pro = info.split("\\s+");
            if (pro.length > 2) {
                data[0] = pro[2];
            }
            br.close();

            data[1] = Build.VERSION.RELEASE;
            data[2] = Build.MODEL;
            data[3] = Build.DISPLAY;
        } catch (Exception localException) {
        }
        return data;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * TextUtils.equals is null-safe, so an unknown ROM type yields false.
     */
    public static boolean isEmui() {
        return TextUtils.equals(RomDetector.getRomType(),
                "EmotionUI");
    }

    /**
     * Compares the whole property value case-insensitively, so only that exact version string
     * matches; the fallback default never matches.
     */
    public static boolean isEmui8() {
        String vivoRom = SystemPropertyReader.get(
                "ro.build.version.emui", "unkonw");
        return (vivoRom != null)
                && (vivoRom.equalsIgnoreCase("EmotionUI_8.0.0"));
    }

    public static boolean isEmui2_3() {
        String vivoRom = SystemPropertyReader.get(
                "ro.build.version.emui", "unkonw");
        return (vivoRom != null)
                && (vivoRom.equalsIgnoreCase("EmotionUI_2.3"));
    }

    public static boolean isEmui3_0() {
        String vivoRom = SystemPropertyReader.get(
                "ro.build.version.emui", "unkonw");
        return (vivoRom != null)
                && (vivoRom.equalsIgnoreCase("EmotionUI_3.0"));
    }

    public static boolean isEmui3_1() {
        String vivoRom = SystemPropertyReader.get(
                "ro.build.version.emui", "unkonw");
        return (vivoRom != null)
                && (vivoRom.equalsIgnoreCase("EmotionUI_3.1"));
    }

    public static boolean isGioneeE6() {
        String model = Build.MODEL;
        String Brand = Build.BRAND;
        return (model != null)
                && (model.equalsIgnoreCase("E6"))
                && (Brand != null)
                && (Brand.equalsIgnoreCase("GiONEE"));
    }

    public static boolean isGioneeX817() {
        String model = Build.MODEL;
        String Brand = Build.BRAND;
        return (model != null) && (model.equalsIgnoreCase("X817"))
                && (Brand != null) && (Brand.equalsIgnoreCase("GiONEE"));
    }

    public static boolean isGtP1000() {
        return model.equalsIgnoreCase("gt-p1000");
    }

    public static boolean isGtS5830i() {
        return model.equalsIgnoreCase("gt-s5830i");
    }

    public static boolean isHtc() {
        return Build.BRAND.toLowerCase().contains("htc");
    }

    /**
     * True when the model contains the brand keyword; otherwise the result comes from an exact,
     * case-insensitive manufacturer match.
     */
    public static boolean isHuawei() {
        String BRAND = Build.MANUFACTURER.toLowerCase();
        try {
            String[] systemInfo = getSystemInfo();
            if ((!systemInfo[2].toLowerCase().contains("huawei"))) {
                if (BRAND == null) {
                    return true;
                }
                if (!BRAND.equalsIgnoreCase("huawei")) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            if (BRAND.contains("huawei")) {
                return true;
            }
        }

        return false;
    }

    public static boolean isHuaweiP6() {
        return (isHuawei()) && (model.equalsIgnoreCase("huawei p6-u06"));
    }

    public static boolean isM5Note() {
        String Brand = Build.BRAND;
        if (Brand == null) {
            return false;
        }
        return Brand.toLowerCase().equals("m5 note");
    }

    public static boolean isMeizu() {
        String Brand = Build.BRAND;
        if (Brand != null) {
            return Brand.toLowerCase().equals("meizu");
        }
        return false;
    }

    public static boolean isMoto() {
        return Build.BRAND.toLowerCase().contains("moto");
    }

    public static boolean isNexus5() {
        String model = Build.MODEL;
        return model != null && model.equalsIgnoreCase("Nexus 5");
    }

    public static boolean isOnePlus() {
        return Build.BRAND.toLowerCase().contains("oneplus");
    }

    public static boolean isOppo() {
        return Build.BRAND.toLowerCase().contains("oppo");
    }

    /**
     * Expects a value starting with v, with a major number before the first dot. V3.0.1 splits to
     * V3, the substring is 3, so major 3 gives true. V2.1 gives false. A value with no digits
     * after the v fails to parse and returns false.
     */
    public static boolean isOppoRom3() {
        String Value = SystemPropertyReader.get(
                "ro.build.version.opporom", "unkonw");

        String Brand = Build.BRAND;

        if ((Value != null) && (Brand != null)) {
            if (!Brand.toLowerCase().equalsIgnoreCase("oppo")) {
                return false;
            }
            String[] versionStr = Value.split("\\.");
            if (versionStr.length < 1) {
                return false;
            }
            if (!versionStr[0].toLowerCase().startsWith("v")) {
                return false;
            }
            if (versionStr[0].length() < 2) {
                return false;
            }
            String ver;
            int majorVersion;
            try {
                ver = versionStr[0].substring(1,
                        versionStr[0].length());
                majorVersion = Integer.parseInt(ver);
            } catch (Exception e) {
                e.printStackTrace();

                return false;
            }
            if (majorVersion < 3) {
                return false;
            }

            return true;
        }
        return false;
    }

    public static boolean isOppoX9007() {
        String[] info = getSystemInfo();
        if ((info != null) && (info.length >= 3)) {
            return (isOppo()) && (info[2].toLowerCase().contains("x9007"));
        }
        return true;
    }

    public static boolean isSamsung() {
        return manufacturer.contains("samsung");
    }

    /**
     * The (?i) flag makes the prefix match case-insensitive, which the lowercased model needs. The
     * result is computed once and then cached.
     */
    public static boolean isSamsungNote() {
        if (samsungNoteCache == null) {
            samsungNoteCache = model.matches("(?i)(SM-N900|SM-N750).*");
        }
        return samsungNoteCache.booleanValue();
    }

    /**
     * Requires an exact brand match and API level 24 or higher.
     */
    public static boolean isSony24() {
        if ((Build.BRAND.equalsIgnoreCase("sony"))
                && (Build.VERSION.SDK_INT >= 24))
            return true;
        return false;
    }

    public static boolean isVivo() {
        return Build.BRAND.toLowerCase().contains("vivo");
    }
}
