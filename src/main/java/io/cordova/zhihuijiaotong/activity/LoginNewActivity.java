/*
 * Login screen. A tap on the login button first checks the stored agreement flag and shows the
 * agreement dialog if it is not set. Otherwise it validates the two fields, sends them
 * AES-encrypted, and on success saves the user id, display name and account to preferences before
 * opening the main page. The saved values are what the settings, profile and phone-change pages
 * read back later.
 */
package io.cordova.zhihuijiaotong.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.UrlRes;
import io.cordova.zhihuijiaotong.globle.DialogServiceUtls;
import io.cordova.zhihuijiaotong.globle.SpDataUtils;
import io.cordova.zhihuijiaotong.utils.AesEncryptUtile;
import io.cordova.zhihuijiaotong.utils.BaseActivity;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import io.cordova.zhihuijiaotong.utils.ToastUtils;
import io.cordova.zhihuijiaotong.utils.ViewUtils;

/**
 * 登录
 */
public class LoginNewActivity extends BaseActivity {
    EditText et_username;
    EditText et_password;

    @Override
    protected int getResourceId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init();
        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_password);
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is blocked until showys reports the agreement as accepted; the dialog is
                // shown instead and the typed credentials are left untouched.
                if (!SpDataUtils.showys(LoginNewActivity.this)) {
                    DialogServiceUtls.showLoginDialog(LoginNewActivity.this, LoginNewActivity.this);
                    return;
                }
                login(et_username.getText().toString().trim(), et_password.getText().toString().trim());
            }
        });
    }

    /**
     * Both inputs arrive already trimmed, so a field holding only spaces is rejected as empty. The
     * account is checked before the password, so only one toast appears.
     */
    private void login(final String username, String password) {
        if (username.isEmpty()) {
            ToastUtils.showToast(this, "请输入账号");
            return;
        }
        if (password.isEmpty()) {
            ToastUtils.showToast(this, "请输入密码");
            return;
        }
        try {
            ViewUtils.createLoadingDialog(this);
            // The loading dialog opens before encryption runs. If encryption throws, the catch
            // below closes the dialog, but the user gets no message.
            OkGo.<String>post(UrlRes.HOME_URL + UrlRes.loginUrl)
                    .params("openid", AesEncryptUtile.openid)
                    .params("username", AesEncryptUtile.encrypt(username, AesEncryptUtile.key))
                    .params("password", AesEncryptUtile.encrypt(password, AesEncryptUtile.key))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("登录", response.body());
                            ViewUtils.cancelLoadingDialog();
                            JSONObject result = JSON.parseObject(response.body());
                            // A missing or false "success" is treated as failure and shows the
                            // server's "msg". On success "obj" has to carry userId and personName.
                            if (result.getBooleanValue("success")) {
                                JSONObject obj = result.getJSONObject("obj");
                                SPUtils.put(LoginNewActivity.this, "userId", obj.getString("userId"));
                                SPUtils.put(LoginNewActivity.this, "personName", obj.getString("personName"));
                                // The typed account is stored under "phone". The phone-change flow
                                // later uses this value as the dlm of the code request.
                                SPUtils.put(LoginNewActivity.this, "phone", username);
                                startActivity(new Intent(LoginNewActivity.this, MainActivity.class));
                                finish();
                            } else {
                                ToastUtils.showToast(LoginNewActivity.this, result.getString("msg"));
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ViewUtils.cancelLoadingDialog();
                            ToastUtils.showToast(LoginNewActivity.this, "网络异常，请稍后重试");
                        }
                    });
        } catch (Exception e) {
            // Reached only when building the request throws, for example during encryption.
            // Network failures go to onError instead.
            ViewUtils.cancelLoadingDialog();
        }
    }
}
