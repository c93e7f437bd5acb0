/* Stand-in for Tencent push's (XG) registration: no push service exists here, so registering fails. */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    public static void registerPush(Context context, XGIOperateCallback callback) {
        callback.onFail(null, -1, "no push service");
    }
}
