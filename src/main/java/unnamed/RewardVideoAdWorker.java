/*
 * A reward video ad worker that inherits all loading and display behaviour from
 * GdtRewardVideoAdWorker, passing every constructor argument through unchanged. It overrides only
 * the reported source type.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;

public class RewardVideoAdWorker extends GdtRewardVideoAdWorker {

    public RewardVideoAdWorker(Context context, AdSource adSource,
                               PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                               AdWorkerParams adWorkerParams, String successReportUrl) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, successReportUrl);
    }


    /**
     * Reports REWARD_VIDEO, so callers that branch on the source type treat this worker as a
     * reward video.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
