/*
 * Drives `MustangDownloadManager` and `ZhikeDownloadManager` against a `LocalServer` that answers
 * every request with the same body. Each manager's completion callback is overridden to record its
 * package. Once both have reported, the test checks the files at each URL's `FileDownloadManager`
 * path and the started `ACTION_VIEW` intent with a content URI. It then checks that a
 * `PACKAGE_ADDED` broadcast for the Mustang package empties that manager's `downloadBeans`. The
 * static `instance` fields are set before any download starts, so the shared singletons belong to
 * this test's application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdDownloadsTest {

    @Test
    public void mustangAndZhikeDownloadTheirAppsAndHandThemToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.bindDownloadService(app);
        FileDownloadManager.instance = null; // one per process: this test's app gets its own
        // Uses a copy-on-write list so that the `await` polling and the completion callbacks can
        // read and add without a lock.
        List<String> done = new CopyOnWriteArrayList<>();
        MustangDownloadManager mustang = new MustangDownloadManager(app) {
            @Override
            public void onInstallComplete(String slotId, String packageName) {
                done.add(packageName);
            }
        };
        MustangDownloadManager.instance = mustang; // the SDK's install receiver reaches it
        ZhikeDownloadManager zhike = new ZhikeDownloadManager(app) {
            @Override
            public void onDownloadFinish(String adSource, String packageName) {
                done.add(packageName);
            }
        };
        try (LocalServer server = new LocalServer().answer(200, "an apk")) {
            // The two managers use different paths, so each download gets its own file from
            // `getFilePath`.
            String mustangUrl = server.url() + "/mustang.apk";
            String zhikeUrl = server.url() + "/zhike.apk";
            mustang.startDownloadByUrl(mustangUrl, "com.example.mustang", "Mustang");
            zhike.startDownload(zhikeUrl, "com.example.zhike", "Zhike");
            // Waits for both callbacks in either order, which is why the assertion below uses
            // `containsAll` rather than an ordered equality.
            LocalServer.await(() -> done.size() == 2);

            assertTrue(done.toString(), done.containsAll(Arrays.asList("com.example.mustang", "com.example.zhike")));
            assertTrue(new File(FileDownloadManager.getFilePath(mustangUrl)).isFile());
            assertTrue(new File(FileDownloadManager.getFilePath(zhikeUrl)).isFile());
            // `getNextStartedActivity` returns the earliest recorded started activity, so only the
            // first install intent is checked.
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("content", install.getData().getScheme());

            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mustang")));
            // Idling the main looper delivers the broadcast to registered receivers before the
            // assertion reads `downloadBeans`.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(mustang.downloadBeans.isEmpty()); // installed: its download record is gone
        }
    }
}
