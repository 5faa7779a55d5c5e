package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

/** Opens the system's own screens from a scene. */
public class AppUtils {
    public static final int REQUEST_CAMERA = 1001;

    /** Opens the dialer. */
    public static void launchIntentAction(Context context) {
        startActivitySafely(context, new Intent(Intent.ACTION_DIAL));
    }

    /** Opens the camera once its permission is held; from an activity, asks for it first. */
    public static void ensurePermissionThenOpen(Context context) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startActivitySafely(context, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        } else if (context instanceof Activity) {
            ((Activity) context).requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
