/*
 * Concrete binding for dialog_exit_scene_sdk. It finds the six id-bearing views and the root in a
 * single mapBindings pass, passes the views to the parent constructor and keeps one dirty flag.
 * Because the layout binds no variables or expressions, executeBindings only clears that flag and
 * never touches a view. Construction ends with invalidateAll, which leaves a rebind pending.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class DialogExitSceneSdkBindingImpl extends DialogExitSceneSdkBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view id its index in the bindings array; index 0 is reserved for the root, so
     * the ids use 1 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_container, 1);
        sViewsWithIds.put(R.id.tv_coin_tip, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.fl_ad_container, 6);
    }
    /**
     * All bits set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogExitSceneSdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent tag,
                                         @NonNull View root) {
            // Seven slots: the root plus the six views listed in sViewsWithIds.
            this(tag, root, mapBindings(tag, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogExitSceneSdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order. For example, btn_cancel sits at index 5 but
        // is passed first, as btnCancel, ahead of btn_confirm at index 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root in the inflated layout, once mapBindings has
        // found the view through it.
        this.rootLayout.setTag(null);
        // Attaches this binding to root, so looking it up again through that view returns this
        // instance.
        setRootTag(root);
        // Leaves one pass of executeBindings pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; it is set under the instance lock and then a pass is
                // scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, whether 1 or the initial -1, means a pass has been requested but has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, yet every id still reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass, because no view values come from expressions.
            mDirtyFlags = 0;
        }
    }
}
