/*
 * Concrete binding for fragment_theme_list. A static table maps the four view ids to array slots.
 * The constructor walks the inflated tree to fill those slots and hands them to the abstract
 * parent. A dirty flag records whether a rebind is pending. No variables or observable fields
 * exist here, so a rebind only clears that flag.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class FragmentThemeListBindingImpl extends FragmentThemeListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 is kept for the root. For
        // example, list_refresh goes to slot 2, which the constructor casts to SmartRefreshLayout
        // and passes on as listRefresh; rv_title_list goes to slot 1 and becomes titleList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_title_list, 1);
        sViewsWithIds.put(R.id.list_refresh, 2);
        sViewsWithIds.put(R.id.rv_theme_list, 3);
        sViewsWithIds.put(R.id.loadFailView, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentThemeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four ids in sViewsWithIds. A new id needs a larger
        // count, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentThemeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.obraren.callshow.ui.view.LoadFailView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it. Then setRootTag records this
        // binding on the root view, and invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. The lock orders this write with the reads in
                // hasPendingBindings and the reset in executeBindings, which may run on another
                // thread.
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
        // Zero local fields were passed to the parent, so no change is ever observed and no rebind
        // is requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only clears the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
