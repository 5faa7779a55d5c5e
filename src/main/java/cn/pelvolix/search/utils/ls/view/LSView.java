/*
 * A lock-screen layout that fills its child views and wires their listeners once inflation ends,
 * then shows the current time, date and battery state. Receivers push time and battery refreshes
 * through the ScreenUpdater methods, and a TouchHandler drives sliding through the IScrollView
 * methods, ending in onScroll. Menu actions and onScroll report to the LockScreenListener given by
 * setListener, which destroy clears. resume resets both ad scrollers and may load a banner ad into
 * each of the top and bottom containers. Child view fields stay null until onFinishInflate, which
 * is why the update methods check them.
 */
package cn.pelvolix.search.utils.ls.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pelvolix.search.R;

import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.utils.common.ViewUtils;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.widget.GradientShaderTextView;
import com.obraren.sceneadsdk.widget.HorizontalScrollerSelectView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.AdListener;
import unnamed.AdWorker;
import unnamed.AppUtils;
import unnamed.BatteryUtils;
import unnamed.LockScreenListener;
import unnamed.OsaManager;
import unnamed.ScreenUpdater;
import unnamed.StringDecoder;
import unnamed.TouchHandler;

public final class LSView extends RelativeLayout implements ScreenUpdater, IScrollView, View.OnTouchListener {
    /**
     * Minimum time, counted from the end of setup, before scrollEnable reports true.
     */
    private static final long SCROLL_DELAY_MS = 2000;
    private TextView timeText, dateText, batteryPercentText;
    private ImageView batteryIcon, phoneCallButton, takePhotoButton, menuButton, appIcon;
    private LockScreenListener listener;
    private final TouchHandler touchHandler;
    private View menuContainer, topAdWrapper, bottomAdWrapper;
    private ViewGroup topAdContainer, adContainer;
    private HorizontalScrollerSelectView bottomScrollAdView, topScrollAdView;
    private View bottomAdContainer;

    /**
     * Set by updateChargeLevel and read again by updateChargeIcon, so the icon always follows the
     * last level that was read.
     */
    private float batteryLevel;
    /**
     * Zero until setupListeners stamps it, so before setup scrollEnable measures from the epoch.
     */
    private long startTime;

    public LSView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // The handler gets this view as its IScrollView and calls back into the scroll methods
        // below.
        this.touchHandler = new TouchHandler(this);
        startTime = 0;
    }

    /**
     * Must run after inflation, because findViewById only finds children that already exist.
     */
    private void bindViews() {
        timeText = findViewById(R.id.lock_screen_time);
        dateText = findViewById(R.id.lock_screen_date);
        batteryIcon = findViewById(R.id.battery_icon);
        batteryPercentText = findViewById(R.id.battery_percent);
        phoneCallButton = findViewById(R.id.lock_screen_phone_call);
        takePhotoButton = findViewById(R.id.lock_screen_take_photo);
        menuButton = findViewById(R.id.lock_screen_menu);
        appIcon = findViewById(R.id.iv_app_icon);
        menuContainer = findViewById(R.id.menu_container);

        adContainer = findViewById(R.id.fl_ad_layout);
        topAdContainer = findViewById(R.id.fl_ad_layout_top);

        bottomAdContainer = findViewById(R.id.bottom_ad_container);
        bottomScrollAdView = findViewById(R.id.scroll_h_ad_container);
        topScrollAdView = findViewById(R.id.scroll_h_ad_container_top);
        topAdWrapper = findViewById(R.id.rl_top_ad_wrapper);
        bottomAdWrapper = findViewById(R.id.rl_bottom_ad_wrapper);
    }

    private void setupListeners() {
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button toggles the menu; any touch on the whole view also hides it,
                // through onTouch.
                menuContainer.setVisibility(
                        menuContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        findViewById(R.id.lock_screen_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is hidden first, then settings are opened before exit is called; both
                // calls are skipped when no listener is set.
                ViewUtils.hide(menuContainer);
                if (listener != null) {
                    listener.gotoSetting();
                    listener.exit();
                }
            }
        });
        findViewById(R.id.lock_screen_exit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.hide(menuContainer);
                if (listener != null) {
                    listener.exit();
                }
            }
        });

        // Only the top ad can be swiped at first; setScrollEnable later sets both to the same
        // value.
        topScrollAdView.setEnableScroll(true);
        topScrollAdView.setScrollListener(new HorizontalScrollerSelectView.ScrollListener() {
            @Override
            public void turnLeft() {
                // A swipe in either direction hides the wrapper, which dismisses that ad.
                ViewUtils.hide(topAdWrapper);
            }

            @Override
            public void turnRight() {
                ViewUtils.hide(topAdWrapper);
            }
        });
        bottomScrollAdView.setEnableScroll(false);
        bottomScrollAdView.setScrollListener(new HorizontalScrollerSelectView.ScrollListener() {
            @Override
            public void turnLeft() {
                ViewUtils.hide(bottomAdWrapper);
            }

            @Override
            public void turnRight() {
                ViewUtils.hide(bottomAdWrapper);
            }
        });

        appIcon.setImageResource(getContext().getApplicationInfo().icon);
        if (SceneAdSdk.getParams() != null) {
            // The logo is hidden only when the SDK params exist and say so; when the params are
            // null it stays visible.
            if (!SceneAdSdk.getParams().isShowLockScreenAppLogo()) {
                appIcon.setVisibility(GONE);
            }
        }

        setOnTouchListener(this);

        // Stamped here so the delay in scrollEnable counts from the end of setup.
        startTime = System.currentTimeMillis();

        // Fills time, date and battery at once instead of waiting for the first broadcast.
        updateTime();
        updateChargeLevel();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        bindViews();
        setupListeners();
    }

    @Override
    public void setScrollEnable(boolean enable) {
        if (bottomScrollAdView != null) {
            bottomScrollAdView.setEnableScroll(enable);
        }

        if (topScrollAdView != null) {
            topScrollAdView.setEnableScroll(enable);
        }
    }

    @Override
    public boolean scrollEnable() {
        long now = System.currentTimeMillis();
        // Example: with setup at 10000 ms, a check at 11500 gives 1500 and returns false, while a
        // check at 12001 gives 2001 and returns true.
        return now - startTime > SCROLL_DELAY_MS;
    }

    @Override
    public void startScroll(Animation slideTo) {
        startAnimation(slideTo);
    }

    @Override
    public void onScroll(int position) {
        // Position 0 launches an intent, 1 opens something after a permission check, and 2 exits
        // through the listener; any other value is ignored.
        switch (position) {
            case 0:
                AppUtils.launchIntentAction(getContext());
                break;

            case 1:
                AppUtils.ensurePermissionThenOpen(getContext());
                break;

            case 2:
                if (listener != null) {
                    listener.exit();
                }
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View getScrollLeftView() {
        // Returns null before inflation, which the Nullable contract allows.
        return phoneCallButton;
    }

    @Nullable
    @Override
    public View getScrollRightView() {
        return takePhotoButton;
    }

    @NonNull
    @Override
    public View getScrollView() {
        return this;
    }

    @Override
    public void updateTime() {
        // The pattern comes from the decoder and is formatted with Locale.CHINA; the text is
        // computed even when the view is not bound yet.
        final String time = new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
                .format(new Date());
        if (timeText != null) {
            timeText.setText(time);
        }

        final Calendar calendar = Calendar.getInstance();
        // Joins the short Simplified Chinese month name, the day of the month and the long weekday
        // name with a decoded format pattern.
        final String date = String.format(StringDecoder.decode(""),
                calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.SIMPLIFIED_CHINESE),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.SIMPLIFIED_CHINESE));
        if (dateText != null) {
            dateText.setText(date);
        }
    }

    @Override
    public void updateChargeLevel() {
        batteryLevel = OsaManager.getRatio();
        // The cast truncates, so a ratio of 0.876 shows 87, not 88.
        int percentage = (int) (batteryLevel * 100f);

        if (batteryPercentText != null) {
            batteryPercentText.setText(percentage + StringDecoder.decode(""));
        }

        // The icon is refreshed after batteryLevel is stored, so it uses the fresh value.
        updateChargeIcon();
    }

    @Override
    public void updateChargeIcon() {
        if (batteryIcon == null) {
            return;
        }

        int percentage = (int) (batteryLevel * 100f);

        // Charging wins at any level; otherwise, for example, 30 shows the 20 image, 45 the 50
        // image, 94 the 70 image and 95 the full image.
        if (BatteryUtils.isCharging(getContext())) {
            batteryIcon.setImageResource(R.mipmap.song_ls_sdk_battery_charging);
        } else if (percentage <= 30) {
            batteryIcon.setImageResource(R.mipmap.song_ls_sdk_battery_20);
        } else if (percentage <= 60) {
            batteryIcon.setImageResource(R.mipmap.song_ls_sdk_battery_50);
        } else if (percentage <= 94) {
            batteryIcon.setImageResource(R.mipmap.song_ls_sdk_battery_70);
        } else {
            batteryIcon.setImageResource(R.mipmap.song_ls_sdk_battery_full);
        }
    }

    public void setListener(LockScreenListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        // Clearing the listener makes later menu clicks and position-2 scrolls do nothing; the
        // slide-to-unlock text is stopped if it exists.
        listener = null;
        GradientShaderTextView textView = findViewById(R.id.slide_to_unlock);
        if (textView != null) {
            textView.stop();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Any touch first closes the menu, then the handler's result decides whether the event
        // counts as consumed.
        ViewUtils.hide(menuContainer);

        return touchHandler.handleTouch(v, event);
    }

    @Override
    public void resume() {
        // Both scrollers are reset on every resume, whether or not ads are loaded.
        if (bottomScrollAdView != null) {
            bottomScrollAdView.reset();
        }
        if (topScrollAdView != null) {
            topScrollAdView.reset();
        }
        if (bottomAdContainer != null) {
            // Ads are requested only while the bottom container is still hidden and the context is
            // an Activity; once either ad loads the container becomes visible, so later resumes
            // skip reloading.
            if (bottomAdContainer.getVisibility() != VISIBLE) {
                if (getContext() instanceof Activity) {
                    // Old banner views are cleared before the new worker fills this container.
                    topAdContainer.removeAllViews();
                    final AdWorkerParams p = new AdWorkerParams();
                    p.setBannerContainer(topAdContainer);
                    final AdWorker worker = new AdWorker((Activity) getContext(),
                            new SceneAdRequest(StringDecoder.decode("")), p);
                    worker.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // When an ad loads it is shown, then the shared container and the top
                            // wrapper are revealed; closing the ad hides only the wrapper.
                            worker.show((Activity) getContext());

                            ViewUtils.show(bottomAdContainer);
                            ViewUtils.show(topAdWrapper);
                        }

                        @Override
                        public void onAdClosed() {
                            ViewUtils.hide(topAdWrapper);
                        }
                    });

                    // load starts the request, and the result arrives later through the listener
                    // above.
                    worker.load();

                    // The bottom ad follows the same steps with its own container and wrapper and
                    // runs alongside the top request.
                    adContainer.removeAllViews();
                    final AdWorkerParams bottomParams = new AdWorkerParams();
                    bottomParams.setBannerContainer(adContainer);
                    final AdWorker bottomWorker = new AdWorker((Activity) getContext(),
                            new SceneAdRequest(StringDecoder.decode("")), bottomParams);
                    bottomWorker.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            bottomWorker.show((Activity) getContext());

                            ViewUtils.show(bottomAdContainer);
                            ViewUtils.show(bottomAdWrapper);
                        }

                        @Override
                        public void onAdClosed() {
                            ViewUtils.hide(bottomAdWrapper);
                        }
                    });
                    bottomWorker.load();
                }
            }
        }
    }
}
