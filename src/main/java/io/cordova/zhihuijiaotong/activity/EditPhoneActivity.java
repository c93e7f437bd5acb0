package io.cordova.zhihuijiaotong.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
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
 *  更换手机号第一步：向当前手机号发送验证码
 * */
public class EditPhoneActivity extends BaseActivity implements View.OnClickListener {
    String phone;

    @Override
    protected int getResourceId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init();
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.tv_title)).setText("更换手机号");
        ((TextView) findViewById(R.id.tv_phone)).setText("当前手机号：" + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        findViewById(R.id.layout_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        } else if (view.getId() == R.id.tv_send) {
            getCodeData(phone);
        }
    }

    private void getCodeData(final String contact) {
        ViewUtils.createLoadingDialog(EditPhoneActivity.this);
        try {
            String dlm = (String) SPUtils.get(this, "phone", "");
            String dlm1 = AesEncryptUtile.encrypt(dlm + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
            String type = URLEncoder.encode(AesEncryptUtile.encrypt("5", AesEncryptUtile.key), "UTF-8");
            String cont = URLEncoder.encode(AesEncryptUtile.encrypt(contact, AesEncryptUtile.key), "UTF-8");
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.sendVerificationUrl)
                    .params("openId", AesEncryptUtile.openid)
                    .params("dlm", dlm1)
                    .params("type", type)
                    .params("contact", cont)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("验证吗", response.body());
                            ViewUtils.cancelLoadingDialog();
                            VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                            if (verCodeBean.getSuccess()) {
                                Intent intent = new Intent(EditPhoneActivity.this, EditPhone2Activity.class);
                                intent.putExtra("phone", contact);
                                intent.putExtra("frequency", verCodeBean.getAttributes().getFrequency());
                                startActivity(intent);
                                FinishActivity.addActivity(EditPhoneActivity.this);
                            } else {
                                ToastUtils.showToast(EditPhoneActivity.this, verCodeBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ViewUtils.cancelLoadingDialog();
                        }
                    });
        } catch (Exception e) {
            ViewUtils.cancelLoadingDialog();
        }
    }
}
