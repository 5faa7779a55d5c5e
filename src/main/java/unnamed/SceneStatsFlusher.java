/*
 * Exposes one shared StatsSender that forwards track and flush to a StatsSenderImpl, and can flush
 * it whenever the app has no started activity. The context passed on the first getInstance call
 * builds the delegate, and later contexts are ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;

import org.json.JSONObject;

public final class SceneStatsFlusher implements StatsSender {
    public final StatsSender delegate;
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public static volatile SceneStatsFlusher instance;

    public SceneStatsFlusher(Context context) {
        delegate = new StatsSenderImpl(context);
    }

    public static SceneStatsFlusher getInstance(Context context) {
        if (instance == null) {
            synchronized (SceneStatsFlusher.class) {
                if (instance == null) {
                    instance = new SceneStatsFlusher(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void track(String event, JSONObject params) {
        this.delegate.track(event, params);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    public void registerFlushOnBackground() {
        IModuleSceneAdService sceneAdService = ServiceManager.getService(IModuleSceneAdService.class);
        Application application = sceneAdService.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Counting starts at zero at registration, so activities already started then are not
            // counted. For example, if one such activity stops, the count goes to -1 and a flush
            // runs. Each registration adds its own callback with its own count.
            int startedActivityCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;

                flushIfNoneStarted();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            private void flushIfNoneStarted() {
                // A flush runs whenever the count is zero or below, which is each time the last
                // started activity stops.
                if (startedActivityCount > 0) {
                    return;
                }

                flush();
            }
        });
    }
}
