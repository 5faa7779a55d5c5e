/*
 * Loads rewarded video ads, optionally after a server-side bidding round. When property is
 * PROPERTY_BIDDING and bidMode is 1, loadAfterInit requests a bid, posts the response through
 * HandlerUtil, stores token, price and notice URLs in storeBidResult, repeats any stored group
 * comparison, and only then calls the subclass's startLoad. On every other path the bid state is
 * cleared and startLoad runs at once. The framework's win and loss callbacks turn a rival's eCPM
 * into cents with configured offsets, and the stored notice URLs are sent with their macros
 * replaced. Subclasses supply startLoad and onEcpmResult and build ads through the two factory
 * methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.gdtcore.GDTSource;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

public abstract class BiddingRewardLoader extends AdLoader {

    /**
     * Placeholder replaced by the cents price in both notice URLs; SOURCE_MACRO and RESULT_MACRO
     * below are replaced only in the loss URL.
     */
    public static final String PRICE_MACRO = StringDecoder.decode("");

    public static final String SOURCE_MACRO = StringDecoder.decode("");

    public static final String RESULT_MACRO = StringDecoder.decode("");

    /**
     * Read once per instance from the config manager's getTimeout(). Only the value 1 turns on the
     * bid request, the bid-price path and the notices; any other value loads directly.
     */
    public final int bidMode = AdConfigManager.getInstance().getTimeout();

    /**
     * Rival loader, stored by compareGroupAdLoaderEcpm only when a bid price is already present.
     * storeBidResult repeats the comparison with it when a later bid result arrives.
     */
    public AdLoader mGroupAdLoader;

    public String mBidToken;
    /**
     * Bid price from the response divided by 100. It is null before a bid, after resetBidState, or
     * when the price string did not parse.
     */
    public Double ecpmPrice;
    /**
     * Both notice URLs are rewritten in place when sent, so a second send finds the macros already
     * replaced.
     */
    public String winNoticeUrl;
    public String lossNoticeUrl;
    public Activity activity;
    public boolean bidWon;
    public int winEcpmCents;

    public BiddingRewardLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, source, positionConfig, adListener, adWorkerParams, sceneAdId);
        // The activity may still be null after the top-activity fallback; isSupportCache then
        // reports false.
        activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
    }

    /**
     * 获取广告源appId
     */
    public String getAppId() {
        // Casts the source, so a source that is not a GDTSource throws ClassCastException.
        return ((GDTSource) getSource()).getAppId();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceMapping.resolveAdType(this);
    }

    @Override
    public boolean isSupportCache() {
        return activity != null;
    }

    /**
     * Performs the actual ad load. It is called from resetBidState, or from storeBidResult once
     * the bid stage is done and not lost.
     */
    public abstract void startLoad();

    /**
     * 创建激励视频广告并设置服务端校验参数
     */
    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener listener, String token) {
        RewardVideoAD rewardVideoAD = null;
        // A null or empty token selects the plain constructor; otherwise the constructor taking
        // the flag true and the bid token is used. Both paths attach the same verification
        // options.
        if (TextUtils.isEmpty(token)) {
            rewardVideoAD = new RewardVideoAD(context, posId, listener);
        } else {
            rewardVideoAD = new RewardVideoAD(context, posId, listener, true, token);
        }
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(makeRewardCallbackUserid())
                .setCustomData(makeRewardCallbackExtraData())
                .build();
        rewardVideoAD.setServerSideVerificationOptions(options);
        return rewardVideoAD;
    }

    /**
     * 创建模板激励视频广告并设置服务端校验参数
     */
    public ExpressRewardVideoAD createExpressRewardVideoAd(Context context, String posId, ExpressRewardVideoAdListener listener) {
        ExpressRewardVideoAD rewardVideoAD = new ExpressRewardVideoAD(context, posId, listener);
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(makeRewardCallbackUserid())
                .setCustomData(makeRewardCallbackExtraData())
                .build();
        rewardVideoAD.setServerSideVerificationOptions(options);
        return rewardVideoAD;
    }

    @Override
    public void setAdvertisersEvent() {
        // Copies advertiser fields into a flat object, then onto mStatisticsAdBean. A null source
        // object returns before the statistics are touched.
        JSONObject adInfo = null;
        try {
            JSONObject advertisersInfo = (JSONObject) getAdvertisersInformation();
            if (advertisersInfo == null) {
                return;
            }

            adInfo = new JSONObject();
            adInfo.put(StringDecoder.decode(""), advertisersInfo.optString(StringDecoder.decode(""), null));
            adInfo.put(StringDecoder.decode(""), advertisersInfo.optString(StringDecoder.decode(""), null));
            adInfo.put(StringDecoder.decode(""), advertisersInfo.optString(StringDecoder.decode(""), null));

            // 嵌套的 JSON 字符串
            String nestedInfo = advertisersInfo.optString(StringDecoder.decode(""), StringDecoder.decode(""));
            JSONObject nestedInfoJson = new JSONObject(nestedInfo);
            adInfo.put(StringDecoder.decode(""), nestedInfoJson.optString(StringDecoder.decode(""),
                    null));
            adInfo.put(StringDecoder.decode(""), nestedInfoJson.optString(StringDecoder.decode(""),
                    null));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.loge(null, StringDecoder.decode(""));
        }

        if (adInfo == null) {
            return;
        }

        // Keys that never got copied yield null here through the null fallback.
        mStatisticsAdBean.setAdAppName(adInfo.optString(StringDecoder.decode(""), null));
        mStatisticsAdBean.setAdAppDeveloperName(adInfo.optString(StringDecoder.decode(""), null));
        mStatisticsAdBean.setAdAppPackageName(adInfo.optString(StringDecoder.decode(""), null));
        mStatisticsAdBean.setAdDesc(adInfo.optString(StringDecoder.decode(""), null));
        mStatisticsAdBean.setAdTitle(adInfo.optString(StringDecoder.decode(""), null));
    }

    @Override
    public AdRenderResult wrapperRender(AdRenderResult render) {
        return new RenderResultWrapper(render);
    }

    @Override
    public FeedRenderResult wrapperRender(FeedRenderResult render) {
        return new FeedRenderResultWrapper(render);
    }

    public void setCurrentEcpm(int ecpmCents, String priceStr) {
        // Picks the price source. Bidding with bidMode 1 uses the stored bid price and skips it
        // while null. Other bidding turns cents into units, with -1 meaning no price (1234 becomes
        // 12.34). Non-bidding parses priceStr, and a null or bad string is silently ignored.
        if (property == AdProperty.PROPERTY_BIDDING) {
            if (bidMode == 1) {
                if (ecpmPrice != null) {
                    setCurADSourceEcpmPrice(ecpmPrice);
                }
            } else {
                if (ecpmCents != -1) {
                    setCurADSourceEcpmPrice(ecpmCents / 100D);
                }
            }
        } else {
            try {
                setCurADSourceEcpmPrice(Double.valueOf(priceStr));
            } catch (Exception e) {}
        }
    }

    @Override
    public void compareGroupAdLoaderEcpm(AdLoader img) {
        // A loader is never compared against itself.
        if (this == img) {
            return;
        }

        // Only a bidding loader in mode 1 that already holds a bid price compares.
        if (property == AdProperty.PROPERTY_BIDDING && bidMode == 1 && ecpmPrice != null) {
            mGroupAdLoader = img;
            double adLoaderEcpm = mGroupAdLoader.getEcpmByProperty();
            // A tie loses too (rival 12.0 against bid 12.0). The loss notice is sent, the chain
            // moves to the next loader, a failure is recorded, and biddingS2SFailed stops
            // storeBidResult from calling startLoad.
            if (adLoaderEcpm >= ecpmPrice) {
                LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + img.getEcpmByProperty()
                        + StringDecoder.decode("") + img.getSource().getSourceType() + StringDecoder.decode("") + img.getPositionId() + StringDecoder.decode(""));
                biddingECPMLoss(img);
                loadNext();

                loadFailStat(StringDecoder.decode(""));
                biddingS2SFailed = true;
            }
        }
    }

    @Override
    public void loadAfterInit() {
        if (property == AdProperty.PROPERTY_BIDDING) {
            if (bidMode == 1) {
                // The SDK's buyer id is sent with the app id and position id in the bid request.
                String bidFp = GDTAdSdk.getGDTAdManger().getBuyerId();
                BiddingApi.getInstance().requestBidding(getAppId(), positionId, bidFp, new DataCallback<BidResponse>() {
                    @Override
                    public void onSuccess(BidResponse data) {
                        // Handling is posted through HandlerUtil and dropped if the loader timed
                        // out in the meantime.
                        HandlerUtil.post(() -> {
                            if (checkTimedOut(BiddingRewardLoader.this)) {
                                return;
                            }

                            String token = data.token;
                            boolean hasResult = false;
                            List<BidResponse.BidGroup> bids = data.bids;
                            // Only the first ad of the first bid group is read. A missing price
                            // counts as no result.
                            if (bids != null && !bids.isEmpty()) {
                                List<BidResponse.BidGroup.BidAd> ads = bids.get(0).ads;
                                if (ads != null && !ads.isEmpty()) {
                                    BidResponse.BidGroup.BidAd ad = ads.get(0);
                                    String price = ad.price;
                                    if (price != null) {
                                        Double priceDouble = null;
                                        try {
                                            // A price that fails to parse is still applied, as
                                            // null. A valid one like "1500" becomes 15.0.
                                            priceDouble = Double.parseDouble(price) / 100;
                                        } catch (Exception e) {}
                                        applyBidResult(BiddingRewardLoader.this, token, priceDouble, ad.winNoticeUrl, ad.lossNoticeUrl);
                                        hasResult = true;
                                    }
                                }
                            }

                            // A response with no usable ad fails with the response's own error
                            // code.
                            if (!hasResult) {
                                handleFailure(data.errorCode, StringDecoder.decode(""));
                            }
                        });
                    }

                    @Override
                    public void onFail(String msg) {
                        // Transport failures carry no code of their own and are reported as 504.
                        handleFailure(String.valueOf(504), msg);
                    }

                    private void handleFailure(String code, String msg) {
                        HandlerUtil.post(() -> {
                            if (isTimedOut(BiddingRewardLoader.this)) {
                                return;
                            }

                            // The failure moves on to the next loader, records the code and
                            // message, and sends a reason-4 loss notice with price 0. That notice
                            // returns early if no loss URL was stored.
                            triggerLoadNext(BiddingRewardLoader.this);
                            reportLoadFail(BiddingRewardLoader.this, code + StringDecoder.decode("") + msg);
                            sendLossNotice("", 0, 4);
                        });
                    }
                });
            } else {
                resetBidState();
            }
        } else {
            resetBidState();
        }
    }

    /**
     * Clears token and price so that no earlier bid feeds setCurrentEcpm or the group comparison,
     * then loads directly.
     */
    private void resetBidState() {
        mBidToken = null;
        ecpmPrice = null;
        startLoad();
    }

    /**
     * The fields are set before the comparison so it sees the new price. The comparison may set
     * biddingS2SFailed, which suppresses startLoad.
     */
    private void storeBidResult(String bidToken, Double ecpmPrice, String winNoticeUrl, String lossNoticeUrl) {
        this.mBidToken = bidToken;
        this.ecpmPrice = ecpmPrice;
        this.winNoticeUrl = winNoticeUrl;
        this.lossNoticeUrl = lossNoticeUrl;
        setCurADSourceEcpmPrice(this.ecpmPrice);
        if (mGroupAdLoader != null) {
            compareGroupAdLoaderEcpm(mGroupAdLoader);
        }
        if (!biddingS2SFailed) {
            startLoad();
        }
    }

    @Override
    public void biddingECPMLoss(AdLoader loser) {
        // The argument's eCPM, passed through lossEcpmCents, is the price reported to onEcpmResult
        // and to a reason-1 loss notice, along with the argument's source name.
        super.biddingECPMLoss(loser);
        if (property == AdProperty.PROPERTY_BIDDING) {
            int loseEcpmCents = lossEcpmCents(loser.getEcpmByProperty());
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + loseEcpmCents);
            onEcpmResult(AdSourceTypeMapper.toSourceName(loser.getSource().getSourceType()), loseEcpmCents);
            sendLossNotice(AdSourceTypeMapper.toSourceName(loser.getSource().getSourceType()), loseEcpmCents, 1);
        }
    }

    @Override
    public void biddingECPMWin(AdLoader mostRevenueLoader) {
        // Records the win and a cents price for a later sendWinNotice. With no rival the price is
        // just the win offset, so an offset of 0.01 gives 1 cent.
        super.biddingECPMWin(mostRevenueLoader);
        if (property == AdProperty.PROPERTY_BIDDING) {
            bidWon = true;
            if (mostRevenueLoader == null) {
                winEcpmCents = winEcpmCents(0);
            } else {
                winEcpmCents = winEcpmCents(mostRevenueLoader.getEcpmByProperty());
            }
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + winEcpmCents);
        }
    }

    public void sendWinNotice(int highestEcpmCents) {
        // Nothing is sent without a stored win URL, or outside bidding mode 1. A price of 0 fills
        // the macro with an empty string.
        if (winNoticeUrl == null) {
            return;
        }

        if (property == AdProperty.PROPERTY_BIDDING && bidMode == 1) {
            winNoticeUrl = winNoticeUrl.replace(PRICE_MACRO, highestEcpmCents == 0 ? "" : String.valueOf(highestEcpmCents));
            LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode("") + winNoticeUrl);
            ReportRequest request = ReportRequest.obtain(SceneAdSdk.getApplication())
                    .path(winNoticeUrl)
                    .listener(response -> {
                        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode(""));
                    })
                    .errorListener(error -> {
                        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode(""));
                    })
                    .build();
            request.execute();
        }
    }

    public void sendLossNotice(String sourceName, int highestEcpmCents, int reason) {
        if (lossNoticeUrl == null) {
            return;
        }

        if (property == AdProperty.PROPERTY_BIDDING && bidMode == 1) {
            // Price, rival source name and reason code are replaced in turn, and the result
            // overwrites the stored URL.
            lossNoticeUrl = lossNoticeUrl.replace(PRICE_MACRO, highestEcpmCents == 0 ? "" : String.valueOf(highestEcpmCents))
                    .replace(SOURCE_MACRO, sourceName)
                    .replace(RESULT_MACRO, String.valueOf(reason));
            LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode("") + lossNoticeUrl);
            ReportRequest request = ReportRequest.obtain(SceneAdSdk.getApplication())
                    .path(lossNoticeUrl)
                    .listener(response -> {
                        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode(""));
                    })
                    .errorListener(error -> {
                        LogUtils.logd(StringDecoder.decode("") + sceneAdId, StringDecoder.decode(""));
                    })
                    .build();
            request.execute();
        }
    }

    /**
     * 竞价结果
     */
    public abstract void onEcpmResult(String sourceType, int ecpmCents);

    /**
     * Adds the configured offset, scales to cents and truncates. For example, 12.345 plus 0.01
     * gives 1235.5, which becomes 1235. BigDecimal.valueOf takes the double's decimal string, so
     * 12.345 stays exact.
     */
    private int winEcpmCents(double ecpm) {
        BigDecimal winDiscount = AdConfigManager.getInstance().getWinDiscount();
        BigDecimal decimal = BigDecimal.valueOf(ecpm);
        return decimal.add(winDiscount).multiply(BigDecimal.valueOf(100L)).setScale(0, RoundingMode.DOWN).intValue();
    }

    /**
     * Same conversion with the loss offset; 8.2 with offset 0 gives 820.
     */
    private int lossEcpmCents(double ecpm) {
        BigDecimal lossDiscount = AdConfigManager.getInstance().getLossDiscount();
        BigDecimal decimal = BigDecimal.valueOf(ecpm);
        return decimal.add(lossDiscount).multiply(BigDecimal.valueOf(100L)).setScale(0, RoundingMode.DOWN).intValue();
    }

    /**
     * These static helpers let the anonymous callback reach loader members. isTimedOut and
     * checkTimedOut return the same isTimeOut flag.
     */
    public static void triggerLoadNext(BiddingRewardLoader loader) {
        loader.loadNext();
    }

    public static boolean isTimedOut(BiddingRewardLoader loader) {
        return loader.isTimeOut;
    }

    public static void reportLoadFail(BiddingRewardLoader loader, String string) {
        loader.loadFailStat(string);
    }

    public static void applyBidResult(BiddingRewardLoader loader, String bidToken, Double ecpmPrice, String winNoticeUrl, String lossNoticeUrl) {
        loader.storeBidResult(bidToken, ecpmPrice, winNoticeUrl, lossNoticeUrl);
    }

    public static boolean checkTimedOut(BiddingRewardLoader loader) {
        return loader.isTimeOut;
    }

    /**
     * Values for the inherited property field; only PROPERTY_BIDDING is tested in this class.
     */
    public interface AdProperty {
        int TYPE_NONE = -1;

        int TYPE_NORMAL = 1;

        int TYPE_SECOND = 2;

        int TYPE_THIRD = 3;

        int TYPE_FOURTH = 4;

        int PROPERTY_BIDDING = 5;
    }

}
