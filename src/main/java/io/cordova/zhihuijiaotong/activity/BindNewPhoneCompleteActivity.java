/*
 * Completion page of the bind flow: it shows the parent's page and replaces the result text after
 * super.initView has set it.
 */
package io.cordova.zhihuijiaotong.activity;

/**
 *  绑定手机号完成
 * */
public class BindNewPhoneCompleteActivity extends SetNewPhoneCompleteActivity {

    @Override
    protected void initView() {
        super.initView();
        tv_result.setText("手机号绑定成功");
    }
}
