/*
 * Looks up the views of the show-home layout and assigns them to the fields of
 * FragmentShowHomeBinding. The static table gives nine view ids slots 1 to 9, and mapBindings
 * fills a 10-slot array. The three-argument constructor passes the slots to the superclass in its
 * parameter order and keeps slot 0 as the root NestedScrollView. No variables or observable fields
 * exist, so the dirty flag set by invalidateAll is the only state, and executeBindings just clears
 * it.
 */
package com.obraren.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.callshow.R;

public class FragmentShowHomeBindingImpl extends FragmentShowHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.statusView, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.iv_banner, 3);
        viewsWithIds.put(R.id.iv_girl_tag, 4);
        viewsWithIds.put(R.id.iv_cool_tag, 5);
        viewsWithIds.put(R.id.iv_pet_tag, 6);
        viewsWithIds.put(R.id.iv_game_tag, 7);
        viewsWithIds.put(R.id.tv_song_recommend, 8);
        viewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentShowHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is root slot 0 plus the nine table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public FragmentShowHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass fields, not the slots: ivBanner takes slot 3
        // (iv_banner) and tvTitle takes slot 2. Swapping two casts of the same type would bind the
        // wrong view without any error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after rootLayout is set and before invalidateAll, so the root is tagged with this
        // binding before any rebind is requested.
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
            // Any nonzero flag counts as pending, including the all-ones start value.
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
