/*
 * Holds one downloaded ad app awaiting install as three unchecked mutable fields.
 * InstallReminderManager.scan keys its pending map by getPackageName. It skips data whose package
 * name is null and replaces an earlier entry that has the same name.
 */
package com.obraren.sceneadsdk.adcore.installReminder.data;

/** An app that was downloaded for an ad and waits to be installed. */
public class InstallAppData {

    private String adSource;
    private String packageName;
    private String filePath;

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
