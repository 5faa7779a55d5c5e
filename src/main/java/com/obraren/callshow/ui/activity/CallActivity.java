/*
 * Hosts the phone call screen. It picks a dial or in-call fragment from extras on the launching
 * intent, runs a one-second call timer, and reacts to EventBus events that end the call or refresh
 * its status text. When the screen stops while a call is still live, it shows a floating overlay
 * view and a status-bar notification; resuming, finishing or ending the call removes both through
 * dismissCallViews. A proximity wake lock turns the screen off while something is near the sensor.
 * The timer, the notification and the float view share timeText, elapsedSeconds and the handler,
 * and onDestroy clears the handler so no further ticks are posted.
 */
package com.obraren.callshow.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.callshow.R;
import com.obraren.callshow.ui.adapter.PhoneSelectAdapter;
import com.obraren.callshow.ui.fragment.DialFragment;
import com.obraren.callshow.ui.fragment.InCallFragment;
import com.obraren.callshow.ui.view.InCallFloatView;

import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CallManager;
import unnamed.CallNotificationHelper;
import unnamed.CallRecordUtil;
import unnamed.CallWindowManager;
import unnamed.HandlerUtil;
import unnamed.JunkCleanEvent;
import unnamed.PermissionUtil;
import unnamed.RomUtil;
import unnamed.StatisticsUtil;
import unnamed.StatusBarUtil;

/**
 * 通话界面
 */
public class CallActivity extends AppCompatActivity implements SensorEventListener {

    public final String TAG = CallActivity.class.getSimpleName();

    public InCallFloatView floatView;

    /**
     * Set by finish and cleared in onResume; onStop reads it so that a finishing screen does not
     * leave a float view or notification behind.
     */
    public boolean finished;
    /**
     * Set once an end-of-call event arrives and never cleared here, so any later onStop shows
     * nothing.
     */
    public boolean callEnded;
    public NotificationManager notificationManager;
    /**
     * Non-null only while the call notification is posted; refreshNotification and
     * dismissCallViews use it as that marker.
     */
    public Notification callNotification;
    public CallNotificationHelper notificationHelper;

    public SensorManager sensorManager;
    public Sensor proximitySensor;
    public PowerManager powerManager;
    /**
     * Proximity wake lock: holding it turns the screen off, and onSensorChanged acquires and
     * releases it.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Call length in seconds, reset to 0 by startTimer and stored as the call duration when the
     * call ends.
     */
    public int elapsedSeconds;
    public Runnable timerRunnable;
    /**
     * Last formatted mm:ss text; it is null until the first tick, so a notification shown before
     * then has no content text.
     */
    public String timeText;
    /**
     * Set to null in onDestroy, which the timer checks before each repost.
     */
    public Handler handler = new Handler();

    @Override
    public void finish() {
        // finished is set after super.finish, and both out-of-app views are removed at once,
        // because onStop may still run while the activity is finishing.
        super.finish();
        finished = true;
        dismissCallViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(JunkCleanEvent event) {
        switch (event.getWhat()) {
            case 3: {
                //关闭页面
                callEnded = true;
                // The record is saved with the number CallManager holds, and the stored duration
                // is elapsedSeconds as counted by the timer.
                CallRecordUtil.saveCallRecord(this, CallManager.getInstance().getPhoneNumber());
                CallManager.getInstance().setCallDuration((long)elapsedSeconds);
                dismissCallViews();
                finish();
                CallWindowManager.getInstance(getApplicationContext()).hide();
            }
            break;

            case 8: {
                //刷新通话状态
                notificationHelper.setContent(event.getData());
                notificationHelper.setStatus(CallManager.getInstance().getCallState() == TelephonyManager.CALL_STATE_RINGING ? "来电中" : "拨号中");
                if (floatView != null) {
                    floatView.setStatusText(CallManager.getInstance().getCallState() == TelephonyManager.CALL_STATE_RINGING ? "来电中" :  "拨号中");
                }
            }
            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On this one device model, unless the permission check returns 3, only
        // FLAG_TURN_SCREEN_ON is added, so the window does not show over the lock screen;
        // everywhere else it also gets FLAG_SHOW_WHEN_LOCKED.
        if(RomUtil.isVivo() && Build.MODEL.equals("vivo X9") && PermissionUtil.getPermissionState(this, 32, 4) != 3){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        // Registration lasts until onDestroy, so events 3 and 8 reach the activity even while it
        // is stopped.
        EventBus.getDefault().register(this);

        // The fragment transaction is committed asynchronously, so the container from
        // setContentView below is in place when it runs.
        showFragmentFromIntent();

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // Stays null if there is no PowerManager; every later use checks for null.
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
        }
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_call);
        initServices(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Nulling handler makes the timer's Optional checks skip any repost, and onSensorChanged
        // ignores events once wakeLock is null.
        handler = null;
        wakeLock = null;
        powerManager = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StatisticsUtil.trackPage("手机拨号页", "");
        // setIntent makes showFragmentFromIntent read the new extras rather than those of the
        // first launch; it runs 400 ms later through HandlerUtil.
        setIntent(intent);
        HandlerUtil.postDelayed(this::showFragmentFromIntent, 400L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back in front, the screen drops the float view and notification that onStop may have
        // shown.
        finished = false;
        dismissCallViews();
        if (proximitySensor != null) {
            // The listener is unregistered only in onDestroy.
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) { //拦截home与返回键
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (wakeLock != null && event.values != null && event.values.length != 0) {
            // A reading of 0 means something is near the sensor, so the wake lock turns the screen
            // off; any larger distance releases it and the screen comes back.
            if (event.values[0] == 0.0) {
                if (!wakeLock.isHeld()) {
                    wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
                }
            } else {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Shown only when the user leaves a live call: not after an end event, not while
        // finishing, and not once the activity is destroyed.
        if (!callEnded && !finished && !isDestroyed() && !isFinishing()) {
            showFloatView();
            showNotification();
        }
    }

    private void dismissCallViews() {
        if (callNotification != null) {
            // The id 1001 must match the one used in showNotification.
            notificationManager.cancel(1001);
            callNotification = null;
        }

        if (floatView != null) {
            final WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // removeViewImmediate detaches the overlay synchronously, so by the time the field is
            // nulled the view is already off screen.
            windowManager.removeViewImmediate(floatView);
            floatView = null;
        }
    }

    /**
     * 通过Intent显示不同的Fragment
     */
    private void showFragmentFromIntent() {
        Intent intent = getIntent();
        // Extras are checked in a fixed order (state, select, ring, dial) and the first one
        // present wins; only state starts the timer, and an intent with none of them leaves the
        // current fragment in place.
        if (intent.hasExtra("state")) {
            startTimer();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_call_container,
                    new DialFragment(), "dial").commitAllowingStateLoss();
            StatisticsUtil.trackPage("手机拨号页", "");
        } else if (intent.hasExtra("select")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_call_container,
                    new DialFragment(), "dial").commitAllowingStateLoss();
            StatisticsUtil.trackPage("手机拨号页", "");
            // The account picker opens over the dial fragment; choosing an account or pressing
            // cancel decides what happens to the call next.
            showPhoneSelectDialog();
        } else if (intent.hasExtra("ring")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_call_container,
                    new InCallFragment(), "incall").commitAllowingStateLoss();
        }else if (intent.hasExtra("dial")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_call_container,
                    new DialFragment(), "dial").commitAllowingStateLoss();
            StatisticsUtil.trackPage("手机拨号页", "");
        }
    }

    /**
     * 显示悬浮框
     */
    private void showFloatView() {
        // Guards against adding a second overlay when onStop runs again.
        if (floatView != null) return;
        floatView = new InCallFloatView(this);
        floatView.setStatusText(CallManager.getInstance().getCallState() == TelephonyManager.CALL_STATE_RINGING ? "来电中" :  "拨号中");
        final WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // TYPE_APPLICATION_OVERLAY is required from Android O on; older releases use
            // TYPE_PHONE.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // The overlay takes no focus and passes outside touches on, so the app underneath keeps
        // working.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        floatView.setOnClickListener(view -> {
            // If the screen is already going away, the tap does nothing but is still tracked;
            // otherwise the overlay is removed and CallActivity is brought back.
            if (floatView == null || isFinishing() || isDestroyed()) {
            } else {
                windowManager.removeViewImmediate(floatView);
                floatView = null;
                startActivity(new Intent(this, CallActivity.class));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        try {
            // addView throws when overlay permission is missing; the exception is logged and the unattached
            // view dropped, so dismissCallViews has nothing to remove.
            windowManager.addView(floatView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            floatView = null;
        }
    }

    private void showNotification() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The channel id is the package name, matching the channel created below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getPackageName());

        Intent intent = new Intent(this, CallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // SINGLE_TOP with CLEAR_TOP brings a running CallActivity forward and delivers the intent
        // to onNewIntent; that intent has no extras, so showFragmentFromIntent changes nothing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // setOnlyAlertOnce keeps the per-second refreshes under id 1001 from sounding or vibrating
        // again after the first post.
        builder.setContentTitle("正在通话")
                .setContentText(timeText)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setChannelId(getPackageName())
                .setTicker("正在通话中")
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same id leaves its importance
            // unchanged, so this can repeat on every refresh.
            NotificationChannel channel = new NotificationChannel(getPackageName(),
                    getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        callNotification = builder.build();
        // FLAG_AUTO_CANCEL removes the notification when it is tapped.
        callNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Posting under the same id 1001 replaces the previous notification rather than adding
        // another.
        notificationManager.notify(1001, callNotification);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void showPhoneSelectDialog() {
        // 获取 TelecomManager 实例
        TelecomManager telecomManager = (TelecomManager)
                getSystemService(Context.TELECOM_SERVICE);
        // 获取 PhoneAccountHandle 对象列表
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Without READ_PHONE_STATE no picker appears and no account is selected here.
            return;
        }
        List<PhoneAccountHandle> phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // The sheet cannot be dismissed by back or by an outside touch, so the user must pick an
        // account or press cancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_phone_select, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PhoneSelectAdapter adapter = new PhoneSelectAdapter(phoneAccountHandleList,this);
        adapter.setOnItemClickListener((pos) -> {
            // pos indexes the same list that the adapter shows.
            PhoneAccountHandle phoneAccountHandle = phoneAccountHandleList.get(pos);
            CallManager.getInstance().getCall().phoneAccountSelected(phoneAccountHandle,true);
            dialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener((view) -> {
            // Cancel disconnects the call and closes the screen.
            CallManager.getInstance().disconnect();
            finish();
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }

    private void startTimer() {
        // A restart begins at 00:00 and posts that text at once as event 21, before the first
        // tick.
        elapsedSeconds = 0;
        EventBus.getDefault().post(new JunkCleanEvent(21, "00:00"));
        // One runnable is built and then reused across restarts.
        if (timerRunnable == null) {
            timerRunnable = new Runnable() {
                @Override
                public void run() {
                    elapsedSeconds++;
                    int second = elapsedSeconds % 60;
                    int minute = elapsedSeconds / 60;
                    // Example: after 125 ticks minute is 2 and second is 5, giving "02:05";
                    // minutes past 99 just widen, so 6000 ticks give "100:00".
                    timeText = (minute > 9 ? minute : "0" + minute) + ":" + (second > 9 ? second : "0" + second);
                    EventBus.getDefault().post(new JunkCleanEvent(21, timeText));
                    refreshNotification();
                    if (floatView != null) {
                        floatView.setStatusText(timeText);
                    }
                    // The runnable reposts itself every 1000 ms while handler is non-null, so the
                    // timer stops once onDestroy clears it.
                    Optional.ofNullable(handler).ifPresent((newHandler) -> {
                        newHandler.postDelayed(this, 1000);
                    });
                }
            };
        }

        // Removing a pending tick first keeps a second startTimer call from running two chains of
        // ticks.
        Optional.ofNullable(handler).ifPresent((newHandler) -> newHandler.removeCallbacks(timerRunnable));
        Optional.ofNullable(handler).ifPresent((newHandler) -> newHandler.postDelayed(timerRunnable, 1000));
    }

    private void refreshNotification() {
        // Refreshes only a notification that onStop has already posted, so the timer never creates
        // one while the screen is visible.
        if (notificationManager != null && callNotification != null) {
            showNotification();
        }
    }

    public void initServices(Bundle savedInstanceState) {
        StatusBarUtil.init(this, false);

        // The helper is built on the notification_layout RemoteViews; event 8 later updates its
        // content and status.
        notificationHelper = new CallNotificationHelper(
                new RemoteViews(getPackageName(), R.layout.notification_layout), this);
        CallWindowManager.getInstance(this).hide();
    }
}
