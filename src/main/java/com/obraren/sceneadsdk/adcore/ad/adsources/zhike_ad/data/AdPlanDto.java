/*
 * Mutable holder pairing an ad plan's StatisticsAdBean with its CommonAdDownloadInfo. Both fields
 * start null until their setters are called. MustangDownloadBean keeps a reference to one of
 * these.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.data;

import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.core.launch.strategy.data.CommonAdDownloadInfo;

/** One ad plan of the own ad server: its statistics and the app it offers. */
public class AdPlanDto {

    private StatisticsAdBean statisticsAdBean;
    private CommonAdDownloadInfo commonAdDownloadInfo;

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public void setStatisticsAdBean(StatisticsAdBean statisticsAdBean) {
        this.statisticsAdBean = statisticsAdBean;
    }

    public CommonAdDownloadInfo getCommonAdDownloadInfo() {
        return commonAdDownloadInfo;
    }

    public void setCommonAdDownloadInfo(CommonAdDownloadInfo commonAdDownloadInfo) {
        this.commonAdDownloadInfo = commonAdDownloadInfo;
    }
}
