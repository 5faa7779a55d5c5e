package com.obraren.sceneadsdk.base.common.ad;

import java.util.UUID;

/** One request of an ad position: the position (or product) id, its path and a request id. */
public class SceneAdRequest {

    private final String positionId;
    private final String requestId = UUID.randomUUID().toString();
    private SceneAdPath adPath;
    private int adType;

    public SceneAdRequest(String positionId) {
        this.positionId = positionId;
    }

    /** The position or product id that the request was made with. */
    public String getPositionId() {
        return positionId;
    }

    /** Sets the path that the ad is asked for from. */
    public void setAdPath(SceneAdPath path) {
        this.adPath = path;
    }

    public int getAdType() {
        return adType;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The entrance of the path, or null before one is set. */
    public String getRequestSource() {
        return adPath != null ? adPath.getEntrance() : null;
    }
}
