/*
 * Concrete binding for fragment_theme_show. A static table maps seven view ids to array slots. The
 * constructor fills the slots by walking the inflated tree, casts each one, and passes them to the
 * abstract parent. A dirty flag records whether a rebind is pending. Nothing is bound to data, so
 * rebinding only clears that flag.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class FragmentThemeShowBindingImpl extends FragmentThemeShowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and ids take slots 1 to 7. For example, rv_content_list
        // gets slot 1, which becomes contentList, and loadFailView gets slot 7, which is cast to
        // LoadFailView. The order of the constructor's arguments follows the parent's parameters,
        // not the slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content_list, 1);
        sViewsWithIds.put(R.id.rv_title_list, 2);
        sViewsWithIds.put(R.id.loading_set_show, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.lottie_text, 5);
        sViewsWithIds.put(R.id.tv_video_desc, 6);
        sViewsWithIds.put(R.id.loadFailView, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentThemeShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 covers the root plus seven ids. Adding an id without raising this count
        // would leave its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentThemeShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obraren.callshow.ui.view.LoadFailView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapBindings has used it. setRootTag then ties this
        // binding to the root view, and invalidateAll marks the binding dirty and asks for a
        // rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field is tracked. It is written under
                // the lock shared with hasPendingBindings and executeBindings.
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
        // The parent was told there are zero local fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to run, this step only resets the flag, so pending bindings end
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
