package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The authenticator of the app's sync account ({@link SyncAccountHelper}): the system binds it to reach
 * {@link AccountAuthenticatorStub}.
 */
public class AccountAuthenticatorService extends Service {
    private AccountAuthenticatorStub authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new AccountAuthenticatorStub(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
