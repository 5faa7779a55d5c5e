/*
 * Concrete binding for activity_about_setting. The constructor walks the inflated hierarchy once,
 * puts each view into the slot given by its ID, and hands those slots to the parent's fields. The
 * layout has no variables or expressions, so the dirty-flag methods only record and clear one
 * pending pass.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.CommonActionBar;
import com.obraren.callshow.ui.view.SettingItemSwitchView;

public class ActivityAboutSettingBindingImpl extends ActivityAboutSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to slots in the array that mapBindings builds. Slot 0 belongs to the root, so
   * the five IDs take slots 1 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.item_about, 2);
    sViewsWithIds.put(R.id.item_privacy_policy, 3);
    sViewsWithIds.put(R.id.item_service_list, 4);
    sViewsWithIds.put(R.id.item_app_version, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityAboutSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityAboutSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the parent constructor. For example, item_app_version is in
    // slot 5 but is passed as the third view, before privacy policy (slot 3) and service list
    // (slot 4).
    super(bindingComponent, root, 0
        , (CommonActionBar) bindings[1]
        , (SettingItemSwitchView) bindings[2]
        , (SettingItemSwitchView) bindings[5]
        , (SettingItemSwitchView) bindings[3]
        , (SettingItemSwitchView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has read the hierarchy; setRootTag then stores this
    // binding on the root so it can later be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings, which here only resets the flags.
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
    // No variables exist, so every ID is reported as set and nothing is stored.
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
