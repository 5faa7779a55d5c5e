/*
 * Exposes the views of the activity_about_setting layout as typed fields and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind path ends in ViewDataBinding, which resolves the layout ID to the Impl
 * subclass; that subclass finds the views and calls this constructor, so the final fields are
 * filled once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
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
import com.obraren.callshow.ui.view.CommonActionBar;
import com.obraren.callshow.ui.view.SettingItemSwitchView;

public abstract class ActivityAboutSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final SettingItemSwitchView itemAbout;

  @NonNull
  public final SettingItemSwitchView itemAppVersion;

  @NonNull
  public final SettingItemSwitchView itemPrivacyPolicy;

  @NonNull
  public final SettingItemSwitchView itemServiceList;

  /**
   * Only the Impl subclass calls this, with views it has already found by ID. The argument order
   * must match its casts: itemAppVersion comes right after itemAbout here, although its view sits
   * in slot 5 of the subclass's array.
   */
  public ActivityAboutSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBar actionBar, SettingItemSwitchView itemAbout,
      SettingItemSwitchView itemAppVersion, SettingItemSwitchView itemPrivacyPolicy,
      SettingItemSwitchView itemServiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.itemAbout = itemAbout;
    this.itemAppVersion = itemAppVersion;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemServiceList = itemServiceList;
  }

  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutSettingBinding>inflateInternal(inflater, R.layout.activity_about_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place getRoot() into a window or
    // view group itself.
    return ViewDataBinding.<ActivityAboutSettingBinding>inflateInternal(inflater, R.layout.activity_about_setting, null, false, component);
  }

  public static ActivityAboutSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about_setting layout; the cast holds only
    // because the lookup is keyed by that same layout ID.
    return (ActivityAboutSettingBinding)bind(component, view, R.layout.activity_about_setting);
  }
}
