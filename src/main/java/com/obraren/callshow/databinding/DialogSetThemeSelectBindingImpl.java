/*
 * Connects dialog_set_theme_select to its abstract binding. mapBindings walks the inflated tree
 * into a thirteen-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 12 hold the
 * views whose ids are registered in sViewsWithIds. The array constructor casts each slot into the
 * base parameter that expects it, tags the root and marks the binding dirty. The layout has no
 * variables, so the flag methods only raise and clear one bit under the object's lock.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class DialogSetThemeSelectBindingImpl extends DialogSetThemeSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.radio_group_type, 2);
    sViewsWithIds.put(R.id.radio_type_default, 3);
    sViewsWithIds.put(R.id.radio_type_contact, 4);
    sViewsWithIds.put(R.id.radio_group_ring, 5);
    sViewsWithIds.put(R.id.radio_ring_theme, 6);
    sViewsWithIds.put(R.id.radio_ring_default, 7);
    sViewsWithIds.put(R.id.btn_sure, 8);
    sViewsWithIds.put(R.id.guide_view, 9);
    sViewsWithIds.put(R.id.btn_sure_guide, 10);
    sViewsWithIds.put(R.id.iv_guide_image, 11);
    // Each slot number is read back in the constructor. For example, radio_group_type is slot 2
    // and becomes typeGroup, and radio_group_ring is slot 5 and becomes ringGroup. Renumbering
    // here without changing the casts binds the wrong view or throws ClassCastException.
    sViewsWithIds.put(R.id.guide_tips, 12);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogSetThemeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root slot plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public DialogSetThemeSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RadioGroup) bindings[5]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the dirty bit is raised only once every field is wired. The mDirtyFlags
    // initializer had set all bits, and this call lowers the value to 1.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
