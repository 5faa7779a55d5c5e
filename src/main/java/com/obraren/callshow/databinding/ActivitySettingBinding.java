/*
 * Exposes the views of the R.layout.activity_setting layout as final fields and offers static
 * factories that build the binding. The inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal, while bindView wraps a tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 * The fields are set once, in the constructor, by a concrete subclass that finds each view by its
 * id, so each field holds the same view for the life of the binding.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final SettingItemSwitchView itemAbout;

  @NonNull
  public final SettingItemSwitchView itemAppwidget;

  @NonNull
  public final SettingItemSwitchView itemCommon;

  @NonNull
  public final SettingItemSwitchView itemFaq;

  @NonNull
  public final SettingItemSwitchView itemFeedback;

  @NonNull
  public final SettingItemSwitchView itemSwitchEnvironment;

  @NonNull
  public final SettingItemSwitchView itemTestSetting;

  @NonNull
  public final SettingItemSwitchView itemVoice;

  /**
   * Typed as a plain View, unlike the item fields, so only View methods can be called on it
   * without a cast.
   */
  @NonNull
  public final View lineUnderAppwidget;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBar actionBar, SettingItemSwitchView itemAbout, SettingItemSwitchView itemAppwidget,
      SettingItemSwitchView itemCommon, SettingItemSwitchView itemFaq,
      SettingItemSwitchView itemFeedback, SettingItemSwitchView itemSwitchEnvironment,
      SettingItemSwitchView itemTestSetting, SettingItemSwitchView itemVoice,
      View lineUnderAppwidget) {
    // The local field count tells the base class how many observable fields to watch; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.itemAbout = itemAbout;
    this.itemAppwidget = itemAppwidget;
    this.itemCommon = itemCommon;
    this.itemFaq = itemFaq;
    this.itemFeedback = itemFeedback;
    this.itemSwitchEnvironment = itemSwitchEnvironment;
    this.itemTestSetting = itemTestSetting;
    this.itemVoice = itemVoice;
    this.lineUnderAppwidget = lineUnderAppwidget;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a tree that is not attached, so the caller must add the root
    // view to a hierarchy.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for R.layout.activity_setting and builds it over view;
    // the cast relies on that lookup returning an ActivitySettingBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
