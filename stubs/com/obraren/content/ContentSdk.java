// Stand-in for com.obraren.content.ContentSdk, the entry of the maker's news SDK (not served on Maven Central).
// It asks a news server for a page of article addresses: the server is the system property "content.server"
// (e.g. http://127.0.0.1:8080/news); without it every request fails with an error.
package com.obraren.content;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.obraren.content.info.InfoLoader;
import com.obraren.content.info.InfoParams;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ContentSdk {
    public static final String SERVER_PROPERTY = "content.server";
    private static final ContentSdk API = new ContentSdk();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ContentSdk api() {
        return API;
    }

    /** Loads a page of articles for the params' channel and tells its listener on the main thread. */
    public void preloadInfo(Activity activity, InfoParams params) {
        final String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            main.post(() -> params.getListener().onLoadedError("no content server set"));
            return;
        }
        new Thread(() -> {
            try {
                List<String> urls = fetch(server, params);
                main.post(() -> params.getListener().onLoaded(new InfoLoader(), urls));
            } catch (Exception e) {
                main.post(() -> params.getListener().onLoadedError(String.valueOf(e.getMessage())));
            }
        }, "content-sdk").start();
    }

    private static List<String> fetch(String server, InfoParams params) throws Exception {
        URL url = new URL(server + (server.contains("?") ? "&" : "?") + "channel="
                + URLEncoder.encode(params.getChannel(), "UTF-8") + "&pageSize=" + params.getPageSize());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(params.getRequestTimeout());
        connection.setReadTimeout(params.getRequestTimeout());
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("content server answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONArray array = new JSONArray(body.toString("UTF-8"));
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < array.length() && urls.size() < params.getPageSize(); i++) {
                urls.add(array.getString(i));
            }
            return urls;
        } finally {
            connection.disconnect();
        }
    }
}
