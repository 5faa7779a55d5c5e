/*
 * Concrete binding for view_video_player: it collects the root ConstraintLayout and five id-tagged
 * child views into an array, passes them to the abstract parent as named fields, and tracks
 * pending rebinds with one dirty-flag word. No variables or observed fields are handled, so the
 * binding work reduces to setting and clearing that flag.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;
import com.obraren.callshow.ui.media.CallTextureView;
import com.obraren.callshow.ui.view.LoadingView;

public class ViewVideoPlayerBindingImpl extends ViewVideoPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here decide the casts below: video_texture is slot 1, the guideline slot 2,
        // the top mask 3, the bottom mask 4 and the loading view 5, with slot 0 held for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_texture, 1);
        sViewsWithIds.put(R.id.center_horizontal_line, 2);
        sViewsWithIds.put(R.id.view_mask_top, 3);
        sViewsWithIds.put(R.id.view_mask_bottom, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root slot plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are read out of sequence;
        // for example, the top mask comes from slot 3 and is passed last, as maskTopView.
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (LoadingView) bindings[5]
                , (CallTextureView) bindings[1]
                , (View) bindings[4]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 after the field initializer has run, and queues the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view property is set from data.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
