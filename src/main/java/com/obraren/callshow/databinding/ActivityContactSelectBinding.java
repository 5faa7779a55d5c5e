/*
 * Exposes the views of the activity_contact_select layout as typed fields: action bar, confirm
 * button, index bar with its toast text, and the contact RecyclerView. Static inflate and bind
 * methods hand off to ViewDataBinding, which resolves the layout ID to the Impl subclass. That
 * subclass looks the views up and calls this constructor once, so the final fields never change
 * afterwards.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.CommonActionBar;
import com.obraren.callshow.ui.view.IndexBar;

public abstract class ActivityContactSelectBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView indexBarToast;

  @NonNull
  public final RecyclerView rcyContact;

  /**
   * The argument order must match the subclass's casts. btnSure is second here but sits in slot 5
   * there, and rcyContact is last but sits in slot 2.
   */
  public ActivityContactSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBar actionBar, TextView btnSure, IndexBar indexBar, TextView indexBarToast,
      RecyclerView rcyContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnSure = btnSure;
    this.indexBar = indexBar;
    this.indexBarToast = indexBarToast;
    this.rcyContact = rcyContact;
  }

  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; a true attachToRoot adds the root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactSelectBinding>inflateInternal(inflater, R.layout.activity_contact_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityContactSelectBinding>inflateInternal(inflater, R.layout.activity_contact_select, null, false, component);
  }

  public static ActivityContactSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_contact_select layout for the cast to
    // succeed.
    return (ActivityContactSelectBinding)bind(component, view, R.layout.activity_contact_select);
  }
}
