/*
 * Concrete binding for R.layout.activity_splash_ad, whose ConstraintLayout root sits at slot 0 and
 * whose ad container sits at slot 1 of a 2-slot array filled by mapBindings. The constructor
 * passes slot 1 to the parent, records the root, attaches this binding to it and marks a rebind as
 * pending. The dirty flag, guarded by the object's lock, is the only state that changes.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the only slot below the 2 passed to mapBindings that is not taken by the root.
    sViewsWithIds.put(R.id.ad_container, 1);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySplashAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivitySplashAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] becomes adContainer because R.id.ad_container was put at slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings true until the requested rebind runs executeBindings.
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
    // Returns true for any id and value, including null, and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, because no observable fields are watched.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag without changing any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
