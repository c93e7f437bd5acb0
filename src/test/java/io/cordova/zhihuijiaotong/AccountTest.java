/*
 * Robolectric tests of the account-and-security screens, run against a stub CampusServer that is
 * started before and stopped after each test. Each test logs a user in through TestSupport, then
 * moves screen by screen: it builds an activity or opens the Intent the previous one started,
 * fills fields and clicks. It then checks toasts, the next screen's class and the member record on
 * the server. Codes are read back with codeFor(phone, type), so the test types the code that was
 * actually issued.
 */
package io.cordova.zhihuijiaotong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import campus.stub.CampusServer;
import io.cordova.zhihuijiaotong.activity.AppSettingAccountSafeActivity;
import io.cordova.zhihuijiaotong.activity.BindNewPhone2Activity;
import io.cordova.zhihuijiaotong.activity.BindNewPhoneActivity;
import io.cordova.zhihuijiaotong.activity.BindNewPhoneCompleteActivity;
import io.cordova.zhihuijiaotong.activity.EditNewPhoneActivity;
import io.cordova.zhihuijiaotong.activity.EditPhone2Activity;
import io.cordova.zhihuijiaotong.activity.EditPhoneActivity;
import io.cordova.zhihuijiaotong.activity.SetNewPhoneActivity;
import io.cordova.zhihuijiaotong.activity.SetNewPhoneCompleteActivity;
import io.cordova.zhihuijiaotong.activity.UpdatePwdInfoActivity;

/** J9–J12: account and security, changing and binding the phone, changing the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Replaced in each setUp and stopped in tearDown.
     */
    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changePhoneFromAccountScreenToComplete() throws Exception {
        TestSupport.loggedIn("u1001", "张三", "20190001");
        AppSettingAccountSafeActivity account = accountScreen("138****5678");
        account.findViewById(R.id.ll_phone).performClick();
        EditPhoneActivity edit = next(account, EditPhoneActivity.class);
        edit.findViewById(R.id.tv_send).performClick();
        Intent codeScreen = TestSupport.started(edit);
        assertEquals(1, codeScreen.getIntExtra("frequency", 0));
        EditPhone2Activity oldCode = TestSupport.open(codeScreen);
        // Codes for the current number are looked up with type "5" and codes for the new number
        // with type "0", matching the screens that request them.
        type(oldCode, server.codeFor("13812345678", "5"));
        SetNewPhoneActivity newPhone = next(oldCode, SetNewPhoneActivity.class);

        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("13700002222");
        newPhone.findViewById(R.id.tv_send).performClick();
        EditNewPhoneActivity newCode = next(newPhone, EditNewPhoneActivity.class);
        type(newCode, server.codeFor("13700002222", "0"));
        SetNewPhoneCompleteActivity complete = next(newCode, SetNewPhoneCompleteActivity.class);
        // The server already holds the new number when the complete screen appears, before
        // tv_complete is pressed.
        assertEquals("13700002222", server.member("20190001").getString("phone"));

        complete.findViewById(R.id.tv_complete).performClick();
        // tv_complete must finish every screen in the chain, the account screen included. The
        // freshly built account screen below then reloads the number: 13700002222 is shown masked
        // as 137****2222, keeping the first three and last four digits.
        for (Activity activity : new Activity[]{account, edit, oldCode, newPhone, newCode, complete}) {
            assertTrue(activity.isFinishing());
        }
        accountScreen("137****2222");
    }

    @Test
    public void bindPhoneFromAccountScreenToComplete() throws Exception {
        TestSupport.loggedIn("u1002", "李四", "20190002");
        AppSettingAccountSafeActivity account = accountScreen("未绑定");
        account.findViewById(R.id.ll_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否去绑定手机号？", ((TextView) dialog.findViewById(R.id.tv_result)).getText().toString());
        dialog.findViewById(R.id.rl_sure).performClick();
        BindNewPhoneActivity bind = next(account, BindNewPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13622223333");
        bind.findViewById(R.id.tv_send).performClick();
        BindNewPhone2Activity code = next(bind, BindNewPhone2Activity.class);
        type(code, server.codeFor("13622223333", "0"));
        BindNewPhoneCompleteActivity complete = next(code, BindNewPhoneCompleteActivity.class);
        assertEquals("13622223333", server.member("20190002").getString("phone"));
        complete.findViewById(R.id.tv_complete).performClick();
        assertTrue(account.isFinishing() && bind.isFinishing() && code.isFinishing());
        // A code screen opened directly with only a phone extra can still be left: touching the
        // word 返回 in tv_app_setting finishes it.
        BindNewPhone2Activity again = TestSupport.open(new Intent(bind, BindNewPhone2Activity.class).putExtra("phone", "13622223333"));
        TestSupport.touchWord(again, R.id.tv_app_setting, "返回");
        assertTrue(again.isFinishing());
    }

    @Test
    public void changePassword() throws Exception {
        TestSupport.loggedIn("u1001", "张三", "20190001");
        AppSettingAccountSafeActivity account = accountScreen("138****5678");
        TestSupport.click(account, R.id.ll_feedback);
        UpdatePwdInfoActivity pwd = next(account, UpdatePwdInfoActivity.class);
        submitPassword(pwd, "123456", "newpass1", "newpass1");
        TestSupport.waitUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass1", server.member("20190001").getString("password"));
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void wrongCodeResendEmptyOrBadNumberAndPasswordMistakes() throws Exception {
        TestSupport.loggedIn("u1001", "张三", "20190001");
        SetNewPhoneActivity newPhone = Robolectric.buildActivity(SetNewPhoneActivity.class).setup().get();
        newPhone.findViewById(R.id.tv_send).performClick();
        // Empty and malformed numbers are refused at once, with no wait, so this check runs before
        // any request is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("12345");
        newPhone.findViewById(R.id.tv_send).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // a wrong code is said; a new code comes by tv_error_send and after the countdown
        Intent intent = new Intent(newPhone, EditPhone2Activity.class).putExtra("phone", "13812345678").putExtra("frequency", 1);
        EditPhone2Activity code = TestSupport.open(intent);
        type(code, "000000");
        TestSupport.waitUntil(() -> code.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        code.findViewById(R.id.tv_error_send).performClick();
        // tv_error_send shows a loading dialog while it requests another code; waiting until that
        // dialog closes means the request has finished.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.waitUntil(() -> !loading.isShowing());
        // first is the code from the error-path resend. Idling a minute runs out the countdown so
        // that tv_agen_send can be used. Waiting until the server's code differs from first shows
        // the resend replaced it, and that newest code then passes.
        String first = server.codeFor("13812345678", "5");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        code.findViewById(R.id.tv_agen_send).performClick();
        TestSupport.waitUntil(() -> !first.equals(server.codeFor("13812345678", "5")));
        type(code, server.codeFor("13812345678", "5"));
        next(code, SetNewPhoneActivity.class);

        // resend is closed while its request and the new countdown run
        intent = new Intent(newPhone, EditNewPhoneActivity.class).putExtra("phone", "13700002222").putExtra("frequency", 1);
        EditNewPhoneActivity newCode = TestSupport.open(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        TextView resend = newCode.findViewById(R.id.tv_agen_send);
        resend.performClick();
        // Clicking disables resend at once. It stays disabled while tv_time counts down with a
        // value ending in S, and one more idle minute is enough for it to become clickable again.
        assertFalse(resend.isClickable());
        TextView time = newCode.findViewById(R.id.tv_time);
        TestSupport.waitUntil(() -> time.getText().toString().endsWith("S"));
        assertNotEquals(null, server.codeFor("13700002222", "0"));
        assertFalse(resend.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(resend.isClickable());

        UpdatePwdInfoActivity pwd = Robolectric.buildActivity(UpdatePwdInfoActivity.class).setup().get();
        // A missing old password and mismatched new passwords are caught locally with immediate
        // toasts. A wrong old password needs the server's answer, so its toast is awaited, and the
        // stored password stays 123456.
        submitPassword(pwd, "", "a", "a");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        submitPassword(pwd, "123456", "newpass1", "newpass2");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        submitPassword(pwd, "wrong", "newpass1", "newpass1");
        TestSupport.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", server.member("20190001").getString("password"));
    }

    /**
     * Builds a fresh account screen and returns only once tv_1 shows the expected text, since the
     * phone number appears after an asynchronous load.
     */
    private static AppSettingAccountSafeActivity accountScreen(String shown) {
        AppSettingAccountSafeActivity account = Robolectric.buildActivity(AppSettingAccountSafeActivity.class).setup().get();
        TextView phone = account.findViewById(R.id.tv_1);
        TestSupport.waitUntil(() -> shown.equals(phone.getText().toString()));
        return account;
    }

    /**
     * Takes the Intent that from started, fails unless it targets expected, and opens that screen.
     * This is how each step proves which screen comes next.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = TestSupport.started(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return TestSupport.open(intent);
    }

    private static void type(Activity activity, String code) {
        // Fails here when the server issued no code for that phone and type. Typing the full code
        // into verifyView is enough for the screen to move on, with no button press.
        assertNotEquals(null, code);
        ((EditText) activity.findViewById(R.id.verifyView)).setText(code);
    }

    /**
     * Fills the old, new and repeated password fields and presses tv_submit; callers check the
     * toast or server record that follows.
     */
    private static void submitPassword(UpdatePwdInfoActivity pwd, String old, String newPwd, String again) {
        ((EditText) pwd.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) pwd.findViewById(R.id.et_new_pwd)).setText(newPwd);
        ((EditText) pwd.findViewById(R.id.et_new_pwd2)).setText(again);
        pwd.findViewById(R.id.tv_submit).performClick();
    }
}
