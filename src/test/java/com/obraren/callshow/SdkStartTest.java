/*
 * Tests CallShowApplication.startSdkChecks, which returns a ParamsNode holding check results in
 * two lists, primaryParams and hiddenParams. The lock-screen service is looked up through
 * ServiceManager. Each test therefore registers either a stub module or the EmptyService before
 * the call, and restore puts the EmptyService and a null content id back afterwards.
 */
package com.obraren.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obraren.content.ContentLSFragment;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.IModuleLSService;
import com.obraren.sceneadsdk.base.services.function.ls.LSContainer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdConfigItem;
import unnamed.ParamsNode;
import unnamed.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    /** A lock-screen module that is present and on. */
    static class LockScreenModule implements IModuleLSService {
        /**
         * Filled in by the code under test; the first test reads the content placed here.
         */
        LSContainer container;

        @Override
        public boolean isEnable() {
            return true;
        }

        @Override
        public void setLSContainer(LSContainer container) {
            this.container = container;
        }
    }

    @After
    public void restore() {
        // Resets the shared registrations, so a module registered in one test never reaches the
        // next.
        ServiceManager.registerService(IModuleLSService.class, new IModuleLSService.EmptyService());
        SceneAdSdk.getParams().setLockScreenContentId(null);
    }

    @Test
    public void startRegistersTheLockScreenAndChecksItsContentId() {
        LockScreenModule module = new LockScreenModule();
        ServiceManager.registerService(IModuleLSService.class, module);
        SceneAdSdk.getParams().setLockScreenContentId("ls-7");

        ParamsNode checks = CallShowApplication.startSdkChecks(RuntimeEnvironment.getApplication());

        assertTrue(module.container.getContent() instanceof ContentLSFragment);
        // With the module present, the last two primary entries are the content id and a state
        // entry whose intValue is 100.
        AdConfigItem state = checks.primaryParams.get(checks.primaryParams.size() - 1);
        assertEquals(100, state.intValue);
        assertEquals("ls-7", checks.primaryParams.get(checks.primaryParams.size() - 2).value);
    }

    @Test
    public void withoutALockScreenModuleTheCheckRecordsItMissing() {
        ServiceManager.registerService(IModuleLSService.class, new IModuleLSService.EmptyService());
        ParamsNode checks = CallShowApplication.startSdkChecks(RuntimeEnvironment.getApplication());

        // With only the EmptyService registered, one primary entry and at least two hidden ones
        // are expected.
        assertEquals(1, checks.primaryParams.size());
        assertTrue(checks.hiddenParams.size() >= 2);
    }

    /** Each ad network without its SDK's fields is recorded missing, and the summary names them all. */
    @Test
    public void theAdNetworkCheckRecordsEveryNetworkAndItsSummary() {
        ParamsNode checks = CallShowApplication.startSdkChecks(RuntimeEnvironment.getApplication());

        // The first primary entry sums up the ad networks: intValue is -1 and value joins the
        // missing ones with commas. The hidden list is expected to hold Baidu, the fourth name, at
        // index 3.
        AdConfigItem summary = checks.primaryParams.get(0);
        assertEquals(-1, summary.intValue);
        assertEquals("GDT,CSJ,KuaiShou,Baidu", summary.value);
        assertEquals("Baidu", checks.hiddenParams.get(3).key);
    }
}
