/*
 * Declares the typed binding for the view_video_player layout, exposing its horizontal guideline,
 * loading view, video texture view and the top and bottom mask views as final fields. Its static
 * inflateLayout overloads inflate that layout through ViewDataBinding.inflateInternal, either with
 * or without a parent. bindLayout wraps a view that is already inflated. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones, and
 * ViewVideoPlayerBindingImpl supplies the concrete object each path returns.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.media.CallTextureView;
import com.obraren.callshow.ui.view.LoadingView;

public abstract class ViewVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerHorizontalLine;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CallTextureView videoTexture;

  @NonNull
  public final View maskBottomView;

  @NonNull
  public final View maskTopView;

  /**
   * The parameters come in this order, which differs from the slot order in
   * ViewVideoPlayerBindingImpl, so the subclass must pick each slot by its id mapping, not by
   * position.
   */
  public ViewVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontalLine, LoadingView loadingView, CallTextureView videoTexture,
      View maskBottomView, View maskTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontalLine = centerHorizontalLine;
    this.loadingView = loadingView;
    this.videoTexture = videoTexture;
    this.maskBottomView = maskBottomView;
    this.maskTopView = maskTopView;
  }

  @NonNull
  public static ViewVideoPlayerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoPlayerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<ViewVideoPlayerBinding>inflateInternal(inflater, R.layout.view_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoPlayerBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoPlayerBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ViewVideoPlayerBinding>inflateInternal(inflater, R.layout.view_video_player, null, false, component);
  }

  public static ViewVideoPlayerBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoPlayerBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // bind looks the view up against R.layout.view_video_player, and the cast narrows the general
    // result to this type.
    return (ViewVideoPlayerBinding)bind(component, view, R.layout.view_video_player);
  }
}
