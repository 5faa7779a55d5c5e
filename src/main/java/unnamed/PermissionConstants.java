/*
 * Holds JSON file names, field-key strings and small int constants for permission, ROM, app,
 * intent, process, rule and action data, plus a map from accessibility action names to action ids.
 * Every int and String field is a compile-time constant, so callers inline its value and must be
 * recompiled when it changes. Only actionFlags is built at runtime, in the static initializer.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class PermissionConstants {
    /**
     * seven and sevenAlt share 7, and oneHundredOne and oneHundredOneAlt share 101, so using both
     * of a pair as case labels in one switch would not compile.
     */
    public static final int six = 6;
    public static final int oneHundredOne = 101;
    public static final int oneHundredTwo = 102;
    public static final int seven = 7;
    public static final int oneHundredOneAlt = 101;

    // Config file names and package names
    public class ResourceNames {
        /**
         * ResourceNames is a non-static inner class, but its fields are constant variables, so
         * they are read as PermissionConstants.ResourceNames.x with no instance. These file names
         * carry no folder prefix.
         */
        public static final String permissionRulesFile = "permission_rules.json";
        public static final String romMatchConfigFile = "rom_match_config.json";
        public static final String permissionProcessFile = "permission_process.json";
        public static final String permissionIntentFile = "permission_intent.json";
        public static final String permissionActionFile = "permission_action.json";
        /**
         * Two Google app package names, kept as plain strings next to the config file names.
         */
        public static final String photosPackage = "com.google.android.apps.photos";
        public static final String plusPackage = "com.google.android.apps.plus";
    }

    // Localized strings
    public static final String faqTitle = "常见问题";
    /**
     * Fixed Chinese UI titles; they are constants, so they do not change with the device locale.
     */
    public static final String termsOfServiceTitle = "服务条款";

    public static final int sevenAlt = 7;

    // ROM data paths and fields
    public static final String romInfoDataPath = "rom_info_data.json";
    /**
     * keyField, valueField and conditionField hold the same strings as appKey, appValue and
     * appCondition, so the ROM and app groups are interchangeable at runtime.
     */
    public static final String romId = "rom_id";
    public static final String romName = "rom_name";
    public static final String romItems = "rom_items";
    public static final String featureItems = "feature_items";
    public static final String keyField = "key";
    public static final String valueField = "value";
    public static final String conditionField = "condition";

    // App data paths and fields
    public static final String appInfoPath = "permission/app_info_data.json";
    /**
     * The app path carries a "permission/" prefix, as do the intent, process, rules and action
     * paths, while romInfoDataPath has none.
     */
    public static final String appId = "app_id";
    public static final String appName = "app_name";
    public static final String packageName = "pkg_name";
    public static final String appItems = "app_items";
    public static final String appFeatureItems = "feature_items";  // Note: Same as featureItems
    public static final String appKey = "key";
    public static final String appValue = "value";
    public static final String appCondition = "condition";

    // Node and index constants
    public static final int oneB = 1;
    /**
     * The ints oneB to sixB (1 to 6) sit between these node keys, but the strings and ints are
     * independent constants with no link between them in this class.
     */
    public static final String locateNode = "locate_node";
    public static final int twoB = 2;
    public static final String scrollNode = "scroll_node";
    public static final int threeB = 3;
    public static final String checkNode = "check_node";
    public static final int fourB = 4;
    public static final String correctStatus = "correct_status";
    public static final int fiveB = 5;
    public static final String itemIndex = "item_index";
    public static final int sixB = 6;
    /**
     * "id" differs from idNameKey's "id_name", so the two keys never collide.
     */
    public static final String idKey = "id";
    public static final String scrollTimes = "scroll_times";
    public static final String describeKey = "describe";
    public static final String operationNode = "operation_node";
    public static final String identifyNode = "identify_node";
    public static final String allowSkip = "allow_skip";
    public static final String correctText = "correct_text";
    public static final String versionKey = "version";

    // Intent-related fields
    public static final String intentInfoPath = "permission/intent_info_data.json";
    /**
     * Keys that sit with intentInfoPath; actionKey is "action", which is distinct from actionId's
     * "action_id".
     */
    public static final String behavior = "behavior";
    public static final String intentItems = "intent_items";
    public static final String actionKey = "action";

    // Process-related fields
    public static final String processInfoPath = "permission/process_info_data.json";
    /**
     * activityKey and packageKey are the bare words "activity" and "package", unlike the suffixed
     * package1Key and package2Key below.
     */
    public static final String activityKey = "activity";
    public static final String processItems = "process_items";
    public static final String packageKey = "package";

    // ID-related fields
    public static final String intentId = "intent_id";
    /**
     * "package1" and "package2" are separate keys, each distinct from packageKey.
     */
    public static final String package1Key = "package1";
    public static final String actionId = "action_id";
    public static final String package2Key = "package2";

    // Rule-related fields
    public static final String rulesConfigPath = "permission/rules_config.json";
    /**
     * These keys sit with rulesConfigPath.
     */
    public static final String dataKey = "data";
    public static final String ruleItems = "rule_items";
    public static final String extraKey = "extra";

    // Misc
    public static final String rom = "rom";
    /**
     * Single-character separator string; rom and app hold the literal words "rom" and "app".
     */
    public static final String equalsSign = "=";
    public static final String app = "app";

    // Action data paths and fields
    public static final String actionInfoPath = "permission/action_info_data.json";
    /**
     * These keys sit with actionInfoPath; processId is "process_id" and type is the plain word
     * "type".
     */
    public static final String title = "title";
    public static final String actionItems = "action_items";
    public static final String processId = "process_id";
    public static final String needWaitWindow = "need_wait_window";
    public static final String type = "type";
    public static final String needWaitTime = "need_wait_time";
    public static final String priority = "priority";

    public static final String idNameKey = "id_name";

    /**
     * one to five repeat the values of oneB to fiveB, interleaved with the node-matching keys.
     */
    public static final int one = 1;

    public static final String findTexts = "find_texts";
    public static final int two = 2;
    public static final String relationKey = "relation";
    public static final int three = 3;
    public static final String classNameKey = "class_name";
    public static final int four = 4;
    public static final String parentDeepKey = "parent_deep";
    public static final int five = 5;
    public static final String childIndexKey = "child_index";

    /**
     * Another non-static inner class that holds only a constant, read statically like
     * ResourceNames.
     */
    public class BroadcastConfig {
        public static final String broadcastNotifyAutoReply =
                "broadcast_notify_auto_reply";
    }

    // Accessibility node action ids by name, filled for Android SDK level 16 and above
    public static final Map<String, Integer> actionFlags = new HashMap<>();

    static {
        // Below SDK 16 the map stays empty, so get returns null, and unboxing that to int throws
        // NullPointerException. The values equal the AccessibilityNodeInfo ACTION_ constants; for
        // example, "click" maps to 16, ACTION_CLICK. Keys are lowercase with no separators, and
        // lookups are case-sensitive.
        if (Build.VERSION.SDK_INT >= 16) {
            actionFlags.put("click", 16);
            actionFlags.put("select", 4);
            actionFlags.put("focus", 1);
            actionFlags.put("clearfocus", 2);
            actionFlags.put("clearselection", 8);
            actionFlags.put("longclick", 32);
            actionFlags.put("accessibilityfocus", 64);
            actionFlags.put("clearaccessibilityfocus", 128);
        }
    }
}
