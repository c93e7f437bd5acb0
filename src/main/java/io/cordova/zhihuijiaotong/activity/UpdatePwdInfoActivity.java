/*
 * Password change form. It checks the three fields on the device, then posts the old and new
 * passwords AES-encrypted together with the saved user id. A successful reply closes the page;
 * otherwise the server's message is shown.
 */
package io.cordova.zhihuijiaotong.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.UrlRes;
import io.cordova.zhihuijiaotong.bean.VerCodeBean;
import io.cordova.zhihuijiaotong.utils.AesEncryptUtile;
import io.cordova.zhihuijiaotong.utils.BaseActivity;
import io.cordova.zhihuijiaotong.utils.JsonUtil;
import io.cordova.zhihuijiaotong.utils.MyApp;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import io.cordova.zhihuijiaotong.utils.ToastUtils;
import io.cordova.zhihuijiaotong.utils.ViewUtils;

/**
 *  修改密码
 * */
public class UpdatePwdInfoActivity extends BaseActivity implements View.OnClickListener {
    EditText et_old_pwd;
    EditText et_new_pwd;
    EditText et_new_pwd2;

    @Override
    protected int getResourceId() {
        return R.layout.activity_update_pwd_info;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init();
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
        et_old_pwd = findViewById(R.id.et_old_pwd);
        et_new_pwd = findViewById(R.id.et_new_pwd);
        et_new_pwd2 = findViewById(R.id.et_new_pwd2);
        findViewById(R.id.layout_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back is handled before any field is read. Every other registered click (only the submit
        // button) falls through to validation.
        if (view.getId() == R.id.layout_back) {
            finish();
            return;
        }
        String oldPwd = et_old_pwd.getText().toString().trim();
        String newPwd = et_new_pwd.getText().toString().trim();
        String newPwd2 = et_new_pwd2.getText().toString().trim();
        // Checks run in order: old password, both new fields, then whether the two new ones match.
        // Only the first problem is shown. For example, "abc" against "abd" reports a mismatch
        // only when the old password is filled.
        if (oldPwd.isEmpty()) {
            ToastUtils.showToast(this, "请输入原密码");
        } else if (newPwd.isEmpty() || newPwd2.isEmpty()) {
            ToastUtils.showToast(this, "请输入新密码");
        } else if (!newPwd.equals(newPwd2)) {
            ToastUtils.showToast(this, "两次输入的新密码不一致");
        } else {
            updatePwd(oldPwd, newPwd);
        }
    }

    private void updatePwd(String oldPwd, String newPwd) {
        try {
            ViewUtils.createLoadingDialog(this);
            // Reads from the application context and defaults to "", so a missing login sends an
            // empty userId, which is left for the server to reject.
            String userId = (String) SPUtils.get(MyApp.getInstance(), "userId", "");
            // Unlike the passwords, userId is sent unencrypted.
            OkGo.<String>post(UrlRes.HOME_URL + UrlRes.updatePwdUrl)
                    .params("openid", AesEncryptUtile.openid)
                    .params("userId", userId)
                    .params("oldPassword", AesEncryptUtile.encrypt(oldPwd, AesEncryptUtile.key))
                    .params("newPassword", AesEncryptUtile.encrypt(newPwd, AesEncryptUtile.key))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("修改密码", response.body());
                            ViewUtils.cancelLoadingDialog();
                            // The reply is read with VerCodeBean because only success and msg are
                            // used here.
                            VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                            if (verCodeBean.getSuccess()) {
                                ToastUtils.showToast(UpdatePwdInfoActivity.this, "密码修改成功");
                                finish();
                            } else {
                                ToastUtils.showToast(UpdatePwdInfoActivity.this, verCodeBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ViewUtils.cancelLoadingDialog();
                        }
                    });
        } catch (Exception e) {
            // Reached when building the request fails, for example during encryption. The dialog
            // closes without a message.
            ViewUtils.cancelLoadingDialog();
        }
    }
}
