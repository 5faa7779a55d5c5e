/*
 * Holds typed references to the views of the dialog_permission_strong layout, one image view and
 * two text views, and offers static factories that return an instance. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's id. bindView instead wraps a view tree
 * that was inflated elsewhere. Overloads without a component argument fill in DataBindingUtil's
 * default component. A concrete subclass supplies the views, so callers receive that subclass
 * through this abstract type.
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

public abstract class DialogPermissionStrongBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores what the subclass hands over. Which mapped view lands in which field is decided by
   * the order of the subclass's arguments.
   */
  public DialogPermissionStrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView open, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.open = open;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogPermissionStrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionStrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionStrongBinding>inflateInternal(inflater, R.layout.dialog_permission_strong, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionStrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionStrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root belongs to no view
    // group until the caller adds it or sets it as content.
    return ViewDataBinding.<DialogPermissionStrongBinding>inflateInternal(inflater, R.layout.dialog_permission_strong, null, false, component);
  }

  public static DialogPermissionStrongBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionStrongBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionStrongBinding)bind(component, view, R.layout.dialog_permission_strong);
  }
}
