/*
 * Finds the views of the show-mine layout and fills the fields declared by
 * FragmentShowMineBinding. Eleven view ids get slots 1 to 11 in the static table, and mapBindings
 * walks the root into a 12-slot array. The three-argument constructor passes the slots to the
 * superclass in its parameter order and keeps slot 0 as the root ConstraintLayout. With no
 * variables and no observed fields, the dirty flag is the only state: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.obraren.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.callshow.R;

public class FragmentShowMineBindingImpl extends FragmentShowMineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Each id must appear once; a repeated id would overwrite its earlier slot and leave that
        // slot empty.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_bg, 1);
        viewsWithIds.put(R.id.statusView, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_version, 4);
        viewsWithIds.put(R.id.iv_logo, 5);
        viewsWithIds.put(R.id.tv_util, 6);
        viewsWithIds.put(R.id.tv_setting, 7);
        viewsWithIds.put(R.id.item_feedback, 8);
        viewsWithIds.put(R.id.item_private, 9);
        viewsWithIds.put(R.id.item_user, 10);
        viewsWithIds.put(R.id.item_about, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentShowMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the root plus the eleven table slots, and every slot number above must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public FragmentShowMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four MineItemView casts use slots 11, 8, 9 and 10 to match itemAbout, itemFeedback,
        // itemPrivate and itemUser. Each cast must match the view's class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.obraren.callshow.ui.view.MineItemView) bindings[11]
            , (com.obraren.callshow.ui.view.MineItemView) bindings[8]
            , (com.obraren.callshow.ui.view.MineItemView) bindings[9]
            , (com.obraren.callshow.ui.view.MineItemView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it replaces the all-ones start value.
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
            // Nothing is written to views; after this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
