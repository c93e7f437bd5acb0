/*
 * Runs the code-entry screen for a phone change, checking a code sent to the phone passed in the
 * intent and then saving that number as the member's new phone. initView reads the "phone" and
 * "frequency" extras, shows the masked number and starts a countdown of frequency minutes. Filling
 * every digit in verifyView triggers checkCode, and only a successful check goes on to
 * changePhone, which opens SetNewPhoneCompleteActivity. MyCountDownTimer holds the resend view
 * unclickable until it finishes; the resend click then calls getCodeData, which restarts the
 * countdown with the server's new frequency.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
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

public class EditNewPhoneActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    @BindView(R.id.verifyView)
    VerifyEditText verifyView;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_error_send)
    TextView tv_error_send;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_agen_send)
    TextView tv_agen_send;
    /**
     * Countdown length in minutes, first from the intent and later from the attributes of a
     * successful resend.
     */
    int frequency ;
    /**
     * Number from the intent, used for the masked text, the update request and any resend;
     * initView requires it to be non-null with at least four characters.
     */
    String phone ;
    /**
     * The running countdown; onDestroy cancels it so its callbacks stop touching the views.
     */
    MyCountDownTimer mTimerCount;
    @Override
    protected int getResourceId() {
        return R.layout.activity_edit_phone2;
    }

    @Override
    protected void initView() {
        super.initView();

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();

        layout_back.setOnClickListener(this);
        // With the default of 0 the timer has zero length, so CountDownTimer calls onFinish at
        // once and resend is available immediately.
        frequency = getIntent().getIntExtra("frequency",0);
        phone =  getIntent().getStringExtra("phone");
        // There is no submit button: checkCode runs as soon as the last digit is entered.
        verifyView.setInputCompleteListener(new VerifyEditText.inputCompleteListener() {
            @Override
            public void inputComplete(VerifyEditText verifyEditText, String str) {
                checkCode(str);
            }
        });
        // Keeps the first three and last four characters, so "12345678901" shows as "123****8901".
        tv_result.setText("验证码已发送手机"+phone.substring(0,3)+"****"+phone.substring(phone.length()-4,phone.length()));

        // Resend stays disabled until MyCountDownTimer.onFinish turns it back on and installs its
        // click listener.
        tv_agen_send.setClickable(false);
        // Minutes become milliseconds with one tick per second, e.g. frequency 2 gives 120000 ms
        // and about 120 ticks.
        mTimerCount = new MyCountDownTimer(tv_time, frequency*60*1000, 1000);
        mTimerCount.start();

    }
    /**
     * Sends the entered code to the verification endpoint and, only if the server reports success,
     * chains into changePhone; the loading dialog is closed in both the success and error
     * callbacks.
     */
    private void checkCode(String str){
        try {
            ViewUtils.createLoadingDialog(this);
            // Type and code are AES-encrypted with the shared key and then URL-encoded so the
            // ciphertext survives as a query value.
            String type = URLEncoder.encode(AesEncryptUtile.encrypt("0", AesEncryptUtile.key),"UTF-8");
            String verificationCode = URLEncoder.encode(AesEncryptUtile.encrypt(str, AesEncryptUtile.key),"UTF-8");
            String dlm = (String) SPUtils.get(MyApp.getInstance(), "personName","");
            // Appending the current time in milliseconds makes memberId differ on every request
            // for the same stored personName.
            String memberId = AesEncryptUtile.encrypt(dlm + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.verificationUrl)
                    .params("openid", AesEncryptUtile.openid)
                    .params("memberId", memberId)
                    .params("type", type)
                    .params("verificationCode", verificationCode)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("校验验证吗",response.body());
                            ViewUtils.cancelLoadingDialog();
                            VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                            if(verCodeBean.getSuccess()){
                                changePhone();
                            }else {
                                // A failed check only reveals tv_error; the digits stay in
                                // verifyView.
                                tv_error.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ViewUtils.cancelLoadingDialog();
                        }
                    });

        }catch (Exception e){

        }
    }
    /**
     * Sends the intent's phone, encrypted, to the update endpoint with the same
     * personName-and-timestamp memberId that checkCode builds.
     */
    private void changePhone(){
        try {

            String dlm = (String) SPUtils.get(MyApp.getInstance(), "personName","");
            String memberId = AesEncryptUtile.encrypt(dlm + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
            String memberPhone = AesEncryptUtile.encrypt(phone, AesEncryptUtile.key);
            Log.e("memberId",memberId);
            Log.e("memberPhone",memberPhone);
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.updatePhoneUrl)
                    .params("openId", AesEncryptUtile.openid)
                    .params("memberId", memberId)
                    .params("memberPhone", memberPhone)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("修改手机号",response.body());
                            VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                            if(verCodeBean.getSuccess()){

                                Intent intent = new Intent(EditNewPhoneActivity.this, SetNewPhoneCompleteActivity.class);
                                startActivity(intent);
                                // This activity is handed to FinishActivity.addActivity instead of
                                // being finished here.
                                FinishActivity.addActivity(EditNewPhoneActivity.this);
                            }else {
                                // A rejected update shows the server's message and leaves the user
                                // on this screen.
                                ToastUtils.showToast(EditNewPhoneActivity.this,verCodeBean.getMsg());
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });

        }catch (Exception e){

        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back: {
                this.finish();
            }
            break;
        }
    }
    /**
     * Requests a new code for contact; the stored "phone" preference, not personName, goes into
     * the timestamped dlm value.
     */
    private void getCodeData(String contact) {

        try {
            String dlm = (String) SPUtils.get(this, "phone", "");
            String encryptedDlm = AesEncryptUtile.encrypt(dlm + "_" + Calendar.getInstance().getTimeInMillis(), AesEncryptUtile.key);
            String type = URLEncoder.encode(AesEncryptUtile.encrypt("0", AesEncryptUtile.key),"UTF-8");
            String cont = URLEncoder.encode(AesEncryptUtile.encrypt(contact, AesEncryptUtile.key),"UTF-8");
            OkGo.<String>get(UrlRes.HOME2_URL + UrlRes.sendVerificationUrl)
                    .params("openId", AesEncryptUtile.openid)
                    .params("dlm", encryptedDlm)
                    .params("type", type)
                    .params("contact", cont)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("验证吗",response.body());
                            VerCodeBean verCodeBean = JsonUtil.parseJson(response.body(), VerCodeBean.class);
                            if(verCodeBean.getSuccess()){
                                // The server's frequency replaces the old one and a new countdown
                                // starts; tv_agen_send stays unclickable until that timer's
                                // onFinish.
                                frequency = verCodeBean.getAttributes().getFrequency();
                                mTimerCount = new MyCountDownTimer(tv_time, frequency*60*1000, 1000);
                                mTimerCount.start();
                            }else {
                                // On a rejected request or a network error resend is re-enabled so
                                // the user can try again at once.
                                tv_agen_send.setClickable(true);
                                ToastUtils.showToast(EditNewPhoneActivity.this,verCodeBean.getMsg());
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            tv_agen_send.setClickable(true);
                        }
                    });
        } catch (Exception e) {

        }

    }

    /**
     * Drives the countdown text in the view passed in and, on finishing, enables resend on
     * tv_agen_send of the enclosing activity.
     */
    class MyCountDownTimer extends CountDownTimer {
        private TextView mTextView; // 点击的按钮

        public MyCountDownTimer(TextView view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.mTextView = view;
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程
            mTextView.setClickable(false); // 防止重复点击
            // millisUntilFinished 59400 gives "59S" through integer division.
            mTextView.setText((millisUntilFinished / 1000) + "S"); // 设置倒计时时间
            mTextView.setTextColor(Color.parseColor("#3874F6"));
            SpannableString spannableString = new SpannableString(mTextView.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3874F6"));
            // The span covers the first two characters, i.e. both digits of "59S" but the digit
            // and the "S" of "9S".
            spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            mTextView.setText(spannableString);
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            mTextView.setText("");
            mTextView.setClickable(true);
            tv_agen_send.setClickable(true);
            mTextView.setTextColor(Color.parseColor("#1d4481"));
            // A new listener replaces the old one each time a countdown ends; the click disables
            // resend before the request so it cannot fire twice.
            tv_agen_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_agen_send.setClickable(false);
                    getCodeData(phone);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        mTimerCount.cancel();
        super.onDestroy();
    }
}
