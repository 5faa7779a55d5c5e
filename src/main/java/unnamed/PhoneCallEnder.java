package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.TelecomManager;

import androidx.annotation.RequiresApi;

public class PhoneCallEnder implements CallEndAction {
    /**
     * 9.0以上挂断电话方式
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean endPhoneCall(Context context) {
        // Returns false without trying when the telecom service is missing or the answer-calls
        // permission is not granted. True means endCall was issued, since its own result is not
        // checked.
        TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (tm != null) {
            if (context.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
                tm.endCall();
                return true;
            }
        }
        return false;
    }
}
