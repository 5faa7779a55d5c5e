/*
 * Static helpers for the overlay permission and ringtones. setRingtone first has insertRingtone
 * add the file to the audio media store, and only a non-null content URI is then made the default
 * ringtone. Both swallow failures, printing the stack trace and returning false or null.
 */
package com.obraren.callshow.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

public class SystemUtil {

    /**
     * 主题没有文件时悬浮窗用默认背景，前提是能显示悬浮窗
     */
    public static boolean canUseDefaultBackground(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 把铃声文件登记到媒体库并设为系统来电铃声（需要修改系统设置的权限）
     */
    public static boolean setRingtone(Context context, String path) {
        Uri uri = insertRingtone(context, path);
        if (uri == null) {
            return false;
        }
        try {
            // Any exception here, such as a SecurityException, yields false; the media store entry
            // inserted just before is left in place.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 把铃声文件登记到媒体库，返回它的地址；失败时为 null
     */
    public static Uri insertRingtone(Context context, String path) {
        // Null or empty paths, missing files and directories return null before the media store is
        // touched.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        File file = new File(path);
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.TITLE, file.getName());
            // The MIME type is fixed, whatever format the file holds.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp4");
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
            // From Android 10 the entry goes under the Ringtones folder and its bytes are copied
            // in below; earlier versions instead point DATA at the existing file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
            } else {
                values.put(MediaStore.MediaColumns.DATA, path);
            }
            Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // If the copy fails, the catch returns null though the entry was already
                    // created.
                    Files.copy(file.toPath(), out);
                }
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
