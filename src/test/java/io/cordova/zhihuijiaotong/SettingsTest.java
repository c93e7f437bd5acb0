/*
 * Checks the settings screen under Robolectric: the account-safety row and sign-out in one test,
 * cache clearing and the message-notice switch in the other. Neither test starts CampusServer. The
 * first test seeds a member with TestSupport.loggedIn. The second writes a file into the app's
 * cache folder before the screen is built, so the size shown at set-up already counts that file.
 */
package io.cordova.zhihuijiaotong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import io.cordova.zhihuijiaotong.activity.AppSetting;
import io.cordova.zhihuijiaotong.activity.AppSettingAccountSafeActivity;
import io.cordova.zhihuijiaotong.activity.LoginNewActivity;
import io.cordova.zhihuijiaotong.utils.SPUtils;

/** J8: the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void accountRowOpensAccountSafetyAndSignOutClearsLogin() {
        TestSupport.loggedIn("u1001", "张三", "20190001");
        AppSetting setting = Robolectric.buildActivity(AppSetting.class).setup().get();
        setting.findViewById(R.id.ll_account_safe).performClick();
        // started waits for this intent and takes it, so the sign-out intent read below is the
        // next one.
        assertEquals(AppSettingAccountSafeActivity.class.getName(), TestSupport.started(setting).getComponent().getClassName());

        TestSupport.click(setting, R.id.ll_sign_out);
        Intent login = TestSupport.started(setting);
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        // Sign-out must start login with FLAG_ACTIVITY_CLEAR_TASK set, so the screens opened
        // before it do not stay in the task beneath it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // With the default x, this passes only if userId reads back as an empty string rather than
        // the default.
        assertEquals("", SPUtils.get(context, "userId", "x"));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void clearCacheAndNoticeSwitch() throws Exception {
        // The file holds 2048 zero bytes, and 2048 / 1024 gives the 2.00KB the label must show.
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "page.cache"))) {
            out.write(new byte[2048]);
        }
        AppSetting setting = Robolectric.buildActivity(AppSetting.class).setup().get();
        TextView size = setting.findViewById(R.id.tv_clear);
        assertEquals("2.00KB", size.getText().toString());
        TestSupport.click(setting, R.id.ll_clear_cache);
        // Clearing must empty the cache folder itself, not just reset the label, so listFiles must
        // return no entries afterwards.
        assertEquals("0B", size.getText().toString());
        assertEquals(0, context.getCacheDir().listFiles().length);

        ImageView notice = setting.findViewById(R.id.msg_notice);
        // The switch starts on. getCreatedFromResId tells which drawable resource the icon was
        // made from.
        assertEquals(R.drawable.switch_on, shadowOf(notice.getDrawable()).getCreatedFromResId());
        TestSupport.click(setting, R.id.ll_notice);
        // Each default is the opposite of the value expected, so the check fails if msgNotice was
        // not stored.
        assertEquals(false, SPUtils.get(context, "msgNotice", true));
        assertEquals(R.drawable.switch_off, shadowOf(notice.getDrawable()).getCreatedFromResId());
        TestSupport.click(setting, R.id.ll_notice);
        assertEquals(true, SPUtils.get(context, "msgNotice", false));
        assertEquals(R.drawable.switch_on, shadowOf(notice.getDrawable()).getCreatedFromResId());
    }
}
