/*
 * Holds typed references to the views of the activity_mine_like layout and supplies static
 * factories that return a binding for it. Each inflate overload inflates the layout through
 * ViewDataBinding.inflateInternal, while bindView attaches a binding to a view that is already
 * inflated. The overloads without a component argument only pass DataBindingUtil's default
 * component along to the deprecated overload that takes one. A concrete subclass resolves the
 * views from the inflated tree and calls the constructor, which fills each final field once.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.CommonActionBar;
import com.obraren.callshow.ui.view.EmptyView;

public abstract class ActivityMineLikeBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flNotifyTips;

  @NonNull
  public final ImageView ivSwitcher;

  @NonNull
  public final RecyclerView rcyLike;

  /**
   * _localFieldCount is passed up so ViewDataBinding can size its tracking of observable fields;
   * the view references are stored exactly as the subclass resolved them.
   */
  public ActivityMineLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBar actionBar, EmptyView emptyView, FrameLayout flNotifyTips,
      ImageView ivSwitcher, RecyclerView rcyLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyView = emptyView;
    this.flNotifyTips = flNotifyTips;
    this.ivSwitcher = ivSwitcher;
    this.rcyLike = rcyLike;
  }

  @NonNull
  public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the top-level view, and a null root gives it none.
    return ViewDataBinding.<ActivityMineLikeBinding>inflateInternal(inflater, R.layout.activity_mine_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view carries no
    // container layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMineLikeBinding>inflateInternal(inflater, R.layout.activity_mine_like, null, false, component);
  }

  public static ActivityMineLikeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineLikeBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_mine_like, the layout id passed to bind.
    return (ActivityMineLikeBinding)bind(component, view, R.layout.activity_mine_like);
  }
}
