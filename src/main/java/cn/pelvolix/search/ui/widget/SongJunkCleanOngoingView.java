/*
 * Plays the in-progress stage of a junk clean. For 2500 ms it cycles tipsView through a prefix
 * plus each supplied file name, while a circle spins three turns and a Lottie animation loops. If
 * the file cycle finishes without being cancelled, it posts JunkCleanEvent(10006) on the default
 * EventBus. Loading starts either at once through show or when a fade-in ends without being
 * cancelled. fadeOut and hideImmediately cancel the fade-in and loading animations, so neither a
 * late start nor the event fires. The animators are built on first use and reused, and they read
 * the fileNames list filled by setFileList.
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

import unnamed.EventTracker;
import unnamed.JunkCleanEvent;
import unnamed.StringDecoder;
import unnamed.TextBuilder;

/**
 * 类名：SongJunkCleanOngoingView
 * 功能：垃圾清理进行中界面，展示清理过程动画和文件列表
 */
public class SongJunkCleanOngoingView extends SongBaseConstraintLayout {

    public LottieAnimationView lottieView;
    public TextView tipsView;
    public ImageView loadingCircle;
    public ViewGroup adContainer;
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    /**
     * Moves an index through fileNames. Its end, when not cancelled, posts code 10006, so
     * cancelling this animator is what stops that event.
     */
    public ValueAnimator textCycleAnimator;
    public ObjectAnimator rotateAnimator;
    /**
     * setFileList replaces its contents rather than adding to them. Its size is read each time a
     * loading run starts.
     */
    public List<String> fileNames = new ArrayList<>();

    public SongJunkCleanOngoingView(Context context) {
        super(context);
    }

    public SongJunkCleanOngoingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SongJunkCleanOngoingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.song_junkclean_ongoing_view;
    }

    @Override
    public void initAttrs(Context context, AttributeSet attrs) {
        bindViews();
    }

    @Override
    public void onViewClicked(int viewId) {

    }

    /**
     * 设置要循环展示的文件列表
     */
    public void setFileList(List<String> files) {
        // Null or empty input is ignored and the previous names are kept.
        if (files != null && !files.isEmpty()) {
            fileNames.clear();
            fileNames.addAll(files);
        }
    }

    /**
     * Skips the fade: the view becomes visible and loading starts right away, so unless it is
     * cancelled the 10006 event follows about 2500 ms later.
     */
    public void show() {
        setVisibility(VISIBLE);
        startLoading();
    }

    public void fadeIn(long duration) {
        // Cancelling hide first matters. Its end listener, which also runs on a cancel, sets GONE,
        // so the cancel must happen before visibility is set back to VISIBLE.
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        setVisibility(VISIBLE);
        startShowAnimation(duration);
    }

    public void fadeOut(long duration) {
        // stopAnimations cancels the fade-in and loading, so a fade-out in the middle of a run
        // neither starts loading nor posts 10006. The hide animator that was just started is not
        // touched.
        startHideAnimation(duration);
        stopAnimations();
    }

    public void hideImmediately() {
        setVisibility(GONE);
        stopAnimations();
    }

    private void startShowAnimation(long duration) {
        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(""), 0f, 1f);
            showAnimator.setInterpolator(new AccelerateInterpolator());
            showAnimator.addListener(new Animator.AnimatorListener() {
                // Android calls onAnimationEnd after onAnimationCancel. This flag, reset on each
                // start, lets the end callback tell a finished fade-in from a cancelled one.
                private boolean canceled;

                @Override
                public void onAnimationStart(Animator animation) {
                    canceled = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!canceled) {
                        // Loading, and with it the 2500 ms run toward the 10006 event, begins only
                        // after a fade-in that was not cancelled.
                        startLoading();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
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
                    // There is no cancel flag here, so cancelling this animator, as fadeIn does,
                    // still sets GONE.
                    setVisibility(GONE);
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

    private void bindViews() {
        tipsView = findViewById(R.id.tv_tips);
        loadingCircle = findViewById(R.id.iv_loading_circle);
        adContainer = findViewById(R.id.ad_container);
        lottieView = findViewById(R.id.ongoing_lottie_view);
    }

    private void startLoading() {
        if (textCycleAnimator == null) {
            // The range is set again from the current list before each start further down, so this
            // first value matters only when the animator is built.
            textCycleAnimator = ValueAnimator.ofInt(0, fileNames.size() - 1);
            textCycleAnimator.setInterpolator(new LinearInterpolator());
            textCycleAnimator.setDuration(2500);
            textCycleAnimator.addUpdateListener(animation -> {
                // IntEvaluator truncates. With 5 names the range is 0 to 4, so each of the first
                // four is shown for about 625 ms and the last appears only at the very end. With
                // no names the range is 0 to -1, and this check skips every update.
                int index = (Integer) animation.getAnimatedValue();
                if (index >= 0 && index < fileNames.size()) {
                    tipsView.setText(TextBuilder.create(StringDecoder.decode(""))
                            .append(fileNames.get(index))
                            .toString());
                }
            });
            textCycleAnimator.addListener(new Animator.AnimatorListener() {
                private boolean canceled;

                @Override
                public void onAnimationStart(Animator animation) {
                    canceled = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 动画结束后发送事件
                    if (!canceled) {
                        // Posted only after a full run. A cancel through stopAnimations sets the
                        // flag first, so onAnimationEnd then skips the post.
                        EventBus.getDefault().post(new JunkCleanEvent(10006));
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(loadingCircle, StringDecoder.decode(""), 0f, 360f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(800);
            // A repeat count of 2 means three 800 ms turns, 2400 ms in all, which ends just before
            // the 2500 ms file cycle does.
            rotateAnimator.setRepeatCount(2);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        // Picks up any setFileList change made since the animator was built.
        textCycleAnimator.setIntValues(0, fileNames.size() - 1);
        textCycleAnimator.start();
        rotateAnimator.start();
        playLottie();
    }

    private void playLottie() {
        lottieView.setAnimation(StringDecoder.decode(""));
        lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieView.setRepeatCount(ObjectAnimator.INFINITE);
        lottieView.playAnimation();
    }

    private void stopAnimations() {
        // Cancelling the fade-in sets its cancel flag, so its end callback will not start loading
        // after a fade-out.
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (textCycleAnimator != null) {
            textCycleAnimator.cancel();
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        stopLottie();
    }

    private void stopLottie() {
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
        // Same filter as the other junk-clean views: a null ad, an empty description or no image
        // URLs leaves adContainer unchanged.
        if (!TextUtils.isEmpty(nativeAd.getDescription())
                && nativeAd.getImageUrlList() != null
                && nativeAd.getImageUrlList().size() > 0) {
            SongInfoFlowView infoFlowView = new SongInfoFlowView(getContext());
            infoFlowView.bindAd(nativeAd, adContainer, adContainer);
            EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1,
                    StringDecoder.decode(""), 20, "");
        }
    }
}
