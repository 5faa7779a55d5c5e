/*
 * Declares the typed binding for the view_loading layout. It holds that layout's three image views
 * and its coin tip text view as final fields. Its static factories either inflate the layout or
 * bind a view that is already inflated, handing the work to ViewDataBinding. The overloads without
 * a component argument pass DataBindingUtil's default component on to the deprecated ones, and
 * ViewLoadingBindingImpl supplies the concrete object each path returns.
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

public abstract class ViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final ImageView dialer1Image;

  @NonNull
  public final ImageView dialer2Image;

  @NonNull
  public final TextView coinTipText;

  /**
   * Subclasses pass in the views they found in the inflated layout; the fields are final, so a
   * binding never points at other views later.
   */
  public ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImage, ImageView dialer1Image, ImageView dialer2Image, TextView coinTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.dialer1Image = dialer1Image;
    this.dialer2Image = dialer2Image;
    this.coinTipText = coinTipText;
  }

  @NonNull
  public static ViewLoadingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_loading under root and adds it to root only when
    // attachToRoot is true; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, null, false, component);
  }

  public static ViewLoadingBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // bind looks the view up against R.layout.view_loading, and the cast narrows its general
    // ViewDataBinding result to this type.
    return (ViewLoadingBinding)bind(component, view, R.layout.view_loading);
  }
}
