/*
 * Binding type for the dialog_wallpaper_guide layout. It exposes no child views and carries only
 * the root that ViewDataBinding keeps. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, and bindView wraps a tree that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class DialogWallpaperGuideBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, so subclasses forward only the component, the root and the field
   * count.
   */
  public DialogWallpaperGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWallpaperGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWallpaperGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWallpaperGuideBinding>inflateInternal(inflater, R.layout.dialog_wallpaper_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWallpaperGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWallpaperGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // place it.
    return ViewDataBinding.<DialogWallpaperGuideBinding>inflateInternal(inflater, R.layout.dialog_wallpaper_guide, null, false, component);
  }

  public static DialogWallpaperGuideBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWallpaperGuideBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (DialogWallpaperGuideBinding)bind(component, view, R.layout.dialog_wallpaper_guide);
  }
}
