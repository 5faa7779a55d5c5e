/*
 * Declares typed handles to the views of the test-setting layout, plus the static entry points
 * that produce a binding for it. Each inflateBinding overload without a component argument fills
 * in DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload calls inflateInternal with R.layout.activity_test_setting. bindToView follows the
 * same pattern through bind. The seven final view fields are set once in the constructor, which
 * the subclass calls with views taken from the inflated hierarchy.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.CommonActionBar;
import com.obraren.callshow.ui.view.SettingItemSwitchView;

public abstract class ActivityTestSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edtChannelId;

  @NonNull
  public final EditText edtDeviceId;

  @NonNull
  public final EditText edtVersionCode;

  @NonNull
  public final SettingItemSwitchView itemSwitchEnvironment;

  @NonNull
  public final TextView tvOutsideDemo;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it tracks, and ActivityTestSettingBindingImpl passes 0.
   */
  public ActivityTestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBar actionBar, TextView btnSure, EditText edtChannelId, EditText edtDeviceId,
      EditText edtVersionCode, SettingItemSwitchView itemSwitchEnvironment,
      TextView tvOutsideDemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnSure = btnSure;
    this.edtChannelId = edtChannelId;
    this.edtDeviceId = edtDeviceId;
    this.edtVersionCode = edtVersionCode;
    this.itemSwitchEnvironment = itemSwitchEnvironment;
    this.tvOutsideDemo = tvOutsideDemo;
  }

  @NonNull
  public static ActivityTestSettingBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestSettingBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag inflate the layout detached. The caller must then
    // place the returned root view itself, for example through getRoot.
    return ViewDataBinding.<ActivityTestSettingBinding>inflateInternal(inflater, R.layout.activity_test_setting, null, false, component);
  }

  @NonNull
  public static ActivityTestSettingBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestSettingBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestSettingBinding>inflateInternal(inflater, R.layout.activity_test_setting, parent, attachToParent, component);
  }

  public static ActivityTestSettingBinding bindToView(@NonNull View view) {
    return bindToView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestSettingBinding bindToView(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of creating new views. The cast
    // narrows bind's generic result to this binding type.
    return (ActivityTestSettingBinding)bind(component, view, R.layout.activity_test_setting);
  }
}
