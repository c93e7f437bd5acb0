/*
 * Holds only the Context passed to its constructor; the class declares nothing else.
 */
package io.cordova.zhihuijiaotong.utils;

import android.content.Context;

/**
 * 网页中 js 调用的本地对象（window.AndroidJs）
 */
public class AndroidJs {
    private Context context;

    public AndroidJs(Context context) {
        this.context = context;
    }
}
