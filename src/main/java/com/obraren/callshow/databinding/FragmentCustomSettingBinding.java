/*
 * Gives typed access to six views of the fragment_custom_setting layout, two text views and four
 * image views, and offers static factories that return an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bindView wraps a tree that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component, and
 * the overloads that take a component are deprecated.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class FragmentCustomSettingBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionBar;

  @NonNull
  public final ImageView btnLocalVideo;

  @NonNull
  public final ImageView customButton;

  @NonNull
  public final ImageView customWay;

  @NonNull
  public final ImageView ivToMake;

  @NonNull
  public final TextView tvToMake;

  /**
   * The subclass must pass the views in this parameter order. The four ImageView arguments and the
   * two TextView arguments are interchangeable to the compiler, so a swap would wire the wrong
   * view without any error.
   */
  public FragmentCustomSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBar, ImageView btnLocalVideo, ImageView customButton,
      ImageView customWay, ImageView ivToMake, TextView tvToMake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnLocalVideo = btnLocalVideo;
    this.customButton = customButton;
    this.customWay = customWay;
    this.ivToMake = ivToMake;
    this.tvToMake = tvToMake;
  }

  @NonNull
  public static FragmentCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given with attachToRoot false, the parent only supplies layout parameters
    // for the root. This suits a fragment's onCreateView, where the container adds the view
    // itself.
    return ViewDataBinding.<FragmentCustomSettingBinding>inflateInternal(inflater, R.layout.fragment_custom_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomSettingBinding>inflateInternal(inflater, R.layout.fragment_custom_setting, null, false, component);
  }

  public static FragmentCustomSettingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomSettingBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomSettingBinding)bind(component, view, R.layout.fragment_custom_setting);
  }
}
