package cn.pelvolix.search.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.bean.SongAppInfo;
import cn.pelvolix.search.ui.adapter.SongWifiStep3AppListAdapter;
import cn.pelvolix.search.ui.base.SongBaseActivity;
import cn.pelvolix.search.ui.widget.SongBallProgressView;
import cn.pelvolix.search.ui.widget.SongInfoFlowView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.List;

import unnamed.AdListener;
import unnamed.AdWorker;
import unnamed.DensityUtil;
import unnamed.EventTracker;
import unnamed.FileLogWriter;
import unnamed.AdShowReporter;
import unnamed.OsaManager;
import unnamed.RandomUtils;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

public class SongBatteryActivity extends SongBaseActivity implements View.OnClickListener {
    public SongBallProgressView ballProgress;
    public TextView fixButton;
    public ImageView circleImage;
    public TextView pointText;
    public TextView tipsText;
    public ViewGroup adContainer;
    public ImageView closeButton;
    public ObjectAnimator rotateAnimator;
    public ValueAnimator progressAnimator;
    public int currentProgress;
    public static final long ANIMATION_DURATION = 2500;
    public ConstraintLayout step3Layout;
    public RecyclerView appList;
    public TextView optimButton;
    public AdWorker bannerAdWorker;
    public AdWorker interstitialAdWorker;
    public NativeAd nativeAd;
    public Group circleGroup;

    public static Intent createIntent(Context context) {
        return newIntent(context, SongBatteryActivity.class);
    }

    public static AdWorker getBannerAdWorker(SongBatteryActivity activity) {
        return activity.bannerAdWorker;
    }

    public static void showNativeAdFor(SongBatteryActivity activity, NativeAd nativeAd) {
        activity.showNativeAd(nativeAd);
    }

    public static void releaseBannerAdFor(SongBatteryActivity activity) {
        activity.releaseBannerAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.song_activity_battery;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarHelper.setLightMode(this, true);
        EventTracker.trackPage(4);
        initView();
        updateProgressFromIntent();
    }

    private void initView() {
        ballProgress = findViewById(R.id.view_ball_progress);
        fixButton = findViewById(R.id.btn_fix);
        circleImage = findViewById(R.id.iv_circle);
        pointText = findViewById(R.id.tv_point);
        tipsText = findViewById(R.id.tv_tips);
        adContainer = findViewById(R.id.ad_container);
        closeButton = findViewById(R.id.iv_close);
        step3Layout = findViewById(R.id.cl_battery_step_3);
        appList = findViewById(R.id.rv_step_3_app_list);
        optimButton = findViewById(R.id.tv_step_3_optim);
        circleGroup = findViewById(R.id.group_step_2_circle);

        fixButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        final SongBatteryActivity context = this;
        currentProgress = RandomUtils.randomInt(45, 60);
        updatePointView(currentProgress);
        if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
            startFixing(true);
        } else {
            loadFlowAd();
        }
        closeButton.postDelayed(() -> context.showCloseButton(), 2000);
    }

    private void showCloseButton() {
        if (closeButton != null && !isDestroyed() && !isFinishing()) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    private void releaseBannerAd() {
        if (bannerAdWorker != null) {
            bannerAdWorker.destroy();
            bannerAdWorker = null;
        }
    }

    private void releaseInterstitialAd() {
        if (interstitialAdWorker != null) {
            interstitialAdWorker.destroy();
            interstitialAdWorker = null;
        }
    }

    private void openResultPage() {
        beforeJump();
        Intent resultIntent = new Intent(this, SongBatteryResultActivity.class);
        startActivity(resultIntent);
        finishTask();
    }

    private void updateProgressFromIntent() {
        float progress = getIntent().getFloatExtra(StringDecoder.decode(""), 0.5f);
        ballProgress.setProgress(progress);
    }

    private void loadListAd() {
        AdWorkerParams adParams = new AdWorkerParams();
        adParams.setBannerContainer(null);
        bannerAdWorker = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")), adParams, new SongBatteryAdListener(this, 22, StringDecoder.decode(""), 16));
        bannerAdWorker.load();
    }

    private void loadFlowAd() {
        AdWorkerParams adParams = new AdWorkerParams();
        adParams.setBannerContainer(null);
        bannerAdWorker = new AdWorker(getActivity(), new SceneAdRequest(StringDecoder.decode("")), adParams, new AdListener() {
            public void onAdLoaded() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (bannerAdWorker != null) {
                    NativeAd adData = bannerAdWorker.getNativeADData();
                    if (adData != null && !TextUtils.isEmpty(adData.getDescription()) && adData.getImageUrlList() != null && adData.getImageUrlList().size() > 0) {
                        new SongInfoFlowView(SongBatteryActivity.this).showAd(adData, adContainer, adContainer);
                        EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 16, "");
                    } else {
                        FileLogWriter.writeLog(StringDecoder.decode(""));
                    }
                    loadBannerAd(true);
                }
                EventTracker.trackAdLoad(20, StringDecoder.decode(""), "", StringDecoder.decode(""), 1);
            }

            public void onAdFailed(String code) {
                releaseBannerAdFor(SongBatteryActivity.this);
                EventTracker.trackAdLoad(20, StringDecoder.decode(""), "", StringDecoder.decode(""), 0);
                FileLogWriter.writeLog(StringDecoder.decode(""));
            }

            public void onAdClicked() {
                EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 16, "");
            }
        });
        bannerAdWorker.load();
    }

    private void loadAdInContainer() {
        AdWorkerParams adParams = new AdWorkerParams();
        adParams.setBannerContainer(adContainer);
        bannerAdWorker = new AdWorker(getActivity(), new SceneAdRequest(StringDecoder.decode("")), adParams, new AdListener() {
            public void onAdLoaded() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                nativeAd = bannerAdWorker.getNativeADData();
                if (nativeAd != null) {
                    showNativeAd(nativeAd);
                }
                EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 16, "");
                EventTracker.trackAdLoad(21, StringDecoder.decode(""), "", StringDecoder.decode(""), 1);
            }

            public void onAdFailed(String code) {
                EventTracker.trackAdLoad(21, StringDecoder.decode(""), "", StringDecoder.decode(""), 0);
                FileLogWriter.writeLog(StringDecoder.decode(""));
            }

            public void onAdClicked() {
                EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 16, "");
            }
        });
        bannerAdWorker.load();
    }

    private void populateAppList() {
        List<SongAppInfo> appInfoList = OsaManager.getAppInfoList();
        if (appInfoList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            SongWifiStep3AppListAdapter adapter = new SongWifiStep3AppListAdapter(this, appInfoList);
            appList.setLayoutManager(layoutManager);
            appList.setAdapter(adapter);
            appList.setEnabled(false);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) adContainer.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dp2px(24.0F);
        layoutParams.topToBottom = R.id.cl_battery_step_3;
        adContainer.setLayoutParams(layoutParams);

        circleGroup.setVisibility(View.GONE);
        pointText.setVisibility(View.GONE);
        tipsText.setVisibility(View.GONE);
        fixButton.setVisibility(View.GONE);
        step3Layout.setVisibility(View.VISIBLE);
        optimButton.setGravity(Gravity.CENTER);
        optimButton.setOnClickListener(this);
        loadListAd();
    }

    private void showInterstitialAd() {
        AdWorkerParams adParams = new AdWorkerParams();
        adParams.setBannerContainer(null);
        interstitialAdWorker = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")), adParams, new AdListener() {
            public void onAdLoaded() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                interstitialAdWorker.show(SongBatteryActivity.this);
                EventTracker.trackAdLoad(32, StringDecoder.decode(""), "", StringDecoder.decode(""), 1);
                EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 24, "");
            }

            public void onAdFailed(String code) {
                openResultPage();
                EventTracker.trackAdLoad(32, StringDecoder.decode(""), "", StringDecoder.decode(""), 0);
                FileLogWriter.writeLog(StringDecoder.decode(""));
            }

            public void onAdClicked() {
                EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 24, "");
            }

            public void onVideoFinish() {
                EventTracker.trackVideoFinish(StringDecoder.decode(""));
            }

            public void onAdClosed() {
                openResultPage();
            }

            public void onAdShowed() {
                AdShowReporter.report(StringDecoder.decode(""), 1);
            }
        });
        interstitialAdWorker.load();
    }

    private void startFixing(boolean shrink) {
        fixButton.setEnabled(false);
        fixButton.setText(StringDecoder.decode(""));
        fixButton.setAlpha(0.7f);
        tipsText.setText(StringDecoder.decode(""));
        fixButton.setVisibility(View.INVISIBLE);
        startAnimations();

        if (shrink) {
            loadAdInContainer();
        } else {
            loadBannerAd(false);
        }
    }

    // Loads a banner into the container, or shows the native ad kept from an earlier load.
    private void loadBannerAd(boolean reallyLoad) {
        if (reallyLoad) {
            AdWorkerParams adParams = new AdWorkerParams();
            adParams.setBannerContainer(adContainer);
            bannerAdWorker = new AdWorker(getActivity(), new SceneAdRequest(StringDecoder.decode("")), adParams, new AdListener() {
                public void onAdLoaded() {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    if (bannerAdWorker != null) {
                        nativeAd = bannerAdWorker.getNativeADData();
                    }
                    EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 16, "");
                    EventTracker.trackAdLoad(21, StringDecoder.decode(""), "", StringDecoder.decode(""), 1);
                }

                public void onAdFailed(String code) {
                    EventTracker.trackAdLoad(21, StringDecoder.decode(""), "", StringDecoder.decode(""), 0);
                    FileLogWriter.writeLog(StringDecoder.decode(""));
                }

                public void onAdClicked() {
                    EventTracker.trackAdClick(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 16, "");
                }
            });
            bannerAdWorker.load();
        } else {
            showNativeAd(nativeAd);
        }
    }

    private void showNativeAd(NativeAd nativeAd) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getDescription()) && nativeAd.getImageUrlList() != null && nativeAd.getImageUrlList().size() > 0) {
            new SongInfoFlowView(SongBatteryActivity.this).showAd(nativeAd, adContainer, adContainer);
        }
    }

    private void startAnimations() {
        final SongBatteryActivity context = this;
        rotateAnimator = ObjectAnimator.ofFloat(circleImage, StringDecoder.decode(""), 0F, 360F);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(1);
        rotateAnimator.setDuration(ANIMATION_DURATION / 2L);
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                populateAppList();
            }
        });
        progressAnimator = ValueAnimator.ofInt(currentProgress, 90);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(ANIMATION_DURATION);
        progressAnimator.addUpdateListener(animation -> context.updateProgress(animation));
        rotateAnimator.start();
        progressAnimator.start();
    }

    private void updateProgress(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        updatePointView(value);
        currentProgress = value;
    }

    private void updatePointView(int value) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (ballProgress != null) {
            ballProgress.setPoint(value);
            SpannableString spannableString = new SpannableString(value + StringDecoder.decode(""));
            RelativeSizeSpan pointSpan = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(pointSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            pointText.setText(spannableString);
            pointText.setTypeface(Typeface.DEFAULT_BOLD);
            if (value < 60) {
                pointText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            } else {
                pointText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
        }
    }

    private void cancelAnimations() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        String eventName;
        String eventModel;
        if (viewId == R.id.iv_close || viewId == R.id.iv_back) {
            finishTask();
            eventName = StringDecoder.decode("");
            eventModel = StringDecoder.decode("");
            EventTracker.trackClick(eventName, 27, eventModel);
        } else if (viewId == R.id.btn_fix) {
            startFixing(false);
            eventName = StringDecoder.decode("");
            eventModel = StringDecoder.decode("");
            EventTracker.trackClick(eventName, 27, eventModel);
        } else if (viewId == R.id.tv_step_3_optim) {
            showInterstitialAd();
            eventName = StringDecoder.decode("");
            eventModel = StringDecoder.decode("");
            EventTracker.trackClick(eventName, 27, eventModel);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseBannerAd();
        releaseInterstitialAd();
        cancelAnimations();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        updateProgressFromIntent();
    }
}
