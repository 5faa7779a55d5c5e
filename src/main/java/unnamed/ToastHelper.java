/*
 * Shows a short toast on the application context, so no activity is needed or held. All three
 * methods behave the same.
 */
package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastHelper {

    public static void show(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        show(message);
    }

    public static void showInfo(String message) {
        show(message);
    }
}
