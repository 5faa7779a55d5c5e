/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding under one fixed key. The
 * cipher bytes are carried as Base64 without line breaks, so encrypt's output is exactly decrypt's
 * input.
 */
package com.obraren.sceneadsdk.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES (ECB, PKCS5) of the SDK's secret fields, as Base64 text. */
public final class AESUtils {

    /**
     * The key is 16 ASCII bytes, which selects AES-128.
     */
    private static final byte[] KEY = "sceneadsdk.aes16".getBytes(StandardCharsets.UTF_8);

    private AESUtils() {
    }

    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        // Text that encrypt did not produce fails in Base64 decoding or in unpadding and throws to
        // the caller.
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
