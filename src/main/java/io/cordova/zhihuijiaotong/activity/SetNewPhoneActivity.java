/*
 * Phone-number step that sends a verification code and then opens the next page. Subclasses change
 * the layout, title, code type and next page by overriding getResourceId, initView, onClick and
 * getNextActivity. On success getCodeData passes the target number and the resend interval to the
 * next page and registers this activity with FinishActivity; the completion page calls
 * clearActivity on it.
 */
package io.cordova.zhihuijiaotong.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.net.URLEncoder;
import java.util.Calendar;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.UrlRes;
import io.cordova.zhihuijiaotong.bean.VerCodeBean;
import io.cordova.zhihuijiaotong.utils.AesEncryptUtile;
import io.cordova.zhihuijiaotong.utils.BaseActivity;
import io.cordova.zhihuijiaotong.utils.FinishActivity;
import io.cordova.zhihuijiaotong.utils.JsonUtil;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import io.cordova.zhihuijiaotong.utils.ToastUtils;
import io.cordova.zhihuijiaotong.utils.ViewUtils;

/**
 *  设置新手机号：输入新手机号并发送验证码
 * */
public class SetNewPhoneActivity extends BaseActivity implements View.OnClickListener {
    EditText et_phone;
    TextView tv_title;

    @Override
    protected int getResourceId() {
        return R.layout.activity_set_new_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init();
        et_phone = findViewById(R.id.et_phone);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("更换手机号");
        findViewById(R.id.layout_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
    }

    /**
     * 验证码发送后进入的页面
     */
    protected Class<?> getNextActivity() {
        return EditNewPhoneActivity.class;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        } else if (view.getId() == R.id.tv_send) {
            String phone = et_phone.getText().toString().trim();
            if (phone.isEmpty()) {
                ToastUtils.showToast(this, "请输入手机号");
            } else if (!phone.matches("1\\d{10}")) {
                ToastUtils.showToast(this, "手机号格式不正确");
            } else {
                // Code type "0" is used for the new number entered here; EditPhoneActivity sends
                // "5" for the current number.
                getCodeData(phone, "0");
            }
        }
    }

    /**
     * 向 contact 发送 type 类型的验证码，成功后进入 getNextActivity()
     */
    protected void getCodeData(final String contact, String codeType) {
        // The dialog is shown before anything can throw, so every path below, including the catch,
        // has to close it.
        ViewUtils.createLoadingDialog(this);
        try {
            // dlm is the saved login account joined with the current time in milliseconds by "_",
            // then encrypted, so the same account gives a different value on each request.
            String dlm = (String) SPUtils.get(this, "phone", "");
            String encryptedDlm = AesEncryptUtile.encrypt(dlm + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
            // type and contact are URL-encoded by hand after encryption; the result is passed to
            // params in that encoded form.
            String type = URLEncoder.encode(AesEncryptUtile.encrypt(codeType, AesEncryptUtile.key), "UTF-8");
            String cont = URLEncoder.encode(AesEncryptUtile.encrypt(contact, AesEncryptUtile.key), "UTF-8");
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.sendVerificationUrl)
                    .params("openId", AesEncryptUtile.openid)
                    .params("dlm", encryptedDlm)
                    .params("type", type)
                    .params("contact", cont)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("验证吗", response.body());
                            ViewUtils.cancelLoadingDialog();
                            // Success opens the page from getNextActivity, which is virtual. The
                            // same callback therefore goes to EditNewPhoneActivity,
                            // BindNewPhone2Activity or EditPhone2Activity, depending on the
                            // subclass.
                            VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                            if (verCodeBean.getSuccess()) {
                                Intent intent = new Intent(SetNewPhoneActivity.this, getNextActivity());
                                intent.putExtra("phone", contact);
                                intent.putExtra("frequency", verCodeBean.getAttributes().getFrequency());
                                startActivity(intent);
                                // This activity is registered instead of being finished, so it
                                // stays on the back stack until the completion page clears the
                                // registered pages.
                                FinishActivity.addActivity(SetNewPhoneActivity.this);
                            } else {
                                ToastUtils.showToast(SetNewPhoneActivity.this, verCodeBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Unlike login, a network failure only closes the dialog and shows no
                            // message.
                            ViewUtils.cancelLoadingDialog();
                        }
                    });
        } catch (Exception e) {
            ViewUtils.cancelLoadingDialog();
        }
    }
}
