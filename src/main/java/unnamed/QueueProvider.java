/*
 * Lazily builds and starts one shared Volley queue, with a disk cache under the app's cache
 * directory and an HttpURLConnection stack.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** The app's one Volley request queue (HttpURLConnection, cache in the app's cache dir). */
public final class QueueProvider {
    public static RequestQueue requestQueue;

    /**
     * Synchronized so that racing first calls create and start only one queue.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }
}
