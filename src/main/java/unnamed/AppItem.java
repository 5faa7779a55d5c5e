/*
 * A plain record of an app whose key is read back as the package name. toJson writes only key,
 * value and state, so the scene position and tag never reach the JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** An app that a web page lists (key = package name) with its install state. */
public class AppItem {
    public String key;
    public String value;
    public String state;
    public String scenePosition;
    public String sceneTag;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPackageName() {
        return key;
    }

    /**
     * Writes the same state field as setState, so whichever setter runs last wins.
     */
    public void setStatus(String status) {
        this.state = status;
    }

    public String getScenePosition() {
        return scenePosition;
    }

    public String getSceneTag() {
        return sceneTag;
    }

    /**
     * JSONObject.put with a null value removes the key, so null fields are absent from the result
     * rather than written as null.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("key", key);
        json.put("value", value);
        json.put("state", state);
        return json;
    }
}
