/*
 * Shows the account-and-security screen. It loads the user's profile by the stored userId, keeps
 * the returned phone and mailbox, and shows the phone masked in tv_1. Tapping the phone row opens
 * EditPhoneActivity when a phone is known. Otherwise a dialog offers to bind one and opens
 * BindNewPhoneActivity. The profile request is asynchronous, so memberPhone stays null until the
 * response arrives, and a tap before then takes the bind-phone dialog path.
 */
package io.cordova.zhihuijiaotong.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.UrlRes;
import io.cordova.zhihuijiaotong.bean.UserMsgBean;
import io.cordova.zhihuijiaotong.utils.BaseActivity2;
import io.cordova.zhihuijiaotong.utils.FinishActivity;
import io.cordova.zhihuijiaotong.utils.MyApp;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import io.cordova.zhihuijiaotong.widget.CustomDialog;

/**
 *  账户安全主页面
 * */
public class AppSettingAccountSafeActivity extends BaseActivity2 {

    /**
     * The view fields are assigned by id in AppSettingAccountSafeActivity_ViewBinding, and that
     * class clears them again in unbind.
     */
    LinearLayout ll_phone;
    RelativeLayout layout_back;
    TextView tv_1;
    TextView tvTitle;
    /**
     * Null until the getUserData response sets it. The phone row's click handler treats null and
     * an empty string the same way.
     */
    String memberPhone;
    /**
     * Set from the same profile response as memberPhone.
     */
    String memberMailbox;
    @Override
    protected void initView() {
        super.initView();
        // Status-bar styling with dark status-bar text. keyboardEnable(true) is passed so the
        // layout adjusts when the soft keyboard opens.
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).init();
        tvTitle.setText("账户与安全");
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   finish();
            }
        });
        //获取用户信息

        getUserData();

        // A known phone leads to the change-phone flow. A missing or empty phone leads to the
        // bind-phone prompt.
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberPhone!=null){
                    if (!memberPhone.equals("")){
                        //点击更换手机号
                        Intent intent = new Intent(AppSettingAccountSafeActivity.this,EditPhoneActivity.class);
                        // The current phone is handed over both as the "phone" extra and under the
                        // shared-preference key "user_phone".
                        intent.putExtra("phone",memberPhone);
                        SPUtils.put(AppSettingAccountSafeActivity.this,"user_phone",memberPhone);
                        startActivity(intent);
                        // Each screen opened from here registers this activity with FinishActivity
                        // rather than finishing it directly.
                        FinishActivity.addActivity(AppSettingAccountSafeActivity.this);
                    }else {

                        // An empty phone string gets the same bind prompt as a null one.
                        showMyDialog(1);
                    }
                }else {

                    showMyDialog(1);
                }
            }
        });

    }

    /**
     * Only i == 1 builds a dialog; any other value does nothing.
     */
    private void showMyDialog(int i){
        if (i==1){
            final CustomDialog dialog = new CustomDialog(this, R.layout.custom_dialog2);
            // In this dialog, rl_sure confirms: it dismisses the dialog and opens the bind screen.
            // rl_sure1 only dismisses it.
            RelativeLayout rl1 =  dialog.findViewById(R.id.rl_sure);
            RelativeLayout rl_sure1 =  dialog.findViewById(R.id.rl_sure1);
            TextView tv_result = dialog.findViewById(R.id.tv_result);
            tv_result.setText("是否去绑定手机号？");
            rl_sure1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            rl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    //绑定手机号
                    Intent intent = new Intent(AppSettingAccountSafeActivity.this,BindNewPhoneActivity.class);

                    startActivity(intent);
                    FinishActivity.addActivity(AppSettingAccountSafeActivity.this);
                }
            });
            dialog.show();//显示对话框
        }
    }
    /**
     * Reads userId from shared preferences, defaulting to "", and posts it to HOME_URL + User_Msg.
     * The UI is updated in the callback.
     */
    private void getUserData() {


        //获取共享数据
        String userId = (String) SPUtils.get(MyApp.getInstance(),"userId","");
        PostRequest postRequest = OkGo.<String>post(UrlRes.HOME_URL+UrlRes.User_Msg)
                .params("userId",userId);
        postRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("个人信息",""+response.body());
                UserMsgBean userMsgBean = JSON.parseObject(response.body(), UserMsgBean.class);
              // If the response reports failure or has no obj, the fields stay as they were and
              // tv_1 keeps its layout text.
              if (userMsgBean.isSuccess()){
                  if (userMsgBean.getObj()!=null){
                      memberMailbox = userMsgBean.getObj().getModules().getMemberMailbox();
                      memberPhone = userMsgBean.getObj().getModules().getMemberPhone();

                      // Masks the middle of the number, keeping the first 3 and last 4 characters.
                      // For example, "13812345678" (11 characters) becomes "138****5678". Phones
                      // of 10 characters or fewer are stored but not displayed.
                      if (memberPhone!=null&&memberPhone.length()>10){
                          tv_1.setText(memberPhone.substring(0, 3) + "****" + memberPhone.substring(memberPhone.length() - 4, memberPhone.length()));
                      }
                  }
              }
            }

        });
    }
    /**
     * Called through the debounced listener that the binding class attaches to ll_feedback. Only
     * that id is handled, and it opens UpdatePwdInfoActivity.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_feedback) {
            startActivity(new Intent(this, UpdatePwdInfoActivity.class));
            FinishActivity.addActivity(AppSettingAccountSafeActivity.this);
        }
    }

    @Override
    protected int getResourceId() {
        return R.layout.app_setting_account_safe_activity;
    }

}
