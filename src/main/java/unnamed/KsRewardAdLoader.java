/*
 * Base for reward loaders built on the com.kwad SDK. buildScene turns the numeric position id into
 * a KsScene that carries reward-callback extras. setAdvertisersEvent copies advertiser fields from
 * the AdInfo returned by getAdvertisersInformation into the statistics bean. The two methods share
 * no state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class KsRewardAdLoader extends AdLoader {

    public KsRewardAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String selfPositionId) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, selfPositionId);
    }

    public KsScene buildScene() {
        // positionId must parse as a long; a non-numeric id throws NumberFormatException out of
        // this method.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));
        Map<String, String> extraData = new HashMap<>();
        // Two extras under decoded keys: the reward callback user id and the reward callback extra
        // data.
        extraData.put(StringDecoder.decode(""), makeRewardCallbackUserid());
        extraData.put(StringDecoder.decode(""), makeRewardCallbackExtraData());
        builder.rewardCallbackExtraData(extraData);
        return builder.build();
    }


    @Override
    public void setAdvertisersEvent() {
        AdInfo adInfo;
        try {
            // The cast sits inside the try, so a result that is not an AdInfo is caught like any
            // other failure and only logged.
            adInfo = (AdInfo) getAdvertisersInformation();
            if (adInfo == null) {
                return;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.loge(null, StringDecoder.decode(""));
            return;
        }

        if (adInfo.adBaseInfo != null) {
            // When an app name is present, its name, developer and package are recorded. Otherwise
            // the product name is used and the other two stay unset. The description is copied in
            // both cases.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                mStatisticsAdBean.setAdAppName(adInfo.adBaseInfo.appName);
                mStatisticsAdBean.setAdAppDeveloperName(adInfo.adBaseInfo.corporationName);
                mStatisticsAdBean.setAdAppPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                mStatisticsAdBean.setAdAppName(adInfo.adBaseInfo.productName);
            }
            mStatisticsAdBean.setAdDesc(adInfo.adBaseInfo.adDescription);
        }

    }
}
