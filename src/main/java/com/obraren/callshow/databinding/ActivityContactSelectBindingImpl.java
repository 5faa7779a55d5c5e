/*
 * Concrete binding for activity_contact_select, whose root is a RelativeLayout. It maps five view
 * IDs to array slots, hands the views to the parent in its argument order, and attaches itself to
 * the root. The layout has no variables, so a rebind only clears the single dirty bit.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.CommonActionBar;
import com.obraren.callshow.ui.view.IndexBar;

public class ActivityContactSelectBindingImpl extends ActivityContactSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root; action_bar, rcy_contact, index_bar, index_bar_toast and btn_sure take
   * slots 1 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.rcy_contact, 2);
    sViewsWithIds.put(R.id.index_bar, 3);
    sViewsWithIds.put(R.id.index_bar_toast, 4);
    sViewsWithIds.put(R.id.btn_sure, 5);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityContactSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 is the root plus five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityContactSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts are ordered for the parent constructor. For example, btn_sure (slot 5) is the
    // second view argument and rcy_contact (slot 2) is the last.
    super(bindingComponent, root, 0
        , (CommonActionBar) bindings[1]
        , (TextView) bindings[5]
        , (IndexBar) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then stores this binding on the root
    // for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules executeBindings, which here only zeroes it.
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
    // No variables are declared, so any ID is accepted with no effect.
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
