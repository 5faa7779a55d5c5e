package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.content.ContentResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {

    @Test
    public void loadingDialogShowsItsProgressDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        dialog.showLoadingDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.isLoadingDialogShow());
    }

    @Test
    public void syncIsTurnedOnForTheAppAccount() {
        SyncAccountHelper.enableSync("me", RuntimeEnvironment.getApplication());
        Account account = new Account("me", "com.obraren.callshow.account");
        assertTrue(ContentResolver.getSyncAutomatically(account, "com.obraren.callshow.sync"));
        assertEquals(1, ContentResolver.getIsSyncable(account, "com.obraren.callshow.sync"));
    }
}
