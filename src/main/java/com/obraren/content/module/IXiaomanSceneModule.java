package com.obraren.content.module;

import com.obraren.content.scene.xiaoman.XiaomanEntrance;

/** Makes the entrance of the xiaoman scene for a place. */
public interface IXiaomanSceneModule {
    XiaomanEntrance loadEntrance(String placeId);
}
