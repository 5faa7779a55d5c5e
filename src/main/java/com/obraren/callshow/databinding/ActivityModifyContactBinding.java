/*
 * Holds typed references to the fifteen views of the activity_modify_contact layout and offers
 * static factories that return a binding for that layout. The views are the action bar, theme and
 * ring views with title and name text and a setting button each, a RecyclerView with an IndexBar
 * and a TextView beside it, and a few containers. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bindView wraps a view that already exists. The overloads
 * lacking a component only pass DataBindingUtil's default component on. A concrete subclass
 * resolves the views from the inflated tree and calls the constructor, which fills each final
 * field once.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.CommonActionBar;
import com.obraren.callshow.ui.view.IndexBar;

public abstract class ActivityModifyContactBinding extends ViewDataBinding {
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final ImageView btnRingSetting;

  @NonNull
  public final ImageView btnThemeSetting;

  @NonNull
  public final ConstraintLayout currentRingView;

  @NonNull
  public final ConstraintLayout currentThemeView;

  @NonNull
  public final FrameLayout flNotifyTips;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView indexBarToast;

  @NonNull
  public final ImageView ivSwitcher;

  @NonNull
  public final LinearLayout llDefaultOptions;

  @NonNull
  public final RecyclerView rcyContact;

  @NonNull
  public final TextView tvRingName;

  @NonNull
  public final TextView tvRingTitle;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView tvThemeTitle;

  /**
   * The parameters follow the field names alphabetically, not the order the views take in the
   * layout, so callers must pass each view in this exact position. The types cannot catch a swap
   * among the five TextViews or the three ImageViews.
   */
  public ActivityModifyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonActionBar actionBar, ImageView btnRingSetting,
      ImageView btnThemeSetting, ConstraintLayout currentRingView,
      ConstraintLayout currentThemeView, FrameLayout flNotifyTips, IndexBar indexBar,
      TextView indexBarToast, ImageView ivSwitcher, LinearLayout llDefaultOptions,
      RecyclerView rcyContact, TextView tvRingName, TextView tvRingTitle, TextView tvThemeName,
      TextView tvThemeTitle) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnRingSetting = btnRingSetting;
    this.btnThemeSetting = btnThemeSetting;
    this.currentRingView = currentRingView;
    this.currentThemeView = currentThemeView;
    this.flNotifyTips = flNotifyTips;
    this.indexBar = indexBar;
    this.indexBarToast = indexBarToast;
    this.ivSwitcher = ivSwitcher;
    this.llDefaultOptions = llDefaultOptions;
    this.rcyContact = rcyContact;
    this.tvRingName = tvRingName;
    this.tvRingTitle = tvRingTitle;
    this.tvThemeName = tvThemeName;
    this.tvThemeTitle = tvThemeTitle;
  }

  @NonNull
  public static ActivityModifyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root and the binding for the inflated layout is
    // still returned; with false, root serves only for the top view's layout params.
    return ViewDataBinding.<ActivityModifyContactBinding>inflateInternal(inflater, R.layout.activity_modify_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no layout params from a container
    // until the caller adds it.
    return ViewDataBinding.<ActivityModifyContactBinding>inflateInternal(inflater, R.layout.activity_modify_contact, null, false, component);
  }

  public static ActivityModifyContactBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyContactBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_modify_contact, the layout id passed to
    // bind.
    return (ActivityModifyContactBinding)bind(component, view, R.layout.activity_modify_contact);
  }
}
