/*
 * Holds the statistics of one ad request as a mutable bean: private fields behind getters and
 * setters, one factory and one derived value. makeCommonStatisticsAdBean fills the position and
 * strategy fields from a PositionConfigBean; callers then set the request, cache, placement and ad
 * fields one at a time. getAdRequestTake reads startRequestTime and finishRequestTime, so both
 * must be set before it is read. No field is guarded by a lock, so one bean shared across threads
 * needs outside synchronisation.
 */
package com.obraren.sceneadsdk.adcore.ad.statistics.bean;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;

/**
 * The statistics of one ad request and its ad: position, strategy, ad unit, times and eCPM. Values that are
 * not known stay -1 (eCPM, waiting time), and the reporters leave them out.
 */
public class StatisticsAdBean {

    /**
     * The factory leaves adPosId, sessionId, stgType and stgName untouched, so they stay null
     * until their setters are called.
     */
    private String adPosId;
    private String sessionId;
    private String stgType;
    private String stgId;
    private String stgName;
    /**
     * This class has a getter but no setter for crowdId, and the same holds for several fields
     * below, such as adpoolAdposId, adIcon, adMode and todayImpTimes.
     */
    private String crowdId;
    private String adModule;
    private String adModuleName;
    private String adPosName;
    /**
     * Defaults to 0 until the factory or setAdPositionType fills it in.
     */
    private int adPositionType;
    private String adPositionTypeName;
    /**
     * The getter is spelled getvAdPosId with a lower-case v, while the setter is setVAdPosId, so
     * code looking these up by name must use both spellings.
     */
    private String vAdPosId;
    private String adpoolAdposId;
    private String adPosDbId;
    private String cachePlacementId;
    private String cacheSourceId;
    /**
     * Starts at -1 instead of 0, so an eCPM that was never set can be told apart from a real eCPM
     * of 0.
     */
    private double cachePlacementEcpm = -1;
    private String cachePlacementPriority;
    private String currentPlacementId;
    private String currentSourceId;
    /**
     * Same -1 marker as the cache eCPM, kept for the placement of the current request.
     */
    private double currentPlacementEcpm = -1;
    private String currentPlacementPriority;
    /**
     * A plain count stored as given; nothing in this class derives it from timestamps.
     */
    private long cacheTake;
    private int fillCount;
    private int unitRequestNum;
    private String unitRequestType;
    /**
     * Together with finishRequestTime, the only input to getAdRequestTake; both start at 0.
     */
    private long startRequestTime;
    private long finishRequestTime;
    /**
     * Defaults to 0 and is stored as given; this class gives no meaning to any code value.
     */
    private int configResultCode;
    private String configResultMessage;
    /**
     * Uses the same -1 marker for a value not yet known as the eCPM fields.
     */
    private long stratifyBestWaiting = -1;
    /**
     * Kept as text, unlike weight on the next line, which is an int.
     */
    private String priority;
    private int weight;
    /**
     * Both ad pool eCPM fields start at -1, like the other eCPM markers.
     */
    private double adPoolCachePlacementEcpm = -1;
    private double winAdPoolCachePlacementEcpm = -1;
    private String adAppName;
    private String adAppDeveloperName;
    private String adAppPackageName;
    private String adDesc;
    private String adTitle;
    private String adIcon;
    private String adImage;
    private String advertiser;
    private String adReflectionAbnormalClassName;
    private long adClickTake;
    private long adCloseTake;
    private long adImpressionTake;
    private long adRewardCloseTake;
    private long adRewardTake;
    /**
     * Unlike the cache and current eCPM fields, this one starts at 0, so an unset value reads the
     * same as a zero eCPM.
     */
    private double adEcpm;
    private double adEcpmReveal;
    private int adMode;
    private int adSdkVersionCode;
    private String adSdkVersionName;
    private int adStyle;
    private String adStyleName;
    private int adType;
    private double ecpmLimit;
    private int showLimit;
    private int impressionOrder;
    private int impressionType;
    private String mediation;
    private String mediationId;
    private String placementId;
    private String positionId;
    /**
     * Typed as Object, so a caller has to check its runtime type before treating it as a number.
     */
    private Object promotionPrdEcpm;
    private String sourceId;
    private int todayImpTimes;
    private int totalImpTimes;

    /** A bean with the position's and its strategy's fields of a config. */
    public static StatisticsAdBean makeCommonStatisticsAdBean(PositionConfigBean config) {
        // The bean is created first, so its field defaults, including every -1 marker, are in
        // place even when config is null.
        StatisticsAdBean bean = new StatisticsAdBean();
        // A null config still returns a bean, never null, and none of the config-derived fields
        // are set on it.
        if (config != null) {
            bean.setStgId(config.getStgId());
            // The config's module id and name go to adModule and adModuleName; the names differ
            // between the two classes.
            bean.setAdModule(config.getModuleId());
            bean.setAdModuleName(config.getModuleName());
            bean.setAdPosName(config.getAdPosName());
            bean.setAdPositionType(config.getAdPositionType());
            bean.setAdPositionTypeName(config.getAdPositionTypeName());
            // Goes through setVAdPosId, the upper-case spelling of the accessor pair.
            bean.setVAdPosId(config.getVAdPosId());
        }
        return bean;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getStgType() {
        return stgType;
    }

    public void setStgType(String stgType) {
        this.stgType = stgType;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    /**
     * Returns whatever setVAdPosId stored, or null when neither it nor the factory has run.
     */
    public String getvAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getAdpoolAdposId() {
        return adpoolAdposId;
    }

    public String getAdPosDbId() {
        return adPosDbId;
    }

    public String getCachePlacementId() {
        return cachePlacementId;
    }

    public void setCachePlacementId(String cachePlacementId) {
        this.cachePlacementId = cachePlacementId;
    }

    public String getCacheSourceId() {
        return cacheSourceId;
    }

    public void setCacheSourceId(String cacheSourceId) {
        this.cacheSourceId = cacheSourceId;
    }

    /**
     * Returns -1 until a value is set, so callers should check for a negative result before using
     * it in arithmetic.
     */
    public double getCachePlacementEcpm() {
        return cachePlacementEcpm;
    }

    /**
     * Stores any double without a range check; passing -1 marks the value as unknown again.
     */
    public void setCachePlacementEcpm(double cachePlacementEcpm) {
        this.cachePlacementEcpm = cachePlacementEcpm;
    }

    public String getCachePlacementPriority() {
        return cachePlacementPriority;
    }

    public void setCachePlacementPriority(String cachePlacementPriority) {
        this.cachePlacementPriority = cachePlacementPriority;
    }

    public String getCurrentPlacementId() {
        return currentPlacementId;
    }

    public void setCurrentPlacementId(String currentPlacementId) {
        this.currentPlacementId = currentPlacementId;
    }

    public String getCurrentSourceId() {
        return currentSourceId;
    }

    public void setCurrentSourceId(String currentSourceId) {
        this.currentSourceId = currentSourceId;
    }

    /**
     * Like getCachePlacementEcpm, returns -1 until set.
     */
    public double getCurrentPlacementEcpm() {
        return currentPlacementEcpm;
    }

    public void setCurrentPlacementEcpm(double currentPlacementEcpm) {
        this.currentPlacementEcpm = currentPlacementEcpm;
    }

    public String getCurrentPlacementPriority() {
        return currentPlacementPriority;
    }

    public void setCurrentPlacementPriority(String currentPlacementPriority) {
        this.currentPlacementPriority = currentPlacementPriority;
    }

    public long getCacheTake() {
        return cacheTake;
    }

    public void setCacheTake(long cacheTake) {
        this.cacheTake = cacheTake;
    }

    public int getFillCount() {
        return fillCount;
    }

    /**
     * No range check is made, so negative counts are stored as given.
     */
    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public int getUnitRequestNum() {
        return unitRequestNum;
    }

    public void setUnitRequestNum(int unitRequestNum) {
        this.unitRequestNum = unitRequestNum;
    }

    public String getUnitRequestType() {
        return unitRequestType;
    }

    public void setUnitRequestType(String unitRequestType) {
        this.unitRequestType = unitRequestType;
    }

    public long getStartRequestTime() {
        return startRequestTime;
    }

    /**
     * Overwrites the earlier start, which changes any later getAdRequestTake result.
     */
    public void setStartRequestTime(long startRequestTime) {
        this.startRequestTime = startRequestTime;
    }

    public long getFinishRequestTime() {
        return finishRequestTime;
    }

    /**
     * Should be set after setStartRequestTime for getAdRequestTake to give the elapsed span.
     */
    public void setFinishRequestTime(long finishRequestTime) {
        this.finishRequestTime = finishRequestTime;
    }

    public int getConfigResultCode() {
        return configResultCode;
    }

    public void setConfigResultCode(int configResultCode) {
        this.configResultCode = configResultCode;
    }

    public String getConfigResultMessage() {
        return configResultMessage;
    }

    public void setConfigResultMessage(String configResultMessage) {
        this.configResultMessage = configResultMessage;
    }

    /**
     * Returns -1 while the waiting time is not known.
     */
    public long getStratifyBestWaiting() {
        return stratifyBestWaiting;
    }

    public void setStratifyBestWaiting(long stratifyBestWaiting) {
        this.stratifyBestWaiting = stratifyBestWaiting;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Returns -1 until set, and the same holds for getWinAdPoolCachePlacementEcpm.
     */
    public double getAdPoolCachePlacementEcpm() {
        return adPoolCachePlacementEcpm;
    }

    public void setAdPoolCachePlacementEcpm(double adPoolCachePlacementEcpm) {
        this.adPoolCachePlacementEcpm = adPoolCachePlacementEcpm;
    }

    public double getWinAdPoolCachePlacementEcpm() {
        return winAdPoolCachePlacementEcpm;
    }

    public void setWinAdPoolCachePlacementEcpm(double winAdPoolCachePlacementEcpm) {
        this.winAdPoolCachePlacementEcpm = winAdPoolCachePlacementEcpm;
    }

    public String getAdAppName() {
        return adAppName;
    }

    public void setAdAppName(String adAppName) {
        this.adAppName = adAppName;
    }

    public String getAdAppDeveloperName() {
        return adAppDeveloperName;
    }

    public void setAdAppDeveloperName(String adAppDeveloperName) {
        this.adAppDeveloperName = adAppDeveloperName;
    }

    public String getAdAppPackageName() {
        return adAppPackageName;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdIcon() {
        return adIcon;
    }

    public String getAdImage() {
        return adImage;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getAdReflectionAbnormalClassName() {
        return adReflectionAbnormalClassName;
    }

    public void setAdReflectionAbnormalClassName(String adReflectionAbnormalClassName) {
        this.adReflectionAbnormalClassName = adReflectionAbnormalClassName;
    }

    public long getAdClickTake() {
        return adClickTake;
    }

    public void setAdClickTake(long adClickTake) {
        this.adClickTake = adClickTake;
    }

    public long getAdCloseTake() {
        return adCloseTake;
    }

    public void setAdCloseTake(long adCloseTake) {
        this.adCloseTake = adCloseTake;
    }

    public long getAdImpressionTake() {
        return adImpressionTake;
    }

    public void setAdImpressionTake(long adImpressionTake) {
        this.adImpressionTake = adImpressionTake;
    }

    public long getAdRewardCloseTake() {
        return adRewardCloseTake;
    }

    public long getAdRewardTake() {
        return adRewardTake;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from a real zero eCPM.
     */
    public double getAdEcpm() {
        return adEcpm;
    }

    public void setAdEcpm(double adEcpm) {
        this.adEcpm = adEcpm;
    }

    public double getAdEcpmReveal() {
        return adEcpmReveal;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getAdSdkVersionCode() {
        return adSdkVersionCode;
    }

    public String getAdSdkVersionName() {
        return adSdkVersionName;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public String getAdStyleName() {
        return adStyleName;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public double getEcpmLimit() {
        return ecpmLimit;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public int getImpressionOrder() {
        return impressionOrder;
    }

    public int getImpressionType() {
        return impressionType;
    }

    public String getMediation() {
        return mediation;
    }

    public String getMediationId() {
        return mediationId;
    }

    /**
     * placementId is a field of its own, separate from cachePlacementId and currentPlacementId;
     * setting one leaves the others unchanged.
     */
    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * positionId and adPosId are independent fields, and each setter writes only its own.
     */
    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Returns the stored object as is, and nothing in this class ever assigns it.
     */
    public Object getPromotionPrdEcpm() {
        return promotionPrdEcpm;
    }

    /**
     * sourceId is separate from cacheSourceId and currentSourceId.
     */
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Both impression counters, today's and the total, have only getters in this class and read 0
     * until assigned.
     */
    public int getTodayImpTimes() {
        return todayImpTimes;
    }

    public int getTotalImpTimes() {
        return totalImpTimes;
    }

    /** How long the request took, from its start to its end. */
    public long getAdRequestTake() {
        // Plain subtraction of the two times: start 1000 and finish 1450 give 450. If finish is
        // still 0 while start is 1000, the result is -1000, so read it only after both times are
        // set.
        return finishRequestTime - startRequestTime;
    }
}
