/*
 * Shows the finished stage of a junk clean: a title built from a size or a message with a coloured
 * middle span, a close button that appears two seconds after the view does, and a native ad slot
 * with a detail button. Callers set the title through setJunkData, which hands the work to
 * titleView's message queue. They fade the view in or out with animators that are built on first
 * use and then reused. Tapping close posts JunkCleanEvent(10004) on the default EventBus. The
 * child fields are filled by bindViews from initAttrs, so every other method needs that hook to
 * have run first.
 */
package cn.pelvolix.search.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.ui.base.SongBaseConstraintLayout;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventTracker;
import unnamed.JunkCleanEvent;
import unnamed.StringDecoder;

/**
 * 类名：SongJunkCleanFinishedView
 * 功能：垃圾清理完成视图，展示清理结果和广告
 */
public class SongJunkCleanFinishedView extends SongBaseConstraintLayout {

    /**
     * Filled by bindViews. showCloseButton and the fade-in end listener check it for null before
     * showing it, but showCloseDelayed uses it directly.
     */
    public ImageView closeButton;
    public TextView detailButton;
    public TextView titleView;
    public ViewGroup adContainer;
    /**
     * Built on the first fadeIn and reused after that, so its end listener is attached only once
     * and only the duration is set again on each call.
     */
    public ObjectAnimator showAnimator;
    /**
     * Built on the first fadeOut and reused in the same way as showAnimator.
     */
    public ObjectAnimator hideAnimator;

    public SongJunkCleanFinishedView(Context context) {
        super(context);
    }

    public SongJunkCleanFinishedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SongJunkCleanFinishedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.song_junkclean_finished_view;
    }

    /**
     * Base-class hook that fills the child fields and registers the click ids that onViewClicked,
     * setJunkData and showNativeAd depend on.
     */
    @Override
    public void initAttrs(Context context, AttributeSet attrs) {
        bindViews();
    }

    @Override
    public void onViewClicked(int viewId) {
        // Closing is only reported as an event. The view does not hide itself here; that is left
        // to the subscriber for code 10004.
        if (viewId == R.id.btn_close) {
            EventBus.getDefault().post(new JunkCleanEvent(10004));
            return;
        }
        // The detail button posts no event here; it only records a click and an event for
        // tracking.
        if (viewId == R.id.btn_detail) {
            EventTracker.trackClick(StringDecoder.decode(""), 29, StringDecoder.decode(""));
            EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), "");
        }
    }

    /**
     * 设置清理结果文本
     */
    public void setJunkData(float junkSize) {
        // Posting to titleView runs setTitleText later on the UI thread's queue, so callers on
        // other threads can pass the result.
        titleView.post(() -> setTitleText(junkSize));
    }

    public void setJunkData(String message) {
        titleView.post(() -> setTitleText(message));
    }

    /**
     * The view is made visible before the animator starts so the 0-to-1 animation can be seen. The
     * close button appears 2000 ms after the animation ends.
     */
    public void fadeIn(long duration) {
        setVisibility(VISIBLE);
        startShowAnimation(duration);
    }

    /**
     * Visibility becomes GONE only in the hide animator's end listener, so the view stays on
     * screen for the whole duration.
     */
    public void fadeOut(long duration) {
        startHideAnimation(duration);
    }

    public void hideImmediately() {
        setVisibility(GONE);
    }

    /**
     * Shows the view without animating and shows the close button 2000 ms later, the same delay
     * the fade-in path uses.
     */
    public void showCloseDelayed() {
        setVisibility(VISIBLE);
        closeButton.postDelayed(this::showCloseButton, 2000L);
    }

    private void setTitleText(float junkSize) {
        String prefix = StringDecoder.decode("");
        String suffix = StringDecoder.decode("");

        // The float is concatenated with Java's default formatting, so 123.45f becomes "123.45"
        // and 100f becomes "100.0" between the prefix and the suffix.
        String fullText = prefix + junkSize + suffix;
        SpannableString spannable = new SpannableString(fullText);
        // The coloured span runs from index 3 up to, but not including, the last two characters.
        // For a 12-character text that covers indices 3 to 9. A text shorter than 5 characters
        // puts end before start, and setSpan throws.
        int start = 3;
        int end = fullText.length() - 2;
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleView.setText(spannable);
    }

    /**
     * Same span rule as the float overload, applied to a message from the caller instead of a
     * number.
     */
    private void setTitleText(String message) {
        String prefix = StringDecoder.decode("");
        String suffix = StringDecoder.decode("");

        String fullText = prefix + message + suffix;
        SpannableString spannable = new SpannableString(fullText);
        int start = 3;
        int end = fullText.length() - 2;
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleView.setText(spannable);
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
                    // This listener has no cancel flag, and Android calls onAnimationEnd after a
                    // cancel too, so the close button is scheduled even after a cancelled fade-in.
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
        // The duration is set on every call because the same animator is shared across calls.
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
                    // There is no cancel flag here either, so a cancelled fade-out still leaves
                    // the view GONE.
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

    private void showCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(VISIBLE);
        }
    }

    private void bindViews() {
        closeButton = findViewById(R.id.btn_close);
        detailButton = findViewById(R.id.btn_detail);
        titleView = findViewById(R.id.tv_title);
        adContainer = findViewById(R.id.ad_container);
        // Registers both ids with the base class's setOnClickListener(int); onViewClicked compares
        // against these same ids.
        setOnClickListener(R.id.btn_close);
        setOnClickListener(R.id.btn_detail);
    }

    @Override
    public ViewGroup getAdContainer() {
        return adContainer;
    }

    @Override
    public void showNativeAd(NativeAd nativeAd) {
        // A null ad leaves the container and the detail button unchanged.
        if (nativeAd == null) {
            return;
        }
        // Only ads with a non-empty description and at least one image URL are bound. Any other ad
        // is dropped without notice, and the detail button keeps its current visibility.
        if (!TextUtils.isEmpty(nativeAd.getDescription())
                && nativeAd.getImageUrlList() != null
                && nativeAd.getImageUrlList().size() > 0) {
            SongInfoFlowView infoFlowView = new SongInfoFlowView(getContext());
            infoFlowView.bindAd(nativeAd, adContainer, adContainer);
            // Unlike the other junk-clean views, this one also registers the container with the
            // detail button and makes the button visible.
            nativeAd.registerView(adContainer, detailButton);
            detailButton.setVisibility(VISIBLE);
            EventTracker.trackAdShow(StringDecoder.decode(""), 5, 1, StringDecoder.decode(""), 20, "");
        }
    }

}
