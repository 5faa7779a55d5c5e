/*
 * Holds typed references to the views of the dialog_select_contact_guide layout, two image views
 * and one text view, and offers static factories that return an instance. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id. bindView instead wraps a tree
 * that was inflated elsewhere. Overloads without a component argument pass DataBindingUtil's
 * default component, and the overloads that take a component are marked deprecated.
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

public abstract class DialogSelectContactGuideBinding extends ViewDataBinding {

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView step;

  @NonNull
  public final TextView guideTips;

  /**
   * Fields are set only from these arguments, so the subclass must pass guideImage, step and
   * guideTips in exactly this order. Swapping the two image views would still compile.
   */
  public DialogSelectContactGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView guideImage, ImageView step, TextView guideTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
    this.step = step;
    this.guideTips = guideTips;
  }

  @NonNull
  public static DialogSelectContactGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectContactGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectContactGuideBinding>inflateInternal(inflater, R.layout.dialog_select_contact_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectContactGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectContactGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller is responsible for placing the
    // returned root in a view group.
    return ViewDataBinding.<DialogSelectContactGuideBinding>inflateInternal(inflater, R.layout.dialog_select_contact_guide, null, false, component);
  }

  public static DialogSelectContactGuideBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectContactGuideBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (DialogSelectContactGuideBinding)bind(component, view, R.layout.dialog_select_contact_guide);
  }
}
