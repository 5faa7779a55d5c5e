/*
 * A Dialog that can inflate its own layout and can also host a separate progress dialog, created
 * on demand from the owning Activity. It records whether it is stopped so the progress dialog is
 * not shown after onStop. show and dismiss catch exceptions and log them instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.utils.DialogUtils;

public class LoadingDialog extends Dialog {
    public static final String TAG = StringDecoder.decode("");
    public View mView;
    public Activity activity;
    public Dialog loadingDialog;
    /**
     * True after onStop and false after onStart; while true, showLoadingDialog does nothing, and
     * isDestroy reports this value.
     */
    public boolean stopped;
    /**
     * Layout inflated in onCreate only when positive; the one-argument constructor passes 0,
     * leaving content to setContentView.
     */
    public int layoutId;

    public LoadingDialog(Context context) {
        this(context, R.style.SceneSdkCustomDialog, 0);
    }

    public Dialog createDialog() {
        return DialogUtils.createProcessDialog(activity);
    }


    public LoadingDialog(Context context, int themeId, int layoutId) {
        super(context, themeId);
        // Throws ClassCastException if the context is not an Activity; that Activity is what the
        // progress dialog is built from.
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    public LoadingDialog(@NonNull Context context, int layoutId) {
        this(context, R.style.SceneSdkCustomDialog, layoutId);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            LogUtils.logd(TAG, e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            LogUtils.loge(TAG, e);
        }
    }

    public View getContentView() {
        return mView;
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public boolean isDestroy() {
        return stopped;
    }

    public boolean isLoadingDialogShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When layoutId is 0, no view is inflated, and mView stays null until setContentView is
        // called.
        if(layoutId > 0) {
            mView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(mView);
        }
    }

    @Override
    public void onStart() {
        stopped = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // Keeps mView in step with the shown content, so getContentView also returns views set
        // from outside.
        mView = view;
    }

    public void showLoadingDialog() {
        if (stopped) {
            return;
        }
        // The progress dialog is created on first use and then reused; the isShowing check keeps
        // show from being called on one already visible.
        if (loadingDialog == null) {
            loadingDialog = createDialog();
        }
        if (!isLoadingDialogShow()) {
            loadingDialog.show();
        }
    }
}
