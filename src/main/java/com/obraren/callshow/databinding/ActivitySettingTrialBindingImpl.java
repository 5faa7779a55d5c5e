/*
 * Concrete binding for R.layout.activity_setting_trial that finds its views once and has nothing
 * to bind. The public constructor has mapBindings fill a 10-slot array, with the LinearLayout root
 * at slot 0 and the nine ids in sViewsWithIds at slots 1 to 9. It then passes the slots to the
 * parent in the parent's parameter order. A dirty flag under the object's lock is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class ActivitySettingTrialBindingImpl extends ActivitySettingTrialBinding {

  /**
   * Null because no layouts are included.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 must stay below the 10 passed to mapBindings; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.item_mine_theme, 2);
    sViewsWithIds.put(R.id.line_mine_theme, 3);
    sViewsWithIds.put(R.id.item_voice, 4);
    sViewsWithIds.put(R.id.item_call_show, 5);
    sViewsWithIds.put(R.id.item_clean_cache, 6);
    sViewsWithIds.put(R.id.item_call_push, 7);
    sViewsWithIds.put(R.id.item_logout_account, 8);
    sViewsWithIds.put(R.id.item_app_version, 9);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivitySettingTrialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivitySettingTrialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from slot order: itemAppVersion comes first but reads
    // bindings[9], and titleBar comes last but reads bindings[1].
    super(bindingComponent, root, 0
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[9]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[7]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[5]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[6]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[8]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[2]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[4]
        , (android.view.View) bindings[3]
        , (com.base.widget.TitleBar) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so executeBindings runs soon after construction.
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
    boolean variableSet = true;
      // Returns true for any id and value, including null, and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because no observable field is ever registered.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
