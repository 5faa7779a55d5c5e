/*
 * Carries an app id, a token and a scene id as public fields, filled by the three-argument
 * constructor or written directly, since there are no setters.
 */
package unnamed;

public class AdKeyInfo {

    public String appId;
    public String token;
    public String sceneId;

    public AdKeyInfo(String appId, String token, String sceneId) {
        this.appId = appId;
        this.token = token;
        this.sceneId = sceneId;
    }

    public AdKeyInfo() {
    }

    public String getToken() {
        return token;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getAppId() {
        return appId;
    }
}
