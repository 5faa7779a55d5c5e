/*
 * Shows a dialog over the given Activity, built from DialogSelectContactGuideBinding and filled
 * with the contact-guide text; tapping anywhere on its content dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.obraren.callshow.R;
import com.obraren.callshow.databinding.DialogSelectContactGuideBinding;

/**
 * 设置来电秀面板上的提示：可以指定联系人，点一下关闭
 */
public class GuideHelper {

    public static void show(Activity activity, View anchor) {
        // A Dialog cannot be shown on a finishing or destroyed Activity, so the call returns
        // without doing anything in that case.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DialogSelectContactGuideBinding binding = DialogSelectContactGuideBinding.inflate(LayoutInflater.from(activity));
        binding.guideTips.setText(R.string.wallpaper_contact_guide);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
