/*
 * init opens the named preferences file with the given mode and stores it in a static field. Each
 * call replaces the previous one.
 */
package io.cordova.zhihuijiaotong.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 指纹登录等单独的本地数据文件
 */
public class SPUtil {
    private static SharedPreferences sp;

    public static void init(Context context, String name, int mode) {
        sp = context.getSharedPreferences(name, mode);
    }
}
