package com.obraren.content.scene.xiaoman;

/** The entrance of the xiaoman scene for one place. */
public class XiaomanEntrance {
    public final String placeId;

    public XiaomanEntrance(String placeId) {
        this.placeId = placeId;
    }
}
