/*
 * Gives typed access to the custom-wallpaper trial layout: a back ImageView, a CallTextureView,
 * two TextViews and the LinearLayout around them. Instances come from the static inflateBinding
 * and bindToView methods. The overloads without a component argument substitute DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call inflateInternal or bind
 * with R.layout.activity_trial_set_custom_wallpaper. The view fields are final and set once in the
 * constructor.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.media.CallTextureView;

public abstract class ActivityTrialSetCustomWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CallTextureView textureView;

  @NonNull
  public final TextView viewVideoItemRing;

  @NonNull
  public final TextView viewVideoItemSetCallshow;

  @NonNull
  public final LinearLayout viewVideoItemSetShowParentLayout;

  /**
   * This parameter order fixes the order in which the subclass passes its casts. Swapping the two
   * TextView arguments would still compile but bind each field to the wrong view.
   */
  public ActivityTrialSetCustomWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, CallTextureView textureView,
      TextView viewVideoItemRing, TextView viewVideoItemSetCallshow,
      LinearLayout viewVideoItemSetShowParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.textureView = textureView;
    this.viewVideoItemRing = viewVideoItemRing;
    this.viewVideoItemSetCallshow = viewVideoItemSetCallshow;
    this.viewVideoItemSetShowParentLayout = viewVideoItemSetShowParentLayout;
  }

  @NonNull
  public static ActivityTrialSetCustomWallpaperBinding inflateBinding(
      @NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrialSetCustomWallpaperBinding inflateBinding(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller places the returned root, for
    // example with setContentView on getRoot().
    return ViewDataBinding.<ActivityTrialSetCustomWallpaperBinding>inflateInternal(inflater, R.layout.activity_trial_set_custom_wallpaper, null, false, component);
  }

  @NonNull
  public static ActivityTrialSetCustomWallpaperBinding inflateBinding(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrialSetCustomWallpaperBinding inflateBinding(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrialSetCustomWallpaperBinding>inflateInternal(inflater, R.layout.activity_trial_set_custom_wallpaper, parent, attachToParent, component);
  }

  public static ActivityTrialSetCustomWallpaperBinding bindToView(@NonNull View view) {
    return bindToView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrialSetCustomWallpaperBinding bindToView(@NonNull View view,
      @Nullable Object component) {
    // Treats the given view as the root of an existing hierarchy rather than inflating one. The
    // result is cast from bind's generic return type.
    return (ActivityTrialSetCustomWallpaperBinding)bind(component, view, R.layout.activity_trial_set_custom_wallpaper);
  }
}
