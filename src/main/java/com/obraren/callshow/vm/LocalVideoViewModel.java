/*
 * Sets a local video as the call-show theme on a background thread and reports the outcome through
 * two LiveData. applyTheme hands the work to AsyncTask's shared pool. A successful apply posts
 * true to themeSetFinishResult, and a failed one posts false to themeSetResult. apply copies the
 * video into the theme store's path and marks the theme as downloaded. It then saves the theme for
 * each chosen contact or as the current theme. When asked, it turns the video's sound into a ring
 * file and sets that as the device ringtone or as each contact's custom ringtone.
 */
package com.obraren.callshow.vm;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.callshow.data.model.ContactInfo;
import com.obraren.callshow.data.model.ThemeData;
import com.obraren.callshow.util.SystemUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import unnamed.FileHelper;
import unnamed.Logger;
import unnamed.RingConverter;
import unnamed.ThemeFileUtil;
import unnamed.ThemeStore;

/**
 * 把本地视频设为来电秀：复制视频到主题文件，存为当前主题或所选联系人的主题；铃声随主题时把视频的声音设为铃声
 */
public class LocalVideoViewModel extends ViewModel {

    private final MutableLiveData<Boolean> themeSetResult = new MutableLiveData<>();

    private final MutableLiveData<Boolean> themeSetFinishResult = new MutableLiveData<>();

    /** 设置失败时为 false */
    public LiveData<Boolean> themeSetResult() {
        return themeSetResult;
    }

    /** 全部设置完成时为 true */
    public LiveData<Boolean> themeSetFinishResult() {
        return themeSetFinishResult;
    }

    public void applyTheme(Activity activity, ThemeData theme, boolean withRing) {
        applyTheme(activity, theme, withRing, null);
    }

    /**
     * A null or empty contacts list means the video becomes the current theme for every call, not
     * a per-contact one.
     */
    public void applyTheme(Activity activity, ThemeData theme, boolean withRing, ArrayList<ContactInfo> contacts) {
        // Only the application context reaches the background task, so the queued work does not
        // keep the activity alive.
        Context context = activity.getApplicationContext();
        // Results are posted with postValue from the pool thread, so observers receive them on the
        // main thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            if (apply(context, theme, withRing, contacts)) {
                themeSetFinishResult.postValue(true);
            } else {
                themeSetResult.postValue(false);
            }
        });
    }

    /**
     * Returns true only when every step asked for succeeded. A false result can still leave the
     * video copied and the theme saved, because the ring steps run after the theme is stored.
     */
    private static boolean apply(Context context, ThemeData theme, boolean withRing, ArrayList<ContactInfo> contacts) {
        boolean forContacts = contacts != null && !contacts.isEmpty();
        // Per-contact themes get a path keyed by the theme id, so several contact themes can
        // coexist, while the current theme always reuses one shared path.
        File target = new File(forContacts ? ThemeFileUtil.getVideoPath(theme.getId()) : ThemeFileUtil.getCurrentVideoPath());
        try {
            // The result of mkdirs is ignored; if the directory cannot be made, the copy below
            // throws and apply returns false.
            target.getParentFile().mkdirs();
            // REPLACE_EXISTING lets a second apply of the same theme overwrite the earlier copy
            // instead of failing.
            Files.copy(new File(theme.getPath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            Logger.log("LocalVideoViewModel", "copy " + theme.getPath() + ": " + e);
            return false;
        }
        // The theme is marked downloaded only after the copy succeeded, so a failed copy leaves it
        // unmarked.
        theme.setVideoDownloadSuccess(true);
        if (forContacts) {
            for (ContactInfo contact : contacts) {
                // Keyed by phone number, so a number listed twice simply gets the same theme
                // again.
                ThemeStore.setTheme(contact.getPhoneNumber(), theme);
            }
        } else {
            ThemeStore.setCurrentTheme(theme);
        }
        // Without a ring the work is done once the theme is stored.
        if (!withRing) {
            return true;
        }
        // The ring file is named after the theme id, e.g. id 7 gives "theme_7", so reapplying a
        // theme reuses its ring file.
        String ring = FileHelper.ringFilePath("theme_" + theme.getId());
        // The converter reads the source video and writes the ring, using a fixed temp path as
        // scratch space.
        if (!RingConverter.convert(theme.getPath(), ring, FileHelper.tempFilePath("theme_temp"))) {
            return false;
        }
        if (!forContacts) {
            // For the current theme the ring is set as the device ringtone, and its result becomes
            // apply's result.
            return SystemUtil.setRingtone(context, ring);
        }
        // Contact ringtones need a content Uri, so the ring is first inserted; a null Uri fails
        // the whole apply.
        Uri uri = SystemUtil.insertRingtone(context, ring);
        if (uri == null) {
            return false;
        }
        // One ContentValues with the ringtone Uri is reused for every contact update.
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, uri.toString());
        try {
            for (ContactInfo contact : contacts) {
                // Each contact is matched by its _ID. An exception part way through leaves the
                // earlier contacts already updated and returns false.
                context.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values,
                        ContactsContract.Contacts._ID + "=?", new String[]{String.valueOf(contact.getId())});
            }
            return true;
        } catch (Exception e) {
            Logger.log("LocalVideoViewModel", "contact ringtone: " + e);
            return false;
        }
    }
}
