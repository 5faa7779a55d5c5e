/*
 * Concrete binding for item_theme_detail. A static table assigns each of 27 view ids a slot. The
 * constructor walks the inflated tree once to fill the slots, then casts and forwards them to the
 * abstract parent. A dirty flag records whether a rebind is pending. There are no variables or
 * observable fields, so rebinding only clears the flag.
 */
package com.obraren.callshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public class ItemThemeDetailBindingImpl extends ItemThemeDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 27 follow this table, with slot 0 kept for the root. For example,
        // bottom_base_line gets slot 13, which the constructor passes first as bottomBaseLine.
        // view_video_item_like_anim gets slot 27, which is cast to LottieAnimationView and passed
        // as viewVideoItemLikeAnim. An id added here also needs a matching cast and parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_video_item_video_parent, 1);
        sViewsWithIds.put(R.id.view_video_item_cover, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.view_video_item_back, 4);
        sViewsWithIds.put(R.id.view_video_item_voice_switch, 5);
        sViewsWithIds.put(R.id.view_video_item_author, 6);
        sViewsWithIds.put(R.id.view_video_item_origin, 7);
        sViewsWithIds.put(R.id.view_video_item_set_show, 8);
        sViewsWithIds.put(R.id.fl_set_show, 9);
        sViewsWithIds.put(R.id.tv_set_show, 10);
        sViewsWithIds.put(R.id.tv_set_see, 11);
        sViewsWithIds.put(R.id.gl_middle, 12);
        sViewsWithIds.put(R.id.bottom_base_line, 13);
        sViewsWithIds.put(R.id.view_video_item_like, 14);
        sViewsWithIds.put(R.id.view_video_item_ring, 15);
        sViewsWithIds.put(R.id.view_video_item_wallpaper, 16);
        sViewsWithIds.put(R.id.view_video_item_share, 17);
        sViewsWithIds.put(R.id.view_video_item_author_group, 18);
        sViewsWithIds.put(R.id.view_video_item_set_show_group, 19);
        sViewsWithIds.put(R.id.view_video_item_name, 20);
        sViewsWithIds.put(R.id.view_video_item_phone_number, 21);
        sViewsWithIds.put(R.id.view_video_item_hangup, 22);
        sViewsWithIds.put(R.id.view_video_item_answer, 23);
        sViewsWithIds.put(R.id.view_video_item_set_show_preview, 24);
        sViewsWithIds.put(R.id.view_video_item_call_group, 25);
        sViewsWithIds.put(R.id.view_video_item_pause, 26);
        sViewsWithIds.put(R.id.view_video_item_like_anim, 27);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemThemeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 28 is the root plus 27 ids. A new id with slot 28 or higher would need this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ItemThemeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's parameter order, so the slot indices jump around. For
        // example, slot 23 comes seventh as viewVideoItemAnswer, and slot 1 comes near the end as
        // viewVideoItemVideoParent. A wrong index here fails at this cast only when the types
        // differ.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.base.widget.shape.ShapeFrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.obraren.callshow.ui.view.LoadingView) bindings[3]
            , (com.base.widget.shape.ShapeTextView) bindings[11]
            , (com.base.widget.shape.ShapeTextView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it. setRootTag then records this
        // binding on the root view so a later bind on the same view can find it, and invalidateAll
        // requests the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is set under the lock that hasPendingBindings reads and
                // executeBindings resets, keeping the three in step across threads.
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
        // Zero local fields were passed to the parent, so no observed change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so running bindings only clears the flag; views keep whatever
        // callers last set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
