/*
 * Holds typed references to the five id-bearing views of the dialog_common_set_success layout, and
 * offers static factories that either inflate that layout or attach to a tree that is already
 * inflated. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout id. When
 * the caller gives no component, DataBindingUtil's default one is used. bindView goes through bind
 * instead. A concrete subclass fills the final fields once through the constructor, so callers can
 * read them as soon as a factory returns.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class DialogCommonSetSuccessBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the NonNull mark holds only if the layout really contains a view
   * with this id.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final ImageView btnNegative;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final ImageView ivSetLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that a subclass has already located, without checking or copying them;
   * _localFieldCount goes up as the number of observed local fields.
   */
  public DialogCommonSetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adView, ImageView btnNegative, ConstraintLayout dialogView,
      ImageView ivSetLogo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnNegative = btnNegative;
    this.dialogView = dialogView;
    this.ivSetLogo = ivSetLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonSetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCommonSetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<DialogCommonSetSuccessBinding>inflateInternal(inflater, R.layout.dialog_common_set_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonSetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is resolved here, on each call, not cached in this class.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCommonSetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree gets no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<DialogCommonSetSuccessBinding>inflateInternal(inflater, R.layout.dialog_common_set_success, null, false, component);
  }

  public static DialogCommonSetSuccessBinding bindView(@NonNull View view) {
    // view is expected to be the root of an inflated dialog_common_set_success tree.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCommonSetSuccessBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so a binding of any other class would raise
    // ClassCastException.
    return (DialogCommonSetSuccessBinding)bind(component, view, R.layout.dialog_common_set_success);
  }
}
