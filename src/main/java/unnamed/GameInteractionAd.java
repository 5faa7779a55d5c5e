/*
 * Loads one interstitial template ad through the ad SDK and shows it inside an H5GameActivity once
 * it has rendered. loadInteraction builds or reuses an AdSlot, lazily creates the SDK's native ad
 * loader and requests the ad. On load, the first ad gets the interaction listener and dislike
 * callback and is rendered, and the listener's render-success callback calls showExpressAd.
 * Errors, shows, clicks and render failures are sent to AdReporter with a byte action code; shows
 * and clicks also go to GameAdStatistics under gameCode.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.activity.H5GameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏内插屏广告, 暂不支持arrary，只支持1个
 */
public class GameInteractionAd {

    public TTAdNative adNative;
    public AdSlot adSlot;
    public H5GameActivity activity;
    public TTNativeExpressAd expressAd;
    public String codeId;
    /**
     * Starts at 3 before any attempt. showExpressAd sets 1 when an ad is present and 2 when none
     * is.
     */
    public int state = 3; // 1为已加载, 2为加载失败
    /**
     * Every loaded ad is appended here and kept after the SDK's own list is cleared.
     */
    public List<TTNativeExpressAd> expressAds = new ArrayList<>();
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    public String title = "";
    public String gameCode = "";

    public GameInteractionAd(H5GameActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载广告
     */
    public void loadInteraction(String codeId) {
        if (TextUtils.isEmpty(codeId)) {
            Log.d("gamesdk_gload_AD", "loadInteraction codeId is empty");
            return;
        }

        Log.d("gamesdk_gload_AD", "loadInteraction ADId:" + codeId);

        // The default accepted view size is 320 wide with height 0, unless InteractionAdConfig
        // supplies a size.
        float expressViewWidth = 320;
        float expressViewHeight = 0;

        if (InteractionAdConfig.getExpressSize() != null) {
            expressViewHeight = InteractionAdConfig.getExpressSize().getHeight();
            expressViewWidth = InteractionAdConfig.getExpressSize().getWidth();
        }

        // The slot is rebuilt only on first use or when the code id changes. this.codeId cannot be
        // null here, because adSlot only becomes non-null after an earlier call has stored a code
        // id.
        if (adSlot == null || !this.codeId.equals(codeId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    //期望模板广告view的size
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setImageAcceptedSize(640, 320)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .build();
        }
        this.codeId = codeId;

        // A creation failure is only printed, and the check below then skips the request, so a
        // later call retries creation.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (adNative == null) {
            return;
        }
        //调用loadInteractionExpressAd请求广告
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() { //广告交互类型的模板广告
            @Override
            public void onError(int code, String message) {
                Log.d("gamesdk_gload_AD", "loadInteraction  onError - code: " + code + " message: " + message);
                reportAction((byte) 21);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty()) {
                    return;
                }
                expressAds.addAll(ads);
                SdkLog.d("gamesdk_gload_AD", "loadInteraction load success express : " + ads.size());
                // Listeners are bound before render so that onRenderSuccess reaches the listener
                // that triggers showExpressAd.
                bindDislikeCallbacks(ads);
                expressAd = ads.get(0);
                expressAd.render();
                // Clearing the SDK's list leaves the references that expressAds and expressAd
                // still hold.
                ads.clear();
            }
        });
    }

    private void bindDislikeCallbacks(List<TTNativeExpressAd> expressAds) {
        if (expressAds == null || expressAds.isEmpty()) {
            return;
        }

        // The interaction listener is created once and reused for every later load.
        if (interactionListener == null) {
            createInteractionListener();
        }
        //设置dislike弹窗
        TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback = new TTAdDislike.DislikeInteractionCallback() {
            public void onDislikeSelected(int i, String s) {
                SdkLog.d("gamesdk_gload_AD", "express dislike:" + s);
            }

            @Override
            public void onCancel() {
            }
        };

        // Only the first ad gets callbacks, which matches the single expressAd that is rendered.
        if (expressAds.size() > 0) {
            expressAds.get(0).setExpressInteractionListener(interactionListener);
            expressAds.get(0).setDislikeCallback(activity, dislikeInteractionCallback);
        }
    }

    private void createInteractionListener() {
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                reportAction((byte) 2);
                GameAdStatistics.report(gameCode, 8, 2);
            }

            @Override
            public void onAdShow(View view, int i) {
                reportAction((byte) 1);
                GameAdStatistics.report(gameCode, 8, 1);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportAction((byte) 40);
                SdkLog.d("gamesdk_gload_AD", "express onRenderFail:" + i + ":" + s);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Showing waits for render success, so an ad that fails to render is reported with
                // code 40 and never shown.
                showExpressAd();
            }
        };
    }

    private boolean showExpressAd() {
        SdkLog.d("gamesdk_gload_AD", "bindAd");
        if (expressAd == null) {
            state = 2;
            return false;
        }
        try {
            state = 1;
            // When activity.z() returns true, the ad is left unshown and only logged, yet state is
            // still 1 and the method returns true.
            if (activity.z()) {
                SdkLog.d("gamesdk_gload_AD", "isQuitDialogIsShowing");
            } else {
                SdkLog.d("gamesdk_gload_AD", "showGameLooading_EIAD");
                expressAd.showInteractionExpressAd(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void reportAction(byte type) {
        AdReporter cpuAdReporter = new AdReporter();
        // Every report uses the current title and codeId, so codeId reflects the most recent
        // loadInteraction call.
        cpuAdReporter.report(title, codeId, "", type, "游戏加载模板插屏", title, "模板插屏", "今日头条");
    }
}
