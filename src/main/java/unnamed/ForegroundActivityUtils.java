/*
 * Finds the app's current Activity in three ways: by reading the activity thread's internal
 * records through reflection, by asking another module's activity tracker, and by checking whether
 * any running task's top activity name contains some text. The reflective and task lookups catch
 * their listed exceptions and return null or false instead.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.test.rommatch.util.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public final class ForegroundActivityUtils {

    /**
     * @return 未暂停的Activity，找不到时返回null
     */
    @SuppressWarnings("unchecked")
    public static Activity findResumedActivity() {
        // Reads the private mActivities map of the current ActivityThread and returns the activity
        // of the first record whose paused flag is false; the map's iteration order decides which
        // one wins if several are unpaused.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class clazz = activityRecord.getClass();
                Field pausedField = clazz.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = clazz.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached when no record is unpaused or one of the caught reflection lookups fails.
        return null;
    }

    public static Activity getCurrentActivity() {
        return Utils.getActivityTracker().getCurrentActivity();
    }

    /**
     * 是否有任务栈顶Activity的短类名包含指定字符串
     *
     * @param context      上下文
     * @param mainActivity 要匹配的类名片段
     */
    public static boolean isTopActivityContaining(Context context, String mainActivity) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for as many tasks as allowed; the result is true as soon as any task's top
            // activity short class name contains the given text, and any exception, including a
            // missing top activity, gives false.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(Integer.MAX_VALUE);
            for (ActivityManager.RunningTaskInfo info : runningTaskInfos) {
                if (info.topActivity.getShortClassName().contains(mainActivity)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
