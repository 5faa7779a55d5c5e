/*
 * Binds the views of a mine-screen layout to typed fields, with no bound variables. The static
 * table gives each view id a slot from 1 to 13, and the two-argument constructor has mapBindings
 * fill a 14-slot array from the root. The three-argument constructor then hands those slots to the
 * superclass and keeps slot 0 as the root ConstraintLayout. invalidateAll runs last in the
 * constructor, so a rebind is requested only once every field is set. executeBindings then just
 * clears the dirty flag.
 */
package com.obraren.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.callshow.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slot numbers must stay distinct and below the array size given to mapBindings, with slot
        // 0 left for the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.mine_space1, 1);
        viewsWithIds.put(R.id.btn_setting, 2);
        viewsWithIds.put(R.id.img_logo, 3);
        viewsWithIds.put(R.id.img_logo_text, 4);
        viewsWithIds.put(R.id.tv_app_version, 5);
        viewsWithIds.put(R.id.btn_layout_permission_repair, 6);
        viewsWithIds.put(R.id.img_bg1, 7);
        viewsWithIds.put(R.id.icon_img1, 8);
        viewsWithIds.put(R.id.tv_btn1, 9);
        viewsWithIds.put(R.id.tv_permission_num, 10);
        viewsWithIds.put(R.id.btn_my_collect, 11);
        viewsWithIds.put(R.id.btn_my_callshow, 12);
        viewsWithIds.put(R.id.fly_ad_container, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is slot 0 for the root plus slots 1 to 13 from the table, so a new table entry
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 6 goes first and
        // slot 1 tenth. A mismatched view type fails with ClassCastException when the layout is
        // bound. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag read while mapping, and setRootTag then records this binding on the root
        // view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so any nonzero value means a rebind is pending,
                // including the all-ones start value.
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
            // Nothing is written to any view; clearing the flag makes hasPendingBindings return
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
