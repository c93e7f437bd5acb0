/*
 * Subclasses supply a layout id and may override initView. initView runs only after binding, so
 * bound views are ready when it runs. onDestroy unbinds before the activity finishes tearing down.
 */
package io.cordova.zhihuijiaotong.utils;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：加载 getResourceId() 的布局，用 ButterKnife 绑定控件，再调用 initView()
 */
public abstract class BaseActivity extends Activity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceId());
        // Must come after setContentView, otherwise there would be no views to bind.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    protected abstract int getResourceId();

    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
