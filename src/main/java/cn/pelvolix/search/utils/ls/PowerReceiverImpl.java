/*
 * Turns system broadcasts into battery refreshes on a ScreenUpdater. register builds one
 * BroadcastReceiver, listens for three actions and does nothing more while that receiver exists.
 * One matched action asks the updater for a new charge level and another for a new charge icon;
 * actions matching neither comparison are ignored. unregister removes the receiver and drops the
 * listener, so a later register creates a fresh receiver whose updates reach no one.
 */
package cn.pelvolix.search.utils.ls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.ScreenReceiver;
import unnamed.ScreenUpdater;
import unnamed.StringDecoder;

public class PowerReceiverImpl implements ScreenReceiver {
    private ScreenUpdater listener;
    private BroadcastReceiver receiver;

    public PowerReceiverImpl(ScreenUpdater listener) {
        this.listener = listener;
    }

    @Override
    public void unregister(Context context) {
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
            // Clearing the field lets a later register pass its guard and build a new receiver.
            receiver = null;
        }

        listener = null;
    }

    @Override
    public void register(final Context context) {
        if (receiver != null) {
            return;
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // A broadcast without an action cannot match either branch, and this early return
                // keeps the equals calls below from running on null.
                if (intent.getAction() == null) {
                    return;
                }

                String action = intent.getAction();
                if (action.equals(StringDecoder.decode(""))) {
                    intent.getIntExtra(StringDecoder.decode(""), -1);
                    if (listener != null) {
                        listener.updateChargeLevel();
                    }
                } else if (action.equals(StringDecoder.decode(""))) {
                    if (listener != null) {
                        listener.updateChargeIcon();
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        // The receiver's own listener check means a broadcast that arrives after unregister has
        // cleared the listener does nothing.
        context.registerReceiver(receiver, intentFilter);
    }
}
