/*
 * Builds a plain Dialog from the disagree-tips layout and shows it: close only dismisses, while
 * confirm dismisses and then runs onConfirm.
 */
package com.obraren.callshow.ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.obraren.callshow.R;
import com.obraren.callshow.databinding.DialogPermissionDisagreeTipsBinding;

/**
 * 权限没有开全时的提示：说明来电秀可能显示不了，“确定”仍然继续
 */
public class PermissionTipsDialog {

    public static void show(Activity activity, Runnable onConfirm) {
        // Nothing is shown for a finishing or destroyed activity, and onConfirm then never runs.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DialogPermissionDisagreeTipsBinding binding = DialogPermissionDisagreeTipsBinding.inflate(activity.getLayoutInflater());
        binding.tvDialogConfirmTip.setText(R.string.wallpaper_permission_disagree_tip);
        binding.tvDialogConfirmTip2.setText(R.string.wallpaper_permission_disagree_tip2);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.ivDialogClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvDialogConfirm.setOnClickListener(v -> {
            // Dismissed first, so the callback may open another screen without this dialog still
            // on top.
            dialog.dismiss();
            onConfirm.run();
        });
        dialog.show();
    }
}
