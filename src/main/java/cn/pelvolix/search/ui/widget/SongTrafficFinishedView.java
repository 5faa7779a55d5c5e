/*
 * Runs the completion screen of a cleaning flow. It shows a cleaned size and item count, a native
 * ad slot with a details button, and a bottom tip that opens the trash-clean screen. bindViews,
 * reached through initAttrs, fills the view fields and writes the tip text. show makes the layout
 * visible and starts the fade-in, whose end reveals the close button two seconds later.
 * onViewClicked routes clicks by view id to an EventBus post, to event tracking, or to the
 * trash-clean launch.
 */
package cn.pelvolix.search.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.ui.base.SongBaseConstraintLayout;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import org.greenrobot.eventbus.EventBus;

import unnamed.JunkCleanEvent;
import unnamed.EventTracker;
import unnamed.PullbackTaskManager;
import unnamed.RandomUtils;
import unnamed.TextBuilder;

public class SongTrafficFinishedView extends SongBaseConstraintLayout {

    public ImageView closeButton;

    public TextView detailButton;

    public ViewGroup adContainer;

    public TextView bottomCleanTips;

    /**
     * Both figures are drawn once, when the class is loaded, and every instance shares them. So
     * the tip text built in bindViews and the string passed to openTrashCleanActivity carry the
     * same numbers. They are random values between the given bounds, not measurements.
     */
    public static int cleanedSize = RandomUtils.randomBetween(210, 980);
    public static int cleanedCount = RandomUtils.randomBetween(10, 99);

    public SongTrafficFinishedView(Context context) {
        super(context);
    }

    public SongTrafficFinishedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SongTrafficFinishedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each animator is created on first use and then kept, so repeated calls reuse one animator
     * and its single listener; only the duration changes per call.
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
                    // The close button stays hidden during the fade and appears two seconds after
                    // it finishes. This also runs when the animator is cancelled, because Android
                    // calls onAnimationEnd after onAnimationCancel.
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
            // Runs the reverse range, 1 to 0; when it ends, the view is set GONE so it no longer
            // takes touches or layout space.
            fadeOutAnimator = ObjectAnimator.ofFloat(this, unnamed.StringDecoder.decode(""), 1f, 0f);
            fadeOutAnimator.setInterpolator(new AccelerateInterpolator());
            fadeOutAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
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

    /**
     * Target of the two-second post in showCloseLater.
     */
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
        // The ad is bound only when it has a non-empty description and at least one image URL.
        // Otherwise the container is left as it is, detailButton keeps its earlier visibility, and
        // no impression is reported.
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getDescription())
                && nativeAd.getImageUrlList() != null && nativeAd.getImageUrlList().size() > 0) {
            (new SongInfoFlowView(getContext())).bindNativeAd(nativeAd, adContainer, adContainer);

            // The container and detailButton are handed to the ad's registerView before the button
            // is revealed, so the button appears only when an ad was bound.
            nativeAd.registerView(adContainer, detailButton);
            detailButton.setVisibility(VISIBLE);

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
        return R.layout.song_traffic_finished_view;
    }

    @Override
    public void onViewClicked(int viewId) {
        // btn_close posts JunkCleanEvent 10001 for whichever subscriber owns this screen; the view
        // does not hide itself here.
        if (viewId == R.id.btn_close) {
            EventBus.getDefault().post(new JunkCleanEvent(10001));
        } else if (viewId == R.id.btn_detail) {
            EventTracker.track(unnamed.StringDecoder.decode(""), 28,
                    unnamed.StringDecoder.decode(""));

            EventTracker.track(unnamed.StringDecoder.decode(""),
                    unnamed.StringDecoder.decode(""),
                    "");
        } else if (viewId == R.id.tv_bottom_clean) {
            // The argument joins cleanedSize and cleanedCount with decoded text. For example, 500
            // and 42 give 500, text, 42, text, matching the numbers shown in the tip.
            PullbackTaskManager.openTrashCleanActivity(cleanedSize +
                    unnamed.StringDecoder.decode("") + cleanedCount +
                    unnamed.StringDecoder.decode(""));
            EventTracker.track(unnamed.StringDecoder.decode(""), 26,
                    unnamed.StringDecoder.decode(""));
        }
    }

    /**
     * Visibility is set before the fade so the animation is drawn; fadeIn then schedules the close
     * button.
     */
    public void show(long duration) {
        setVisibility(VISIBLE);
        fadeIn(duration);
    }

    /**
     * Skips the fade: the view appears at once and the close button follows two seconds later.
     */
    public void showCloseLater() {
        setVisibility(VISIBLE);
        closeButton.postDelayed(() -> showCloseButton(), 2000);
    }

    private void bindViews() {
        closeButton = findViewById(R.id.btn_close);
        detailButton = findViewById(R.id.btn_detail);
        adContainer = findViewById(R.id.ad_container);
        bottomCleanTips = findViewById(R.id.tv_bottom_clean_tips);

        // The tip is built as markup around the two static figures and passed through
        // Html.fromHtml, so any tags render as styled text.
        StringBuilder stringBuilder = TextBuilder.create(unnamed.StringDecoder.decode(""));

        stringBuilder.append(cleanedSize)
                .append(unnamed.StringDecoder.decode(""))
                .append(cleanedCount)
                .append(unnamed.StringDecoder.decode(""));

        bottomCleanTips.setText(Html.fromHtml(stringBuilder.toString()));

        // Each id registered here has a branch in onViewClicked, so a new clickable id must be
        // added in both places.
        setOnClickListener(R.id.btn_close);
        setOnClickListener(R.id.btn_detail);
        setOnClickListener(R.id.tv_bottom_clean);
    }
}
