/*
 * Drives a three-step screen. On open it plays a looping background animation, scans installed
 * non-system apps in the background, requests a native ad and shows the close icon after two
 * seconds. Tapping the accelerate text hides the ad views, plays a one-shot progress animation and
 * slides the container upward while step two's three icons spin in turn; when the third spin ends,
 * step three shows the collected apps and the cached native ad. Tapping the optimize text loads a
 * video ad whose close or failure opens the result screen, and onDestroy releases the ad workers
 * and the scan subscription.
 */
package cn.pelvolix.search.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.bean.SongAppInfo;
import cn.pelvolix.search.ui.adapter.SongWifiStep3AppListAdapter;
import cn.pelvolix.search.ui.base.SongBaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.AdWorker;
import unnamed.AdListener;
import unnamed.AdShowReporter;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Emitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.EventTracker;
import unnamed.DensityUtil;
import unnamed.FileLogWriter;
import unnamed.ImageLoader;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.TextBuilder;

/**
 * WIFI activity
 */
public class SongWifiActivity extends SongBaseActivity implements View.OnClickListener {

    public ImageView closeIcon;
    public LottieAnimationView animationView;
    public LottieAnimationView progressAnimationView;
    public ConstraintLayout stepOneLayout;
    public TextView accelerateText;
    public ConstraintLayout stepTwoLayout;
    public ImageView accelerateIcon1;
    public ImageView accelerateIcon2;
    public ImageView accelerateIcon3;
    public ConstraintLayout stepThreeLayout;
    public RecyclerView appListView;
    public TextView optimizeText;
    public ConstraintLayout containerLayout;
    public ImageView adImage;
    public ImageView adCloseIcon;
    public ImageView adTagIcon;
    public TextView adTitleText;
    /**
     * Filled by addAppInfo from the background scan and capped at four entries there;
     * showStepThree reads it to build the horizontal app row.
     */
    public List<SongAppInfo> appInfoList = new ArrayList<>();

    /**
     * Replaced on every loadBannerAd call, and each listener's onAdLoaded reads native data
     * through this field, so it returns whatever worker was assigned most recently.
     */
    public AdWorker adWorker;
    /**
     * Cached ad set by setNativeAd when a load runs with onlyRequest true;
     * startAccelerateAnimation and showStepThree render it, and while it is still null
     * renderNativeAd does nothing.
     */
    public NativeAd nativeAd;
    /**
     * Subscription of the installed-app scan, kept so onDestroy can dispose it if it is still
     * running.
     */
    public Disposable scanDisposable;

    public AdWorker videoAdWorker;

    public static Intent createIntent(Context appContext) {
        return newIntent(appContext, SongWifiActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.song_activity_wifi;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarSelfAdaptive(this, true);
        EventTracker.reportEvent(3);
        initView();
    }

    /**
     * Plays the bottom exit animation, pairing the enter transition set in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.song_bottom_silent, R.anim.song_bottom_out);
    }

    /**
     * Views are bound before the listeners and before the first ad request, because the ad
     * callback's renderNativeAd writes to these fields.
     */
    private void initView() {
        closeIcon = findViewById(R.id.iv_close);
        animationView = findViewById(R.id.lav_animation);
        progressAnimationView = findViewById(R.id.lav_animation_progress);
        stepOneLayout = findViewById(R.id.cl_wifi_step_1);
        accelerateText = findViewById(R.id.tv_accelerate);
        stepTwoLayout = findViewById(R.id.cl_wifi_step_2);
        accelerateIcon1 = findViewById(R.id.iv_accelerate_1);
        accelerateIcon2 = findViewById(R.id.iv_accelerate_2);
        accelerateIcon3 = findViewById(R.id.iv_accelerate_3);
        stepThreeLayout = findViewById(R.id.cl_wifi_step_3);
        appListView = findViewById(R.id.rv_step_3_app_list);
        optimizeText = findViewById(R.id.tv_step_3_optim);
        containerLayout = findViewById(R.id.cl_container);
        adImage = findViewById(R.id.iv_ad_image);
        adCloseIcon = findViewById(R.id.iv_ad_close);
        adTagIcon = findViewById(R.id.iv_ad_tag);
        adTitleText = findViewById(R.id.tv_ad_title);

        closeIcon.setOnClickListener(this);
        accelerateText.setOnClickListener(this);
        optimizeText.setOnClickListener(this);
        adCloseIcon.setOnClickListener(this);

        // First request has onlyRequest false and showDirectly true: a valid ad is rendered at
        // once with its close icon visible, then requestBannerAd starts a second load with code 18
        // and onlyRequest true, whose ad is only cached in nativeAd for the later steps.
        loadBannerAd(17, StringDecoder.decode(""),
                15,
                false, true);

        //播放背景动画
        playMainAnimation();

        //查询应用列表
        startAppScan();

        // 展示关闭按钮
        closeIcon.postDelayed(this::showCloseIcon, 2_000L);
    }

    /**
     * Runs two seconds after initView, possibly after the activity began finishing, hence the
     * lifecycle guard.
     */
    private void showCloseIcon() {
        if (closeIcon != null && !isDestroyed() && !isFinishing()) {
            closeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps the views' space in the layout; the container's click listener is cleared as
     * well.
     */
    private void hideAdViews() {
        adImage.setVisibility(View.INVISIBLE);
        adTitleText.setVisibility(View.INVISIBLE);
        adTagIcon.setVisibility(View.INVISIBLE);
        adCloseIcon.setVisibility(View.INVISIBLE);
        containerLayout.setOnClickListener(null);
    }

    /**
     * Emission and the subscriber both run on the io scheduler, so queryInstalledApps and
     * addAppInfo run off the main thread and appInfoList is filled there.
     */
    private void startAppScan() {
        scanDisposable = Observable.create((ObservableOnSubscribe<SongAppInfo>) emitter -> queryInstalledApps(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((Consumer<SongAppInfo>) appInfo -> addAppInfo(appInfo));
    }

    /**
     * Reached from the third icon's animation end. The list is built only when apps were found;
     * the overridden layout manager refuses horizontal scrolling and the view is disabled, so the
     * row stays fixed. The container is then re-anchored 28dp below step one and the cached ad is
     * rendered with its close icon shown.
     */
    private void showStepThree() {
        if (appInfoList.size() > 0) {
            RecyclerView.LayoutManager manager = new LinearLayoutManager(this,
                    LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            SongWifiStep3AppListAdapter adapter = new SongWifiStep3AppListAdapter(this,
                    appInfoList);
            appListView.setLayoutManager(manager);
            appListView.setAdapter(adapter);
            appListView.setEnabled(false);
        }

        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) containerLayout
                .getLayoutParams();
        containerParams.topMargin = DensityUtil.dp2px(28.0f);
        containerParams.topToBottom = R.id.cl_wifi_step_1;
        containerLayout.setLayoutParams(containerParams);

        renderNativeAd(nativeAd, true);

        stepTwoLayout.setVisibility(View.GONE);
        stepThreeLayout.setVisibility(View.VISIBLE);
        optimizeText.setGravity(Gravity.CENTER);
    }

    /**
     * Either path out of the video ad leads to jumpToResult: onAdClosed after it was shown, or
     * onAdFailed right away before the failure is reported and logged. The ad is shown only if the
     * activity is still alive when it loads.
     */
    private void loadVideoAd() {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(null);
        videoAdWorker = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")),
                params, new AdListener() {
            @Override
            public void onAdLoaded() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                videoAdWorker.show(SongWifiActivity.this);
                EventTracker.reportAdEvent(35, StringDecoder.decode(""), "",
                        StringDecoder.decode(""), 1);
                EventTracker.reportShowEvent(StringDecoder.decode(""), 5, 1,
                        StringDecoder.decode(""), 27, "");
            }

            @Override
            public void onVideoFinish() {
                EventTracker.reportVideoEvent(StringDecoder.decode(""));
            }

            @Override
            public void onAdClicked() {
                EventTracker.reportClickEvent(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 27,
                        "");
            }

            @Override
            public void onAdClosed() {
                jumpToResult();
            }

            @Override
            public void onAdShowed() {
                AdShowReporter.report(StringDecoder.decode(""), 1);
            }

            @Override
            public void onAdFailed(String s) {
                jumpToResult();
                EventTracker.reportAdEvent(35, StringDecoder.decode(""), "",
                        StringDecoder.decode(""), 0);
                FileLogWriter.writeLog(StringDecoder.decode(""));
            }
        });
        videoAdWorker.load();
    }

    /**
     * The result activity is started before finishTask, so it is launched while this screen is
     * still running.
     */
    private void jumpToResult() {
        moveAllTasksToBack();
        startActivity(new Intent(this, SongWifiResultActivity.class));
        finishTask();
    }

    /**
     * Listener attached to each of the three rotations; it swaps its icon to the success image
     * when that spin ends.
     */
    public class AccelerateAnimListener implements Animation.AnimationListener {

        public ImageView imageView;

        public AccelerateAnimListener(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            imageView.setImageResource(R.mipmap.song_ic_accelerate_success);
            // Only the third icon triggers step three, since its start offset makes it finish
            // last.
            if (imageView.getId() == R.id.iv_accelerate_3) {
                showStepThreaFromAnim(SongWifiActivity.this);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Three 850 ms rotations around each icon's centre with start offsets 0, 850 and 1700 ms, so
     * they spin one after another and the third ends at about 2550 ms. Meanwhile the cached ad is
     * shown without its close icon and a further load with code 19 and onlyRequest true refreshes
     * nativeAd before step three renders it.
     */
    private void startAccelerateAnimation() {
        accelerateIcon1.setImageResource(R.mipmap.song_ic_accelerate_progress);
        accelerateIcon2.setImageResource(R.mipmap.song_ic_accelerate_progress);
        accelerateIcon3.setImageResource(R.mipmap.song_ic_accelerate_progress);

        Animation animation1 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setAnimationListener(new AccelerateAnimListener(accelerateIcon1));
        animation1.setDuration(850);

        Animation animation2 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation2.setStartOffset(850);
        animation2.setDuration(850);
        animation2.setAnimationListener(new AccelerateAnimListener(accelerateIcon2));

        Animation animation3 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation3.setStartOffset(850 * 2);
        animation3.setDuration(850);
        animation3.setAnimationListener(new AccelerateAnimListener(accelerateIcon3));

        accelerateIcon1.startAnimation(animation1);
        accelerateIcon2.startAnimation(animation2);
        accelerateIcon3.startAnimation(animation3);

        renderNativeAd(nativeAd, false);
        loadBannerAd(19, StringDecoder.decode(""), 15,
                true, false);
    }

    private void playMainAnimation() {
        animationView.setAnimation(StringDecoder.decode(""));
        animationView.setImageAssetsFolder(StringDecoder.decode(""));
        // A repeat count of -1 makes Lottie loop the animation indefinitely.
        animationView.setRepeatCount(-1);
        animationView.playAnimation();
    }

    /**
     * The looping animation is cancelled and hidden so only the progress animation, played once
     * with repeat count 0, is visible.
     */
    private void playSuccessAnimation() {
        animationView.cancelAnimation();
        animationView.setVisibility(View.INVISIBLE);
        progressAnimationView.setVisibility(View.VISIBLE);
        progressAnimationView.setAnimation(StringDecoder.decode(""));
        progressAnimationView.setImageAssetsFolder(StringDecoder.decode(""));
        progressAnimationView.setRepeatCount(0);
        progressAnimationView.playAnimation();
    }

    /**
     * The starting top margin is read once and passed to every frame, so each frame offsets from
     * the same base instead of compounding. The animator's value rises to 1.0 over 500 ms with an
     * accelerating curve; afterwards the accelerate text is disabled so further taps do not
     * restart the transition.
     */
    private void startStepTransition() {
        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) containerLayout
                .getLayoutParams();
        int marginTop = containerParams.topMargin;
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f);
        animator.addUpdateListener(animation -> animateLayout(containerParams, marginTop, animation));
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();

        accelerateText.setEnabled(false);
    }

    /**
     * Frame handler for startStepTransition; the guard stops layout changes once the activity is
     * finishing or destroyed.
     */
    private void animateLayout(ConstraintLayout.LayoutParams params, int initMarginTop, ValueAnimator animation) {
        if (isDestroyed() || isFinishing() || containerLayout == null) {
            return;
        }

        float value = (float) animation.getAnimatedValue();
        // Below 0.5 the container rises by value*324 dp: at 0.25 that is 81dp above the starting
        // margin. Step one fades as 0.5 - value, snapped to 0 once under 0.2: at 0.1 the alpha is
        // 0.4, at 0.35 it becomes 0.
        if (value < 0.5) {
            params.topMargin = initMarginTop - (DensityUtil.dp2pxInt((int) (value * 162 * 2)));
            params.topToBottom = R.id.space_over_accelerating;
            containerLayout.setLayoutParams(params);

            float stepOneAlpha = 0.5f - value;
            if (stepOneAlpha < 0.2) {
                stepOneAlpha = 0f;
            }
            stepOneLayout.setAlpha(stepOneAlpha);
        }

        // The visibility check makes this branch run on only the first frame past 0.3: step two
        // appears, the container is re-anchored with no bottom margin and the icon spin sequence
        // starts.
        if (value > 0.3 && stepTwoLayout.getVisibility() != View.VISIBLE) {
            stepTwoLayout.setVisibility(View.VISIBLE);
            params = (ConstraintLayout.LayoutParams) containerLayout.getLayoutParams();
            params.bottomMargin = 0;
            params.topToBottom = R.id.space_over_accelerating;
            containerLayout.setLayoutParams(params);
            startAccelerateAnimation();
        }
    }

    /**
     * Ads lacking a description or any image URL are rejected and logged with the position id, so
     * ads stored or rendered here always have a first image. code tags the load result reports (1
     * success, 0 failure) and code2 the show and click reports.
     */
    private void loadBannerAd(int code, String adPosId, int code2, boolean onlyRequest,
                              boolean showDirectly) {

        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(null);
        adWorker = new AdWorker(this, new SceneAdRequest(adPosId),
                params, new AdListener() {
            @Override
            public void onAdLoaded() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                NativeAd ad = getAdWorker(SongWifiActivity.this).getNativeADData();
                if (ad == null || TextUtils.isEmpty(ad.getDescription())
                        || ad.getImageUrlList() == null || ad.getImageUrlList().size() <= 0) {
                    FileLogWriter.writeLog(TextBuilder.of(StringDecoder.decode("")).append(adPosId).toString());
                    return;
                }

                // onlyRequest only caches the ad; otherwise it is rendered, with showDirectly
                // choosing the close icon's visibility, and a caching request is chained.
                if (onlyRequest) {
                    setNativeAd(SongWifiActivity.this, ad);
                } else {
                    showNativeAd(SongWifiActivity.this, ad, showDirectly);
                    requestBannerAd(SongWifiActivity.this, 18,
                            StringDecoder.decode(""), 15, true, showDirectly);
                }
                EventTracker.reportAdEvent(code, StringDecoder.decode(""), "", adPosId, 1);
                EventTracker.reportShowEvent(StringDecoder.decode(""), 5, 1, adPosId, code2, "");
            }

            @Override
            public void onAdClicked() {
                EventTracker.reportClickEvent(StringDecoder.decode(""), 5, 1, adPosId, code2, "");
            }

            @Override
            public void onAdFailed(String s) {
                EventTracker.reportAdEvent(code, StringDecoder.decode(""), "", adPosId, 0);
                FileLogWriter.writeLog(StringDecoder.decode("") + adPosId);
            }
        });
        adWorker.load();
    }

    /**
     * Static forwarders to private members and fields of the given activity; the ad listeners and
     * AccelerateAnimListener reach the activity through several of them.
     */
    public static void showNativeAd(SongWifiActivity activity, NativeAd nativeADData,
                                    boolean firstShow) {
        activity.renderNativeAd(nativeADData, firstShow);
    }

    public static void requestBannerAd(SongWifiActivity activity, int code, String wifi,
                                       int adIdEmpty, boolean onlyReq, boolean firstLoad) {
        activity.loadBannerAd(code, wifi, adIdEmpty, onlyReq, firstLoad);
    }

    /**
     * Stores the ad on the activity and returns that same ad.
     */
    public static NativeAd setNativeAd(SongWifiActivity activity, NativeAd nativeADData) {
        activity.nativeAd = nativeADData;
        return nativeADData;
    }

    public static void showStepThreaFromAnim(SongWifiActivity activity) {
        activity.showStepThree();
    }

    public static AdWorker getAdWorker(SongWifiActivity activity) {
        return activity.adWorker;
    }

    public static AdWorker getVideoAdWorker(SongWifiActivity activity) {
        return activity.videoAdWorker;
    }

    public static void openResult(SongWifiActivity activity) {
        activity.jumpToResult();
    }

    /**
     * Does nothing for a null ad or a finishing activity. Otherwise it shows the container, uses
     * the ad's first image URL with 6dp rounded corners, and shows the close icon only when
     * firstLoad is true.
     */
    private void renderNativeAd(NativeAd ad, boolean firstLoad) {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        if (adImage != null) {
            NativeAd nativeAd = ad;
            if (nativeAd != null) {
                containerLayout.setVisibility(View.VISIBLE);
                adImage.setVisibility(View.VISIBLE);
                adTitleText.setVisibility(View.VISIBLE);
                adCloseIcon.setVisibility(firstLoad ? View.VISIBLE : View.INVISIBLE);
                String adTitle = ad.getDescription();
                String imageUrl = ad.getImageUrlList().get(0).toString();
                int adTag = nativeAd.getAdTag();
                adTitleText.setText(adTitle);
                ImageLoader.INSTANCE.loadUrlRoundedWithType(
                        this, imageUrl, adImage, R.color.color_9e9e9e,
                        DensityUtil.dp2px(6f), 0, RoundedCornersTransformation.CornerType.ALL);
                // A positive ad tag is used directly as a drawable resource id; zero or less
                // leaves the tag icon as it was.
                if (adTag > 0) {
                    adTagIcon.setImageResource(adTag);
                    adTagIcon.setVisibility(View.VISIBLE);
                }
                // The container is passed as both arguments to registerView.
                nativeAd.registerView(containerLayout, containerLayout);
            }
        }
    }

    /**
     * Walks every installed package and keeps those flagged neither as system apps nor as updated
     * system apps. An item is emitted only while appInfoList holds fewer than five entries; the
     * subscriber adds items concurrently and stops at four. onComplete is signalled even when the
     * package list is null.
     */
    private void queryInstalledApps(Emitter emitter) {
        PackageManager packageManager = getPackageManager();
        List<PackageInfo> apps = packageManager.getInstalledPackages(0);
        if (apps != null) {
            for (PackageInfo packageInfo : apps) {
                //非系统App
                int flag = packageInfo.applicationInfo.flags;
                if ((flag & ApplicationInfo.FLAG_SYSTEM) == 0
                        && (flag & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                    if (appInfoList.size() < 5) {
                        SongAppInfo songAppInfo = new SongAppInfo();
                        songAppInfo.setAppName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
                        songAppInfo.setPackageName(packageInfo.packageName);
                        songAppInfo.setAppIcon(packageInfo.applicationInfo.loadIcon(packageManager));
                        emitter.onNext(songAppInfo);
                    }
                }
            }
        }
        emitter.onComplete();
    }

    /**
     * Extra emissions beyond four are dropped here, so step three shows at most four apps.
     */
    private void addAppInfo(SongAppInfo appInfo) {
        if (appInfoList.size() < 4) {
            appInfoList.add(appInfo);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The enter transition is set before super.onCreate so it applies to this activity's
        // opening.
        overridePendingTransition(R.anim.song_bottom_in, R.anim.song_bottom_silent);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Both ad workers and the scan subscription are released before super.onDestroy, stopping
        // callbacks and emissions into a destroyed activity.
        if (adWorker != null) {
            adWorker.destroy();
        }
        if (videoAdWorker != null) {
            videoAdWorker.destroy();
        }
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
        super.onDestroy();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Close ends the task; accelerate hides the ad, swaps animations and starts the
        // transition; optimize loads the video ad; ad close hides the container. Every branch
        // reports a behaviour event, and the click is tracked for every view.
        int id = view.getId();
        if (id == R.id.iv_close) {
            finishTask();
            EventTracker.reportBehaviorEvent(StringDecoder.decode(""), 26, StringDecoder.decode(""));
        } else if (id == R.id.tv_accelerate) {
            hideAdViews();
            playSuccessAnimation();
            startStepTransition();
            EventTracker.reportBehaviorEvent(StringDecoder.decode(""), 26, StringDecoder.decode(""));
        } else if (id == R.id.tv_step_3_optim) {
            loadVideoAd();
            EventTracker.reportBehaviorEvent(StringDecoder.decode(""), 26, StringDecoder.decode(""));
        } else if (id == R.id.iv_ad_close) {
            containerLayout.setVisibility(View.INVISIBLE);
            EventTracker.reportBehaviorEvent(StringDecoder.decode(""), 26, StringDecoder.decode(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
