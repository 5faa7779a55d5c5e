/*
 * Gives typed access to the twelve views of the dialog_set_theme_select layout: a close image, a
 * confirm text, a guide container, a second confirm container, a guide image, a tips text, and two
 * radio groups with four radio buttons. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. bindView wraps a tree that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class DialogSetThemeSelectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final ConstraintLayout sureGuideButton;

  @NonNull
  public final TextView guideTips;

  @NonNull
  public final ConstraintLayout guideView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RadioGroup ringGroup;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioButton ringDefault;

  @NonNull
  public final RadioButton ringTheme;

  @NonNull
  public final RadioButton typeContact;

  @NonNull
  public final RadioButton typeDefault;

  /**
   * The subclass must pass the twelve views in this parameter order. Many neighbours share a type:
   * two ConstraintLayouts, two ImageViews, two TextViews, two RadioGroups and four RadioButtons. A
   * swapped argument therefore compiles and binds the wrong view to a field without any error.
   */
  public DialogSetThemeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView sureButton,
      ConstraintLayout sureGuideButton, TextView guideTips, ConstraintLayout guideView,
      ImageView guideImage, RadioGroup ringGroup, RadioGroup typeGroup, RadioButton ringDefault,
      RadioButton ringTheme, RadioButton typeContact, RadioButton typeDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.sureButton = sureButton;
    this.sureGuideButton = sureGuideButton;
    this.guideTips = guideTips;
    this.guideView = guideView;
    this.guideImage = guideImage;
    this.ringGroup = ringGroup;
    this.typeGroup = typeGroup;
    this.ringDefault = ringDefault;
    this.ringTheme = ringTheme;
    this.typeContact = typeContact;
    this.typeDefault = typeDefault;
  }

  @NonNull
  public static DialogSetThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the parent's layout parameters apply to the
    // root without adding it. Passing true adds the root to the parent at once.
    return ViewDataBinding.<DialogSetThemeSelectBinding>inflateInternal(inflater, R.layout.dialog_set_theme_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so no parent layout parameters apply and the caller must
    // place the root.
    return ViewDataBinding.<DialogSetThemeSelectBinding>inflateInternal(inflater, R.layout.dialog_set_theme_select, null, false, component);
  }

  public static DialogSetThemeSelectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetThemeSelectBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (DialogSetThemeSelectBinding)bind(component, view, R.layout.dialog_set_theme_select);
  }
}
