/*
 * Checks that statistics calls end up either in LocalEventStore's "events" table or as uploads
 * seen by a LocalServer. storedEvents reads back the stored JSON text for one event name.
 * Asynchronous paths are awaited before reading: stream reports by queueing a latch task behind
 * them, and uploads by polling the server's request log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;

import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SdkStatsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Queries the events table by name and returns the data column of every matching row in row
     * order. The cursor is closed by try-with-resources.
     */
    private List<String> storedEvents(String name) {
        List<String> data = new ArrayList<>();
        try (Cursor cursor = LocalEventStore.getInstance(app).getReadableDatabase()
                .query("events", new String[]{"data"}, "name = ?", new String[]{name}, null, null, null)) {
            while (cursor.moveToNext()) {
                data.add(cursor.getString(0));
            }
        }
        return data;
    }

    @Test
    public void facadeEventGoesWithItsChannelToTheStatistics() {
        SdkFacade.getInstance().setChannel("store-7");
        // The stored row must carry this count of 2 and also the channel set just before.
        SdkFacade.getInstance().trackEvent("facade_event", 2);

        List<String> events = storedEvents("facade_event");
        assertTrue(events.toString(), events.stream().anyMatch(data -> data.contains("\"count\":2")
                && data.contains("\"channel\":\"store-7\"")));
    }

    @Test
    public void streamEventOfAnAdReachesTheStatistics() throws InterruptedException {
        // The report is handled through EventReportExecutor. The latch task is submitted after it,
        // so once the latch opens, earlier tasks have run, provided the executor runs tasks in
        // submission order.
        new EventReportTask("ad-42", "oper", "click", "req-1", app).reportStreamEvent();
        CountDownLatch done = new CountDownLatch(1);
        EventReportExecutor.submit(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        // Rows are stored under the name "oper". The id, the name "click", the request id as
        // extra, and the value "request" must all appear together in one row.
        List<String> events = storedEvents("oper");
        assertTrue(events.toString(), events.stream().anyMatch(data -> data.contains("\"id\":\"ad-42\"")
                && data.contains("\"name\":\"click\"") && data.contains("\"extra\":\"req-1\"")
                && data.contains("\"value\":\"request\"")));
    }

    /**
     * Counts the recorded requests whose text mentions bg_event, that is, the uploads of that
     * event.
     */
    private static long uploads(LocalServer server) {
        return server.requests.stream().filter(request -> request.contains("bg_event")).count();
    }

    @Test
    public void failedStatsGoOutAgainWhenTheAppGoesToTheBackground() throws Exception {
        // Registering first means a later move to the background triggers a flush of failed stats.
        SceneStatsFlusher.getInstance(app).registerFlushOnBackground();
        try (LocalServer server = new LocalServer().answer(500, "{}")) {
            // The first upload gets a 500, so it counts as failed and is kept for another try.
            StatExecutor.getInstance().execUpload(app, "bg_event", new JSONObject());
            LocalServer.await(() -> uploads(server) == 1);
            server.answer(200, "{}");

            // Each poll builds, pauses and stops a fresh activity to send the app to the
            // background, repeating until the second upload has arrived.
            LocalServer.await(() -> {
                Robolectric.buildActivity(Activity.class).setup().pause().stop();
                return uploads(server) == 2;
            });
            assertEquals(2, uploads(server));
        }
    }
}
