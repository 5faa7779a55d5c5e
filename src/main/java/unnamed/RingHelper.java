/*
 * Saves the video choice with VideoWallpaperService, then opens the system live-wallpaper change
 * screen with that service preselected as the component. isRingSet compares the package of the
 * active live wallpaper with this app's package; a null info means no live wallpaper is set.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 把视频设为动态壁纸：记下视频，打开系统的动态壁纸预览（VideoWallpaperService），结果回到 requestCode
 */
public class RingHelper {

    public static void pick(String path, boolean withSound, Activity activity, int requestCode, Object extra) {
        VideoWallpaperService.save(activity, path, withSound);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, VideoWallpaperService.class));
        try {
            // A failed start, such as no screen handling the action, is only logged, and the
            // caller then gets no result under requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Logger.log("RingHelper", "pick: " + e);
        }
    }

    /**
     * 当前壁纸是否是本应用的视频壁纸
     */
    public static boolean isRingSet(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && context.getPackageName().equals(info.getPackageName());
    }
}
