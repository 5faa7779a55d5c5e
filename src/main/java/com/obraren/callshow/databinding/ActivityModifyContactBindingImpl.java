/*
 * Concrete binding for activity_modify_contact. A static table gives each of the fifteen views
 * that have an id a slot, and mapBindings fills a sixteen-slot array from the inflated tree. The
 * three-argument constructor casts each slot to its view type and passes them to the abstract
 * parent. One dirty-flag field tracks pending work, and since the layout has no variables or
 * observed fields, a rebind only resets that flag.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.view.CommonActionBar;
import com.obraren.callshow.ui.view.IndexBar;

public class ActivityModifyContactBindingImpl extends ActivityModifyContactBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order here and start at 1 because slot 0 is the root
        // ConstraintLayout; changing one needs the matching index in the constructor changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.fl_notify_tips, 2);
        sViewsWithIds.put(R.id.iv_switcher, 3);
        sViewsWithIds.put(R.id.ll_default_options, 4);
        sViewsWithIds.put(R.id.current_theme_view, 5);
        sViewsWithIds.put(R.id.tv_theme_title, 6);
        sViewsWithIds.put(R.id.tv_theme_name, 7);
        sViewsWithIds.put(R.id.btn_theme_setting, 8);
        sViewsWithIds.put(R.id.current_ring_view, 9);
        sViewsWithIds.put(R.id.tv_ring_title, 10);
        sViewsWithIds.put(R.id.tv_ring_name, 11);
        sViewsWithIds.put(R.id.btn_ring_setting, 12);
        sViewsWithIds.put(R.id.rcy_contact, 13);
        sViewsWithIds.put(R.id.index_bar, 14);
        sViewsWithIds.put(R.id.index_bar_toast, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityModifyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root at index 0 and the fifteen mapped views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityModifyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical parameter order, not slot order.
        // btnRingSetting is second yet reads slot 12, and btnThemeSetting is third and reads slot
        // 8, so each cast index must be checked against the table above.
        super(bindingComponent, root, 0
            , (CommonActionBar) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[2]
            , (IndexBar) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view back to this binding after its inflation tag was cleared,
        // and invalidateAll then requests the first rebind.
        setRootTag(root);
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
            // Any nonzero bit counts as pending, including the all-ones start value.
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
