/*
 * Wires the dialog_permission_strong layout to its abstract binding. mapBindings walks the
 * inflated tree and fills a four-slot array: slot 0 holds the root FrameLayout and slots 1 to 3
 * hold the views whose ids appear in sViewsWithIds. The array constructor casts those slots into
 * the base fields, tags the root and then marks the binding dirty. The layout has no variables or
 * expressions, so the flag methods only set and clear one pending bit under this object's lock.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class DialogPermissionStrongBindingImpl extends DialogPermissionStrongBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_iv, 1);
    sViewsWithIds.put(R.id.tv_tips, 2);
    // Slots here must match the casts below. close_iv fills bindings[1], tv_tips fills bindings[2]
    // and open fills bindings[3], so bindings[3] is passed before bindings[2] to follow the base
    // constructor's parameter order.
    sViewsWithIds.put(R.id.open, 3);
  }
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public DialogPermissionStrongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogPermissionStrongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer runs after the super call and sets every bit. invalidateAll then
    // lowers the value to 1, so hasPendingBindings returns true until executeBindings clears it.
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
