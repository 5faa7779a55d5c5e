/*
 * Wraps the dialog_is_set_theme layout. It keeps final references to its six id-bearing views: two
 * image views, three text views and a relative layout. Static factories either inflate the layout
 * or bind a tree that already exists. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id, and the overloads without a component
 * first fetch DataBindingUtil's default one. bindView goes through bind and casts the result. A
 * concrete subclass supplies the views once, through the constructor.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class DialogIsSetThemeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; NonNull assumes the layout has a view with this id.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout lnyDialogContent;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Takes the views located by a subclass and keeps them as they are; _localFieldCount is passed
   * up as the count of observed local fields.
   */
  public DialogIsSetThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, TextView btnSure, ImageView ivIcon, RelativeLayout lnyDialogContent,
      TextView tvCoinTip, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivIcon = ivIcon;
    this.lnyDialogContent = lnyDialogContent;
    this.tvCoinTip = tvCoinTip;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static DialogIsSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and continues into the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIsSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree takes layout parameters from root, and is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogIsSetThemeBinding>inflateInternal(inflater, R.layout.dialog_is_set_theme, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIsSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched on every call and passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIsSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<DialogIsSetThemeBinding>inflateInternal(inflater, R.layout.dialog_is_set_theme, null, false, component);
  }

  public static DialogIsSetThemeBinding bindView(@NonNull View view) {
    // view is expected to be the root of a dialog_is_set_theme tree.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogIsSetThemeBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind's result is cast here, so a binding of another class would throw ClassCastException.
    return (DialogIsSetThemeBinding)bind(component, view, R.layout.dialog_is_set_theme);
  }
}
