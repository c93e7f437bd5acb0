/*
 * Passes the given theme straight to Dialog and adds nothing else.
 */
package io.cordova.zhihuijiaotong.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 全屏显示的对话框（服务协议）
 */
public class MyDialog extends Dialog {
    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
