/*
 * Binds the dialog_mine_notify layout, keeping final references to its four id-bearing views: a
 * button, an image view and two text views. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal with this layout's id, or attach to an existing tree through
 * bind. The overloads without a component look up DataBindingUtil's default one and forward to the
 * overload that takes it. The fields are set once by the constructor that a concrete subclass
 * calls.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class DialogMineNotifyBinding extends ViewDataBinding {
  /**
   * Only the constructor assigns this; NonNull holds when the layout has a view with the matching
   * id.
   */
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the four views the subclass located; _localFieldCount is forwarded as the number of
   * observed local fields.
   */
  public DialogMineNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpen, ImageView ivClose, TextView tvCoinTip, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.tvCoinTip = tvCoinTip;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogMineNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogMineNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root contributes layout parameters, and attachToRoot decides whether the tree is also added
    // under root.
    return ViewDataBinding.<DialogMineNotifyBinding>inflateInternal(inflater, R.layout.dialog_mine_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMineNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and forwards to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogMineNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent layout parameters and no attachment.
    return ViewDataBinding.<DialogMineNotifyBinding>inflateInternal(inflater, R.layout.dialog_mine_notify, null, false, component);
  }

  public static DialogMineNotifyBinding bindView(@NonNull View view) {
    // view should be the root of an inflated dialog_mine_notify tree.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMineNotifyBinding bindView(@NonNull View view, @Nullable Object component) {
    // A binding of any other class returned by bind would fail this cast with ClassCastException.
    return (DialogMineNotifyBinding)bind(component, view, R.layout.dialog_mine_notify);
  }
}
