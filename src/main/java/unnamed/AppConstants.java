/*
 * Shared constants for the lock-screen and ad features: on/off and default values, a 180 * 1000 =
 * 180000 ms (three-minute) timeout, intent extra keys, three numbered states, screen labels and
 * the names of preference files and keys.
 */
package unnamed;

public interface AppConstants {
    boolean ENABLED = false;
    int DEFAULT_VALUE = 0;
    int TIMEOUT_MS = 180 * 1000;
    int MAX_VALUE = Integer.MAX_VALUE;
    String APP_CODE = "46";
    String EMPTY = "";
    String EXTRA_SESSION_ID = "intent_extra_sessionId";
    String EXTRA_ACTION = "intent_extra_action";
    /**
     * The three states run 0, 1, 2 in order, so code that compares state numbers can rely on idle
     * < active < done.
     */
    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
    int STATE_DONE = 2;
    /**
     * Text labels, one per lock-screen event or view; the unlabelled entries hold empty strings.
     */
    interface LockScreenLabels {
        String EMPTY_A = "";
        String EMPTY_B = "";
        String LABEL_C = "\u6253\u5f00\u9501\u5c4f\u5f00\u5173";
        String LABEL_D = "\u5173\u95ed\u9501\u5c4f\u5f00\u5173";
        String LABEL_E = "\u89e6\u53d1\u62c9\u8d77\u9501\u5c4f";
        String LABEL_F = "\u6536\u5230\u7cfb\u7edf\u5e7f\u64ad";
        String EMPTY_G = "";
        String EMPTY_H = "";
        String EMPTY_I = "";
        String LABEL_J = "\u9501\u5c4f\u5c55\u793a(\u53ef\u89c1)";
        String EMPTY_K = "";
        String EMPTY_L = "";
        String EMPTY_M = "";
        String LABEL_N = "\u53f3\u6ed1\u6253\u5f00\u5e7f\u544a";
    }
    /**
     * LOCK_PRIORITY_PREF and LOCK_PRIORITY_KEY hold the same string, so either name refers to the
     * same preference.
     */
    interface PrefKeys {
        String PREF_FILE_NAME = "scenesdkother";
        String LOCK_PRIORITY_PREF = "sp_lock_priority";
        String PREF_EARN_FILE = "preference_earn";
        String LOCK_PRIORITY_KEY = "sp_lock_priority";
        String KEY_CAN_SHOW_LOCK_SCREEN = "adSdkCanShowLockScreen";
        String KEY_LOCK_AD_STYLE = "adSdkLockAdStyle";
        String KEY_SHOWN_CHARGE_SCREEN = "key_shown_charge_screen";
        String KEY_AUTO_POP_AD_TIMES = "key_auto_pop_ad_times";
        String KEY_LOCK_TIMES = "key_lock_times";
    }
}
