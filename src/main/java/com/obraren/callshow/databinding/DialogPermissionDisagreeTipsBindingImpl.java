/*
 * Concrete binding for dialog_permission_disagree_tips with a FrameLayout root. One mapBindings
 * pass locates the root and five id-bearing views, which the constructor passes to the parent. A
 * single dirty flag marks a pending rebind. The layout binds no variables or expressions, so
 * executeBindings only clears that flag.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class DialogPermissionDisagreeTipsBindingImpl extends DialogPermissionDisagreeTipsBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id an array index from 1 to 5; index 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_icon, 1);
        sViewsWithIds.put(R.id.iv_dialog_close, 2);
        sViewsWithIds.put(R.id.tv_dialog_confirm_tip, 3);
        sViewsWithIds.put(R.id.tv_dialog_confirm_tip2, 4);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 5);
    }
    /**
     * All bits set at first, so a pass counts as pending; the constructor's invalidateAll then
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DialogPermissionDisagreeTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent tag,
                                                   @NonNull View root) {
            // Six slots: the root and five views.
            this(tag, root, mapBindings(tag, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogPermissionDisagreeTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's field order decides the argument order. For example, iv_dialog_close at
        // index 2 is passed before iv_dialog_icon at index 1, and tv_dialog_confirm at index 5
        // comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that marked the root in the inflated layout, after mapBindings has
        // used it to find the view.
        this.rootLayout.setTag(null);
        // Records this binding on root, so later lookups through that view return it.
        setRootTag(root);
        // Requests the initial executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, bit 0, under the lock before scheduling.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting -1, means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept, yet the call reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view values depend on expressions.
            mDirtyFlags = 0;
        }
    }
}
