/*
 * Gives a binding for R.layout.fragment_show_recommend that exposes no view fields, so callers
 * reach the layout only through getRoot(). The static inflateBinding and bindView methods create
 * or wrap the layout. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones, which call ViewDataBinding.inflateInternal or bind.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class FragmentShowRecommendBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments, because there are no views to store.
   */
  public FragmentShowRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShowRecommendBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters but the view stays detached.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowRecommendBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowRecommendBinding>inflateInternal(inflater, R.layout.fragment_show_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowRecommendBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowRecommendBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowRecommendBinding>inflateInternal(inflater, R.layout.fragment_show_recommend, null, false, component);
  }

  /**
   * The view must be the root of fragment_show_recommend, the layout id passed to bind.
   */
  public static FragmentShowRecommendBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowRecommendBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowRecommendBinding>bind(component, view, R.layout.fragment_show_recommend);
  }
}
