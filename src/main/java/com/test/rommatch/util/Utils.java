/*
 * Tracks the activity in front for the permission-guide code. init registers one shared lifecycle
 * callback, which records each resumed activity behind a weak reference and clears it when that
 * activity is destroyed.
 */
package com.test.rommatch.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The permission-guide module's helpers: the tracker knows the activity that is in front.
 */
public final class Utils {
    private static final ActivityTracker TRACKER = new ActivityTracker();

    /** Registers the tracker once; the program's start calls it. */
    public static void init(Application application) {
        // Unregistering first keeps a repeated init from registering the same callback twice.
        application.unregisterActivityLifecycleCallbacks(TRACKER);
        application.registerActivityLifecycleCallbacks(TRACKER);
    }

    public static ActivityTracker getActivityTracker() {
        return TRACKER;
    }

    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * The weak reference lets a finished activity be collected, so getCurrentActivity can
         * return null even without onActivityDestroyed.
         */
        private WeakReference<Activity> current = new WeakReference<>(null);

        public Activity getCurrentActivity() {
            return current.get();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only the tracked activity clears the reference, so destroying an activity in the
            // background keeps the one in front.
            if (current.get() == activity) {
                current = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
