/*
 * Runs the second step of changing the phone number. The intent supplies the new phone and a
 * countdown length in minutes, and the screen shows the masked number and starts the countdown.
 * When the code entry is complete, checkCode verifies it with the server. On success changePhone
 * updates the number and opens the completion screen; on failure tv_error is shown. When the
 * countdown ends, tv_agen_send gets a listener that calls getCodeData to request a new code and
 * restart the countdown with the server's frequency.
 */
package io.cordova.zhihuijiaotong.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.UrlRes;
import io.cordova.zhihuijiaotong.bean.VerCodeBean;
import io.cordova.zhihuijiaotong.utils.AesEncryptUtile;
import io.cordova.zhihuijiaotong.utils.BaseActivity;
import io.cordova.zhihuijiaotong.utils.FinishActivity;
import io.cordova.zhihuijiaotong.utils.JsonUtil;
import io.cordova.zhihuijiaotong.utils.MyApp;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import io.cordova.zhihuijiaotong.utils.ToastUtils;
import io.cordova.zhihuijiaotong.utils.ViewUtils;

import java.net.URLEncoder;
import java.util.Calendar;

/**
 *  修改新手机号的第二步
 * */
public class BindNewPhone2Activity extends BaseActivity implements View.OnClickListener{
    VerifyEditText verifyView;
    ImageView tv_app_setting;
    TextView tv_result;
    TextView tv_time;
    TextView tv_error;
    TextView tv_error_send;
    LinearLayout ll_bottom;
    TextView tv_agen_send;
    /**
     * The new phone number taken from the intent. It is used for display, for the update request
     * and for resend requests.
     */
    String phone;
    /**
     * Countdown length in minutes. It comes first from the intent (default 0) and later from each
     * successful resend response.
     */
    int frequency;
    MyCountDownTimer mTimerCount;
    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false).init();
        tv_app_setting.setOnClickListener(this);
        frequency = getIntent().getIntExtra("frequency",0);
        phone = getIntent().getStringExtra("phone");
        verifyView.setInputCompleteListener(new VerifyEditText.inputCompleteListener() {
            @Override
            public void inputComplete(VerifyEditText vet, String content) {
               //校验验证码
                checkCode(content);

            }
        });
        // Keeps the first 3 and last 4 characters. For example, "13912345678" is shown as
        // "139****5678". phone must come with the intent, or this line fails.
        tv_result.setText("验证码已发送手机"+phone.substring(0,3)+"****"+phone.substring(phone.length()-4,phone.length()));

        //点击重新获取
        tv_agen_send.setClickable(false);
        // Converts minutes to milliseconds with 1-second ticks. For example, frequency 2 gives
        // 120000 ms. With the default 0 the timer finishes at once, so resend becomes available
        // immediately. tv_agen_send gets its click listener only in onFinish.
        mTimerCount = new MyCountDownTimer(tv_time, frequency*60*1000, 1000);
        mTimerCount.start();

    }

    /**
     * Sends the entered code for checking. The type "0" and the code are each AES-encrypted with
     * AesEncryptUtile.key and URL-encoded. memberId is the encrypted "personName_<current millis>"
     * string. The loading dialog is cancelled in both the success and the error callbacks.
     */
    private void checkCode(String code) {

        try {

        ViewUtils.createLoadingDialog(this);
        String type = URLEncoder.encode(AesEncryptUtile.encrypt("0", AesEncryptUtile.key),"UTF-8");
        String verificationCode = URLEncoder.encode(AesEncryptUtile.encrypt(code, AesEncryptUtile.key),"UTF-8");

        String personName = (String)SPUtils.get(MyApp.getInstance(),"personName","");
        String memberId = AesEncryptUtile.encrypt(personName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);

        GetRequest verificationPost = OkGo.get(UrlRes.HOME2_URL + UrlRes.verificationUrl)
                    .params("openid", AesEncryptUtile.openid)
                    .params("memberId", memberId)
                    .params("type", type)
                    .params("verificationCode", verificationCode);
            verificationPost.execute(new StringCallback()
            {
                @Override
                public void onSuccess(Response<String> response)
                {
                    Log.e("校验验证吗",response.body());
                    ViewUtils.cancelLoadingDialog();
                    VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                    // A verified code moves straight on to the phone update. A rejected code only
                    // reveals tv_error, and the user can type again.
                    if(verCodeBean.getSuccess())
                    {
                        //更改手机号
                        changePhone();
                    }
                    else
                    {

                      tv_error.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);

                    ViewUtils.cancelLoadingDialog();
                }
            });
        } catch (Exception ex)
        {

        }

    }

    /**
     * Builds a fresh timestamped memberId, as checkCode does, and sends the encrypted new phone to
     * updatePhoneUrl.
     */
    private void changePhone() {
        try {
            String personName = (String)SPUtils.get(MyApp.getInstance(),"personName","");
            String memberId = AesEncryptUtile.encrypt(personName + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);

            String memberPhone = AesEncryptUtile.encrypt(phone, AesEncryptUtile.key);

            GetRequest updatePhonePost = OkGo.get(UrlRes.HOME2_URL + UrlRes.updatePhoneUrl)
                    .params("openId", AesEncryptUtile.openid)
                    .params("memberId", memberId)
                    .params("memberPhone", memberPhone);
            updatePhonePost.execute(new StringCallback()
            {
                @Override
                public void onSuccess(Response<String> response)
                {
                    Log.e("修改手机号",response.body());
                    VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                    // On success this screen is registered with FinishActivity and the completion
                    // screen opens. Otherwise the server's message is shown as a toast.
                    if(verCodeBean.getSuccess())
                    {
                        //修改成功

                        Intent intent = new Intent(BindNewPhone2Activity.this,BindNewPhoneCompleteActivity.class);
                        startActivity(intent);
                        FinishActivity.addActivity(BindNewPhone2Activity.this);
                    }
                    else
                    {
                         ToastUtils.showToast(BindNewPhone2Activity.this,verCodeBean.getMsg());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);

                }
            });
        } catch (Exception ex)
        {

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_app_setting){
            finish();
        }
    }

    /**
     * Requests a new code for the new phone. dlm is built from the value stored under the "phone"
     * preference, not from the parameter, plus a timestamp, then encrypted. The contact field
     * carries the encrypted and URL-encoded parameter.
     */
    private void getCodeData(String phone) {

        try {
            String dlm = (String)SPUtils.get(BindNewPhone2Activity.this,"phone","");
            String encryptedDlm = AesEncryptUtile.encrypt(dlm + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);

            String type = URLEncoder.encode(AesEncryptUtile.encrypt("0", AesEncryptUtile.key),"UTF-8");
            String contact = URLEncoder.encode(AesEncryptUtile.encrypt(phone, AesEncryptUtile.key),"UTF-8");

            GetRequest sendVerificationPost = OkGo.get(UrlRes.HOME2_URL + UrlRes.sendVerificationUrl)
                    .params("openId", AesEncryptUtile.openid)
                    .params("dlm", encryptedDlm)
                    .params("type", type)
                    .params("contact", contact);
            sendVerificationPost.execute(new StringCallback()
            {
                @Override
                public void onSuccess(Response<String> response)
                {

                    Log.e("验证吗",response.body());
                    VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                    if(verCodeBean.getSuccess())
                    {
                        // This is reached only from the resend listener set in onFinish, so the
                        // previous timer has already ended when it is replaced here.
                        frequency = verCodeBean.getAttributes().getFrequency();
                        mTimerCount = new MyCountDownTimer(tv_time, frequency*60*1000, 1000);
                        mTimerCount.start();
                    }
                    else
                    {
                        // The failure and error paths both re-enable tv_agen_send, which the click
                        // handler disabled, so the user can retry.
                        tv_agen_send.setClickable(true);
                        ToastUtils.showToast(BindNewPhone2Activity.this,verCodeBean.getMsg());
                    }


                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    tv_agen_send.setClickable(true);
                }
            });
        } catch (Exception ex)
        {

        }

    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_bind_phone2;
    }
    /**
     * 倒计时计时器
     *
     */
    class MyCountDownTimer extends CountDownTimer {
        private TextView mTextView;
        public MyCountDownTimer(TextView textView, long millisInFuture,
                                long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.mTextView = textView;
        }
        @Override
        public void onTick(long millisUntilFinished) {
            mTextView.setClickable(false);
            // Whole seconds followed by "S". For example, 45000 ms left shows "45S".
            mTextView.setText(millisUntilFinished / 1000 + "S");
            mTextView.setTextColor(Color.parseColor("#3874F6"));
            //设置富文本
            SpannableString spannableString = new SpannableString(mTextView.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3874F6"));
            // Colours characters 0–2, the first two characters. For "45S" that is the digits. For
            // "120S" it is "12", and for "5S" it is the whole text.
            spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextView.setText(spannableString);
        }
        @Override
        public void onFinish() {
            // Clears the countdown and enables resend. The listener is set on every finish,
            // replacing any earlier one.
            mTextView.setText("");
            mTextView.setClickable(true);
            tv_agen_send.setClickable(true);
            mTextView.setTextColor(Color.parseColor("#1d4481"));
            tv_agen_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled before the request so repeated taps cannot send several requests.
                    // getCodeData's callbacks re-enable it on failure.
                    tv_agen_send.setClickable(false);
                    getCodeData(phone);
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onTick and onFinish do not touch views after the activity is
        // destroyed. mTimerCount is always set in initView.
        mTimerCount.cancel();
        super.onDestroy();
    }
}
