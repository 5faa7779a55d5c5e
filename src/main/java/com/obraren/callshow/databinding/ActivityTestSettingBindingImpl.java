/*
 * Connects the test-setting layout to its binding. A static table gives each of seven view ids a
 * slot, and mapBindings fills an eight-slot array from the root. The constructor casts each slot
 * into the matching parent field and keeps the root LinearLayout as mboundView0. There are no
 * variables: setVariable accepts every id without storing anything, onFieldChange reports no
 * change, and executeBindings only clears mDirtyFlags.
 */
package com.obraren.callshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.callshow.R;

public class ActivityTestSettingBindingImpl extends ActivityTestSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of this table, not the order of the parent constructor's
        // parameters. For example, bindings[7] feeds btnSure and bindings[2] feeds edtDeviceId.
        // Adding a view needs a new slot here, a larger count in mapBindings and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.edt_device_id, 2);
        sViewsWithIds.put(R.id.edt_channel_id, 3);
        sViewsWithIds.put(R.id.edt_version_code, 4);
        sViewsWithIds.put(R.id.item_switch_environment, 5);
        sViewsWithIds.put(R.id.tv_outside_demo, 6);
        sViewsWithIds.put(R.id.btn_sure, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTestSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTestSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obraren.callshow.ui.view.CommonActionBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.obraren.callshow.ui.view.SettingItemSwitchView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        // invalidateAll runs last so the first rebind is requested only after every field is
        // assigned.
        this.mboundView0.setTag(null);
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
        return true;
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
