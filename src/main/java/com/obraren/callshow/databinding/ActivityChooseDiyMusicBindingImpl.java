/*
 * Concrete binding for activity_choose_diy_music. The constructor maps the five view IDs to array
 * slots, passes those views up in the parent's argument order, and registers itself on the root.
 * Without variables, the dirty-flag methods only record and clear one pending pass.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.tablayout.TabLayout;

public class ActivityChooseDiyMusicBindingImpl extends ActivityChooseDiyMusicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root; iv_back, tv_search_ring, tl_ring, line_ring_tab and vp_ring take slots 1
   * to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_search_ring, 2);
    sViewsWithIds.put(R.id.tl_ring, 3);
    sViewsWithIds.put(R.id.line_ring_tab, 4);
    sViewsWithIds.put(R.id.vp_ring, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityChooseDiyMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the root slot plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityChooseDiyMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's order. For example, slot 4 (line_ring_tab) is the second view
    // argument and slot 2 (tv_search_ring) is the fourth.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[4]
        , (TabLayout) bindings[3]
        , (TextView) bindings[2]
        , (ViewPager) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks one dirty bit and schedules a pass that only resets it.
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
    // No variables exist, so any ID is reported as set and nothing is kept.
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
