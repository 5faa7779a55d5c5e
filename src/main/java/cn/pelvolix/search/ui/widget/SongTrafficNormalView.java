/*
 * Runs a pre-cleaning result screen. It shows a random traffic figure with a derived money value,
 * a tip naming apps from a supplied list, a native ad slot, a looping Lottie animation, and close
 * and optimize buttons. bindViews fills the fields and texts. show fades the view in, and the end
 * of the fade starts the Lottie loop and reveals the close button two seconds later. hide fades
 * out and hideAndPause hides at once; both stop the Lottie animation, and button clicks post
 * JunkCleanEvent codes over EventBus and report tracking events.
 */
package cn.pelvolix.search.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.ui.base.SongBaseConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.TextBuilder;
import unnamed.JunkCleanEvent;
import unnamed.RandomUtils;
import unnamed.EventTracker;

public class SongTrafficNormalView extends SongBaseConstraintLayout {

    public ImageView closeButton;

    public TextView moneyView;

    public TextView trafficDataView;

    public TextView tipsView;

    public TextView optimizationButton;

    public ViewGroup adContainer;

    public LottieAnimationView lottieView;

    public SongTrafficNormalView(Context context) {
        super(context);
    }

    public SongTrafficNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SongTrafficNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each animator is created on first use and reused afterwards; only its duration is updated
     * per call.
     */
    public ObjectAnimator fadeInAnimator;
    public ObjectAnimator fadeOutAnimator;

    private void fadeIn(long duration) {
        if (fadeInAnimator == null) {
            // Animates a float property of this view from 0 to 1 with an accelerating curve.
            fadeInAnimator = ObjectAnimator.ofFloat(this, unnamed.StringDecoder.decode(""), 0f, 1f);
            fadeInAnimator.setInterpolator(new AccelerateInterpolator());
            fadeInAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Lottie starts only after the fade completes, so the loop does not play while
                    // the view is still appearing. A cancel also reaches here, because Android
                    // calls onAnimationEnd after onAnimationCancel.
                    setupLottie();
                    closeButton.postDelayed(() -> showClose(), 2000);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }

                private void showClose() {
                    if (closeButton != null) {
                        closeButton.setVisibility(VISIBLE);
                    }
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
                    // Hiding the view and stopping the loop together keeps the endlessly repeating
                    // Lottie animation from running on a GONE view.
                    setVisibility(GONE);
                    pauseLottie();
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

    private void showCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(VISIBLE);
        }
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
        return R.layout.song_traffic_normal_view;
    }

    @Override
    public void onViewClicked(int viewId) {
        // Close and optimize post different codes, 10001 and 10002, so the subscriber can tell
        // them apart. Both also report tracking event 28.
        if (viewId == R.id.btn_close) {
            EventBus.getDefault().post(new JunkCleanEvent(10001));
            EventTracker.track(unnamed.StringDecoder.decode(""), 28,
                    unnamed.StringDecoder.decode(""));
        } else if (viewId == R.id.btn_optimization) {
            EventBus.getDefault().post(new JunkCleanEvent(10002));
            EventTracker.track(unnamed.StringDecoder.decode(""), 28,
                    unnamed.StringDecoder.decode(""));
            EventTracker.track(unnamed.StringDecoder.decode(""),
                    unnamed.StringDecoder.decode(""),
                    "");
        }
    }

    public void show(long duration) {
        setVisibility(VISIBLE);
        fadeIn(duration);
    }

    /**
     * The view stays visible until the fade-out ends; the end listener then hides it and stops the
     * Lottie loop.
     */
    public void hide(long duration) {
        fadeOut(duration);
    }

    /**
     * Immediate counterpart of hide: no animation runs, but the Lottie loop is still stopped.
     */
    public void hideAndPause() {
        setVisibility(GONE);
        pauseLottie();
    }

    /**
     * Unlike show, no fade runs, so the Lottie loop is started here directly instead of from the
     * fade's end listener.
     */
    public void showWithCloseDelayed() { // 显示并延迟显示关闭按钮
        setVisibility(VISIBLE);
        setupLottie();
        closeButton.postDelayed(() -> showCloseButton(), 2000);
    }

    private void bindViews() {
        closeButton = findViewById(R.id.btn_close);
        trafficDataView = findViewById(R.id.tv_traffic_data);
        moneyView = findViewById(R.id.tv_money);
        tipsView = findViewById(R.id.tv_tips);
        optimizationButton = findViewById(R.id.btn_optimization);
        adContainer = findViewById(R.id.ad_container);

        lottieView = findViewById(R.id.normal_lottie_view);

        // The traffic figure is random, drawn anew each time bindViews runs. The money text is
        // that figure divided by 1000 as a float, so 1500 gives 1.5 and 800 gives 0.8.
        int traffic = RandomUtils.randomBetween(800, 2100);
        trafficDataView.setText(traffic + unnamed.StringDecoder.decode(""));
        moneyView.setText(unnamed.StringDecoder.decode("")
                + traffic / 1000f + unnamed.StringDecoder.decode(""));

        setOnClickListener(R.id.btn_close);
        setOnClickListener(R.id.btn_optimization);
    }

    private void setupLottie() {
        lottieView.setAnimation(unnamed.StringDecoder.decode(""));
        lottieView.setImageAssetsFolder(unnamed.StringDecoder.decode(""));
        // A repeat count of -1 loops the animation without end, which is why every hiding path
        // calls pauseLottie.
        lottieView.setRepeatCount(-1);
        lottieView.playAnimation();
    }

    private void pauseLottie() {
        lottieView.cancelAnimation();
    }

    /**
     * A null or empty list does nothing and leaves the previous tip. The list is shuffled in
     * place, so the caller's order changes. The text names the first app, names a second only when
     * there are two or more, then gives the full size; five apps give two names and the count 5.
     */
    public void setAppList(List<String> appList) {
        if (appList != null && !appList.isEmpty()) {
            Collections.shuffle(appList);
            StringBuilder builder = new StringBuilder();
            builder.append(unnamed.StringDecoder.decode(""))
                    .append(appList.get(0));
            if (appList.size() > 1) {
                builder.append(TextBuilder.create(unnamed.StringDecoder.decode(""))
                        .append(appList.get(1)).toString());
            }

            builder.append(TextBuilder.create(unnamed.StringDecoder.decode(""))
                    .append(appList.size()).append(unnamed.StringDecoder.decode("")).toString());

            builder.append(unnamed.StringDecoder.decode(""));

            tipsView.setText(builder.toString());
        }
    }
}
