/*
 * Shows the device charge ratio from OsaManager, colours the page by ratio band, and runs a timed
 * "accelerate" sequence with native ads around it. refreshProgress sets the ratio-dependent state
 * and restarts the circle animator. A click on the accelerate button chains three steps: the
 * Lottie fade-in, the slide of the icon row, and six staggered item animators, the last of which
 * opens the result screen. initData loads one native ad that is drawn at once; on success it loads
 * a second ad that is only stored in nativeAd for the result and interrupted screens. A
 * main-thread EventBus message with what 10007 sets isInterrupted, which stops the result screen
 * from being shown later.
 */
package cn.pelvolix.search.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.pelvolix.search.R;
import cn.pelvolix.search.ui.base.SongBaseActivity;
import cn.pelvolix.search.ui.widget.SongWhiteBallProgressView;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdListener;
import unnamed.AdWorker;
import unnamed.ConfigHolderBase;
import unnamed.DensityUtil;
import unnamed.EventTracker;
import unnamed.FileLogWriter;
import unnamed.ImageLoader;
import unnamed.OsaManager;
import unnamed.RandomUtils;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.TextBuilder;

/**
 * 电量页面
 */
public class SongChargeActivity extends SongBaseActivity implements View.OnClickListener {
    /**
     * 根布局
     */
    public ConstraintLayout chargeLayout;
    public ImageView ivClose;
    public TextView tvTitle;
    public ImageView ivCircle;
    public SongWhiteBallProgressView chargeProgressView;
    public LottieAnimationView accelerateLottie;
    public TextView tvChargeFull;
    public TextView tvAccelerateTips;
    public TextView tvClickAccelerate;
    public ConstraintLayout adContainer;
    public ImageView ivAdImage;
    public ImageView ivAdClose;
    public ImageView ivAdTag;
    public TextView tvAdTitle;
    public ImageView ivAdClickDetail;
    public TextView tvChargeAccelerate;
    public LinearLayout llChargeAccelerate;
    public ImageView ivChargeAccelerate1;
    public ImageView ivChargeAccelerate2;
    public ImageView ivChargeAccelerate3;
    public ImageView ivChargeAccelerate4;
    public ImageView ivChargeAccelerate5;
    public ImageView ivChargeAccelerate6;
    public TextView tvChargeAccelerateResult;
    public TextView tvChargeAccelerateResultTips;
    public TextView tvAdDetail;
    // 关联的组件
    public Group groupChargeNormal;
    /**
     * Recreated on every refreshProgress; the old instance is cancelled first so only one infinite
     * loop runs on ivCircle.
     */
    public ObjectAnimator circleAnimator;
    public ObjectAnimator accelerateAnimator;
    /**
     * Reassigned by each loadAd call, so after the second load it refers to the second worker;
     * onDestroy destroys whatever it holds then.
     */
    public AdWorker adWorker;
    /**
     * The stored second ad; stays null until that load succeeds, and renderAd returns early on
     * null.
     */
    public NativeAd nativeAd;
    /**
     * Filled by startItemAnimations so cancelAnimations can reach the per-item animators.
     */
    public List<ObjectAnimator> itemAnimators = new ArrayList<>();
    /**
     * Set once by the interrupt message and never reset here; showChargeComplete returns early
     * while it is true.
     */
    public boolean isInterrupted = false;
    /**
     * Compared with 0.8, 0.9 and exactly 1f to choose the page state; 0.5 only until
     * refreshProgress or formatRemainingTime overwrite it from OsaManager.
     */
    public float chargeRatio = 0.5f;

    public static Intent newIntent(Context context) {
        return newIntent(context, SongChargeActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView must run before refreshProgress, which writes into the views it looks up.
        StatusBarHelper.apply(this, true);
        EventTracker.trackPage(7);
        initView();
        loadAd(44, StringDecoder.decode(""), 36, false);
        refreshProgress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.song_activity_charge;
    }

    @Override
    public void finishTask() {
        super.finishTask();
        // Exit pair mirrors the entry transition set in onCreate, so the page leaves the way it
        // came in.
        overridePendingTransition(R.anim.song_bottom_silent, R.anim.song_bottom_out);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.iv_back) {
            finishTask();

        } else if (id == R.id.tv_click_accelerate) {
            // 点击加速按钮
            startAccelerate();

        } else if (id == R.id.iv_ad_close) {
            // 关闭广告
            if (adContainer != null) {
                // INVISIBLE rather than GONE keeps the space reserved, so constraints that point
                // at these views stay valid.
                adContainer.setVisibility(View.INVISIBLE);
                tvAdDetail.setVisibility(View.INVISIBLE);
            }
        }
        // Reached for every click, close included, after the branch has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The entry transition is set before super.onCreate; the EventBus registration made here
        // is undone in onDestroy.
        overridePendingTransition(R.anim.song_bottom_in, R.anim.song_bottom_silent);
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no further interrupt message can reach showInterruptedState
        // while the ad worker and animators are being released.
        EventBus.getDefault().unregister(this);
        if (adWorker != null) {
            adWorker.destroy();
        }
        cancelAnimations();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the ratio for a relaunched instance; startCircleAnimation cancels the old loop
        // before making a new one.
        refreshProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(ConfigHolderBase<Float> holder) {
        int id = holder.getWhat();
        // Only this message id is handled; every other id, and the Float payload, is ignored.
        if (id == 10007) {
            isInterrupted = true;
            showInterruptedState();
        }
    }

    /**
     * 初始化布局组件
     */
    private void initView() {
        chargeLayout = findViewById(R.id.cl_charge);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        ivCircle = findViewById(R.id.iv_circle);
        chargeProgressView = findViewById(R.id.bpv_charge);
        accelerateLottie = findViewById(R.id.lav_charge_accelerate);
        tvChargeFull = findViewById(R.id.tv_charge_full);
        tvAccelerateTips = findViewById(R.id.tv_accelerate_tips);
        tvClickAccelerate = findViewById(R.id.tv_click_accelerate);
        adContainer = findViewById(R.id.cl_ad_container);
        ivAdImage = findViewById(R.id.iv_ad_image);
        ivAdClose = findViewById(R.id.iv_ad_close);
        ivAdTag = findViewById(R.id.iv_ad_tag);
        tvAdTitle = findViewById(R.id.tv_ad_title);
        ivAdClickDetail = findViewById(R.id.iv_ad_click_detail);
        tvChargeAccelerate = findViewById(R.id.tv_charge_accelerate);
        llChargeAccelerate = findViewById(R.id.ll_charge_accelerate);
        ivChargeAccelerate1 = findViewById(R.id.iv_charge_accelerate_1);
        ivChargeAccelerate2 = findViewById(R.id.iv_charge_accelerate_2);
        ivChargeAccelerate3 = findViewById(R.id.iv_charge_accelerate_3);
        ivChargeAccelerate4 = findViewById(R.id.iv_charge_accelerate_4);
        ivChargeAccelerate5 = findViewById(R.id.iv_charge_accelerate_5);
        ivChargeAccelerate6 = findViewById(R.id.iv_charge_accelerate_6);
        tvChargeAccelerateResult = findViewById(R.id.tv_charge_accelerate_result);
        tvChargeAccelerateResultTips = findViewById(R.id.tv_charge_accelerate_result_tips);
        tvAdDetail = findViewById(R.id.tv_ad_detail);
        groupChargeNormal = findViewById(R.id.group_charge_normal);
        ivClose.setOnClickListener(this);
        tvClickAccelerate.setOnClickListener(this);
        ivAdClose.setOnClickListener(this);
        tvAdDetail.setOnClickListener(this);
        // 两秒后强制显示关闭按钮
        ivClose.postDelayed(SongChargeActivity.this::showCloseButton, 2 * 1000);
    }

    /**
     * 展示关闭按钮
     */
    private void showCloseButton() {
        if (ivClose != null && !isDestroyed() && !isFinishing()) {
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取消动画
     */
    private void cancelAnimations() {
        // Only running animators are cancelled. Cancelling fires onAnimationEnd, so the item end
        // listeners check isDestroyed and isFinishing before touching views.
        if (circleAnimator != null && circleAnimator.isRunning()) {
            circleAnimator.cancel();
            circleAnimator = null;
        }
        if (accelerateAnimator != null && accelerateAnimator.isRunning()) {
            accelerateAnimator.cancel();
            accelerateAnimator = null;
        }
        // Item animators are cancelled but kept in the list.
        if (itemAnimators != null && itemAnimators.size() > 0) {
            for (ObjectAnimator animator : itemAnimators) {
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
            }
        }
    }

    /**
     * 加载广告
     *
     * @param adLocation 广告位
     * @param adId       广告ID
     * @param adType     广告类型
     * @param needShow   是否只保存广告留待之后展示
     */
    private void loadAd(final int adLocation, final String adId, final int adType, final boolean needShow) {
        // No banner container is set; the ad is drawn by hand in renderAd from the NativeAd data.
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(null);
        adWorker = new AdWorker(this, new SceneAdRequest(adId), params, new AdListener() {
            @Override
            public void onAdLoaded() {
                // The callback can arrive after the page has closed, so nothing is drawn or stored
                // then.
                if (!isDestroyed() && !isFinishing()) {
                    NativeAd nativeADData = adWorker.getNativeADData();
                    // An ad without a description or without at least one image URL is only
                    // logged; it is neither drawn nor stored, and no request or show event is
                    // sent.
                    if (nativeADData == null || TextUtils.isEmpty(nativeADData.getDescription()) || nativeADData.getImageUrlList() == null || nativeADData.getImageUrlList().size() <= 0) {
                        FileLogWriter.writeLog(TextBuilder.create(StringDecoder.decode("")).append(adId).toString());
                    } else {
                        // First call (needShow false): draw now, then chain the second load, which
                        // passes true and only stores its ad. This chaining is what fills nativeAd
                        // for showChargeComplete and showInterruptedState.
                        if (!needShow) {
                            renderAd(nativeADData, false);
                            loadAd(45, StringDecoder.decode(""), 37, true);
                        } else {
                            nativeAd = nativeADData;
                        }
                        // Success is reported as both a request result of 1 and a show, for the
                        // stored ad as well.
                        EventTracker.trackAdRequest(adLocation, StringDecoder.decode(""), "", adId, 1);
                        EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1, adId, adType, "");
                    }
                }
            }

            @Override
            public void onAdClicked() {
                EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1, adId, adType, "");
            }

            @Override
            public void onAdFailed(String errorMessage) {
                // A failure is reported with result 0 alongside the log line.
                EventTracker.trackAdRequest(adLocation, StringDecoder.decode(""), "", adId, 0);
                FileLogWriter.writeLog(StringDecoder.decode("") + adId + StringDecoder.decode("") + errorMessage);
            }
        });
        adWorker.load();
    }

    /**
     * 展示广告
     *
     * @param nativeADData    广告信息
     * @param forceShowDetail 是否强制显示广告详情按钮
     */
    private void renderAd(NativeAd nativeADData, boolean forceShowDetail) {
        // ivAdImage is null before initView; nativeAd is null until the second load succeeds, so
        // the later screens simply skip the ad then.
        if (isDestroyed() || isFinishing() || ivAdImage == null || nativeADData == null) {
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        ivAdImage.setVisibility(View.VISIBLE);
        tvAdTitle.setVisibility(View.VISIBLE);
        ivAdClose.setVisibility(View.VISIBLE);
        ivAdClickDetail.setVisibility(View.VISIBLE);
        String title = nativeADData.getDescription();
        // Only the first image URL is used; loadAd has already checked that the list is not empty.
        String image = nativeADData.getImageUrlList().get(0).toString();
        int tag = nativeADData.getAdTag();
        tvAdTitle.setText(title);
        ImageLoader.INSTANCE.loadUrlRoundedWithType(this, image,
                ivAdImage, R.color.color_9e9e9e, DensityUtil.dp2px(6.0f), 0, RoundedCornersTransformation.CornerType.ALL);
        // A positive tag is used as a drawable resource id; otherwise ivAdTag keeps whatever
        // visibility it already had.
        if (tag > 0) {
            ivAdTag.setImageResource(tag);
            ivAdTag.setVisibility(View.VISIBLE);
        }
        // The detail button appears on a full charge or when the result and interrupted screens
        // force it; otherwise it keeps its current visibility.
        if (chargeRatio == 1f || forceShowDetail) {
            tvAdDetail.setVisibility(View.VISIBLE);
        }
        nativeADData.registerView(adContainer, adContainer);
        // The detail view is registered as a second target only when it is visible and attached,
        // so a hidden button does not take ad clicks.
        if (tvAdDetail.getVisibility() == View.VISIBLE && tvAdDetail.getParent() != null) {
            nativeADData.registerView(adContainer, tvAdDetail);
        }
    }

    /**
     * 格式化剩余时间
     *
     * @param isAccelerated 已加速？
     * @return 格式化后的剩余时间
     */
    private String formatRemainingTime(boolean isAccelerated) {
        // Side effect: refreshes chargeRatio, which renderAd and showInterruptedState read later.
        chargeRatio = OsaManager.getRatio();
        int minute = 120;
        if (isAccelerated) {
            // The accelerated base is drawn from RandomUtils between 80 and 100 (bounds as that
            // helper defines them) in place of 120, so the accelerated time is always shorter.
            minute = RandomUtils.nextInt(80, 100);
        }
        // The cast truncates. Ratio 0.25 gives 0.75 × 120 = 90, so the hours-and-minutes format
        // gets 1 and 30; with an accelerated base of 90 it gives 67.5 → 67, i.e. 1 and 7; ratio
        // 0.5 gives exactly 60, which takes the single-value format; a full charge gives 0.
        int time = (int) ((1 - chargeRatio) * minute);
        String finalTime;
        if (time > 60) {
            finalTime = String.format(StringDecoder.decode(""), time / 60, time % 60);
        } else {
            finalTime = String.format(StringDecoder.decode(""), time);
        }
        return finalTime;
    }

    /**
     * 展示充电加速完成页面
     */
    private void showChargeComplete() {
        // An interrupt may arrive while the item animators are still running; once it has, the
        // last item's end listener must not replace the interrupted screen.
        if (isInterrupted) {
            return;
        }
        tvChargeAccelerateResultTips.setText(TextBuilder.create(StringDecoder.decode("")).append(this.formatRemainingTime(true)).toString());
        chargeLayout.setBackgroundResource(R.drawable.song_bg_charge_blue);
        tvTitle.setVisibility(View.INVISIBLE);
        accelerateLottie.setVisibility(View.INVISIBLE);
        tvClickAccelerate.setVisibility(View.INVISIBLE);
        groupChargeNormal.setVisibility(View.INVISIBLE);
        tvAccelerateTips.setVisibility(View.INVISIBLE);
        tvChargeAccelerate.setVisibility(View.INVISIBLE);
        llChargeAccelerate.setVisibility(View.INVISIBLE);
        tvChargeAccelerateResult.setVisibility(View.VISIBLE);
        tvChargeAccelerateResultTips.setVisibility(View.VISIBLE);
        // Re-anchors the ad container above tv_ad_detail with a 35 dp gap, the same layout
        // refreshProgress uses for the full state, so the forced detail button below it has room.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) adContainer.getLayoutParams();
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        params.bottomToTop = R.id.tv_ad_detail;
        params.bottomMargin = DensityUtil.dp2px(35.0f);
        adContainer.setLayoutParams(params);
        // Forces the detail button and draws the stored second ad, if it loaded.
        this.renderAd(nativeAd, true);
        EventTracker.trackPageEvent(StringDecoder.decode(""), StringDecoder.decode(""), 6);
    }

    /**
     * 展示一个打断的状态页
     */
    private void showInterruptedState() {
        int type;
        String area, type3;
        // Uses the ratio cached by the last refreshProgress or formatRemainingTime, not a fresh
        // reading.
        if (chargeRatio >= 1f) {
            // A full charge is shown as the normal full page, not as an interruption;
            // refreshProgress also restarts the circle loop.
            refreshProgress();
            area = StringDecoder.decode("");
            type3 = StringDecoder.decode("");
            type = 8;
        } else {
            chargeLayout.setBackgroundResource(R.drawable.song_bg_charge_orange);
            tvChargeAccelerateResult.setText(StringDecoder.decode(""));
            tvChargeAccelerateResult.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.song_ic_charge_accelerate_interrupted, 0, 0);
            accelerateLottie.setVisibility(View.INVISIBLE);
            tvClickAccelerate.setVisibility(View.INVISIBLE);
            groupChargeNormal.setVisibility(View.INVISIBLE);
            tvAccelerateTips.setVisibility(View.INVISIBLE);
            tvChargeAccelerate.setVisibility(View.INVISIBLE);
            llChargeAccelerate.setVisibility(View.INVISIBLE);
            // Unlike the result screen, only the result line is shown; the remaining-time tips are
            // hidden.
            tvChargeAccelerateResultTips.setVisibility(View.INVISIBLE);
            tvChargeAccelerateResult.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) adContainer.getLayoutParams();
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToTop = R.id.tv_ad_detail;
            params.bottomMargin = DensityUtil.dp2px(35.0f);
            adContainer.setLayoutParams(params);
            this.renderAd(nativeAd, true);
            area = StringDecoder.decode("");
            type3 = StringDecoder.decode("");
            type = 7;
        }
        // The page event type tells the two outcomes apart: 8 for full, 7 for interrupted.
        EventTracker.trackPageEvent(area, type3, type);
    }

    /**
     * 开始加速
     */
    private void startAccelerate() {
        // The normal state and the ad are hidden before the accelerate views are revealed; the
        // tips and ad return only on the result or interrupted screen.
        groupChargeNormal.setVisibility(View.INVISIBLE);
        tvAccelerateTips.setVisibility(View.INVISIBLE);
        adContainer.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        llChargeAccelerate.setVisibility(View.VISIBLE);
        accelerateLottie.setVisibility(View.VISIBLE);
        // Read before the animation starts; this is the current laid-out height, and it is 0 if
        // the view has not been measured yet.
        int lottieHight = accelerateLottie.getHeight();
        accelerateLottie.setAnimation(StringDecoder.decode(""));
        accelerateLottie.setImageAssetsFolder(StringDecoder.decode(""));
        accelerateLottie.setRepeatCount(0);
        accelerateLottie.playAnimation();
        // Runs from 1 to 0 over 300 ms. updateAccelerationAnimation turns each value into the
        // Lottie offset and alpha.
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeAnimator.setDuration(300L);
        fadeAnimator.addUpdateListener((ValueAnimator animation) -> {
            // 自定义方法处理动画函数
            updateAccelerationAnimation(lottieHight, animation);
        });
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the fade ends, the un-accelerated remaining time is shown, which also
                // refreshes chargeRatio.
                tvChargeAccelerate.setText(TextBuilder.create(StringDecoder.decode(""))
                        .append(formatRemainingTime(false)).toString());
                tvChargeAccelerate.setVisibility(View.VISIBLE);
            }
        });
        fadeAnimator.start();
        // Animates a property of the icon row from 392.5 dp (converted to px) down to 0 over one
        // second; its end starts the per-item chain.
        accelerateAnimator = ObjectAnimator.ofFloat(llChargeAccelerate, StringDecoder.decode(""), DensityUtil.dp2px(392.5f), 0);
        accelerateAnimator.setDuration(1000L);
        accelerateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startItemAnimations();
            }
        });
        accelerateAnimator.start();
        EventTracker.trackPageEvent(StringDecoder.decode(""), StringDecoder.decode(""), 5);
    }

    /**
     * 处理启动动画
     *
     * @param lottieHight 动画高度
     * @param animation   动画
     */
    private void updateAccelerationAnimation(int lottieHight, ValueAnimator animation) {
        // Fade updates keep coming after the page closes, so they stop touching the view once it
        // is destroyed or finishing.
        if (isDestroyed() || isFinishing() || accelerateLottie == null) {
            return;
        }
        float value = (float) animation.getAnimatedValue();
        // Example: height 200 px at value 0.5 gives translationY 100 and alpha 0.5. At value 0 the
        // view sits in place, fully opaque.
        accelerateLottie.setTranslationY(lottieHight * value);
        accelerateLottie.setAlpha(1 - value);
    }

    /**
     * 开始每个item的动画
     */
    private void startItemAnimations() {
        List<ImageView> items = Arrays.asList(ivChargeAccelerate1, ivChargeAccelerate2, ivChargeAccelerate3,
                ivChargeAccelerate4, ivChargeAccelerate5, ivChargeAccelerate6);
        // Each item runs 800 ms with a start delay of i × 800 ms, so they play one after another:
        // item 0 covers 0–800 ms, and the sixth ends at 4800 ms.
        for (int i = 0; i < items.size(); i++) {
            final ImageView itemView = items.get(i);
            itemView.setImageResource(R.mipmap.song_ic_charge_item_progress);
            ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, StringDecoder.decode(""), 0f, 360f);
            animator.setDuration(800L);
            animator.setStartDelay(i * 800);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    itemView.setImageResource(R.mipmap.song_ic_charge_item_finish);
                    // Reference comparison picks the last icon; only its end opens the result
                    // screen.
                    if (itemView == ivChargeAccelerate6) {
                        showChargeComplete();
                    }
                }
            });
            animator.start();
            itemAnimators.add(animator);
        }
    }

    /**
     * 启动圆圈动画
     */
    private void startCircleAnimation() {
        int cdTime = 8000;
        // Below 0.8 a turn takes 8 s; at 0.8 and above, including full, it takes 4 s. For example,
        // 0.85 gives a 4 s turn.
        if (chargeRatio < 0.8) {
            cdTime = 8000;
        } else {
            cdTime = 4000;
        }
        if (circleAnimator != null) {
            circleAnimator.cancel();
        }
        circleAnimator = ObjectAnimator.ofFloat(ivCircle, StringDecoder.decode(""), 0, 360f);
        circleAnimator.setInterpolator(new LinearInterpolator());
        circleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // 每转一圈的时长
        circleAnimator.setDuration(cdTime);
        circleAnimator.start();
    }

    /**
     * 刷新进度
     */
    private void refreshProgress() {
        chargeRatio = OsaManager.getRatio();
        chargeProgressView.setProgress(chargeRatio);
        // Exact float equality: only a reading of exactly 1.0 counts as full; 0.999 falls into the
        // blue band below.
        if (chargeRatio == 1f) {
            String time1 = StringDecoder.decode("");
            tvAccelerateTips.setText(time1);
            chargeLayout.setBackgroundResource(R.drawable.song_bg_charge_blue);
            tvClickAccelerate.setVisibility(View.INVISIBLE);
            groupChargeNormal.setVisibility(View.INVISIBLE);
            tvChargeFull.setVisibility(View.VISIBLE);
            tvAccelerateTips.setVisibility(View.VISIBLE);
            // Full state anchors the ad container above tv_ad_detail with a 35 dp gap, the layout
            // renderAd's detail button expects.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) adContainer.getLayoutParams();
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToTop = R.id.tv_ad_detail;
            params.bottomMargin = DensityUtil.dp2px(35.0f);
            adContainer.setLayoutParams(params);
            EventTracker.trackPageEvent(StringDecoder.decode(""), StringDecoder.decode(""), 4);
        } else {
            String area1, type1;
            int type;
            // Bands: below 0.8 is orange (type 1), 0.8 up to but not including 0.9 is green (type
            // 2), otherwise blue (type 3). For example, 0.85 gives green, type 2.
            if ((double) chargeRatio < 0.8) {
                tvAccelerateTips.setText(StringDecoder.decode(""));
                tvAccelerateTips.setVisibility(View.VISIBLE);
                chargeLayout.setBackgroundResource(R.drawable.song_bg_charge_orange);
                tvClickAccelerate.setBackgroundResource(R.drawable.song_btn_common_yellow);
                area1 = StringDecoder.decode("");
                type1 = StringDecoder.decode("");
                type = 1;
            } else if ((double) chargeRatio < 0.9) {
                tvAccelerateTips.setText(StringDecoder.decode(""));
                tvAccelerateTips.setVisibility(View.VISIBLE);
                chargeLayout.setBackgroundResource(R.drawable.song_bg_charge_green);
                tvClickAccelerate.setBackgroundResource(R.drawable.song_btn_charge_accelerate_normal);
                area1 = StringDecoder.decode("");
                type1 = StringDecoder.decode("");
                type = 2;
            } else {
                tvAccelerateTips.setText(StringDecoder.decode(""));
                tvAccelerateTips.setVisibility(View.VISIBLE);
                chargeLayout.setBackgroundResource(R.drawable.song_bg_charge_blue);
                tvClickAccelerate.setBackgroundResource(R.drawable.song_btn_charge_accelerate_normal);
                area1 = StringDecoder.decode("");
                type1 = StringDecoder.decode("");
                type = 3;
            }
            EventTracker.trackPageEvent(area1, type1, type);
            // Below full the detail button is hidden and the ad container is pinned back to the
            // parent's bottom, undoing the full-state anchor.
            tvAdDetail.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) adContainer.getLayoutParams();
            params2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params2.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            adContainer.setLayoutParams(params2);
        }
        // Runs on every refresh in both branches, so the loop speed always follows the newest
        // ratio.
        startCircleAnimation();
    }
}
