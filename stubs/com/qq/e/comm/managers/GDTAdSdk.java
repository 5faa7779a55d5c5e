package com.qq.e.comm.managers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Stand-in for the GDT ad network SDK's entry point. The ad service is not rebuilt: every load answers
 * asynchronously on the main looper with "no ad", unless a test has called {@link #setFillForTests}, when
 * it answers with a plain placeholder ad (a title, a description and a solid image).
 */
public class GDTAdSdk {

    public static final int NO_AD = 5004;
    private static boolean fill;
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static void setFillForTests(boolean value) {
        fill = value;
    }

    /** Posts {@code filled} when a test made the network fill, else {@code noAd}. */
    public static void answer(Runnable noAd, Runnable filled) {
        new Handler(Looper.getMainLooper()).post(fill ? filled : noAd);
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    /** A solid placeholder image in the cache folder; its file URL serves as the ad's image URL. */
    public static String placeholderImage(Context context) {
        File file = new File(context.getCacheDir(), "gdt_placeholder.png");
        if (!file.exists()) {
            Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0x3F, 0x7F, 0xBF));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception ignored) {
                return "";
            }
        }
        return "file://" + file.getAbsolutePath();
    }

    public static class GDTAdManager {
        public String getBuyerId() {
            return "";
        }
    }
}
