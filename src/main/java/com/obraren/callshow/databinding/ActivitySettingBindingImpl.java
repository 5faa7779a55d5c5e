/*
 * Concrete binding for R.layout.activity_setting that finds its views once and has no values to
 * bind. The public constructor runs mapBindings over the root view to fill an 11-slot array, with
 * slot 0 for the root and slots 1 to 10 taken from sViewsWithIds. It then passes those slots to
 * the parent constructor in the parent's parameter order. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  /**
   * No layouts are included, so mapBindings receives null for the included-layout table.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; every slot number must stay below the
    // 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.item_voice, 2);
    sViewsWithIds.put(R.id.item_faq, 3);
    sViewsWithIds.put(R.id.item_feedback, 4);
    sViewsWithIds.put(R.id.item_common, 5);
    sViewsWithIds.put(R.id.item_appwidget, 6);
    sViewsWithIds.put(R.id.line_under_appwidget, 7);
    sViewsWithIds.put(R.id.item_about, 8);
    sViewsWithIds.put(R.id.item_switch_environment, 9);
    sViewsWithIds.put(R.id.item_test_setting, 10);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the parent's parameter order, not slot order: itemAbout is the second view
    // argument but reads bindings[8], because R.id.item_about was put at 8.
    super(bindingComponent, root, 0
        , (com.obraren.callshow.ui.view.CommonActionBar) bindings[1]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[8]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[6]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[5]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[3]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[4]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[9]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[10]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[2]
        , (android.view.View) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the layout root before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs soon after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Overwrites the flag word instead of OR-ing into it; bit 1 is the only flag this
          // binding uses.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
