/*
 * Exposes the title bar, seven SettingItemSwitchView rows and one divider View of
 * R.layout.activity_setting_trial as final fields, with static factories to build the binding. The
 * inflate overloads create the tree through ViewDataBinding.inflateInternal, and bindView wraps an
 * already inflated view. The overloads that take no component pass DataBindingUtil's default one
 * to the deprecated versions. A concrete subclass supplies every view once through the
 * constructor, and the fields never change afterwards.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.widget.TitleBar;
import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.SettingItemSwitchView;

public abstract class ActivitySettingTrialBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemSwitchView itemAppVersion;

  @NonNull
  public final SettingItemSwitchView itemCallPush;

  @NonNull
  public final SettingItemSwitchView itemCallShow;

  @NonNull
  public final SettingItemSwitchView itemCleanCache;

  @NonNull
  public final SettingItemSwitchView itemLogoutAccount;

  @NonNull
  public final SettingItemSwitchView itemMineTheme;

  @NonNull
  public final SettingItemSwitchView itemVoice;

  /**
   * A plain View rather than a setting row, so row-specific methods are not available on it.
   */
  @NonNull
  public final View lineMineTheme;

  /**
   * Typed as TitleBar from com.base.widget, unlike the other settings bindings, which use
   * CommonActionBar.
   */
  @NonNull
  public final TitleBar titleBar;

  public ActivitySettingTrialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemSwitchView itemAppVersion,
      SettingItemSwitchView itemCallPush, SettingItemSwitchView itemCallShow,
      SettingItemSwitchView itemCleanCache, SettingItemSwitchView itemLogoutAccount,
      SettingItemSwitchView itemMineTheme, SettingItemSwitchView itemVoice, View lineMineTheme,
      TitleBar titleBar) {
    // The local field count tells the base class how many observable fields to watch; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAppVersion = itemAppVersion;
    this.itemCallPush = itemCallPush;
    this.itemCallShow = itemCallShow;
    this.itemCleanCache = itemCleanCache;
    this.itemLogoutAccount = itemLogoutAccount;
    this.itemMineTheme = itemMineTheme;
    this.itemVoice = itemVoice;
    this.lineMineTheme = lineMineTheme;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySettingTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before it is returned.
    return ViewDataBinding.<ActivitySettingTrialBinding>inflateInternal(inflater, R.layout.activity_setting_trial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root view that is not attached; the caller adds it to a
    // hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivitySettingTrialBinding>inflateInternal(inflater, R.layout.activity_setting_trial, null, false, component);
  }

  public static ActivitySettingTrialBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingTrialBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.activity_setting_trial is an
    // ActivitySettingTrialBinding.
    return (ActivitySettingTrialBinding)bind(component, view, R.layout.activity_setting_trial);
  }
}
