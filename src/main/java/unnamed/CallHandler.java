/*
 * Answers or hangs up the current call, which it reads from the CallManager singleton.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;
import android.telecom.VideoProfile;

/**
 * 来电秀上的接听与挂断，作用于 CallManager 的当前通话
 */
public class CallHandler {

    private static final CallHandler INSTANCE = new CallHandler();

    public static CallHandler getInstance() {
        return INSTANCE;
    }

    public void answer(Context context) {
        Call call = CallManager.getInstance().getCall();
        if (call != null) {
            // Answers as audio only, and does nothing when CallManager has no current call.
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    public void hangUp(Context context) {
        // Hangs up through CallManager.disconnect without checking first whether a call exists.
        CallManager.getInstance().disconnect();
    }
}
