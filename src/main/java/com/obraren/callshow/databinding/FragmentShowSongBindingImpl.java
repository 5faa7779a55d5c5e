/*
 * Resolves the views of the song layout and assigns them to the fields of FragmentShowSongBinding.
 * Six view ids get slots 1 to 6 in the static table, and mapBindings fills a 7-slot array from the
 * root. The three-argument constructor passes the slots to the superclass in its parameter order
 * and keeps slot 0 as the root NestedScrollView. No variables or observed fields exist, so
 * invalidateAll only marks a rebind pending, and executeBindings only clears that mark.
 */
package com.obraren.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.callshow.R;

public class FragmentShowSongBindingImpl extends FragmentShowSongBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Six views take slots 1 to 6, and slot 0 is kept for the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_bg, 1);
        viewsWithIds.put(R.id.statusView, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.rv_top, 4);
        viewsWithIds.put(R.id.sv_bg, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentShowSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public FragmentShowSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: recyclerView takes slot 6 and rvTop
        // slot 4, so the two RecyclerViews are told apart by the slot numbers above, not by type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.base.widget.shape.ShapeView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only clears the flag, since there are no expressions to evaluate or views to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
