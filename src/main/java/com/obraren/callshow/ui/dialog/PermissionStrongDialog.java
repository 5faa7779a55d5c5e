/*
 * Dialog fragment telling the user which permission is missing, with a close button and a button
 * that opens the system write-settings screen for this app. The permission code in type survives
 * recreation: onSaveInstanceState writes it and onCreateDialog reads it back.
 */
package com.obraren.callshow.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obraren.callshow.R;
import com.obraren.callshow.databinding.DialogPermissionStrongBinding;
import com.obraren.callshow.ui.activity.SetCustomWallpaperActivity;

import unnamed.PermissionUtils;

/**
 * 缺少权限时的强提示：说明要开启哪项权限，“去开启”打开系统设置页，结果回到页面的 REQUEST_PERMISSION_SETTING
 */
public class PermissionStrongDialog extends DialogFragment {

    private int type;

    /**
     * The framework recreates the fragment through this no-argument constructor, which leaves type
     * at 0 until saved state restores it.
     */
    public PermissionStrongDialog() {
    }

    public PermissionStrongDialog(int type) {
        this.type = type;
    }

    /** 设置铃声要用的权限：修改系统设置 */
    public static int ringtoneType() {
        return PermissionUtils.WRITE_SETTINGS;
    }

    public void show(FragmentManager manager) {
        show(manager, "PermissionStrongDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Null on first creation, when type comes from the constructor instead.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
        }
        DialogPermissionStrongBinding binding = DialogPermissionStrongBinding.inflate(getLayoutInflater());
        // The permission's display name from PermissionUtils is filled into the tip string
        // resource.
        binding.tvTips.setText(getString(R.string.wallpaper_permission_tips, PermissionUtils.permissionName(type)));
        binding.closeIv.setOnClickListener(v -> dismiss());
        binding.open.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + requireActivity().getPackageName()));
            // 从页面启动，结果交给页面的 onActivityResult
            requireActivity().startActivityForResult(intent, SetCustomWallpaperActivity.REQUEST_PERMISSION_SETTING);
            // Dismissed after launching, so the dialog is gone when the user comes back from
            // settings.
            dismiss();
        });
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }
}
