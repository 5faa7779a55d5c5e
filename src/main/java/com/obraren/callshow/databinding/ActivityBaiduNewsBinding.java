/*
 * Exposes the four ID-bearing views of the activity_baidu_news layout as typed fields (two
 * FrameLayouts and two ConstraintLayouts) and offers static ways to inflate the layout or bind to
 * an inflated root. Every path ends in ViewDataBinding, which resolves the layout ID to the Impl
 * subclass. That subclass looks the views up and passes them to this constructor, so the final
 * fields are set once.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class ActivityBaiduNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The argument order must match the subclass's casts. adContainer comes first here but sits in
   * slot 3 of its array, and frameLayout comes last but sits in slot 1.
   */
  public ActivityBaiduNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout adView, ConstraintLayout bottomView,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.bottomView = bottomView;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityBaiduNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaiduNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduNewsBinding>inflateInternal(inflater, R.layout.activity_baidu_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaiduNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaiduNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither given a parent nor attached, so the caller must add getRoot() to a
    // window or container itself.
    return ViewDataBinding.<ActivityBaiduNewsBinding>inflateInternal(inflater, R.layout.activity_baidu_news, null, false, component);
  }

  public static ActivityBaiduNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaiduNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a root inflated from activity_baidu_news; the cast depends on the lookup
    // being keyed by that layout ID.
    return (ActivityBaiduNewsBinding)bind(component, view, R.layout.activity_baidu_news);
  }
}
