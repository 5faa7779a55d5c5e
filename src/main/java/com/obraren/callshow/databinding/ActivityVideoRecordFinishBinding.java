/*
 * Holds typed view references for the video-record-finish layout: the back, save, select-music and
 * next-step controls, the selected-music icon and text, and a CallTextureView. inflateBinding
 * creates the hierarchy from R.layout.activity_video_record_finish through inflateInternal.
 * bindToView wraps a hierarchy that already exists through bind. The overloads without a component
 * argument read DataBindingUtil's default component first and then forward to the deprecated ones.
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
import com.obraren.callshow.ui.media.CallTextureView;

public abstract class ActivityVideoRecordFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSelectMusic;

  @NonNull
  public final ImageView ivSelectedMusicMsg;

  @NonNull
  public final CallTextureView textureView;

  @NonNull
  public final TextView tvSelectedMusicMsg;

  /**
   * Each argument is stored as-is in its matching final field. The subclass supplies them cast
   * from its bindings array, so a mismatch between the layout and a cast fails with
   * ClassCastException there, not here.
   */
  public ActivityVideoRecordFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnNextStep, TextView btnSave,
      TextView btnSelectMusic, ImageView ivSelectedMusicMsg, CallTextureView textureView,
      TextView tvSelectedMusicMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNextStep = btnNextStep;
    this.btnSave = btnSave;
    this.btnSelectMusic = btnSelectMusic;
    this.ivSelectedMusicMsg = ivSelectedMusicMsg;
    this.textureView = textureView;
    this.tvSelectedMusicMsg = tvSelectedMusicMsg;
  }

  @NonNull
  public static ActivityVideoRecordFinishBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecordFinishBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordFinishBinding>inflateInternal(inflater, R.layout.activity_video_record_finish, null, false, component);
  }

  @NonNull
  public static ActivityVideoRecordFinishBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecordFinishBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordFinishBinding>inflateInternal(inflater, R.layout.activity_video_record_finish, parent, attachToParent, component);
  }

  public static ActivityVideoRecordFinishBinding bindToView(@NonNull View view) {
    return bindToView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordFinishBinding bindToView(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflateBinding, this creates no views. The passed view is expected to be the root of
    // this layout.
    return (ActivityVideoRecordFinishBinding)bind(component, view, R.layout.activity_video_record_finish);
  }
}
