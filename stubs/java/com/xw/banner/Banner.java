/* Stand-in for the Banner library's carousel view, which no registry here serves: a plain container. */
package com.xw.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
