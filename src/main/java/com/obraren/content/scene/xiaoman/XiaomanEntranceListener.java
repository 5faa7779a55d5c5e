package com.obraren.content.scene.xiaoman;

import com.android.volley.VolleyError;

/** Told the xiaoman entrance, or why there is none. */
public interface XiaomanEntranceListener {
    void onSuccess(XiaomanEntrance entrance);

    void onError(VolleyError error);
}
