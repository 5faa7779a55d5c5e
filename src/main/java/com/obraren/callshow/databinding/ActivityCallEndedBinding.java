/*
 * Holds the two views of the activity_call_ended layout, the root ConstraintLayout and an
 * IdleView, and offers static inflate and bind entry points. Each of them hands off to
 * ViewDataBinding, which picks the Impl subclass for this layout ID. That subclass passes its slot
 * 0 view in as rootLayout, so here, unlike the sibling bindings, the root is a field of the
 * abstract class.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;
import com.obraren.callshow.call.IdleView;

public abstract class ActivityCallEndedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IdleView idleView;

  /**
   * The Impl subclass supplies rootLayout from slot 0, the layout's root, and idleView from slot
   * 1.
   */
  public ActivityCallEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, IdleView idleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.idleView = idleView;
  }

  @NonNull
  public static ActivityCallEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; a true attachToRoot adds the inflated root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallEndedBinding>inflateInternal(inflater, R.layout.activity_call_ended, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityCallEndedBinding>inflateInternal(inflater, R.layout.activity_call_ended, null, false, component);
  }

  public static ActivityCallEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_call_ended layout for the cast to hold.
    return (ActivityCallEndedBinding)bind(component, view, R.layout.activity_call_ended);
  }
}
