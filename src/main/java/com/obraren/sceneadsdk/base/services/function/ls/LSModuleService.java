package com.obraren.sceneadsdk.base.services.function.ls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obraren.sceneadsdk.base.services.IModuleLSService;

/**
 * The SDK's lock-screen module: on, it keeps the lock screen's container and, each time the screen turns off,
 * opens {@link LSActivity} to show it.
 */
public final class LSModuleService implements IModuleLSService {

    private LSContainer container;

    public LSModuleService(Context context) {
        final Context app = context.getApplicationContext();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (container != null) {
                    app.startActivity(new Intent(app, LSActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public boolean isEnable() {
        return true;
    }

    @Override
    public void setLSContainer(LSContainer container) {
        this.container = container;
    }

    LSContainer getLSContainer() {
        return container;
    }
}
