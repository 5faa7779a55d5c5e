/*
 * Exposes the action bar and four SettingItemSwitchView rows of R.layout.activity_setting_common
 * as final fields, and offers static factories for the binding. The inflate overloads create the
 * view tree, and bindView wraps one that already exists. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart. The fields
 * are set only by the constructor, which a concrete subclass calls with views it looked up by id.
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

public abstract class ActivitySettingCommonBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final SettingItemSwitchView itemCallPush;

  @NonNull
  public final SettingItemSwitchView itemCallShow;

  @NonNull
  public final SettingItemSwitchView itemCleanCache;

  @NonNull
  public final SettingItemSwitchView itemLogoutAccount;

  public ActivitySettingCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonActionBar actionBar, SettingItemSwitchView itemCallPush,
      SettingItemSwitchView itemCallShow, SettingItemSwitchView itemCleanCache,
      SettingItemSwitchView itemLogoutAccount) {
    // The count passed up sets how many observable fields the base class watches; 0 comes from the
    // concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.itemCallPush = itemCallPush;
    this.itemCallShow = itemCallShow;
    this.itemCleanCache = itemCleanCache;
    this.itemLogoutAccount = itemLogoutAccount;
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true; with a null root the top
    // view's layout params are not resolved against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingCommonBinding>inflateInternal(inflater, R.layout.activity_setting_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached to any hierarchy.
    return ViewDataBinding.<ActivitySettingCommonBinding>inflateInternal(inflater, R.layout.activity_setting_common, null, false, component);
  }

  public static ActivitySettingCommonBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCommonBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for R.layout.activity_setting_common is an
    // ActivitySettingCommonBinding.
    return (ActivitySettingCommonBinding)bind(component, view, R.layout.activity_setting_common);
  }
}
