/*
 * Drives DeviceActivateManager against a LocalServer. The server records each request as a string
 * that starts with its method and path, and it answers with the code and body last given to
 * answer. Prejudge requests wait for the state change, retry once after a failure and then report
 * the server's judgement. Activation is sent once the agreement is accepted, either directly or
 * through the AdGate dialog. Tests that use getInstance clear the static instance fields in
 * finally, so the next test starts from a new manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import com.obraren.sceneadsdk.deviceActivate.DeviceActivateBean;
import com.obraren.sceneadsdk.deviceActivate.PrejudgeNatureBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivateManagerTest {

    @Test
    public void prejudgeWaitsForTheAppInFrontThenRetriesOnceAndDeliversTheServersJudgement() throws Exception {
        List<PrejudgeNatureBean> results = new CopyOnWriteArrayList<>();
        try (LocalServer server = new LocalServer().answer(500, "{}")) {
            DeviceActivateManager manager = new DeviceActivateManager();
            // The prejudge is only queued here; the manager has not yet seen the state that lets
            // it send.
            manager.prejudge(results::add, true);
            // Gives any premature request time to reach the server, so the empty check below is
            // meaningful.
            Thread.sleep(200);
            assertTrue("nothing is sent before the app is in front", prejudges(server).isEmpty());

            // In this flow, state 3 is what releases the queued prejudge.
            manager.onStateChanged(3);
            LocalServer.await(() -> !results.isEmpty());
            // Both the first attempt and its single retry get the 500 answer, and then the
            // listener is called with code 500 rather than the manager retrying again.
            assertEquals("one retry after the first failure", 2, prejudges(server).size());
            assertEquals(500, results.get(0).code);

            // Later requests get a 200 with a judgement body, and this second prejudge is sent
            // without another state change.
            server.answer(200, "{\"activityChannel\":\"ch7\",\"isNatureChannel\":false,\"attributionStatus\":3}");
            manager.prejudge(results::add, true);
            LocalServer.await(() -> results.size() == 2);
            PrejudgeNatureBean judged = results.get(1);
            assertEquals(200, judged.code);
            assertEquals("ch7", judged.activityChannel);
            assertFalse(judged.isNatureChannel);
            // isNatureChannel false in the answer leads to doAfterAgreed true, and the manager
            // keeps the channel and the flag for later reads.
            assertTrue("a non-natural device may act before the agreement", judged.doAfterAgreed);
            assertFalse(manager.isNatureChannel());
            assertEquals("ch7", manager.getActivityChannel());
            // Three prejudges in all: two from the failed round and one from this successful
            // round, which needs no retry.
            assertEquals(3, prejudges(server).size());
        }
    }

    @Test
    public void afterTheStartTheAcceptedAgreementSendsTheActivationAndItsListenerGetsTheChannel() throws Exception {
        List<DeviceActivateBean> activated = new CopyOnWriteArrayList<>();
        try (LocalServer server = new LocalServer().answer(200, "{\"activityChannel\":\"ch9\",\"isNatureChannel\":true}")) {
            DeviceActivateManager manager = DeviceActivateManager.getInstance();
            // The listener is registered before the agreement arrives; the request goes out only
            // after onAgreedChanged(true).
            manager.activate(3, activated::add);
            manager.onAgreedChanged(true);
            LocalServer.await(() -> !activated.isEmpty());
            assertEquals(200, activated.get(0).code);
            assertEquals("ch9", manager.getActivityChannel());
            // Exactly one activation POST shows that the agreement change sends it once.
            assertEquals(1, server.requests.stream().filter(r -> r.startsWith("POST /attribution_service"
                    + DeviceActivateRequest.PATH)).count());
        } finally {
            // Resets the singleton so later tests do not reuse this manager or its channel.
            DeviceActivateManager.instance = null;
        }
    }

    @Test
    public void acceptingAdGatesAgreementCallsBackAndSendsTheActivationOnce() throws Exception {
        // Set before getInstance, so it is in place when the manager below is created.
        AttributionConfig.getInstance().update(true, false);
        List<String> calls = new CopyOnWriteArrayList<>();
        try (LocalServer server = new LocalServer().answer(200, "{\"activityChannel\":\"ch5\",\"isNatureChannel\":true}")) {
            DeviceActivateManager manager = DeviceActivateManager.getInstance();
            // The gate is exercised only once the manager reports that it has resumed and has
            // permission.
            LocalServer.await(() -> manager.resumed && manager.permissionGranted);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdGate.getInstance().tryShowAd(activity, new AdShowCallback() {
                @Override
                public void onContinue() {
                    calls.add("continue");
                }

                @Override
                public void onDialogEvent(int event) {
                    calls.add("dialog " + event);
                }
            });
            LocalServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            // Showing the dialog reports event 0 alone; nothing continues before the dialog is
            // answered.
            assertEquals(List.of("dialog 0"), calls);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the click work posted to the main looper before the callbacks are checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Accepting reports event 1 and then continues.
            assertEquals(List.of("dialog 0", "dialog 1", "continue"), calls);
            // Waiting for the activation bean avoids racing the request count below.
            LocalServer.await(() -> manager.getActivateBeanValue() != null);
            assertEquals(1, server.requests.stream().filter(r -> r.startsWith("POST /attribution_service"
                    + DeviceActivateRequest.PATH)).count());
        } finally {
            AdGate.instance = null;
            DeviceActivateManager.instance = null;
        }
    }

    /**
     * Keeps only the recorded POSTs to the prejudge path, so activation and other requests do not
     * affect the counts.
     */
    private static List<String> prejudges(LocalServer server) {
        List<String> list = new java.util.ArrayList<>();
        for (String r : server.requests) {
            if (r.startsWith("POST /attribution_service" + AttributionRequest.PATH_PREJUDGE)) {
                list.add(r);
            }
        }
        return list;
    }
}
