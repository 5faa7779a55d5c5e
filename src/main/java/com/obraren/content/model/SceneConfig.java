package com.obraren.content.model;

import java.io.Serializable;

/** A content scene's config from the server: the place that the scene shows. */
public class SceneConfig implements Serializable {
    public String placeId;
}
