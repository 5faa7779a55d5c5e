package com.obraren.content.module;

import com.obraren.content.scene.xiaoman.XiaomanEntrance;

/** The app's xiaoman scene module: an entrance for the place. */
public class XiaomanSceneModule implements IXiaomanSceneModule {
    @Override
    public XiaomanEntrance loadEntrance(String placeId) {
        return new XiaomanEntrance(placeId);
    }
}
