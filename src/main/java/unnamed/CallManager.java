/*
 * Holds the one call that the in-call service hands over and turns its state changes into EventBus
 * posts. setCall moves a single shared callback from the old call to the new one, and that
 * callback posts JunkCleanEvent(3) when the held call disconnects and JunkCleanEvent(8) with a
 * number for any other change. getCallState maps the call's state onto TelephonyManager's three
 * call states. getPhoneNumber and disconnect act on whatever call is held when they run.
 */
package unnamed;

import android.net.Uri;
import android.telecom.Call;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 当前通话：InCallService 交来的 Call，状态变化发 JunkCleanEvent(8)，没有通话留下时挂断发 JunkCleanEvent(3)
 */
public class CallManager {

    private static volatile CallManager instance;

    private Call call;

    private long callDuration;

    /**
     * One callback instance serves every call this manager holds, so unregistering it from the
     * replaced call in setCall is what stops that call's events.
     */
    private final Call.Callback callback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            // 挂断的通话已换成留下的通话时不算通话结束
            if (state == Call.STATE_DISCONNECTED && call == CallManager.this.call) {
                EventBus.getDefault().post(new JunkCleanEvent(3));
            } else {
                // The number is read from the held call, not from the call passed in, so a state
                // change of a replaced call reports the number of the call held now.
                EventBus.getDefault().post(new JunkCleanEvent(8, getPhoneNumber()));
            }
        }
    };

    /**
     * Double-checked locking: the volatile field makes the constructed instance fully visible to
     * threads that skip the lock.
     */
    public static CallManager getInstance() {
        if (instance == null) {
            synchronized (CallManager.class) {
                if (instance == null) {
                    instance = new CallManager();
                }
            }
        }
        return instance;
    }

    /**
     * The old call loses the callback before the new one is stored; passing null clears the call,
     * after which getCallState is idle and getPhoneNumber is empty.
     */
    public void setCall(Call call) {
        if (this.call != null) {
            this.call.unregisterCallback(callback);
        }
        this.call = call;
        if (call != null) {
            call.registerCallback(callback);
        }
    }

    public Call getCall() {
        return call;
    }

    public String getPhoneNumber() {
        // An empty string, not null, when there is no call or no details, so callers can put the
        // result straight into events and text.
        if (call == null || call.getDetails() == null) {
            return "";
        }
        Uri handle = call.getDetails().getHandle();
        // The scheme is dropped: a handle of tel:12345 gives 12345.
        return handle == null ? "" : handle.getSchemeSpecificPart();
    }

    /**
     * @return TelephonyManager.CALL_STATE_*
     */
    public int getCallState() {
        if (call == null) {
            return TelephonyManager.CALL_STATE_IDLE;
        }
        // Dialing, active and holding all fall to the default case and count as off-hook; a
        // disconnected call counts as idle, the same as having no call.
        switch (call.getState()) {
            case Call.STATE_RINGING:
                return TelephonyManager.CALL_STATE_RINGING;
            case Call.STATE_DISCONNECTED:
                return TelephonyManager.CALL_STATE_IDLE;
            default:
                return TelephonyManager.CALL_STATE_OFFHOOK;
        }
    }

    public void disconnect() {
        if (call != null) {
            call.disconnect();
        }
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }
}
