/*
 * Streams the HTTP body of the plugin's url into the target file on an AppExecutors thread, then
 * posts the outcome with HandlerUtil. Success reports the bean's id and the path; any exception
 * deletes the target file and reports its message. The listener is read only when the result is
 * posted.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a plugin's file from its url to the target path, off the main thread; tells the listener on it. */
public class DefaultPluginHandler extends DownloadTask {
    public final Context context;
    public final PluginListBean bean;
    public final String targetPath;

    public DefaultPluginHandler(Context context, PluginListBean bean, String targetPath) {
        this.context = context;
        this.bean = bean;
        this.targetPath = targetPath;
    }

    @Override
    public void start() {
        // The whole download runs as one background task, so start returns at once.
        AppExecutors.execute(() -> {
            File target = new File(targetPath);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(bean.getUrl()).openConnection();
                try {
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    // Only 2xx passes: 404 / 100 is 4 and 304 / 100 is 3, so both throw "HTTP 404"
                    // or "HTTP 304".
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    // The mkdirs result is not checked; if the directory cannot be made, opening
                    // the FileOutputStream fails and the download ends as a failure.
                    target.getParentFile().mkdirs();
                    // try-with-resources closes both streams before the finally block disconnects.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                HandlerUtil.post(() -> {
                    // The listener is read when the posted task runs on the main thread, so one
                    // set after start still gets the result; a null listener drops it.
                    if (listener != null) {
                        listener.onSuccess(bean.getId(), targetPath);
                    }
                });
            } catch (Exception e) {
                // Removes the partly written file so a failed download leaves no truncated plugin
                // at the target path.
                target.delete();
                HandlerUtil.post(() -> {
                    if (listener != null) {
                        // String.valueOf turns a null exception message into the text null.
                        listener.onFailure(String.valueOf(e.getMessage()));
                    }
                });
            }
        });
    }
}
