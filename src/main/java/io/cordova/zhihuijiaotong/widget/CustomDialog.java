/*
 * Sets the given layout as content under the dialogdialog style in the constructor, and lets a
 * touch outside the dialog close it.
 */
package io.cordova.zhihuijiaotong.widget;

import android.app.Dialog;
import android.content.Context;

import io.cordova.zhihuijiaotong.R;

/**
 * 以给定布局为内容的提示对话框
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context, int layoutId) {
        super(context, R.style.dialogdialog);
        setContentView(layoutId);
        setCanceledOnTouchOutside(true);
    }
}
