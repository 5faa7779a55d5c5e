package com.obraren.sceneadsdk.encode;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The encodings of the SDK's requests: request bodies in Base64, signatures and ids as MD5 hex. */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    /** The signature of an open (unsigned-user) request header. */
    public static String signOpenHeader(JSONObject header) {
        return md5(String.valueOf(header));
    }

    /** The signature of a request header. */
    public static String signHeader(JSONObject header) {
        return md5(String.valueOf(header));
    }

    /** A device id as sent to the server. */
    public static String encodeDeviceId(String value) {
        return md5(value);
    }

    /** A name made of a URL, for files. */
    public static String fileNameOfUrl(String value) {
        return md5(value);
    }

    /** A request body as sent to the server. */
    public static String encode(JSONObject body) {
        return Base64.encodeToString(String.valueOf(body).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The same, for a device with the shield SDK. */
    public static String encodeWithShield(JSONObject body) {
        return encode(body);
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
