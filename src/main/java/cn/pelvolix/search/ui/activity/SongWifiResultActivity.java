/*
 * Shows a result screen in which a score counts up from a random start to 100. A bottom line
 * reports random junk and app counts, with a button that opens the trash-clean screen, and a
 * native ad is loaded and drawn into a card. initData sets the status bar, logs the page view and
 * runs initView. initView wires the clicks, fills the tips text, starts the ad load and the score
 * animation, and reveals the close button two seconds later. The ad passes from AdWorker through
 * ResultAdListener.onAdLoaded into renderNativeAd, and onDestroy releases the worker.
 */
package cn.pelvolix.search.ui.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.pelvolix.search.R;
import cn.pelvolix.search.ui.base.SongBaseActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.AdListener;
import unnamed.AdWorker;
import unnamed.DensityUtil;
import unnamed.EventTracker;
import unnamed.FileLogWriter;
import unnamed.ImageLoader;
import unnamed.PullbackTaskManager;
import unnamed.RandomUtils;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.TextBuilder;

public class SongWifiResultActivity extends SongBaseActivity implements View.OnClickListener {

    private ImageView iv_close;
    private TextView tv_score_result;

    private ConstraintLayout cl_container;
    private ImageView iv_ad_image;
    private ImageView iv_ad_close;
    private ImageView iv_ad_tag;
    private TextView tv_ad_title;
    private TextView tv_ad_detail;

    private TextView tv_bottom_clean_tips;
    private TextView tv_bottom_clean;

    /**
     * These are picked once when the fields initialize, so each new instance of the activity gets
     * fresh values; startProgress is the first value of the score animation.
     */
    private int startProgress = RandomUtils.randomInt(50, 70);
    private int bottom_clean_junk_count = RandomUtils.randomInt(210, 980);
    private int bottom_clean_app_count = RandomUtils.randomInt(10, 99);

    /**
     * Set in loadAd, read by ResultAdListener.onAdLoaded to fetch the ad data, and destroyed in
     * onDestroy.
     */
    private AdWorker adLoader;

    @Override
    public int getLayoutId() {
        return R.layout.song_activity_wifi_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarHelper.setLightStatusBar(this, true);
        EventTracker.trackPage(3);
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the enter animation for this activity and keeps the screen below still; finish
        // plays the mirrored pair on the way out.
        overridePendingTransition(R.anim.song_bottom_in, R.anim.song_bottom_silent);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // Has to follow super.finish, because overridePendingTransition applies to the transition
        // that finish has just requested.
        overridePendingTransition(R.anim.song_bottom_silent, R.anim.song_bottom_out);
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        tv_score_result = findViewById(R.id.tv_score_result);

        cl_container = findViewById(R.id.cl_container);
        iv_ad_image = findViewById(R.id.iv_ad_image);
        iv_ad_close = findViewById(R.id.iv_ad_close);
        iv_ad_tag = findViewById(R.id.iv_ad_tag);
        tv_ad_title = findViewById(R.id.tv_ad_title);
        tv_ad_detail = findViewById(R.id.tv_ad_detail);

        tv_bottom_clean_tips = findViewById(R.id.tv_bottom_clean_tips);
        tv_bottom_clean = findViewById(R.id.tv_bottom_clean);

        //设置点击监听
        iv_close.setOnClickListener(this);
        iv_ad_close.setOnClickListener(this);
        tv_ad_detail.setOnClickListener(this);

        tv_bottom_clean.setOnClickListener(this);

        //设置文案
        tv_bottom_clean_tips.setText(Html.fromHtml(TextBuilder.of(StringDecoder.decode(""))
                .append(bottom_clean_junk_count)
                .append(StringDecoder.decode(""))
                .append(bottom_clean_app_count)
                .append(StringDecoder.decode(""))
                .toString()));

        //请求广告信息
        loadAd();

        //数字变化动画
        startScoreAnimation();

        // The close button stays hidden for two seconds; showCloseButton checks again that the
        // activity is alive, since it may finish within that delay.
        iv_close.postDelayed(() -> showCloseButton(), 2000);
    }

    private void showCloseButton() {
        if (iv_close != null && !isDestroyed() && !isFinishing()) {
            iv_close.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始动画
     */
    private void startScoreAnimation() {
        // Example: with startProgress 60, the score steps from 60 to 100 over 300 ms, and the
        // accelerating curve puts most of the change near the end; each frame goes to
        // updateScoreText.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startProgress, 100);
        valueAnimator.addUpdateListener(valueAnimator1 -> updateScoreText(valueAnimator1));
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.start();
    }

    private void updateScoreText(ValueAnimator valueAnimator) {
        // ofInt makes getAnimatedValue return an Integer, which this cast unboxes.
        int currentScore = (int) valueAnimator.getAnimatedValue();
        tv_score_result.setText(String.format(StringDecoder.decode(""), currentScore));
    }

    private void loadAd() {
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        // No banner container is passed; the ad reaches the screen only through renderNativeAd,
        // which builds the card from the NativeAd data.
        adWorkerParams.setBannerContainer(null);
        SceneAdRequest adRequest = new SceneAdRequest(StringDecoder.decode(""));
        // The listener keeps ad type 34, the ad id and source type 26, which it reports in its
        // tracking and log calls.
        adLoader = new AdWorker(this, adRequest, adWorkerParams, new ResultAdListener(this, 34, StringDecoder.decode(""), 26));
        adLoader.load();
    }

    private void renderNativeAd(NativeAd nativeAd) {
        // The ad can arrive after the user has left, so rendering stops if the activity is ending,
        // its views are not bound yet, or no ad was given.
        if (isDestroyed() || isFinishing() || iv_ad_image == null || nativeAd == null) {
            return;
        }

        cl_container.setVisibility(View.VISIBLE);
        iv_ad_image.setVisibility(View.VISIBLE);
        tv_ad_title.setVisibility(View.VISIBLE);
        iv_ad_close.setVisibility(View.VISIBLE);

        String description = nativeAd.getDescription();
        // Only the first image is used; onAdLoaded has already checked that the list is non-empty,
        // so get(0) does not fail on that path.
        String imageUrl = nativeAd.getImageUrlList().get(0).toString();
        int adTagResId = nativeAd.getAdTag();

        tv_ad_title.setText(description);

        //加载图片
        ImageLoader.INSTANCE.loadUrlRoundedWithType(this, imageUrl, iv_ad_image, R.color.color_9e9e9e, DensityUtil.dp2px(6.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        // A tag id of zero or less means no tag, and iv_ad_tag keeps the visibility it has in the
        // layout.
        if (adTagResId > 0) {
            iv_ad_tag.setImageResource(adTagResId);
            iv_ad_tag.setVisibility(View.VISIBLE);
        }

        //主动注册View
        nativeAd.registerView(cl_container, cl_container);
        // The detail button is registered as a second click target through its parent, but only
        // when it is visible and attached, since the ViewGroup cast needs a parent.
        if (tv_ad_detail.getVisibility() == View.VISIBLE && tv_ad_detail.getParent() != null) {
            nativeAd.registerView(((ViewGroup) tv_ad_detail.getParent()), tv_ad_detail);
        }
    }

    /**
     * A non-static inner class, so onAdLoaded can read adLoader and call renderNativeAd on the
     * enclosing activity; the liveness checks go through mActivity.
     */
    private class ResultAdListener extends AdListener {

        private final int mAdType;
        private final String mAdId;
        private final int mSourceType;
        private final SongWifiResultActivity mActivity;

        public ResultAdListener(SongWifiResultActivity activity, int adType, String adId, int sourceType) {
            mActivity = activity;
            mAdType = adType;
            mAdId = adId;
            mSourceType = sourceType;
        }

        @Override
        public void onAdFailed(String s) {
            EventTracker.trackAdEvent(mAdType, StringDecoder.decode(""), "", mAdId, 0);
            FileLogWriter.writeLog(StringDecoder.decode("") + mAdId);
        }

        @Override
        public void onAdLoaded() {
            // Load results can come back after the activity has finished; returning here skips
            // both the rendering and the show events.
            if (mActivity.isDestroyed() || mActivity.isFinishing()) {
                return;
            }
            NativeAd nativeAD = adLoader.getNativeADData();
            // An ad is drawn and counted only when it is non-null, has a non-empty description and
            // has at least one image URL; otherwise only its id is written to the file log.
            if (nativeAD != null && !TextUtils.isEmpty(nativeAD.getDescription())
                    && nativeAD.getImageUrlList() != null && nativeAD.getImageUrlList().size() > 0) {
                renderNativeAd(nativeAD);
                EventTracker.trackAdEvent(mAdType, StringDecoder.decode(""), "", mAdId, 1);
                EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1, mAdId, mSourceType, "");
            } else {
                FileLogWriter.writeLog(TextBuilder.of(StringDecoder.decode("")).append(mAdId).toString());
            }
        }

        @Override
        public void onAdClicked() {
            EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1, mAdId, mSourceType, "");
        }
    }

    @Override
    public void onDestroy() {
        // adLoader is still null if the activity is destroyed before initView has run loadAd.
        if (adLoader != null) {
            adLoader.destroy();
        }
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            moveAllTasksToBack();
            finishTask();
            EventTracker.trackClick(StringDecoder.decode(""), 26, StringDecoder.decode(""));
        } else if (id == R.id.iv_ad_close) {
            // INVISIBLE rather than GONE keeps the card's space in the layout, so the views below
            // it do not shift.
            cl_container.setVisibility(View.INVISIBLE);
            EventTracker.trackClick(StringDecoder.decode(""), 26, StringDecoder.decode(""));
        } else if (id == R.id.tv_bottom_clean) {
            // The trash-clean screen receives the tips text exactly as shown, including its random
            // counts.
            PullbackTaskManager.openTrashCleanActivity(tv_bottom_clean_tips.getText().toString());
        }
        // Runs after every branch, including ids not matched above, so the analytics SDK records
        // each tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
