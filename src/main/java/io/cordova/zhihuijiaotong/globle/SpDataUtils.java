/*
 * Reports true only when the stored "showys" preference equals "1", the value written by the agree
 * buttons.
 */
package io.cordova.zhihuijiaotong.globle;

import android.content.Context;

import io.cordova.zhihuijiaotong.utils.SPUtils;

public class SpDataUtils {

    //是否显示服务协议和法律说明
    public static boolean showys(Context context) {
        if (((String) SPUtils.get(context, "showys", "")).equals("1")) {
            return true;
        }
        return false;
    }
}
