/*
 * Exposes the views of the activity_choose_diy_music layout as typed fields: a back image, a
 * search text, a tab strip, a divider line and a ViewPager. Static inflate and bind methods route
 * through ViewDataBinding, which resolves the layout to the Impl subclass; that subclass finds the
 * views and calls this constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.tablayout.TabLayout;

public abstract class ActivityChooseDiyMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View lineRingTab;

  @NonNull
  public final TabLayout ringTabLayout;

  @NonNull
  public final TextView searchRingText;

  @NonNull
  public final ViewPager ringViewPager;

  /**
   * The argument order must match the subclass's casts. lineRingTab is second here but sits in
   * slot 4 there, and searchRingText is fourth but sits in slot 2.
   */
  public ActivityChooseDiyMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, View lineRingTab, TabLayout ringTabLayout,
      TextView searchRingText, ViewPager ringViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.lineRingTab = lineRingTab;
    this.ringTabLayout = ringTabLayout;
    this.searchRingText = searchRingText;
    this.ringViewPager = ringViewPager;
  }

  @NonNull
  public static ActivityChooseDiyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. With attachToRoot false, the parent only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDiyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDiyMusicBinding>inflateInternal(inflater, R.layout.activity_choose_diy_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDiyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDiyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the caller must add getRoot() to the screen itself.
    return ViewDataBinding.<ActivityChooseDiyMusicBinding>inflateInternal(inflater, R.layout.activity_choose_diy_music, null, false, component);
  }

  public static ActivityChooseDiyMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDiyMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated activity_choose_diy_music layout, since the cast
    // relies on the lookup by that layout ID.
    return (ActivityChooseDiyMusicBinding)bind(component, view, R.layout.activity_choose_diy_music);
  }
}
