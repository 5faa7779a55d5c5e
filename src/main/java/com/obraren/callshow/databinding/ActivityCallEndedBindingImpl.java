/*
 * Concrete binding for activity_call_ended. It maps the single IdleView ID to a slot and passes
 * the root and that view up to the parent. The dirty flags only mark one pending pass, because the
 * layout binds no variables.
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
import com.obraren.callshow.call.IdleView;

public class ActivityCallEndedBindingImpl extends ActivityCallEndedBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the only mapped ID; slot 0 is the root.
    sViewsWithIds.put(R.id.activity_call_ended_idleview, 1);
  }

  public ActivityCallEndedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 means the root plus the IdleView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityCallEndedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (IdleView) bindings[1]
        );
    // Uses the inherited rootLayout, which the super call has just set, so this line must come
    // after it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the one dirty bit and schedules executeBindings, which only clears it.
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
    // There are no variables, so every ID is accepted and ignored.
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
