package com.obraren.sceneadsdk.base.common.ad;

/** Where an ad was asked for: the entrance and the source of the request. */
public class SceneAdPath {

    private final String entrance;
    private final String source;

    public SceneAdPath(String entrance, String source) {
        this.entrance = entrance;
        this.source = source;
    }

    /** The entrance. */
    public String getEntrance() {
        return entrance;
    }

    /** The source. */
    public String getSource() {
        return source;
    }
}
