/*
 * First step of changing the phone number. It masks the current number from the "phone" extra and
 * sends a code to that number. It reuses the parent's request logic but has its own layout and
 * next page.
 */
package io.cordova.zhihuijiaotong.activity;

import android.view.View;
import android.widget.TextView;

import io.cordova.zhihuijiaotong.R;

/**
 *  更换手机号第一步：向当前手机号发送验证码
 * */
public class EditPhoneActivity extends SetNewPhoneActivity {
    String phone;

    @Override
    protected int getResourceId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        // The mask keeps the first three and last four characters, so "13812345678" shows as
        // 138****5678. The extra must therefore be present and at least seven characters long.
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.tv_phone)).setText("当前手机号：" + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
    }

    @Override
    protected Class<?> getNextActivity() {
        return EditPhone2Activity.class;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_send) {
            // Code type "5" goes to the number passed in, not to the edit field, so the parent's
            // empty and format checks are skipped.
            getCodeData(phone, "5");
        } else {
            super.onClick(view);
        }
    }
}
