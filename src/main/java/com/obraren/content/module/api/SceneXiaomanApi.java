package com.obraren.content.module.api;

import android.content.Context;

import com.obraren.content.scene.xiaoman.XiaomanEntranceListener;
import com.obraren.content.scene.xiaoman.XiaomanFragment;

/** What a host app asks of the xiaoman scene. */
public interface SceneXiaomanApi {
    void getEntrance(Context context, XiaomanEntranceListener entranceListener);

    XiaomanFragment getFragment();

    void startActivity(Context context);
}
