/*
 * Runs a scanning-in-progress screen with a rotating loading circle, a tip that steps through app
 * names over 2.5 seconds, a looping Lottie animation and a native ad slot. setAppList copies names
 * into appList, which should be filled before the text animation starts because its range comes
 * from the list size. show fades in, and the fade's uncancelled end starts the text, rotation and
 * Lottie animations; showAnimations starts them at once. When the text animation ends uncancelled,
 * it posts JunkCleanEvent 10003. hide and hideAndCancel cancel the running animators.
 */
package cn.pelvolix.search.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.ui.base.SongBaseConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.TextBuilder;
import unnamed.JunkCleanEvent;
import unnamed.EventTracker;

public class SongTrafficOngoingView extends SongBaseConstraintLayout {

    public ImageView loadingCircle;
    public TextView tipsView;

    public ViewGroup adContainer;

    public LottieAnimationView lottieView;

    public ValueAnimator textAnimator;
    public ObjectAnimator rotateAnimator;

    /**
     * Holds this view's own copy of the names. The list is never replaced, only cleared and
     * refilled, and each constructor starts it empty.
     */
    public List<String> appList;

    public SongTrafficOngoingView(Context context) {
        super(context);
        appList = new ArrayList<>();
    }

    public SongTrafficOngoingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appList = new ArrayList<>();
    }

    public SongTrafficOngoingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appList = new ArrayList<>();
    }

    public ObjectAnimator fadeInAnimator;
    public ObjectAnimator fadeOutAnimator;

    private void fadeIn(long duration) {
        if (fadeInAnimator == null) {
            fadeInAnimator = ObjectAnimator.ofFloat(this, unnamed.StringDecoder.decode(""), 0f, 1f);
            fadeInAnimator.setInterpolator(new AccelerateInterpolator());
            fadeInAnimator.addListener(new Animator.AnimatorListener() {
                // Android calls onAnimationEnd after onAnimationCancel, so this flag, reset at
                // each start, keeps a cancelled fade from starting the text and rotation
                // animations.
                private boolean canceled;

                @Override
                public void onAnimationStart(Animator animator) {
                    canceled = false;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (!canceled) {
                        startTextAndRotation();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    canceled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        fadeInAnimator.setDuration(duration);
        fadeInAnimator.start();
    }

    private void fadeOut(long duration) {
        if (fadeOutAnimator == null) {
            fadeOutAnimator = ObjectAnimator.ofFloat(this, unnamed.StringDecoder.decode(""), 1f, 0f);
            fadeOutAnimator.setInterpolator(new AccelerateInterpolator());
            fadeOutAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // This also runs on cancel, because Android calls onAnimationEnd after
                    // onAnimationCancel; show relies on setting VISIBLE only after cancelling this
                    // animator.
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        fadeOutAnimator.setDuration(duration);
        fadeOutAnimator.start();
    }

    private void bindViews() {
        tipsView = findViewById(R.id.tv_tips);
        loadingCircle = findViewById(R.id.iv_loading_circle);
        adContainer = findViewById(R.id.ad_container);

        lottieView = findViewById(R.id.ongoing_lottie_view);
    }

    private void startTextAndRotation() {
        if (textAnimator == null) {
            // Steps an int index linearly from 0 to the last position over 2500 ms, and each
            // update shows the name at that index.
            textAnimator = ValueAnimator.ofInt(0, appList.size() - 1);
            textAnimator.setInterpolator(new LinearInterpolator());
            textAnimator.setDuration(2500);
            textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    // Guards an empty list: the range is then 0 to -1, neither value is a valid
                    // index, and the tip text is left unchanged.
                    if (value >= 0 && value < appList.size()) {
                        tipsView.setText(TextBuilder.create(unnamed.StringDecoder.decode(""))
                                .append(appList.get(value)).toString());
                    }

                }
            });
            textAnimator.addListener(new Animator.AnimatorListener() {
                private boolean canceled;

                @Override
                public void onAnimationStart(Animator animator) {
                    canceled = false;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (!canceled) {
                        EventBus.getDefault().post(new JunkCleanEvent(10003));
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    canceled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(loadingCircle, unnamed.StringDecoder.decode(""), 0f, 360f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(800);
            // Two repeats give three 800 ms turns, 2400 ms in total, ending about when the 2500 ms
            // text animation does.
            rotateAnimator.setRepeatCount(2);
            rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        }
        // The range is reset on each start because the animator is reused and appList may have
        // changed since the animator was built.
        textAnimator.setIntValues(0, appList.size() - 1);
        textAnimator.start();
        rotateAnimator.start();

        startLottie();
    }

    private void startLottie() {
        lottieView.setAnimation(unnamed.StringDecoder.decode(""));
        lottieView.setImageAssetsFolder(unnamed.StringDecoder.decode(""));
        lottieView.setRepeatCount(-1);
        lottieView.playAnimation();
    }

    /**
     * Cancels the fade-in, text and rotation animations, then stops Lottie; the fade-out is left
     * running so hide can still complete.
     */
    private void cancelAnimators() {
        if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
        }
        if (textAnimator != null) {
            textAnimator.cancel();
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        stopLottie();
    }

    private void stopLottie() {
        lottieView.cancelAnimation();
    }

    /**
     * The fade-out is cancelled first, and its end listener sets GONE even on cancel, so
     * setVisibility(VISIBLE) must come after it.
     */
    public void show(long duration) {
        if (fadeOutAnimator != null) {
            fadeOutAnimator.cancel();
        }
        setVisibility(VISIBLE);
        fadeIn(duration);
    }

    /**
     * Skips the fade and starts the text, rotation and Lottie animations immediately.
     */
    public void showAnimations() {
        setVisibility(VISIBLE);
        startTextAndRotation();
    }

    /**
     * Starts the fade-out, then cancels the other animations. An unfinished fade-in is cancelled
     * too, and its flag then stops it from starting the text animation.
     */
    public void hide(long duration) {
        fadeOut(duration);
        cancelAnimators();
    }

    public void hideAndCancel() {
        setVisibility(GONE);
        cancelAnimators();
    }

    @Override
    public void initAttrs(Context context, AttributeSet attributeSet) {
        //初始化控件
        bindViews();
    }

    @Override
    public void showNativeAd(NativeAd nativeAd) {
        // Binds only an ad with a non-empty description and at least one image URL; otherwise
        // nothing is shown and no impression is reported.
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getDescription())
                && nativeAd.getImageUrlList() != null && nativeAd.getImageUrlList().size() > 0) {
            (new SongInfoFlowView(getContext())).bindNativeAd(nativeAd, adContainer, adContainer);
            // 上报信息流广告展示事件
            EventTracker.track(unnamed.StringDecoder.decode(""), 5, 1,
                    unnamed.StringDecoder.decode(""), 19, "");
        }
    }

    @Override
    public ViewGroup getAdContainer() {
        return adContainer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.song_traffic_ongoing_view;
    }

    /**
     * No clickable views are registered in bindViews, so nothing is handled here.
     */
    @Override
    public void onViewClicked(int viewId) {

    }

    /**
     * Null or empty input is ignored and the previous names are kept. Otherwise the contents are
     * copied in, so later changes to the caller's list do not reach this view.
     */
    public void setAppList(List<String> appList) {
        if (appList != null && !appList.isEmpty()) {
            this.appList.clear();
            this.appList.addAll(appList);
        }
    }
}
