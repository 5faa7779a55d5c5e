package unnamed;

import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;

/** The ad unit requests of one load (one session id): how many, how many loaded, when, and if reported. */
public class AdUnitRequestInfo {

    private int adLoadedSuccessCount;
    private int unitRequestNum;
    /** The load's layers (normal / video, with or without cache): its unit request type. */
    private String unitRequestType;
    private long requestTime;
    private long startTime;
    private StatisticsAdBean statisticsAdBean;
    private boolean uploaded;

    public int getAdLoadedSuccessCount() {
        return adLoadedSuccessCount;
    }

    public void setAdLoadedSuccessCount(int adLoadedSuccessCount) {
        this.adLoadedSuccessCount = adLoadedSuccessCount;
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

    /** The state of the load's layers, reported as its unit request type. */
    public void setStratifyState(String stratifyState) {
        this.unitRequestType = stratifyState;
    }

    /** When the config was asked for. */
    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /** When the loaders started. */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public void setStatisticsAdBean(StatisticsAdBean statisticsAdBean) {
        this.statisticsAdBean = statisticsAdBean;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
