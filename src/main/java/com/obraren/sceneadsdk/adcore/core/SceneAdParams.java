/*
 * Holds the app's settings as plain mutable fields, each with its own getter and setter and no
 * checks, so every value stays as last set: null for strings and false for flags until then. The
 * getters for networks without a field, from the Mobvista ones down to the MobTech ones, are
 * constants that each return null. getKeysByAdSource returns a new empty list for any name, null
 * included. SceneAdSdk.init keeps the instance it is given, or makes a new default one when given
 * null. Because the same object is kept, setter calls made after init change what
 * SceneAdSdk.getParams returns.
 */
package com.obraren.sceneadsdk.adcore.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings that the app hands to {@link SceneAdSdk#init}: product id, debug switch, the app ids of the ad
 * networks (null = that network is off) and the app's own switches.
 */
public class SceneAdParams {

    /**
     * The product id that SceneAdSdk.getPrdid hands out; that getter gives null both while this is
     * unset and before init.
     */
    private String prdid;
    /**
     * Read by SceneAdSdk.isDebug, which gives false both when this is false and before init has
     * stored any params.
     */
    private boolean debug;
    private String activityChannel;
    /**
     * The network app ids below are stored exactly as given, with no trimming or format check, so
     * whatever string the app sets is what later readers see.
     */
    private String gdtAppId;
    private String csjAppId;
    private String csjMediationAppId;
    private String kuaiShouAppId;
    private String baiduAppId;
    private String lockScreenContentId;
    /**
     * Key and secret are separate fields and nothing keeps them paired: setting one leaves the
     * other as it was.
     */
    private String umAppKey;
    private String umAppSecret;
    /**
     * The four flags below default to false, so a flag the app never sets reads as off.
     */
    private boolean enableInnerAttribution;
    private boolean forceNatureUser;
    private boolean supportGroupPackages;
    private boolean showLockScreenAppLogo;

    public String getPrdid() {
        return prdid;
    }

    public void setPrdid(String prdid) {
        this.prdid = prdid;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public void setGdtAppId(String gdtAppId) {
        this.gdtAppId = gdtAppId;
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public void setCsjAppId(String csjAppId) {
        this.csjAppId = csjAppId;
    }

    public String getCsjMediationAppId() {
        return csjMediationAppId;
    }

    public void setCsjMediationAppId(String csjMediationAppId) {
        this.csjMediationAppId = csjMediationAppId;
    }

    public String getKuaiShouAppId() {
        return kuaiShouAppId;
    }

    public void setKuaiShouAppId(String kuaiShouAppId) {
        this.kuaiShouAppId = kuaiShouAppId;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    public void setBaiduAppId(String baiduAppId) {
        this.baiduAppId = baiduAppId;
    }

    /** The networks that the app does not ship: no app id. */
    public String getMobvistaAppId() {
        return null;
    }

    /**
     * Like every getter down to getMobTechAppSecret, this reads no field and has no setter, so no
     * call on the object can make it return anything but null.
     */
    public String getMobvistaAppKey() {
        return null;
    }

    public String getTongWanAppKey() {
        return null;
    }

    public String getAdTalkAppKey() {
        return null;
    }

    public String getSigmobAppId() {
        return null;
    }

    public String getSigmobAppKey() {
        return null;
    }

    public String getPlbAppKey() {
        return null;
    }

    public String getVloveplayerAppId() {
        return null;
    }

    public String getVloveplayerApiKey() {
        return null;
    }

    public String getHongYiAppId() {
        return null;
    }

    public String getMercuryMediaId() {
        return null;
    }

    public String getMercuryMediaKey() {
        return null;
    }

    public String getOneWayAppId() {
        return null;
    }

    public String getTuiaAppKey() {
        return null;
    }

    public String getWangMaiAppKey() {
        return null;
    }

    public String getWangMaiApptoken() {
        return null;
    }

    public String getKleinAppId() {
        return null;
    }

    public String getMustangAppId() {
        return null;
    }

    public String getInmobiAppId() {
        return null;
    }

    public String getBingomobiAppId() {
        return null;
    }

    public String getIqiyiAppId() {
        return null;
    }

    public String getMobTechAppKey() {
        return null;
    }

    public String getMobTechAppSecret() {
        return null;
    }

    /** The keys that the app sets for one network by its name; the app sets none, so the server's ids are used. */
    public List<String> getKeysByAdSource(String adSource) {
        // A fresh ArrayList on each call, so a caller may add to it without changing later
        // results; the argument is never read, so every name gives the same empty list.
        return new ArrayList<>();
    }

    public String getLockScreenContentId() {
        return lockScreenContentId;
    }

    public void setLockScreenContentId(String lockScreenContentId) {
        this.lockScreenContentId = lockScreenContentId;
    }

    public String getUmAppKey() {
        return umAppKey;
    }

    public void setUmAppKey(String umAppKey) {
        this.umAppKey = umAppKey;
    }

    public String getUmAppSecret() {
        return umAppSecret;
    }

    public void setUmAppSecret(String umAppSecret) {
        this.umAppSecret = umAppSecret;
    }

    public boolean isEnableInnerAttribution() {
        return enableInnerAttribution;
    }

    public void setEnableInnerAttribution(boolean enableInnerAttribution) {
        this.enableInnerAttribution = enableInnerAttribution;
    }

    public boolean isForceNatureUser() {
        return forceNatureUser;
    }

    public void setForceNatureUser(boolean forceNatureUser) {
        this.forceNatureUser = forceNatureUser;
    }

    public boolean isSupportGroupPackages() {
        return supportGroupPackages;
    }

    public void setSupportGroupPackages(boolean supportGroupPackages) {
        this.supportGroupPackages = supportGroupPackages;
    }

    public boolean isShowLockScreenAppLogo() {
        return showLockScreenAppLogo;
    }

    public void setShowLockScreenAppLogo(boolean showLockScreenAppLogo) {
        this.showLockScreenAppLogo = showLockScreenAppLogo;
    }
}
