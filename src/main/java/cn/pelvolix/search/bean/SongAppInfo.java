/*
 * Holds an app's display name, package name and icon as plain mutable fields with a getter and
 * setter each; nothing is set at construction, so every field stays null until its setter runs.
 */
package cn.pelvolix.search.bean;

import android.graphics.drawable.Drawable;

/** An installed app shown by its icon. */
public class SongAppInfo {
    private String appName;
    private String packageName;
    private Drawable appIcon;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
}
