/* Stand-in for Tencent push's (XG) settings: no push service exists here. */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static void enableDebug(Context context, boolean debug) {
    }
}
