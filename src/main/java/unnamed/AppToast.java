package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Makes a toast on the app's context. */
public final class AppToast {
    private AppToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
