/*
 * Settings screen with links to account safety and the about dialog, a cache-size readout with a
 * clear action, a message-notice switch kept in preferences, and sign-out. initView wires the
 * listeners and shows the current cache size. onViewClicked handles cache clearing, notice
 * toggling and sign-out, and each change is written to preferences or disk before the display is
 * refreshed.
 */
package io.cordova.zhihuijiaotong.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.Locale;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.globle.DialogServiceUtls;
import io.cordova.zhihuijiaotong.utils.BaseActivity;
import io.cordova.zhihuijiaotong.utils.SPUtils;

/**
 * 设置
 */
public class AppSetting extends BaseActivity {
    TextView tv1;
    ImageView msgNotice;
    ImageView iv_fingerprint_login_switch;
    LinearLayout ll_clear_cache;
    LinearLayout ll_finger;
    LinearLayout ll_shengwu;
    LinearLayout ll_notice;
    TextView tv_clear;
    LinearLayout ll_account_safe;
    RelativeLayout layout_back;
    LinearLayout ll_obout_sias;
    LinearLayout ll_fankui;
    TextView tv_title;

    @Override
    protected int getResourceId() {
        return R.layout.app_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init();
        tv_title.setText("设置");
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_account_safe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AppSetting.this, AppSettingAccountSafeActivity.class));
            }
        });
        ll_obout_sias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogServiceUtls.showSettingDialog(AppSetting.this, AppSetting.this);
            }
        });
        // The label is computed once here and recomputed only after a clear, so files the app adds
        // to the cache later are not reflected until the screen is rebuilt.
        tv_clear.setText(formatSize(getFolderSize(getCacheDir())));
        showNotice();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clear_cache:
                // Only the contents of the cache directory are removed; the directory itself
                // stays, so getCacheDir still returns a usable folder and the recomputed size
                // afterwards is normally 0B.
                deleteDir(getCacheDir());
                tv_clear.setText(formatSize(getFolderSize(getCacheDir())));
                break;
            case R.id.ll_notice:
                // An unset preference counts as on (default true), so the first tap turns notices
                // off. showNotice then reads the stored value back rather than the local result,
                // keeping the icon in step with preferences.
                SPUtils.put(this, "msgNotice", !(Boolean) SPUtils.get(this, "msgNotice", true));
                showNotice();
                break;
            case R.id.ll_sign_out:
                // The saved session values are blanked rather than removed, so later reads get an
                // empty string instead of their defaults.
                SPUtils.put(this, "userId", "");
                SPUtils.put(this, "personName", "");
                SPUtils.put(this, "phone", "");
                Intent intent = new Intent(this, LoginNewActivity.class);
                // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back from
                // the login screen cannot return to pages of the signed-out user.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    private void showNotice() {
        msgNotice.setImageResource((Boolean) SPUtils.get(this, "msgNotice", true) ? R.drawable.switch_on : R.drawable.switch_off);
    }

    /**
     * Sums file lengths recursively. A plain file returns its own length, and a directory that
     * cannot be listed (null listFiles) counts as zero instead of failing.
     */
    private static long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Depth first: each child directory is emptied before delete is called on it, because
     * File.delete fails on a directory that still has entries. Failed deletes are not reported.
     */
    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteDir(child);
                child.delete();
            }
        }
    }

    /**
     * Uses 1024 steps and two decimals. For example, 1536 gives "1.50KB" and 3145728 gives
     * "3.00MB". Values under 1024 print as whole bytes, such as "512B".
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0);
    }
}
