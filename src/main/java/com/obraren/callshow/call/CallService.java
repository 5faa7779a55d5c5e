/*
 * An InCallService that follows each call through one shared callback. A new call is handed to
 * CallManager, and its state decides which extra CallActivity receives; a ringing call first tries
 * the overlay window, and a disconnect moves CallManager to another live call if there is one.
 * activeCall remembers the call already shown as connected, so a repeated STATE_ACTIVE does not
 * reopen the screen. onCallRemoved hides the overlay unless another call is ringing and clears
 * references to the removed call.
 */
package com.obraren.callshow.call;

import android.content.Intent;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.InCallService;

import com.obraren.callshow.ui.activity.CallActivity;

import unnamed.CallManager;
import unnamed.CallWindowManager;

/**
 * 系统通话服务：把 Call 交给 CallManager，按通话状态打开通话界面
 */
public class CallService extends InCallService {

    /**
     * 已接通过的通话：保持后恢复不再重新计时
     */
    private Call activeCall;

    private final Call.Callback callback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            startCallActivity(call, state);
        }
    };

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        // 先于 CallManager 注册：一通挂断时先把留下的通话交给 CallManager
        call.registerCallback(callback);
        CallManager.getInstance().setCall(call);
        startCallActivity(call, call.getState());
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        call.unregisterCallback(callback);
        Call remaining = CallManager.getInstance().getCall();
        // The window is kept only when CallManager already holds a different call in
        // STATE_RINGING; in every other case it is hidden.
        if (remaining == null || remaining == call || remaining.getState() != Call.STATE_RINGING) {
            CallWindowManager.getInstance(getApplicationContext()).hide();
        }
        if (activeCall == call) {
            activeCall = null;
        }
        // This is cleared only if CallManager still points at this call, so a call switched in by
        // the disconnect handling is kept.
        if (CallManager.getInstance().getCall() == call) {
            CallManager.getInstance().setCall(null);
        }
    }

    /**
     * 通话界面的 extra：接通 state、选卡 select、来电 ring、拨出 dial；挂断时改显示留下的通话
     */
    private void startCallActivity(Call call, int state) {
        String extra;
        switch (state) {
            case Call.STATE_ACTIVE:
                if (activeCall == call) {
                    return;
                }
                activeCall = call;
                extra = "state";
                break;
            case Call.STATE_SELECT_PHONE_ACCOUNT:
                extra = "select";
                break;
            case Call.STATE_RINGING:
                // 有悬浮窗权限时先显示来电秀，显示不了才打开通话界面
                CallWindowManager windowManager = CallWindowManager.getInstance(getApplicationContext());
                if (Settings.canDrawOverlays(this)) {
                    windowManager.show(CallManager.getInstance().getPhoneNumber());
                }
                if (windowManager.isShowing()) {
                    return;
                }
                extra = "ring";
                break;
            case Call.STATE_NEW:
            case Call.STATE_DIALING:
            case Call.STATE_CONNECTING:
                extra = "dial";
                break;
            case Call.STATE_DISCONNECTED:
                // 另一通话还在（呼叫等待）：CallManager 拿留下的通话，界面按它的状态显示
                for (Call other : getCalls()) {
                    if (other != call && other.getState() != Call.STATE_DISCONNECTED) {
                        // Cleared so that the surviving call, even if already active, counts as
                        // new and reopens the screen with the state extra.
                        activeCall = null;
                        CallManager.getInstance().setCall(other);
                        // This recursion runs once for the surviving call's own state and cannot
                        // return to this branch, because disconnected calls are excluded above.
                        startCallActivity(other, other.getState());
                        return;
                    }
                }
                return;
            default:
                return;
        }
        Intent intent = new Intent(this, CallActivity.class);
        // NEW_TASK is required because the activity is started from a Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(extra, true);
        startActivity(intent);
    }
}
