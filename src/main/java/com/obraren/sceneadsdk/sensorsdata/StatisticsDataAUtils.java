package com.obraren.sceneadsdk.sensorsdata;

import android.os.Build;
import android.view.Surface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Helpers of the statistics' common properties. */
public final class StatisticsDataAUtils {

    private StatisticsDataAUtils() {
    }

    /** The device's maker. */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** Copies every property of {@code source} into {@code dest}. */
    public static void mergeJSONObject(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, source.get(key));
        }
    }

    /** The screen's height in its natural orientation. */
    public static int getNaturalHeight(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? width : height;
    }

    /** The screen's width in its natural orientation. */
    public static int getNaturalWidth(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? height : width;
    }
}
