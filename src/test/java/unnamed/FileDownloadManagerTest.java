/*
 * Downloads one file end to end. LocalServer serves fixed content, and FileDownloadManager fetches
 * it through the bound download service and reports to a DownloadListener. The test then checks
 * the event order, the stored bytes at the path derived from the URL, and that the notification
 * produced an icon from an adaptive app icon.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadManagerTest {

    @Test
    public void downloadsAFileFromTheLocalServerAndTellsItsListeners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Binds the download service up front, before the manager below is obtained.
        LocalServer.bindDownloadService(app);

        String content = "an apk, in a test";
        try (LocalServer server = new LocalServer().answer(200, content)) {
            String url = server.url() + "/files/app.apk";
            // A copy-on-write list, so callbacks from another thread can add to it while the test
            // thread reads it.
            List<String> events = new CopyOnWriteArrayList<>();
            FileDownloadManager manager = FileDownloadManager.getInstance(app);
            manager.addCallback(new DownloadListener() {
                @Override
                public void onDownloadStart(String u) {
                    events.add("start");
                }

                @Override
                public void onDownloadSuccess(String u) {
                    events.add("success " + u);
                }

                @Override
                public void onDownloadFailed(String u) {
                    events.add("failed");
                }
            });
            // An AdaptiveIconDrawable as the app icon makes the notification build its icon from
            // an adaptive icon.
            shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(),
                    new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE), new ColorDrawable(Color.BLUE)));
            manager.download(url, "App", true);
            // Stops waiting on either outcome, so a failed download is reported by the assertion
            // instead of by a hang.
            LocalServer.await(() -> events.stream().anyMatch(e -> e.startsWith("success") || e.equals("failed")));

            // The event list is the failure message, so an unexpected order or a failure shows up
            // in the report.
            assertTrue(events.toString(), events.contains("success " + url));
            assertEquals("start", events.get(0));
            // getFilePath maps the URL to the local file the download was saved to.
            File file = new File(FileDownloadManager.getFilePath(url));
            assertTrue(FileDownloadManager.isFileExists(url));
            assertArrayEquals(content.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
            assertNotNull(manager.icon); // the notification drew the adaptive app icon
        }
    }
}
