/*
 * Manages a full-screen overlay drawn over the phone's call screen, with a themed video or image
 * background. One shared instance comes from getInstance, which stores the context first because
 * the constructor needs it to fetch the WindowManager. show picks one of two view variants by
 * device model. Each variant takes its background from the theme bound to the number or from the
 * current theme, sizes the window to cover the status and navigation bars, adds it and sets
 * isShowing. The answer and hang-up callbacks and outside callers end the overlay through hide,
 * which removes whichever views exist.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.obraren.callshow.call.CallView;
import com.obraren.callshow.call.IdleView;
import com.obraren.callshow.call.VivoCallView;
import com.obraren.callshow.data.model.ThemeData;
import com.obraren.callshow.util.SystemUtil;

public class CallWindowManager {

    public static final String TAG = "fc1";
    @SuppressLint("StaticFieldLeak")
    public static CallWindowManager instance;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * show creates one of these two call views per call, picking it by device model; hide removes
     * any of them that is non-null.
     */
    public CallView callView;
    public VivoCallView vivoCallView;
    public IdleView idleView;
    /**
     * Stops a second overlay from being added: both show paths return early while this is true,
     * and hide clears it.
     */
    public boolean isShowing = false;
    /**
     * Set by showIdleView and cleared by removeIdleView, which calls removeViewImmediate only
     * while it is true.
     */
    public boolean idleShowing = false;
    public WindowManager windowManager;

    public CallWindowManager() {
        windowManager = (WindowManager) appContext.getSystemService("window");
    }

    /**
     * Replaces the stored context on every call, even after the instance exists, so getAppContext
     * and isContextDestroyed reflect the latest caller's context.
     */
    public static CallWindowManager getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            // Double-checked locking: the lock is taken only while no instance exists, and the
            // second null check stops two threads that both passed the first check from building
            // two managers.
            synchronized (CallWindowManager.class) {
                if (instance == null) {
                    instance = new CallWindowManager();
                }
            }
        }
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Only an Activity context can count as destroyed; a null or non-Activity context such as the
     * application context yields false, so showing goes ahead.
     */
    private boolean isContextDestroyed() {
        if (appContext != null) {
            if (appContext instanceof Activity) {
                Activity activity = (Activity) appContext;
                return activity.isFinishing() || activity.isDestroyed();
            }
        }
        return false;
    }

    /**
     * True only when the ROM check passes and Build.MODEL exactly matches one of the seven listed
     * strings; any other model, including one that differs only in spacing or case, gets the
     * standard view.
     */
    private boolean isVivoModel() {
        if (!RomUtil.isVivo()) {
            return false;
        }
        switch (Build.MODEL) {
            case "vivo V3M":
            case "vivo Y67":
            case "vivo Y55A":
            case "vivo Y66":
            case "vivo V3M A":
            case "vivo X7":
            case "vivo X9":
                return true;
            default:
                return false;
        }
    }

    public void removeIdleView() {
        if (idleShowing) {
            windowManager.removeViewImmediate(idleView);
            idleShowing = false;
        }
    }

    @SuppressLint("RtlHardcoded")
    private void showCallView(String phoneNumber) {
        if (isShowing || isContextDestroyed() || !CallShowSettings.isCallShowEnabled()) {
            return;
        }
        LogUtil.log(TAG, "show");
        // A theme bound to this number takes precedence; the current theme is used only when the
        // number is empty or has no bound theme.
        ThemeData themeData = null;
        if (!TextUtils.isEmpty(phoneNumber)) {
            themeData = ThemeStore.getThemeByPhoneNumber(phoneNumber);
        }
        // type is 0 when paired with a video path and 1 when paired with an image path; video wins
        // only if the theme is a video and its download succeeded, otherwise a downloaded image is
        // tried.
        int type = 0;
        String videoSource = null;
        if (themeData != null) {
            if (themeData.isVideo() && themeData.isVideoDownloadSuccess()) {
                videoSource = ThemeFileUtil.getVideoPath(themeData.getId());
                type = 0;
            } else if (themeData.isImageDownloadSuccess()) {
                videoSource = ThemeFileUtil.getImagePath(themeData.getId());
                type = 1;
            }
        } else {
            themeData = ThemeStore.getCurrentTheme();
            if (themeData != null) {
                if (themeData.isVideo() && themeData.isVideoDownloadSuccess()) {
                    videoSource = ThemeFileUtil.getCurrentVideoPath();
                    type = 0;
                } else if (themeData.isImageDownloadSuccess()) {
                    videoSource = ThemeFileUtil.getCurrentImagePath();
                    type = 1;
                }
            }
        }
        // No usable file was found, for example a video theme whose video and image downloads both
        // failed. If the default background is allowed, the view gets type 1 with a null source;
        // otherwise nothing is shown.
        if (TextUtils.isEmpty(videoSource)) {
            if (SystemUtil.canUseDefaultBackground(appContext)) {
                type = 1;
            } else {
                return;
            }
        }
        callView = new CallView(appContext);
        callView.setPhoneNumber(phoneNumber);
        callView.setType(type);
        callView.setVideoSource(videoSource);
        callView.setOnUserActionListener(new CallView.OnUserActionListener() {
            @Override
            public void onAnswer() {
                // Each action first passes the call to CallHandler with the stored context and
                // then removes the overlay through hide.
                CallHandler.getInstance().answer(getAppContext());
                hide();
            }

            @Override
            public void onHangUp() {
                CallHandler.getInstance().hangUp(getAppContext());
                hide();
            }
        });
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowTypeUtil.getOverlayType();
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        // Moving the window up by the status bar height, and making it taller by the status and
        // navigation bar heights, covers both bars. For example, a 1920 px screen with a 72 px
        // status bar and a 144 px navigation bar gives y = -72 and height = 2136.
        layoutParams.y = -StatusBarUtil.getStatusBarHeight(appContext.getResources());
        layoutParams.width = ScreenUtil.getScreenWidth(appContext);
        layoutParams.height = ScreenUtil.getScreenHeight(appContext) + StatusBarUtil.getStatusBarHeight(appContext.getResources()) + ScreenUtil.getNavigationBarHeight(appContext);
        // isShowing is set only after addView returns, so if addView throws, the flag stays false
        // and a later show can try again.
        windowManager.addView(callView, layoutParams);
        isShowing = true;
    }

    @SuppressLint("RtlHardcoded")
    private void showVivoCallView(String phoneNumber) {
        if (isShowing || isContextDestroyed() || !CallShowSettings.isCallShowEnabled()) {
            return;
        }
        LogUtil.log(TAG, "show");
        ThemeData themeData = null;
        if (!TextUtils.isEmpty(phoneNumber)) {
            themeData = ThemeStore.getThemeByPhoneNumber(phoneNumber);
        }
        int type = 0;
        String videoSource = null;
        if (themeData != null) {
            if (themeData.isVideo() && themeData.isVideoDownloadSuccess()) {
                videoSource = ThemeFileUtil.getVideoPath(themeData.getId());
                type = 0;
            } else if (themeData.isImageDownloadSuccess()) {
                videoSource = ThemeFileUtil.getImagePath(themeData.getId());
                type = 1;
            }
        } else {
            themeData = ThemeStore.getCurrentTheme();
            if (themeData != null) {
                if (themeData.isVideo() && themeData.isVideoDownloadSuccess()) {
                    videoSource = ThemeFileUtil.getCurrentVideoPath();
                    type = 0;
                } else if (themeData.isImageDownloadSuccess()) {
                    videoSource = ThemeFileUtil.getCurrentImagePath();
                    type = 1;
                }
            }
        }
        if (TextUtils.isEmpty(videoSource)) {
            if (SystemUtil.canUseDefaultBackground(appContext)) {
                type = 1;
            } else {
                return;
            }
        }
        vivoCallView = new VivoCallView(appContext);
        vivoCallView.setPhoneNumber(phoneNumber);
        vivoCallView.setType(type);
        vivoCallView.setVideoSource(videoSource);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowTypeUtil.getOverlayType();
        // For this one model, FLAG_SHOW_WHEN_LOCKED is left out when PermissionUtil reports a
        // state other than 3 for these arguments; every other matched model keeps it.
        if (Build.MODEL.equals("vivo X9") && PermissionUtil.getPermissionState(appContext, 32, 4) != 3) {
            layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_FULLSCREEN
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = -StatusBarUtil.getStatusBarHeight(appContext.getResources());
        layoutParams.width = ScreenUtil.getScreenWidth(appContext);
        layoutParams.height = ScreenUtil.getScreenHeight(appContext) + StatusBarUtil.getStatusBarHeight(appContext.getResources()) + ScreenUtil.getNavigationBarHeight(appContext);
        windowManager.addView(vivoCallView, layoutParams);
        isShowing = true;
    }

    /**
     * Clears the pending-idle setting if it is set, then marks idleShowing true, which lets
     * removeIdleView act on its next call.
     */
    public void showIdleView(String phoneNumber, long duration) {
        LogUtil.log(TAG, "showIdle");
        if (CallShowSettings.isIdlePending()) {
            CallShowSettings.setIdlePending(false);
        }
        idleShowing = true;
    }

    public void show(String phoneNumber) {
        if (isVivoModel()) {
            showVivoCallView(phoneNumber);
        } else {
            showCallView(phoneNumber);
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Returns early only when nothing is showing and the context is still alive; a finishing
     * Activity context forces the removal path even when isShowing is false. Each non-null view is
     * removed synchronously, then isShowing is reset.
     */
    public void hide() {
        if (!isShowing && !isContextDestroyed()) {
            return;
        }
        LogUtil.log(TAG, "hide");
        if (vivoCallView != null) {
            windowManager.removeViewImmediate(vivoCallView);
        }
        if (callView != null) {
            windowManager.removeViewImmediate(callView);
        }
        isShowing = false;
    }

}
