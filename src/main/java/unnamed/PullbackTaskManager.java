/*
 * Stores the last scene type as a long under KEY_LAST_TASK in the scene preferences. It also
 * starts the clean-result activity by class name from the application context.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

/** Keeps which scene was shown last, and opens the clean screen from a scene. */
public class PullbackTaskManager {
    public static final String KEY_LAST_TASK = "last_task_index";
    private static final String CLEAN_SCREEN = "cn.pelvolix.search.ui.activity.SongCleanResultActivity";

    public static void recordTaskIndex(int sceneType) {
        PrefsHelper.getInstance().putLong(KEY_LAST_TASK, sceneType);
    }

    public static void openTrashCleanActivity(String tip) {
        Application application = OsaManager.getApplication();
        if (application != null) {
            // The new-task flag is needed because the activity is started from an application
            // context, not an activity.
            application.startActivity(new Intent().setClassName(application, CLEAN_SCREEN)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
