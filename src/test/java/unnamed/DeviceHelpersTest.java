/*
 * Runs unrelated device helpers under Robolectric, with each test building what it needs from the
 * application or a fresh Activity. It covers the loading dialog, account sync setup, temp file
 * cleanup, style-dependent permission resources and wakeup flags. It also covers clipboard
 * reading, device id fallback through the shared DeviceIdCache, and PermissionPresenter, which
 * sends item JSON and declines to open settings once its context reference is cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Color;
import android.view.LayoutInflater;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.test.rommatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {

    @Test
    public void loadingDialogShowsItsProgressDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        // Both the dialog and its inner loading dialog must be showing for the two checks below.
        dialog.showLoadingDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.isLoadingDialogShow());
    }

    @Test
    public void syncIsTurnedOnForTheAppAccount() {
        // Both sync settings checked below are read back for the account name passed here, with
        // the fixed account type and authority.
        SyncAccountHelper.enableSync("me", RuntimeEnvironment.getApplication());
        Account account = new Account("me", "com.obraren.callshow.account");
        assertTrue(ContentResolver.getSyncAutomatically(account, "com.obraren.callshow.sync"));
        assertEquals(1, ContentResolver.getIsSyncable(account, "com.obraren.callshow.sync"));
    }

    @Test
    public void tempFileCleanerDeletesTheFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plugin.apk.temp");
        assertTrue(file.createNewFile());
        // The file was just created, so a false exists() afterwards shows that the cleaner deleted
        // it.
        TempFileCleaner.getInstance().cleanUpFile(file);
        assertFalse(file.exists());
    }

    @Test
    public void permissionGuideResourcesFollowTheStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Style 2 has its own authorized icon; an unknown style such as 42 falls back to the
        // default one.
        assertEquals(R.mipmap.ic_state_authorized_style2, PermissionResMapper.getAuthorizedStateRes(2));
        assertEquals(R.mipmap.ic_state_authorized, PermissionResMapper.getAuthorizedStateRes(42));
        // Checked by resolving the resource, so an id that points at nothing would fail here.
        assertNotNull(activity.getDrawable(PermissionResMapper.getUnauthorizedStateRes(8)));
        assertNotNull(LayoutInflater.from(activity).inflate(PermissionResMapper.getItemLayout(3), null));
        // State 1 shown as authorized maps to the colour #00ACFF.
        assertEquals(Color.parseColor("#00ACFF"), PermissionResMapper.getStateColor(1, true));
    }

    @Test
    public void wakeupIsRememberedAndMobIsSwitched() {
        MultiWakeupFunction wakeup = new MultiWakeupFunction();
        // Starts false; only the umengWakeup callback flips it.
        assertFalse(wakeup.isUMeng());
        wakeup.umengWakeup.onWakeup();
        assertTrue(wakeup.isUMeng());
        // setEnable passes the flag on to mobWakeup.
        wakeup.setEnable(true);
        assertTrue(wakeup.mobWakeup.enabled);
    }

    @Test
    public void clipboardWithoutTextGivesNoText() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // A raw URI clip has no text, so the helper returns null instead of the URI.
        clipboard.setPrimaryClip(android.content.ClipData.newRawUri("Label", android.net.Uri.parse("content://media/1")));
        assertEquals(null, ClipboardHelper.getClipboardText(app));
    }

    @Test
    public void fallbackResolverGivesTheSerialWhenOnlyTheSerialIsAsked() {
        DeviceIdCache cache = AdConfigManager.getInstance().getDeviceIdCache();
        // The shared cache is primed with a marker, a udid and a serial before resolving.
        cache.setSerialMarker("marker");
        cache.setUdid("udid-1");
        cache.setSerial("sn-1");
        // Every direct source returns an empty string, so the result has to come from the cache;
        // hashToUdid returns its input unchanged.
        DeviceIdentity identity = new DeviceIdResolver() {
            @Override public int getIdType() { return 1; }
            @Override public String getImei() { return ""; }
            @Override public String getSerial() { return ""; }
            @Override public String getUdid() { return ""; }
            @Override public String hashToUdid(String serial) { return serial; }
        }.getDeviceIdentity(RuntimeEnvironment.getApplication());
        // Cleared before the assertions, so a failing check cannot leave values in the shared
        // cache for other tests.
        cache.setSerialMarker(null);
        cache.setUdid(null);
        cache.setSerial(null);
        // The SN type and the cached serial come back, not the cached udid.
        assertEquals(com.huawei.hianalytics.c.b.SN, identity.type);
        assertEquals("sn-1", identity.id);
    }

    @Test
    public void presenterSendsTheItemsWithTheirStateToThePage() throws Exception {
        java.util.List<Object[]> sent = new java.util.ArrayList<>();
        PermissionPresenter presenter = new PermissionPresenter(RuntimeEnvironment.getApplication(), sent::add);
        AppItem item = new AppItem();
        item.setKey("com.example.game");
        item.setState("unknown");
        presenter.setItems(new java.util.ArrayList<>(java.util.Collections.singletonList(item)));
        // The sender gets an Object[] whose second element is the items as a JSON array string.
        org.json.JSONArray items = new org.json.JSONArray((String) sent.get(0)[1]);
        assertEquals("com.example.game", items.getJSONObject(0).getString("key"));
        // The unknown state is replaced before sending; the test only requires the sent state to
        // differ.
        assertFalse("unknown".equals(items.getJSONObject(0).getString("state")));
        presenter.release();
    }

    @Test
    public void presenterOpensNoSettingsWhenItsContextIsGone() {
        PermissionPresenter presenter = new PermissionPresenter(RuntimeEnvironment.getApplication(), (Object... args) -> { });
        // Clearing the reference leaves the presenter without a context, as after garbage
        // collection.
        presenter.contextRef.clear();
        presenter.openAppSettings();
        // No started activity means openAppSettings returned without launching anything.
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
