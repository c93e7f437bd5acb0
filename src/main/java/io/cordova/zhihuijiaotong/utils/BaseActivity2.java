package io.cordova.zhihuijiaotong.utils;

/**
 * 设置类页面的基类，与 BaseActivity 相同
 */
public abstract class BaseActivity2 extends BaseActivity {
}
