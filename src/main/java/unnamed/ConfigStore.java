package unnamed;

import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStore {

    public final PrefStore store = new PrefStore(SceneAdSdk.getApplication(), StringDecoder.decode(""));


    public JSONObject loadConfig() {

        String config = store.getString(StringDecoder.decode(""));
        JSONObject result;
        if (TextUtils.isEmpty(config)) {
            result = new JSONObject();
        } else {
            try {
                result = new JSONObject(config);
            } catch (JSONException e) {
                e.printStackTrace();
                result = null;
            }
        }
        return result;
    }

    public void saveConfig(JSONObject json) {
        store.putString(StringDecoder.decode(""), json.toString());
    }


}
