/*
 * Turns a JSON response into a list of ad entries. A string field is read by a decoded key and
 * decrypted with AESUtils, and the plaintext is parsed as a JSON array whose objects each supply a
 * name, an id and an address. The string overload only parses its input and hands it to the
 * JSONObject overload. Any failure on that path returns null instead of throwing: malformed JSON,
 * a missing or empty field, a decryption error or empty plaintext. Callers must null-check the
 * result.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obraren.sceneadsdk.encode.AESUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 用于解析广告配置数据
 */
public final class AdConfigEntry {

    /**
     * 广告名字
     */
    public String adName;
    /**
     * 广告id
     */
    public String adId;
    /**
     * 广告地址
     */
    public String adUrl;

    public String getAdName() {
        return adName;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdUrl() {
        return adUrl;
    }

    @Nullable
    public static List<AdConfigEntry> parseList(String str) {
        try {
            return parseList(new JSONObject(str));
        } catch (JSONException ignored) {
            return null;
        }
    }

    @Nullable
    public static List<AdConfigEntry> parseList(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        // optString returns an empty string for a missing key, so a missing field gets the same
        // null result as an empty one.
        String msg = jsonObject.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(msg)) {
            return null;
        }

        String adConfigData = null;
        try {
            adConfigData = AESUtils.decrypt(msg);
        } catch (Exception ignored) {
        }

        if (TextUtils.isEmpty(adConfigData)) {
            return null;
        }

        try {
            JSONArray jsonArray = new JSONArray(adConfigData);
            List<AdConfigEntry> configEntries = new ArrayList<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {

                AdConfigEntry adConfigEntry = new AdConfigEntry();
                // Elements that are not JSON objects are skipped, so the list can be shorter than
                // the array. An empty array gives an empty list, not null.
                JSONObject jsonObj = jsonArray.optJSONObject(i);
                if (jsonObj != null) {
                    adConfigEntry.adName = jsonObj.optString(StringDecoder.decode(""));
                    adConfigEntry.adId = jsonObj.optString(StringDecoder.decode(""));
                    adConfigEntry.adUrl = jsonObj.optString(StringDecoder.decode(""));
                    configEntries.add(adConfigEntry);
                }
            }

            return configEntries;
        } catch (JSONException e) {
            return null;
        }
    }
}
