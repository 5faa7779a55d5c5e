/*
 * Tests CallActivity and CallService against real android.telecom.Call objects under Robolectric.
 * newCall builds a Call through its hidden constructor, with a dynamic proxy standing in for the
 * in-call adapter binder, so every request the app sends to Telecom is captured as a string in
 * requests. Each test stores the call in the CallManager singleton, or lets CallService do so,
 * then starts the activity with one boolean extra that picks its screen. Activity controllers, the
 * current call and the overlay are torn down after each test.
 */
package com.obraren.callshow.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obraren.callshow.R;
import com.obraren.callshow.ui.activity.CallActivity;
import com.obraren.callshow.ui.fragment.DialFragment;
import com.obraren.callshow.ui.fragment.InCallFragment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.CallManager;
import unnamed.CallWindowManager;
import unnamed.JunkCleanEvent;

/** The call screen: CallActivity's jobs, and the service that hands it a call. */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {

    /**
     * The Robolectric application; shared preferences, system services and started intents are all
     * read from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built here, so tearDown can run each one through pause, stop and destroy.
     */
    private final List<ActivityController<CallActivity>> controllers = new ArrayList<>();
    /** What the call asked of Telecom (the in-call adapter's method names). */
    private final List<String> requests = new ArrayList<>();

    @After
    public void tearDown() {
        // Destroying each activity first, then clearing the call and hiding the overlay, leaves
        // the singletons empty for the next test.
        for (ActivityController<CallActivity> controller : controllers) {
            controller.pause().stop().destroy();
        }
        CallManager.getInstance().setCall(null);
        CallWindowManager.getInstance(app).hide();
    }

    private Call newCall(String number, int state) throws Exception {
        // The proxy implements the hidden IInCallAdapter interface directly, so no system service
        // is needed to receive the call's requests.
        Class<?> adapterInterface = Class.forName("com.android.internal.telecom.IInCallAdapter");
        Object binder = Proxy.newProxyInstance(adapterInterface.getClassLoader(), new Class<?>[]{adapterInterface},
                (proxy, method, args) -> {
                    // Records the method name, plus the second argument when there is one.
                    // Answering is recorded as "answerCall 0", account selection adds the handle,
                    // and disconnectCall appears by name alone.
                    requests.add(method.getName() + (args != null && args.length > 1 ? " " + args[1] : ""));
                    return null;
                });
        Class<?> adapterClass = Class.forName("android.telecom.InCallAdapter");
        // The hidden Call constructor is reached by reflection with a null Phone, an id, an
        // InCallAdapter wrapping the proxy, the package name and the int 33.
        Call call = ReflectionHelpers.callConstructor(Call.class,
                ClassParameter.from(Class.forName("android.telecom.Phone"), null),
                ClassParameter.from(String.class, "call"),
                ClassParameter.from(adapterClass, ReflectionHelpers.callConstructor(adapterClass,
                        ClassParameter.from(adapterInterface, binder))),
                ClassParameter.from(String.class, app.getPackageName()),
                ClassParameter.from(int.class, 33));
        // Details are created without a constructor and given only the tel: handle, from which the
        // screens read the number.
        Call.Details details = Shadow.newInstanceOf(Call.Details.class);
        ReflectionHelpers.setField(details, "mHandle", Uri.fromParts("tel", number, null));
        shadowOf(call).setDetails(details);
        shadowOf(call).setState(state);
        return call;
    }

    /**
     * Sets the state, fires the callbacks registered on the call, then drains the main looper, so
     * any work the listeners posted has run before the caller asserts.
     */
    private void setState(Call call, int state) {
        shadowOf(call).setState(state);
        shadowOf(call).triggerStateChanged(state);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds CallActivity with the given extra set to true, keeps the controller for teardown, and
     * drains posted work before returning the activity.
     */
    private CallActivity start(String extra) {
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class,
                new Intent(app, CallActivity.class).putExtra(extra, true)).setup();
        controllers.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachExtraShowsItsFragment() throws Exception {
        CallManager.getInstance().setCall(newCall("10086", Call.STATE_DIALING));
        // Each row pairs an extra with the fragment tag it must show: ring shows the in-call
        // fragment, and the other three show the dial fragment.
        String[][] cases = {{"state", "dial"}, {"select", "dial"}, {"ring", "incall"}, {"dial", "dial"}};
        for (String[] c : cases) {
            CallActivity activity = start(c[0]);
            Object fragment = activity.getSupportFragmentManager().findFragmentByTag(c[1]);
            // The extra is used as the assertion message, so a failing case names itself.
            assertEquals(c[0], c[1].equals("dial") ? DialFragment.class : InCallFragment.class, fragment.getClass());
            assertEquals("10086", text(activity.findViewById(R.id.fragment_call_container), R.id.call_number));
        }
    }

    @Test
    public void stateCallCountsTheSeconds() throws Exception {
        CallManager.getInstance().setCall(newCall("10086", Call.STATE_ACTIVE));
        CallActivity activity = start("state");
        View container = activity.findViewById(R.id.fragment_call_container);
        // One simulated second after an active call's screen starts, the timer reads 00:01. After
        // 74 more seconds, 75 in all, it reads 01:15: two-digit minutes, then two-digit seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:01", text(container, R.id.call_timer));
        for (int i = 1; i < 75; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("01:15", text(container, R.id.call_timer));
    }

    @Test
    public void endEventRecordsTheCallAndClosesTheScreen() throws Exception {
        CallManager.getInstance().setCall(newCall("10086", Call.STATE_ACTIVE));
        CallActivity activity = start("state");
        // A JunkCleanEvent with code 3 on the default bus ends the screen, and the call is saved
        // as JSON under "records" in the call_record preferences.
        EventBus.getDefault().post(new JunkCleanEvent(3));
        assertTrue(activity.isFinishing());
        String records = app.getSharedPreferences("call_record", Context.MODE_PRIVATE).getString("records", "");
        assertTrue(records, records.contains("\"number\":\"10086\""));
    }

    @Test
    public void refreshEventUpdatesTheStatus() throws Exception {
        Call call = newCall("10086", Call.STATE_DIALING);
        CallManager.getInstance().setCall(call);
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class,
                new Intent(app, CallActivity.class).putExtra("dial", true)).setup();
        controllers.add(controller);
        // Pausing and stopping before the state change puts the activity in the background, where
        // the notification and the floating view are in use.
        controller.pause().stop();
        CallActivity activity = controller.get();

        setState(call, Call.STATE_RINGING);
        // The notification's RemoteViews are read from the helper's private field and inflated, to
        // check the text they would show.
        View status = ((android.widget.RemoteViews) ReflectionHelpers.getField(activity.notificationHelper, "remoteViews"))
                .apply(activity, null);
        assertEquals("10086", text(status, R.id.notification_content));
        assertEquals("来电中", text(status, R.id.notification_status));
        assertEquals("来电中", activity.floatView.getText().toString());
        // Restarting and resuming brings the activity back to the foreground before teardown.
        controller.restart().resume();
    }

    @Test
    public void leavingMidCallShowsTheOverlayAndNotificationUntilResumed() throws Exception {
        CallManager.getInstance().setCall(newCall("10086", Call.STATE_DIALING));
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class,
                new Intent(app, CallActivity.class).putExtra("dial", true)).setup();
        controllers.add(controller);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        // Leaving the screen while a call is dialing attaches floatView and posts notification
        // 1001.
        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        CallActivity activity = controller.get();
        assertTrue(activity.floatView.isAttachedToWindow());
        assertEquals("拨号中", activity.floatView.getText().toString());
        assertNotNull(shadowOf(notifications).getNotification(1001));

        View floatView = activity.floatView;
        // Returning clears floatView, detaches the old view and cancels the notification; the old
        // reference is kept so its detachment can be checked.
        controller.restart().resume();
        assertNull(activity.floatView);
        assertFalse(floatView.isAttachedToWindow());
        assertNull(shadowOf(notifications).getNotification(1001));
    }

    /**
     * Grants READ_PHONE_STATE, then registers two enabled call-provider accounts labelled SIM 1
     * and SIM 2 under CallService, and returns their handles in that order.
     */
    private List<PhoneAccountHandle> registerAccounts() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelecomManager telecom = app.getSystemService(TelecomManager.class);
        List<PhoneAccountHandle> handles = new ArrayList<>();
        for (String label : new String[]{"SIM 1", "SIM 2"}) {
            PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName(app, CallService.class), label);
            telecom.registerPhoneAccount(PhoneAccount.builder(handle, label)
                    .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
            shadowOf(telecom).enablePhoneAccount(handle, true);
            handles.add(handle);
        }
        return handles;
    }

    @Test
    public void pickerListsTheAccountsAndAPickSelectsOne() throws Exception {
        List<PhoneAccountHandle> handles = registerAccounts();
        CallManager.getInstance().setCall(newCall("10086", Call.STATE_SELECT_PHONE_ACCOUNT));
        start("select");

        // The select extra opens a bottom-sheet picker with one row per registered account.
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The RecyclerView creates its child rows only after measure and layout, which are done
        // here by hand at an exact 1000 by 1000.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        assertEquals("SIM 2", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick();
        // Clicking the second row hands exactly that account to Telecom and dismisses the picker.
        assertEquals("[phoneAccountSelected " + handles.get(1) + "]", requests.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancellingThePickerDisconnects() throws Exception {
        registerAccounts();
        CallManager.getInstance().setCall(newCall("10086", Call.STATE_SELECT_PHONE_ACCOUNT));
        CallActivity activity = start("select");

        // Cancelling the picker disconnects the call and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals("[disconnectCall]", requests.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addedCallReachesCallManagerAndStartsTheScreen() throws Exception {
        CallService service = Robolectric.buildService(CallService.class).create().get();
        Call call = newCall("10086", Call.STATE_RINGING);
        // onCallAdded stores the call in CallManager and starts CallActivity with the ring extra.
        // Once the call turns active, the activity is started again with the state extra, and
        // disconnecting finishes the screen.
        service.onCallAdded(call);

        assertEquals(call, CallManager.getInstance().getCall());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("ring"));

        setState(call, Call.STATE_ACTIVE);
        assertTrue(shadowOf(app).getNextStartedActivity().hasExtra("state"));
        CallActivity activity = start("state");
        setState(call, Call.STATE_DISCONNECTED);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endedWaitingCallLeavesTheScreenOnTheCallThatRemains() throws Exception {
        CallService service = Robolectric.buildService(CallService.class).create().get();
        Call first = newCall("10086", Call.STATE_ACTIVE);
        // Each call is added to the service shadow's call list as well as passed to onCallAdded,
        // and removed the same way, so the two stay in step.
        shadowOf(service).addCall(first);
        service.onCallAdded(first);
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        controllers.add(controller);
        CallActivity activity = controller.get();

        Call waiting = newCall("10010", Call.STATE_RINGING);
        shadowOf(service).addCall(waiting);
        service.onCallAdded(waiting);
        // The second call's intent reaches the running activity through onNewIntent, and 400 ms of
        // simulated time let it switch to the in-call fragment.
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(InCallFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_call_container).getClass());

        // Ending the waiting call leaves the screen open and makes the first call current again;
        // the next intent brings back its number and timer.
        setState(waiting, Call.STATE_DISCONNECTED);
        shadowOf(service).removeCall(waiting);
        service.onCallRemoved(waiting);
        assertFalse(activity.isFinishing());
        assertEquals(first, CallManager.getInstance().getCall());
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        // 1400 ms after that intent, the first call's timer shows 00:01.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        View container = activity.findViewById(R.id.fragment_call_container);
        assertEquals("10086", text(container, R.id.call_number));
        assertEquals("00:01", text(container, R.id.call_timer));

        // Hanging up records a single disconnectCall; the activity finishes only once the call's
        // state becomes disconnected.
        container.findViewById(R.id.call_hang_up).performClick();
        assertEquals("[disconnectCall]", requests.toString());
        setState(first, Call.STATE_DISCONNECTED);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstCallEndingWhileTheSecondRingsKeepsTheSecondsOverlay() throws Exception {
        // Clearing the singleton forces a new CallWindowManager, and the overlay permission is
        // granted so it can show.
        CallWindowManager.instance = null;
        ShadowSettings.setCanDrawOverlays(true);
        // A stored theme for the caller's number, with its video marked as downloaded, makes the
        // ringing call use the overlay. commit writes it synchronously, before the service reads
        // it.
        app.getSharedPreferences("call_show_theme", Context.MODE_PRIVATE).edit()
                .putString("10010", "{\"id\":\"7\",\"type\":1,\"videoDownloadSuccess\":true}").commit();
        CallService service = Robolectric.buildService(CallService.class).create().get();
        Call first = newCall("10086", Call.STATE_ACTIVE);
        shadowOf(service).addCall(first);
        service.onCallAdded(first);
        Call waiting = newCall("10010", Call.STATE_RINGING);
        shadowOf(service).addCall(waiting);
        service.onCallAdded(waiting);
        CallWindowManager overlay = CallWindowManager.getInstance(app);
        assertTrue(overlay.isShowing());

        // Ending the first call while the second still rings keeps the overlay up and makes the
        // waiting call current.
        setState(first, Call.STATE_DISCONNECTED);
        shadowOf(service).removeCall(first);
        service.onCallRemoved(first);
        assertTrue(overlay.isShowing());
        assertEquals(waiting, CallManager.getInstance().getCall());
    }

    @Test
    public void ringingCallShowsTheThemeOverlayWhoseAnswerHidesIt() throws Exception {
        CallWindowManager.instance = null;
        ShadowSettings.setCanDrawOverlays(true);
        app.getSharedPreferences("call_show_theme", Context.MODE_PRIVATE).edit()
                .putString("10086", "{\"id\":\"7\",\"type\":1,\"videoDownloadSuccess\":true}").commit();
        CallService service = Robolectric.buildService(CallService.class).create().get();
        Call call = newCall("10086", Call.STATE_RINGING);
        service.onCallAdded(call);
        ShadowLooper.idleMainLooper();

        CallWindowManager overlay = CallWindowManager.getInstance(app);
        assertTrue(overlay.isShowing());
        // While the overlay is showing, no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(overlay.callView.isAttachedToWindow());
        assertEquals("10086", text(overlay.callView, R.id.call_number));
        // The video path is built from the theme id: theme/7.mp4 under the app's files directory.
        assertEquals(new File(app.getFilesDir(), "theme/7.mp4").getAbsolutePath(),
                shadowOf((VideoView) overlay.callView.findViewById(R.id.call_video)).getVideoPath());

        // Answering sends answerCall with 0 as its second argument and hides the overlay,
        // detaching its view.
        overlay.callView.findViewById(R.id.call_answer).performClick();
        assertEquals("[answerCall 0]", requests.toString());
        assertFalse(overlay.isShowing());
        assertFalse(overlay.callView.isAttachedToWindow());
    }
}
