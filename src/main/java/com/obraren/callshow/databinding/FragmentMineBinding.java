/*
 * Typed holder for the views of the fragment_mine layout. Callers get an instance from inflate or
 * bind; every entry point reaches ViewDataBinding with R.layout.fragment_mine, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor does no
 * lookup of its own and only stores the references handed to it, which callers then read directly.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

/**
 * Typed view holder for R.layout.fragment_mine. Every field is final and set once in the
 * constructor; the root is kept by the Impl as rootLayout2.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnLayoutPermissionRepair;

  @NonNull
  public final TextView btnMyCallshow;

  @NonNull
  public final TextView btnMyCollect;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final QMUIFrameLayout flyAdContainer;

  @NonNull
  public final ImageView iconImg1;

  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoText;

  @NonNull
  public final Space mineSpace1;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvPermissionNum;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnLayoutPermissionRepair,
      TextView btnMyCallshow,
      TextView btnMyCollect,
      ImageView btnSetting,
      QMUIFrameLayout flyAdContainer,
      ImageView iconImg1,
      ImageView imgBg1,
      ImageView imgLogo,
      ImageView imgLogoText,
      Space mineSpace1,
      TextView tvAppVersion,
      TextView tvBtn1,
      TextView tvPermissionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayoutPermissionRepair = btnLayoutPermissionRepair;
    this.btnMyCallshow = btnMyCallshow;
    this.btnMyCollect = btnMyCollect;
    this.btnSetting = btnSetting;
    this.flyAdContainer = flyAdContainer;
    this.iconImg1 = iconImg1;
    this.imgBg1 = imgBg1;
    this.imgLogo = imgLogo;
    this.imgLogoText = imgLogoText;
    this.mineSpace1 = mineSpace1;
    this.tvAppVersion = tvAppVersion;
    this.tvBtn1 = tvBtn1;
    this.tvPermissionNum = tvPermissionNum;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes parent and attachToRoot through unchanged and fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root gets layout params from root but is not added to
    // it; with true, it is added.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element cannot become layout
    // params until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent-less form with an explicit component; it behaves like the overload above it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, so the view must come
    // from the fragment_mine layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding pick the binding class that matches the given view.
    return ViewDataBinding.<FragmentMineBinding>bind(component, view, R.layout.fragment_mine);
  }
}
