/*
 * Adds no behavior to AutoHeightViewPager; both constructors only pass through, so it measures to
 * its tallest attached page in the same way.
 */
package io.cordova.zhihuijiaotong.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页第二组页签用的自适应高度 ViewPager
 */
public class AutoHeightViewPager2 extends AutoHeightViewPager {
    public AutoHeightViewPager2(Context context) {
        super(context);
    }

    public AutoHeightViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
