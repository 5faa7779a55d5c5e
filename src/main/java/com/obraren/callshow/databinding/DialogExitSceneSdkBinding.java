/*
 * Exposes the six id-bearing views of the dialog_exit_scene_sdk layout: two buttons, a frame
 * container, a linear container and two text views. It also gives static ways to inflate that
 * layout or to bind an existing tree. The three-argument inflate fills in DataBindingUtil's
 * default component and continues into the four-argument form, which calls
 * ViewDataBinding.inflateInternal with this layout's id. The one-argument inflate does the same
 * through the two-argument form. The concrete subclass fills the final fields once, at
 * construction.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class DialogExitSceneSdkBinding extends ViewDataBinding {
  /**
   * Each view field is assigned only in the constructor; NonNull relies on the layout holding a
   * view with the matching id.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvContent;

  /**
   * Copies the views located by a subclass into the final fields in parameter order;
   * _localFieldCount goes up as the number of observed local fields.
   */
  public DialogExitSceneSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, FrameLayout flAdContainer, LinearLayout llTopContainer,
      TextView tvCoinTip, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.flAdContainer = flAdContainer;
    this.llTopContainer = llTopContainer;
    this.tvCoinTip = tvCoinTip;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogExitSceneSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, looked up on every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogExitSceneSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return ViewDataBinding.<DialogExitSceneSdkBinding>inflateInternal(inflater, R.layout.dialog_exit_scene_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitSceneSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is resolved here and handed to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogExitSceneSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree without a parent and without parent layout
    // parameters.
    return ViewDataBinding.<DialogExitSceneSdkBinding>inflateInternal(inflater, R.layout.dialog_exit_scene_sdk, null, false, component);
  }

  public static DialogExitSceneSdkBinding bindView(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_exit_scene_sdk.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogExitSceneSdkBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind returns a general binding, and this cast raises ClassCastException if it belongs to
    // another class.
    return (DialogExitSceneSdkBinding)bind(component, view, R.layout.dialog_exit_scene_sdk);
  }
}
