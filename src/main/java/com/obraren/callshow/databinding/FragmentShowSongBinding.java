/*
 * Holds non-null references to the views of R.layout.fragment_show_song, among them two
 * RecyclerViews and a ShapeView, plus static factories for the binding. inflateBinding builds the
 * view tree and bindView wraps an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The constructor stores what it is
 * given, so the subclass lookup decides which view fills each field.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.widget.shape.ShapeView;
import com.obraren.callshow.R;

public abstract class FragmentShowSongBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final View statusView;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters are in alphabetical field order; recyclerView and rvTop share a type, so swapping
   * them still compiles but binds the wrong lists.
   */
  public FragmentShowSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, RecyclerView recyclerView, RecyclerView rvTop, View statusView,
      ShapeView svBg, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.rvTop = rvTop;
    this.statusView = statusView;
    this.svBg = svBg;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root gives layout parameters only and the view is returned detached.
   */
  @NonNull
  public static FragmentShowSongBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowSongBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowSongBinding>inflateInternal(inflater, R.layout.fragment_show_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowSongBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowSongBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML layout_* attributes on the root wait until a container adds the
    // view.
    return ViewDataBinding.<FragmentShowSongBinding>inflateInternal(inflater, R.layout.fragment_show_song, null, false, component);
  }

  public static FragmentShowSongBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowSongBinding bindView(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of fragment_show_song, the layout id given to bind.
    return ViewDataBinding.<FragmentShowSongBinding>bind(component, view, R.layout.fragment_show_song);
  }
}
