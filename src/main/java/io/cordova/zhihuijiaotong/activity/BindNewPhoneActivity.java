/*
 * Reuses the new-phone send step with its own title, and sends a successful code request on to the
 * bind flow's second page instead of the change flow's.
 */
package io.cordova.zhihuijiaotong.activity;

/**
 *  绑定手机号：输入手机号并发送验证码
 * */
public class BindNewPhoneActivity extends SetNewPhoneActivity {

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText("绑定手机号");
    }

    @Override
    protected Class<?> getNextActivity() {
        return BindNewPhone2Activity.class;
    }
}
