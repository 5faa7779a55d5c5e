/*
 * Holds the five id-bearing views of the dialog_permission_disagree_tips layout: two image views
 * and three text views. It also provides static factories to inflate the layout or bind an
 * existing tree. All inflate paths end in ViewDataBinding.inflateInternal with this layout's id,
 * and the overloads without a component first look up DataBindingUtil's default one. bindView goes
 * through bind and casts to this type. A concrete subclass supplies the views to the constructor,
 * which stores them in final fields.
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

public abstract class DialogPermissionDisagreeTipsBinding extends ViewDataBinding {
  /**
   * Written only by the constructor; NonNull depends on the layout containing a view with this id.
   */
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogConfirmTip;

  @NonNull
  public final TextView tvDialogConfirmTip2;

  /**
   * Keeps the five views a subclass found, in parameter order; _localFieldCount is passed up as
   * the count of observed local fields.
   */
  public DialogPermissionDisagreeTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDialogClose, ImageView ivDialogIcon,
      TextView tvDialogConfirm, TextView tvDialogConfirmTip, TextView tvDialogConfirmTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogConfirmTip = tvDialogConfirmTip;
    this.tvDialogConfirmTip2 = tvDialogConfirmTip2;
  }

  @NonNull
  public static DialogPermissionDisagreeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogPermissionDisagreeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters, and attachToRoot chooses whether the tree is added under
    // it.
    return ViewDataBinding.<DialogPermissionDisagreeTipsBinding>inflateInternal(inflater, R.layout.dialog_permission_disagree_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionDisagreeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the default component on each call and forwards it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogPermissionDisagreeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<DialogPermissionDisagreeTipsBinding>inflateInternal(inflater, R.layout.dialog_permission_disagree_tips, null, false, component);
  }

  public static DialogPermissionDisagreeTipsBinding bindView(@NonNull View view) {
    // view must be the root of a dialog_permission_disagree_tips tree.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPermissionDisagreeTipsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if bind yields a binding of another class.
    return (DialogPermissionDisagreeTipsBinding)bind(component, view, R.layout.dialog_permission_disagree_tips);
  }
}
