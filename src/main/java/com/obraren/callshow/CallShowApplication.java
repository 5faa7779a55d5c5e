package com.obraren.callshow;

import android.app.Application;

/** The program's start: the parts that the app starts once when its process starts. */
public class CallShowApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        com.test.rommatch.util.Utils.init(this);
    }
}
