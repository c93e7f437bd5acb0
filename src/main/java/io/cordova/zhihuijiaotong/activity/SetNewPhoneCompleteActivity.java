/*
 * Final page of the phone-change flow. It shows a result line, and its button ends the registered
 * earlier steps and then itself. Subclasses replace the result text after super.initView has run.
 */
package io.cordova.zhihuijiaotong.activity;

import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.utils.BaseActivity;
import io.cordova.zhihuijiaotong.utils.FinishActivity;

/**
 *  更换手机号完成
 * */
public class SetNewPhoneCompleteActivity extends BaseActivity {
    TextView tv_result;

    @Override
    protected int getResourceId() {
        return R.layout.activity_set_new_phone_complete;
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        tv_result = findViewById(R.id.tv_result);
        tv_result.setText("手机号更换成功");
        findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearActivity runs first to release the registered code-sending pages, then this
                // page closes, so the user returns to whatever was open before the flow started.
                FinishActivity.clearActivity();
                finish();
            }
        });
    }
}
