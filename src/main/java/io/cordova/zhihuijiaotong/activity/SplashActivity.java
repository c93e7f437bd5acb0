/*
 * Entry screen. It goes straight to login when the stored agreement flag is set, and otherwise
 * shows the agreement dialog. It also offers a static helper that reads the installed version
 * name.
 */
package io.cordova.zhihuijiaotong.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.globle.DialogServiceUtls;
import io.cordova.zhihuijiaotong.globle.SpDataUtils;
import io.cordova.zhihuijiaotong.utils.BaseActivity;

/**
 * 启动页：第一次启动先弹出服务协议和法律说明，否则直接进入登录
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getResourceId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        super.initView();
        // The "splash" extra marks that login was opened from here; this page finishes so Back
        // does not return to it.
        if (SpDataUtils.showys(this)) {
            Intent intent = new Intent(this, LoginNewActivity.class);
            intent.putExtra("splash", "splash");
            startActivity(intent);
            finish();
        } else {
            DialogServiceUtls.showMySplashDialog(this, this);
        }
    }

    /**
     * 获取本地软件版本号名称
     */
    public static String getLocalVersionName(Context context) {
        // Starts as an empty string, so a failed package lookup returns "" instead of null.
        String localVersion = "";
        try {
            localVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }
}
