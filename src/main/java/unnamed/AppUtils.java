/*
 * Static helpers over PackageManager and activity starts. Every screen it opens (dialer, camera,
 * launcher activity, installer) goes through startActivitySafely, which turns a missing handler or
 * a refused start into false. Package lookups share packageInfo, so a package that is not
 * installed gives null and defaults such as "" or 0. The process name comes straight from the
 * platform on newer releases, or else from the running process list.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Installed apps, the process name, and the system's own screens (dialer, camera, installer). */
public class AppUtils {
    /**
     * Passed to requestPermissions; the activity's permission result callback gets it back and
     * must reopen the camera itself.
     */
    public static final int REQUEST_CAMERA = 1001;
    public static final String APK_TYPE = "application/vnd.android.package-archive";

    /** Opens the dialer. */
    public static void launchIntentAction(Context context) {
        startActivitySafely(context, new Intent(Intent.ACTION_DIAL));
    }

    /** Opens the camera once its permission is held; from an activity, asks for it first. */
    public static void ensurePermissionThenOpen(Context context) {
        // Without the permission and without an activity context, nothing happens: no request is
        // made and no camera opens.
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startActivitySafely(context, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        } else if (context instanceof Activity) {
            ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        // A context that is not an activity has no task to start into, so NEW_TASK is added; this
        // changes the caller's intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    public static String getProcessName(Context context) {
        // From Android P the platform gives the process name directly; before that the running
        // processes are searched for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        // Falls back to the package name, the default process name, when the list is missing or
        // has no entry for this pid.
        return context.getPackageName();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return packageInfo(context, packageName) != null;
    }

    public static boolean launchPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The launch intent is null when the package is not installed or has no launcher activity,
        // which gives false without trying a start.
        return intent != null && startActivitySafely(context, intent);
    }

    /** Opens the installer for an APK file, shared through the app's file provider. */
    public static boolean installApk(Context context, File apk) {
        // A missing context or file, or a path that is a directory, gives false before any URI is
        // built.
        if (context == null || apk == null || !apk.isFile()) {
            return false;
        }
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared with that authority, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, APK_TYPE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return startActivitySafely(context, intent);
    }

    public static List<String> getNonSystemPackageNames(Context context) {
        List<String> names = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            // Keeps only packages without FLAG_SYSTEM; updated system apps keep that flag and are
            // left out as well. On Android 11 and later, package visibility rules limit what
            // getInstalledPackages returns.
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        // Gives an empty string both for a package that is not installed and for one without a
        // versionName.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        // Gives 0 for a package that is not installed; the int versionCode field holds only the
        // lower 32 bits of the long version code on newer platforms.
        return info == null ? 0 : info.versionCode;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Flags 0 asks for basic package info only; a null result is what every caller reads as not
     * installed.
     */
    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
