/*
 * A LinearLayout whose two constructors only pass through; it adds no layout or tab behavior of
 * its own.
 */
package io.cordova.zhihuijiaotong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页页签栏
 */
public class MyTabLayout2 extends LinearLayout {
    public MyTabLayout2(Context context) {
        super(context);
    }

    public MyTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
