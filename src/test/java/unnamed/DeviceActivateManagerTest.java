package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.deviceActivate.DeviceActivateBean;
import com.obraren.sceneadsdk.deviceActivate.PrejudgeNatureBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivateManagerTest {

    @Test
    public void prejudgeWaitsForTheAppInFrontThenRetriesOnceAndDeliversTheServersJudgement() throws Exception {
        SceneAdSdk.getParams().setEnableInnerAttribution(true);
        List<PrejudgeNatureBean> results = new CopyOnWriteArrayList<>();
        try (LocalServer server = new LocalServer().answer(500, "{}")) {
            DeviceActivateManager manager = new DeviceActivateManager();
            manager.prejudge(results::add, true);
            Thread.sleep(200);
            assertTrue("nothing is sent before the app is in front", prejudges(server).isEmpty());

            manager.onStateChanged(3);
            LocalServer.await(() -> !results.isEmpty());
            assertEquals("one retry after the first failure", 2, prejudges(server).size());
            assertEquals(500, results.get(0).code);

            server.answer(200, "{\"activityChannel\":\"ch7\",\"isNatureChannel\":false,\"attributionStatus\":3}");
            manager.prejudge(results::add, true);
            LocalServer.await(() -> results.size() == 2);
            PrejudgeNatureBean judged = results.get(1);
            assertEquals(200, judged.code);
            assertEquals("ch7", judged.activityChannel);
            assertFalse(judged.isNatureChannel);
            assertTrue("a non-natural device may act before the agreement", judged.doAfterAgreed);
            assertFalse(manager.isNatureChannel());
            assertEquals("ch7", manager.getActivityChannel());
            assertEquals(3, prejudges(server).size());
        }
    }

    @Test
    public void afterTheStartTheAcceptedAgreementSendsTheActivationAndItsListenerGetsTheChannel() throws Exception {
        SceneAdSdk.getParams().setEnableInnerAttribution(true);
        List<DeviceActivateBean> activated = new CopyOnWriteArrayList<>();
        try (LocalServer server = new LocalServer().answer(200, "{\"activityChannel\":\"ch9\",\"isNatureChannel\":true}")) {
            DeviceActivateManager manager = DeviceActivateManager.getInstance();
            manager.activate(3, activated::add);
            manager.onAgreedChanged(true);
            LocalServer.await(() -> !activated.isEmpty());
            assertEquals(200, activated.get(0).code);
            assertEquals("ch9", manager.getActivityChannel());
            assertEquals(1, server.requests.stream().filter(r -> r.startsWith("POST /attribution_service"
                    + DeviceActivateRequest.PATH)).count());
        } finally {
            DeviceActivateManager.instance = null;
        }
    }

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
