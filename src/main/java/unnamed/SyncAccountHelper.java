package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class SyncAccountHelper {
    public static final String logTag = StringDecoder.decode("");

    public static final String accountPassword = StringDecoder.decode("");

    /**
     * Create a new dummy account for the sync adapter
     *
     * @param context The application context
     */
    public static void addAccount(Context context)
    {
        String accountType = context.getString(R.string.account_type);
        LogUtils.loge(logTag, accountType);
        AccountManager accountManager = (AccountManager) context.getSystemService(StringDecoder.decode(""));
        int count = accountManager.getAccountsByType(accountType).length;

        if (count > 0) {
            LogUtils.loge(logTag, StringDecoder.decode(""));
            return;
        }

        String accountName = AppInfoUtils.getAppLabel(context, context.getPackageName());

        // Create the account type and default account
        Account newAccount = new Account(accountName, accountType);

        // Add the account and account type
        accountManager.addAccountExplicitly(newAccount, accountPassword, new Bundle());
    }

    public static void enableSync(String username, Context context) {
        String accountType = context.getString(R.string.account_type);
        Account account = new Account(username, accountType);
        String authority = context.getString(R.string.content_authority);
        ContentResolver.setIsSyncable(account, authority, 1);
        ContentResolver.setSyncAutomatically(account, authority, true);
        ContentResolver.addPeriodicSync(
                account,
                authority,
                new Bundle(),
                1L);
    }


}
