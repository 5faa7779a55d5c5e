/*
 * Concrete binding for R.layout.activity_setting_common, whose root is a LinearLayout. The public
 * constructor has mapBindings fill a 6-slot array, with the root at slot 0 and the ids in
 * sViewsWithIds at slots 1 to 5. It then passes the slots to the parent in the parent's parameter
 * order. A single dirty flag, guarded by the object's lock, records whether a rebind is pending;
 * executeBindings only clears it.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class ActivitySettingCommonBindingImpl extends ActivitySettingCommonBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers 1 to 5 must stay below the 6 given to mapBindings, because slot 0 is kept for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.item_call_show, 2);
    sViewsWithIds.put(R.id.item_clean_cache, 3);
    sViewsWithIds.put(R.id.item_call_push, 4);
    sViewsWithIds.put(R.id.item_logout_account, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivitySettingCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivitySettingCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // itemCallPush reads bindings[4] and itemCallShow reads bindings[2], matching the ids put into
    // sViewsWithIds rather than the order of the arguments.
    super(bindingComponent, root, 0
        , (com.obraren.callshow.ui.view.CommonActionBar) bindings[1]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[4]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[2]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[3]
        , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, and then setRootTag ties this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
    // executeBindings runs.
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
    // Keeps no variable: any id and value, including null, is accepted and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, because no observable field is registered and a field change never needs a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag without touching any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
