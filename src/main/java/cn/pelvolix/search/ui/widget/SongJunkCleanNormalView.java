/*
 * Shows the start screen of a junk clean: a junk size, a clean button, a looping Lottie animation,
 * a close button that appears after a delay, and a native ad slot. bindViews fills the child
 * fields and starts the size text with a random value, which setJunkData can later replace through
 * junkDataView's queue. The fade-in animator starts the Lottie loop when it ends, and the fade-out
 * animator stops it when it ends. showAndPlay and hideAndStop do the same without animating.
 * Button taps post JunkCleanEvent codes on the default EventBus (10004 for close, 10005 for clean)
 * along with tracking calls.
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

import org.greenrobot.eventbus.EventBus;

import unnamed.EventTracker;
import unnamed.JunkCleanEvent;
import unnamed.RandomUtils;
import unnamed.StringDecoder;

/**
 * 类名：SongJunkCleanNormalView
 * 功能：垃圾清理主界面，展示垃圾数据和清理按钮
 */
public class SongJunkCleanNormalView extends SongBaseConstraintLayout {

    public ImageView closeButton;
    public TextView junkDataView;
    public TextView tipsView;

    public TextView cleanButton;
    public ViewGroup adContainer;
    /**
     * Controlled by playLottie and stopLottie. The end of a fade-in and showAndPlay start it; the
     * end of a fade-out and hideAndStop stop it.
     */
    public LottieAnimationView lottieView;
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;

    public SongJunkCleanNormalView(Context context) {
        super(context);
    }

    public SongJunkCleanNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SongJunkCleanNormalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.song_junkclean_normal_view;
    }

    @Override
    public void initAttrs(Context context, AttributeSet attrs) {
        bindViews();
    }

    @Override
    public void onViewClicked(int viewId) {
        if (viewId == R.id.btn_close) {
            // Close and clean report only through event codes. This view neither hides nor
            // animates in response; that is left to the subscriber for 10004 or 10005.
            EventBus.getDefault().post(new JunkCleanEvent(10004));
            EventTracker.trackClick(StringDecoder.decode(""), 29, StringDecoder.decode(""));
        } else if (viewId == R.id.btn_clean) {
            EventBus.getDefault().post(new JunkCleanEvent(10005));
            EventTracker.trackClick(StringDecoder.decode(""), 29, StringDecoder.decode(""));
            EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), "");
        }
    }

    /**
     * 设置垃圾数据大小
     */
    private void setJunkText(float size) {
        // The float is written in Java's default format with the suffix from StringDecoder.decode
        // added after it, so 456.78f gives "456.78" followed by the suffix.
        junkDataView.setText(size + StringDecoder.decode(""));
    }

    /**
     * The string form is shown exactly as given, with no suffix added.
     */
    private void setJunkText(String text) {
        junkDataView.setText(text);
    }

    public void setJunkData(float size) {
        // Posting runs the update later on junkDataView's queue so callers off the UI thread can
        // use it. It overwrites the random value set in bindViews.
        junkDataView.post(() -> setJunkText(size));
    }

    public void setJunkData(String text) {
        junkDataView.post(() -> setJunkText(text));
    }

    /**
     * The view is made visible first so the 0-to-1 animation can be seen. The Lottie loop and the
     * 2000 ms close-button delay start only when the animation ends.
     */
    public void fadeIn(long duration) {
        setVisibility(VISIBLE);
        startShowAnimation(duration);
    }

    public void fadeOut(long duration) {
        startHideAnimation(duration);
    }

    /**
     * Skips the hide animator: the view is hidden at once and the Lottie animation is cancelled so
     * it does not keep running while the view is GONE.
     */
    public void hideAndStop() {
        setVisibility(GONE);
        stopLottie();
    }

    /**
     * The instant version of fadeIn: the same Lottie start and the same 2000 ms close-button
     * delay, without any animation.
     */
    public void showAndPlay() {
        setVisibility(VISIBLE);
        playLottie();
        closeButton.postDelayed(this::showCloseButton, 2000L);
    }

    private void startShowAnimation(long duration) {
        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(""), 0f, 1f);
            showAnimator.setInterpolator(new AccelerateInterpolator());
            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // This end listener has no cancel flag, so a cancelled fade-in still starts
                    // the Lottie loop and schedules the close button.
                    playLottie();
                    closeButton.postDelayed(this::showCloseIfPresent, 2000L);
                }

                private void showCloseIfPresent() {
                    if (closeButton != null) {
                        closeButton.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        showAnimator.setDuration(duration);
        showAnimator.start();
    }

    private void startHideAnimation(long duration) {
        if (hideAnimator == null) {
            hideAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(""), 1f, 0f);
            hideAnimator.setInterpolator(new AccelerateInterpolator());
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding the view and stopping the Lottie loop wait until the end, so the
                    // Lottie animation keeps playing during the fade.
                    setVisibility(GONE);
                    stopLottie();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        hideAnimator.setDuration(duration);
        hideAnimator.start();
    }

    private void showCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(VISIBLE);
        }
    }

    private void bindViews() {
        closeButton = findViewById(R.id.btn_close);
        junkDataView = findViewById(R.id.tv_junk_data);
        tipsView = findViewById(R.id.tv_tips);
        cleanButton = findViewById(R.id.btn_clean);
        adContainer = findViewById(R.id.ad_container);
        lottieView = findViewById(R.id.normal_lottie_view);
        // 设置随机垃圾数据
        int junkSize = RandomUtils.nextInt(21000, 98000);
        junkDataView.setText((junkSize / 100f) + StringDecoder.decode(""));
        setOnClickListener(R.id.btn_close);
        setOnClickListener(R.id.btn_clean);
    }

    private void playLottie() {
        // The animation and the asset folder are set again on every play. The repeat count
        // ObjectAnimator.INFINITE is -1, the value Lottie treats as looping forever.
        lottieView.setAnimation(StringDecoder.decode(""));
        lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieView.setRepeatCount(ObjectAnimator.INFINITE);
        lottieView.playAnimation();
    }

    private void stopLottie() {
        // Stops the Lottie playback; playLottie sets it up again from scratch next time.
        lottieView.cancelAnimation();
    }

    @Override

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    @Override
    public void showNativeAd(NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }
        // Binds only ads with a non-empty description and at least one image URL. Any other ad,
        // including null, leaves adContainer unchanged.
        if (!TextUtils.isEmpty(nativeAd.getDescription())
                && nativeAd.getImageUrlList() != null
                && nativeAd.getImageUrlList().size() > 0) {
            // The SongInfoFlowView receives the ad and adContainer twice. Unlike the finished
            // view, no button is registered here.
            SongInfoFlowView infoFlowView = new SongInfoFlowView(getContext());
            infoFlowView.bindAd(nativeAd, adContainer, adContainer);
            EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1,
                    StringDecoder.decode(""), 20, "");
        }
    }
}
