/*
 * Holds non-null references to the views of R.layout.fragment_show_mine, including four
 * MineItemView rows, and offers static ways to obtain a binding for that layout. inflateBinding
 * creates the view tree, while bindView wraps a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The constructor just stores the views handed to it, so
 * the subclass slot lookup decides which view each field holds.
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

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.MineItemView;

public abstract class FragmentShowMineBinding extends ViewDataBinding {
  @NonNull
  public final MineItemView itemAbout;

  @NonNull
  public final MineItemView itemFeedback;

  @NonNull
  public final MineItemView itemPrivate;

  @NonNull
  public final MineItemView itemUser;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View statusView;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUtil;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Fields arrive in alphabetical order, the item rows first, and are stored unchanged; a caller
   * that passes them in another order puts views in the wrong fields.
   */
  public FragmentShowMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemView itemAbout, MineItemView itemFeedback, MineItemView itemPrivate,
      MineItemView itemUser, AppCompatImageView ivBg, AppCompatImageView ivLogo, View statusView,
      AppCompatTextView tvSetting, AppCompatTextView tvTitle, AppCompatTextView tvUtil,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAbout = itemAbout;
    this.itemFeedback = itemFeedback;
    this.itemPrivate = itemPrivate;
    this.itemUser = itemUser;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.statusView = statusView;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.tvUtil = tvUtil;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentShowMineBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowMineBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowMineBinding>inflateInternal(inflater, R.layout.fragment_show_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowMineBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowMineBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root's layout_* attributes are ignored until
    // the view is placed in a container.
    return ViewDataBinding.<FragmentShowMineBinding>inflateInternal(inflater, R.layout.fragment_show_mine, null, false, component);
  }

  public static FragmentShowMineBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowMineBinding bindView(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_show_mine, since the layout id is fixed here.
    return ViewDataBinding.<FragmentShowMineBinding>bind(component, view, R.layout.fragment_show_mine);
  }
}
