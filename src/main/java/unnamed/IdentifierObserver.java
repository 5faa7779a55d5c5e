/*
 * Content observer that, on any change notification, reports its fixed identifier type and
 * identifier to a callback, or logs an error when no callback is set.
 */
package unnamed;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver extends ContentObserver {

    public IdentifierCallback client;

    public int identifierType;

    public String identifier;

    public static final String TAG = "VMS_IDLG_SDK_Observer";

    public IdentifierObserver(IdentifierCallback client, int identifierType, String identifier) {
        // No Handler is passed, so onChange runs directly when a change is dispatched instead of
        // being posted to a looper.
        super(null);
        this.client = client;
        this.identifierType = identifierType;
        this.identifier = identifier;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            client.onIdentifierChanged(this.identifierType, this.identifier);
        } else {
            Log.e(TAG, "mIdentifierIdClient is null");
        }
    }

}
