/*
 * Declares typed, non-null references to the views of R.layout.fragment_show_home and the static
 * entry points that create a binding for that layout. The inflate overloads inflate the layout and
 * the bind overloads wrap a view that is already inflated. Each short overload forwards to a
 * longer one with DataBindingUtil.getDefaultComponent(), which then calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The constructor only stores the
 * views it is handed, so the subclass that looks them up decides which view lands in which field.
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

import com.obraren.callshow.R;

public abstract class FragmentShowHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCoolTag;

  @NonNull
  public final AppCompatImageView ivGameTag;

  @NonNull
  public final AppCompatImageView ivGirlTag;

  @NonNull
  public final AppCompatImageView ivPetTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusView;

  @NonNull
  public final AppCompatTextView tvSongRecommend;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters arrive in alphabetical field order, which the subclass casts must match;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentShowHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner, AppCompatImageView ivCoolTag, AppCompatImageView ivGameTag,
      AppCompatImageView ivGirlTag, AppCompatImageView ivPetTag, RecyclerView recyclerView,
      View statusView, AppCompatTextView tvSongRecommend, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivCoolTag = ivCoolTag;
    this.ivGameTag = ivGameTag;
    this.ivGirlTag = ivGirlTag;
    this.ivPetTag = ivPetTag;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvSongRecommend = tvSongRecommend;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached.
   */
  @NonNull
  public static FragmentShowHomeBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowHomeBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowHomeBinding>inflateInternal(inflater, R.layout.fragment_show_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowHomeBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowHomeBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowHomeBinding>inflateInternal(inflater, R.layout.fragment_show_home, null, false, component);
  }

  /**
   * The view must be the root of fragment_show_home, because bind is called with that layout id.
   */
  public static FragmentShowHomeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowHomeBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowHomeBinding>bind(component, view, R.layout.fragment_show_home);
  }
}
