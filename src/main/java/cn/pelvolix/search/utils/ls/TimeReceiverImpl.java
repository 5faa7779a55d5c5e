/*
 * Turns one system broadcast into a time refresh on a ScreenUpdater. register builds the receiver
 * once and listens for a single action. unregister removes it and drops the listener, after which
 * matched broadcasts do nothing.
 */
package cn.pelvolix.search.utils.ls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import unnamed.ScreenReceiver;
import unnamed.ScreenUpdater;
import unnamed.StringDecoder;

public class TimeReceiverImpl implements ScreenReceiver {
    private ScreenUpdater listener;
    private BroadcastReceiver receiver;

    public TimeReceiverImpl(ScreenUpdater listener) {
        this.listener = listener;
    }

    @Override
    public void unregister(Context context) {
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }

        listener = null;
    }

    @Override
    public void register(final Context context) {
        // A second register call returns here, so the same receiver is never registered twice.
        if (receiver != null) {
            return;
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Null intents and empty actions are dropped before the comparison runs.
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                if (StringDecoder.decode("").equals(action)) {
                    // The listener is checked on every broadcast because unregister may have
                    // cleared it while a delivery was still pending.
                    if (listener != null) {
                        listener.updateTime();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        context.registerReceiver(receiver, intentFilter);
    }
}
