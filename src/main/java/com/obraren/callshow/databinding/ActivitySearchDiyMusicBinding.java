/*
 * Holds typed references to the seven views of activity_search_diy_music and offers static
 * factories that return a binding for that layout. The views are a ConstraintLayout, an EditText,
 * two ImageViews, a TextView, a SmartRefreshLayout and a RecyclerView. The inflate overloads
 * inflate through ViewDataBinding.inflateInternal, and bindView wraps an existing view. The
 * overloads without a component pass DataBindingUtil's default component along.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obraren.callshow.R;

public abstract class ActivitySearchDiyMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchRing;

  @NonNull
  public final EditText etSearchRing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final RecyclerView rvSearchRing;

  @NonNull
  public final SmartRefreshLayout srlSearchRing;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameters follow the field names alphabetically. ivBack and ivClearSearch share the
   * ImageView type, so passing them swapped would compile but wire the wrong views.
   */
  public ActivitySearchDiyMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchRing, EditText etSearchRing, ImageView ivBack,
      ImageView ivClearSearch, RecyclerView rvSearchRing, SmartRefreshLayout srlSearchRing,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchRing = clSearchRing;
    this.etSearchRing = etSearchRing;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.rvSearchRing = rvSearchRing;
    this.srlSearchRing = srlSearchRing;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchDiyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDiyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // the top view's layout params, and a null root gives none.
    return ViewDataBinding.<ActivitySearchDiyMusicBinding>inflateInternal(inflater, R.layout.activity_search_diy_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDiyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDiyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller has to add the root view to a container
    // itself.
    return ViewDataBinding.<ActivitySearchDiyMusicBinding>inflateInternal(inflater, R.layout.activity_search_diy_music, null, false, component);
  }

  public static ActivitySearchDiyMusicBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDiyMusicBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_search_diy_music, the layout id passed to
    // bind.
    return (ActivitySearchDiyMusicBinding)bind(component, view, R.layout.activity_search_diy_music);
  }
}
