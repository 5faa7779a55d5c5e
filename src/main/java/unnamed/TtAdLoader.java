package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.Map;

import org.json.JSONObject;

public abstract class TtAdLoader extends AdLoader {

    public boolean useModule;

    public TtAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String positionId) {
        super(context, adSource, positionConfigItem, adListener, params, positionId);
        this.useModule = positionConfigItem.isUseModule();
    }

    /**
     * 加载穿山甲广告时的广告配置信息通用部分
     *
     * @return 返回穿山甲加载广告时的广告配置信息
     */
    public AdSlot createAdSlot(boolean supportRenderControl){
        AdSlot.Builder builder = new AdSlot.Builder()
                // 广告位ID
                .setCodeId(positionId)
                //支持deeplink
                .setSupportDeepLink(true)
                // 请求广告数量为1
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                // 激励视频专用，给CSJ透传的用户id
                .setUserID(makeRewardCallbackUserid())
                // 激励视频专用，给CSJ的额外透传数据
                .setMediaExtra(makeRewardCallbackExtraData())
                // 根据实际接入情况决定方向
                .setOrientation(TTAdConstant.VERTICAL);
        if(supportRenderControl){
            builder.supportRenderControl();
        }

        //开屏尺寸控制
        if (getAdSourceType() == AdSourceType.SPLASH) {
            ViewGroup viewGroup = params.getBannerContainer();
            if (viewGroup != null) {
                int width = viewGroup.getWidth();
                int height = viewGroup.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
        }
        return builder.build();
    }

    /**
     * 获取AdSlot对象
     */
    public AdSlot getAdSlot() {
        AdSlot adSlot;
        if (useModule) {
            adSlot = createExpressAdSlot();
        } else {
            adSlot = createDefaultAdSlot();
        }
        return adSlot;
    }


    /**
     * 获取模板类AdSlot对象
     */
    public AdSlot createExpressAdSlot() {
        // 模板广告需要设置期望个性化模板广告的大小,单位dp
        return new AdSlot.Builder()
                .setCodeId(positionId)
                //支持deeplink
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                // 激励视频专用，给CSJ透传的用户id
                .setUserID(makeRewardCallbackUserid())
                // 激励视频专用，给CSJ的额外透传数据
                .setMediaExtra(makeRewardCallbackExtraData())
                // 根据实际接入情况决定方向
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
    }

    /**
     * 获取穿山甲AdSlot对象
     */
    public AdSlot createDefaultAdSlot() {
        return createAdSlot(false);
    }

    /**
     * 创建穿山甲 TTAdNative
     */
    public TTAdNative createAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void setAdvertisersEvent() {
        JSONObject adInfoJson = null;
        try {
            JSONObject jsonObject = (JSONObject) getAdvertisersInformation();
            if (jsonObject != null && jsonObject.has(StringDecoder.decode(""))) {
                String adInfoText = jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                adInfoJson = new JSONObject(adInfoText);
                adInfoJson.put(StringDecoder.decode(""),
                        jsonObject.optString(StringDecoder.decode(""), null));
                adInfoJson.put(StringDecoder.decode(""), jsonObject.optString(StringDecoder.decode(""),
                        null));
            } else {
                adInfoJson = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.loge(null, StringDecoder.decode(""));
            if (this.getAdReflectionTarget() != null) {
                this.mStatisticsAdBean.setAdReflectionAbnormalClassName(
                        this.getAdReflectionTarget().getClass().getName());
            }
        } finally {
            // Whatever was parsed is reported, even if a later step failed.
            if (adInfoJson != null) {
                mStatisticsAdBean.setAdAppName(adInfoJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppDeveloperName(adInfoJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppPackageName(adInfoJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdDesc(adInfoJson.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdTitle(adInfoJson.optString(StringDecoder.decode(""), null));
            }
        }

    }

    public Object getAdReflectionTarget() {
        return null;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    /**
     * 获取当前广告的ecpm价格，由于穿山甲广告的ecpm价格单位是分，因此需要转换成元
     *
     * @param map 广告返回的额外信息
     */
    public void reportEcpmPrice(Map<String, Object> map) {
        try {
            Object ecpmValue = map.get(StringDecoder.decode(""));
            double ecpm = 0;
            if (ecpmValue != null) {
                if (ecpmValue instanceof Integer) {
                    ecpm = (int) ecpmValue;
                } else if (ecpmValue instanceof Double) {
                    ecpm = (double) ecpmValue;
                }
                if (ecpm > 0) {
                    //穿山甲返回的ecpm单位是分，转换为元
                    ecpm /= 100.0;
                    setCurADSourceEcpmPrice(ecpm);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
