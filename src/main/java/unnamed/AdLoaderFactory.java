/*
 * Picks the concrete ad loader for one ad source and placement. The source's type string selects
 * the source branch and the placement's numeric ad type selects the format within it. The chosen
 * class is built with all of the caller's arguments passed through unchanged. Any unmatched type
 * yields null, so callers must handle a missing loader.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * 加载广告源工场
 */
public class AdLoaderFactory {

    /**
     * 工厂创建方法--创建广告源 加载器
     */
    public static AdLoader createLoader(Context context,
                                        AdSource source,
                                        PositionConfigBean.PositionConfigItem positionConfig,
                                        IAdListener adListener,
                                        AdWorkerParams adWorkerParams,
                                        String sceneAdId) {
        // 广告源类型
        String sourceType = source != null ? source.getSourceType() : "";
        // 广告类型
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;

        // With a null source the empty string is hashed, and with a null config the value -1
        // reaches the inner default. Either way the method returns null rather than throwing.
        int hash = sourceType.hashCode();
        // The switch on the hash only pre-filters; the equals test below confirms the exact type,
        // since different strings can share a hash.
        switch (hash) {
            case 1202078029:
                if (sourceType.equals(StringDecoder.decode(""))) {
                    // Within the matching branch, ad types 1 to 7 each map to a loader class, and
                    // types 4 and 7 both get the same feed worker. For example, a config with ad
                    // type 3 yields the reward-video source.
                    switch (adType) {
                        case 3://激励视频
                            return new KsRewardVideoAdSource(context, source, positionConfig, adListener, adWorkerParams, sceneAdId);
                        case 2://插屏
                            return new KsInterstitialAdWrapper(context, source, positionConfig, adListener, adWorkerParams, sceneAdId);
                        case 1://开屏
                            return new KuaishouSplashAd(context, source, positionConfig, adListener, adWorkerParams, sceneAdId);
                        case 4: //KS 信息流
                            return new KuaishouFeedAdWorker(context, source, positionConfig, adListener, adWorkerParams, sceneAdId);
                        case 5: //头条 信息流
                            return new ToutiaoFeedAdWorker(context, source, positionConfig, adListener, adWorkerParams, sceneAdId);
                        case 6:
                            return new NativeExpressAdWorker(context, source, positionConfig, adListener, adWorkerParams, sceneAdId);
                        case 7: // KS模板信息流
                            return new KuaishouFeedAdWorker(context, source, positionConfig, adListener, adWorkerParams, sceneAdId);
                        default:
                            return null;
                    }
                }
            // Reached both for other hashes and, by fall-through from the case above, when the
            // hash matches but equals fails, so each mismatch ends in null.
            default:
                return null;
        }
    }
}
