package cn.pelvolix.search.bean;

import android.content.pm.PackageInfo;

/** An installed app in the clean list: its package, name, size in MB and whether it is selected (at first it is). */
public class SongInstallAppBean {
    private final PackageInfo packageInfo;
    private final String appName;
    private final float size;
    private boolean selectd = true;

    public SongInstallAppBean(PackageInfo packageInfo, String appName, float size) {
        this.packageInfo = packageInfo;
        this.appName = appName;
        this.size = size;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getAppName() {
        return appName;
    }

    public float getSize() {
        return size;
    }

    public boolean isSelectd() {
        return selectd;
    }

    public void setSelectd(boolean selectd) {
        this.selectd = selectd;
    }
}
