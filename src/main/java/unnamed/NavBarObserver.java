/*
 * Watches a navigation-bar system setting, chosen by ROM type, and tells registered listeners when
 * it changes. attach picks the setting from ROM checks and registers this one shared observer
 * once. onChange is delivered on the main thread through the handler; it reads the same setting
 * and passes value != 1 to each listener. attach must run before any change can arrive, and only
 * listeners added with addListener are notified.
 */
package unnamed;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * 导航条监听
 *
 *
 */
public final class NavBarObserver extends ContentObserver {
    public Application application;
    /**
     * Guards attach, so the observer is registered with the content resolver at most once.
     */
    public Boolean registered = false;
    public ArrayList<NavBarListener> listeners;

    public static NavBarObserver getInstance(){
        return NavBarObserver.Holder.getInstance();
    }
    /**
     * Creates a content observer.
     *
     */
    public NavBarObserver() {
        // onChange 在主线程中运行。
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (application != null && application.getContentResolver() != null &&
                    (listeners != null && !listeners.isEmpty())) {
                // A missing setting reads as 0, which listeners receive as true; only a stored 1
                // is passed as false.
                int value = 0;
                if (NavBarUtils.isFsgNavBarRom()) {
                    value = Settings.Global.getInt(application.getContentResolver(), "force_fsg_nav_bar", 0);
                } else if (NavBarUtils.isMinNavBarRom()) {
                    // Must match the table attach registered on: legacy ROMs and API levels below
                    // 21 use Settings.System, others use Settings.Global.
                    if (NavBarUtils.isLegacyNavBarRom() || Build.VERSION.SDK_INT < 21) {
                        value = Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
                    } else {
                        value = Settings.Global.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
                    }
                }

                // Iterates the list directly, so a listener must not add or remove listeners from
                // inside its callback.
                for (NavBarListener listener : listeners) {
                    listener.onNavigationBarChange(value != 1);
                }
            }
        }
    }

    /**
     * 关联application，用于注册导航栏设置监听
     * @param app
     */
    public void attach(Application app) {
        // The application is stored even when the observer is already registered or when nothing
        // gets registered.
        application = app;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (application != null && application.getContentResolver() != null && !registered) {
                Uri uri = null;
                if (NavBarUtils.isFsgNavBarRom()) {
                    uri = Settings.Global.getUriFor("force_fsg_nav_bar");
                } else if (NavBarUtils.isMinNavBarRom()) {
                    if (NavBarUtils.isLegacyNavBarRom() || Build.VERSION.SDK_INT < 21) {
                        uri = Settings.System.getUriFor("navigationbar_is_min");
                    } else {
                        uri = Settings.Global.getUriFor("navigationbar_is_min");
                    }
                }

                // A null uri means no ROM check matched. Nothing is then observed and registered
                // stays false, so a later attach tries again.
                if (uri != null) {
                    application.getContentResolver().registerContentObserver(uri, true, this);
                    registered = true;
                }
            }
        }
    }

    /**
     * 添加监听
     * @param listener NavBarListener
     */
    public void addListener(NavBarListener listener) {
        if (listener == null) {
            return;
        }

        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        // Duplicates are ignored, so each listener is notified once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 删除监听
     * @param listener NavBarListener
     */
    public void removeListener(NavBarListener listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }


    /**
     * Holds the one shared instance, created when the holder is first used.
     */
    public static class Holder {
        public static final NavBarObserver INSTANCE = new NavBarObserver();

        public static NavBarObserver getInstance() {
            return INSTANCE;
        }
    }
}
