package com.obraren.sceneadsdk.adcore.ad.loader.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** The ids of one network that the server sends. */
public class AdSourceIDConfig {

    public String appId;
    public String appKey;
    public String appSecret;

    /** The ids that are set, in order. */
    public List<String> toList() {
        List<String> keys = new ArrayList<>();
        for (String key : new String[]{appId, appKey, appSecret}) {
            if (!TextUtils.isEmpty(key)) {
                keys.add(key);
            }
        }
        return keys;
    }

    @Override
    public String toString() {
        return "AdSourceIDConfig{" + appId + ", " + appKey + ", " + appSecret + "}";
    }
}
