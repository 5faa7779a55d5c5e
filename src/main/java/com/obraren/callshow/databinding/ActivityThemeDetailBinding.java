/*
 * Exposes the single FragmentContainerView of the theme-detail layout, plus static helpers that
 * inflate that layout or wrap an existing view of it. The overloads without a component argument
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.activity_theme_detail.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obraren.callshow.R;

public abstract class ActivityThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * fcContainer arrives from the subclass after it has located the view. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  public ActivityThemeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityThemeDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeDetailBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeDetailBinding>inflateInternal(inflater, R.layout.activity_theme_detail, null, false, component);
  }

  @NonNull
  public static ActivityThemeDetailBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters and the caller
    // attaches the returned root. When it is true, the inflated hierarchy is added to parent.
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemeDetailBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeDetailBinding>inflateInternal(inflater, R.layout.activity_theme_detail, parent, attachToParent, component);
  }

  public static ActivityThemeDetailBinding bindToView(@NonNull View view) {
    return bindToView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeDetailBinding bindToView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityThemeDetailBinding)bind(component, view, R.layout.activity_theme_detail);
  }
}
