/*
 * Gives typed, non-null access to the 27 views of the item_theme_detail layout. These include a
 * video container with a cover image, a loading view, and a run of text and image controls. There
 * are three ConstraintLayout Groups, a Guideline, a plain divider view, and a shaped frame and two
 * shaped texts. The layout is built with inflate or attached to with bind. ViewDataBinding then
 * creates the concrete subclass, which casts each looked-up view and passes all 27 into this
 * constructor in parameter order. Nothing here sets view content; callers fill the views through
 * these fields.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.widget.shape.ShapeFrameLayout;
import com.base.widget.shape.ShapeTextView;
import com.obraren.callshow.R;

public abstract class ItemThemeDetailBinding extends ViewDataBinding {

    /**
     * A plain View with no widget behaviour of its own, so only its size, position and background
     * apply.
     */
    @NonNull
    public final View bottomBaseLine;

    @NonNull
    public final ShapeFrameLayout flSetShow;

    /**
     * A Guideline only positions constrained views and draws nothing, so changing its visibility
     * or content has no visible effect.
     */
    @NonNull
    public final Guideline glMiddle;

    @NonNull
    public final com.obraren.callshow.ui.view.LoadingView loadingView;

    @NonNull
    public final ShapeTextView tvSetSee;

    @NonNull
    public final ShapeTextView tvSetShow;

    @NonNull
    public final ImageView viewVideoItemAnswer;

    @NonNull
    public final TextView viewVideoItemAuthor;

    /**
     * Changing a Group's visibility applies to every view the layout lists under it, so showing or
     * hiding one of these Groups overrides the visibility set directly on its member views.
     */
    @NonNull
    public final Group viewVideoItemAuthorGroup;

    @NonNull
    public final ImageView viewVideoItemBack;

    /**
     * Like the other Groups, setting visibility here applies at once to all views this Group
     * references in the layout.
     */
    @NonNull
    public final Group viewVideoItemCallGroup;

    @NonNull
    public final ImageView viewVideoItemCover;

    @NonNull
    public final ImageView viewVideoItemHangup;

    @NonNull
    public final TextView viewVideoItemLike;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView viewVideoItemLikeAnim;

    @NonNull
    public final TextView viewVideoItemName;

    @NonNull
    public final TextView viewVideoItemOrigin;

    @NonNull
    public final ImageView viewVideoItemPause;

    @NonNull
    public final TextView viewVideoItemPhoneNumber;

    @NonNull
    public final TextView viewVideoItemRing;

    @NonNull
    public final TextView viewVideoItemSetShow;

    @NonNull
    public final Group viewVideoItemSetShowGroup;

    @NonNull
    public final TextView viewVideoItemSetShowPreview;

    @NonNull
    public final TextView viewVideoItemShare;

    /**
     * A FrameLayout holding the video content; views added to it stack in insertion order, with
     * the last one on top.
     */
    @NonNull
    public final FrameLayout viewVideoItemVideoParent;

    @NonNull
    public final ImageView viewVideoItemVoiceSwitch;

    @NonNull
    public final TextView viewVideoItemWallpaper;

    /**
     * Parameters come in alphabetical field order, not slot order, and the subclass must cast
     * slots in exactly this order. Many share a type; the TextViews and ImageViews especially
     * could be swapped without a compile error, leaving a field bound to the wrong view.
     */
    public ItemThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomBaseLine, ShapeFrameLayout flSetShow, Guideline glMiddle,
        com.obraren.callshow.ui.view.LoadingView loadingView, ShapeTextView tvSetSee,
        ShapeTextView tvSetShow, ImageView viewVideoItemAnswer, TextView viewVideoItemAuthor,
        Group viewVideoItemAuthorGroup, ImageView viewVideoItemBack,
        Group viewVideoItemCallGroup, ImageView viewVideoItemCover, ImageView viewVideoItemHangup,
        TextView viewVideoItemLike, com.airbnb.lottie.LottieAnimationView viewVideoItemLikeAnim,
        TextView viewVideoItemName, TextView viewVideoItemOrigin, ImageView viewVideoItemPause,
        TextView viewVideoItemPhoneNumber, TextView viewVideoItemRing,
        TextView viewVideoItemSetShow, Group viewVideoItemSetShowGroup,
        TextView viewVideoItemSetShowPreview, TextView viewVideoItemShare,
        FrameLayout viewVideoItemVideoParent, ImageView viewVideoItemVoiceSwitch,
        TextView viewVideoItemWallpaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBaseLine = bottomBaseLine;
        this.flSetShow = flSetShow;
        this.glMiddle = glMiddle;
        this.loadingView = loadingView;
        this.tvSetSee = tvSetSee;
        this.tvSetShow = tvSetShow;
        this.viewVideoItemAnswer = viewVideoItemAnswer;
        this.viewVideoItemAuthor = viewVideoItemAuthor;
        this.viewVideoItemAuthorGroup = viewVideoItemAuthorGroup;
        this.viewVideoItemBack = viewVideoItemBack;
        this.viewVideoItemCallGroup = viewVideoItemCallGroup;
        this.viewVideoItemCover = viewVideoItemCover;
        this.viewVideoItemHangup = viewVideoItemHangup;
        this.viewVideoItemLike = viewVideoItemLike;
        this.viewVideoItemLikeAnim = viewVideoItemLikeAnim;
        this.viewVideoItemName = viewVideoItemName;
        this.viewVideoItemOrigin = viewVideoItemOrigin;
        this.viewVideoItemPause = viewVideoItemPause;
        this.viewVideoItemPhoneNumber = viewVideoItemPhoneNumber;
        this.viewVideoItemRing = viewVideoItemRing;
        this.viewVideoItemSetShow = viewVideoItemSetShow;
        this.viewVideoItemSetShowGroup = viewVideoItemSetShowGroup;
        this.viewVideoItemSetShowPreview = viewVideoItemSetShowPreview;
        this.viewVideoItemShare = viewVideoItemShare;
        this.viewVideoItemVideoParent = viewVideoItemVideoParent;
        this.viewVideoItemVoiceSwitch = viewVideoItemVoiceSwitch;
        this.viewVideoItemWallpaper = viewVideoItemWallpaper;
    }

    @NonNull
    public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. Inside a list adapter, passing the parent with
        // attachToRoot false gives the row the parent's layout parameters while leaving attachment
        // to the list.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the item_theme_detail layout and returns the binding that ViewDataBinding creates
        // for it.
        return ViewDataBinding.<ItemThemeDetailBinding>inflateInternal(inflater, R.layout.item_theme_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row root gets no parent layout parameters, so size attributes on the
        // root may not apply as declared.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemThemeDetailBinding>inflateInternal(inflater, R.layout.item_theme_detail, null, false, component);
    }

    /**
     * The match uses the item_theme_detail layout id, so the view passed in should be the root of
     * that layout, such as a row's itemView.
     */
    public static ItemThemeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemThemeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemThemeDetailBinding)bind(component, view, R.layout.item_theme_detail);
    }
}
