/*
 * Tracks at most one loading dialog in a static field. Creating a new one first dismisses any that
 * is showing. Cancelling dismisses it and drops the reference.
 */
package io.cordova.zhihuijiaotong.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import io.cordova.zhihuijiaotong.R;

/**
 * 加载中对话框
 */
public class ViewUtils {
    private static Dialog loadingDialog;

    public static Dialog createLoadingDialog(Context context) {
        cancelLoadingDialog();
        loadingDialog = new Dialog(context, R.style.dialogdialog);
        loadingDialog.setContentView(new ProgressBar(context));
        loadingDialog.setCancelable(true);
        // The back key can close the dialog, but a touch outside it cannot.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
