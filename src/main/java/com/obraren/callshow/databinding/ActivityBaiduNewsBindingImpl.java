/*
 * Concrete binding for activity_baidu_news. It maps view IDs to array slots, fills the parent's
 * fields from those slots, and attaches itself to the root view. The layout has no variables, so a
 * rebind pass only clears the single dirty bit.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class ActivityBaiduNewsBindingImpl extends ActivityBaiduNewsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is kept for the root, so frame_layout, ad_view, ad_container and bottom_view take slots
   * 1 to 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frame_layout, 1);
    sViewsWithIds.put(R.id.ad_view, 2);
    sViewsWithIds.put(R.id.ad_container, 3);
    sViewsWithIds.put(R.id.bottom_view, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityBaiduNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root slot plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityBaiduNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are ordered for the parent constructor, not by slot. ad_container (slot 3) goes first
    // and frame_layout (slot 1) goes last.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the root's tag once the views are mapped; setRootTag then stores this binding on the
    // root for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the one dirty bit and schedules a pass that only resets it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any ID is accepted without effect.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
