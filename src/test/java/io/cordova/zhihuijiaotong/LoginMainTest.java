/*
 * Drives the login screen and the main screen under Robolectric against a local CampusServer,
 * which is started fresh before each test and stopped after it. Login tests type into the two
 * fields and click the login button through the login helper, then check toasts, stored values and
 * the started screen. Main-screen tests seed a stored member with TestSupport.loggedIn and build
 * MainActivity themselves. They call TestSupport.waitUntil so the server's answers can be
 * delivered on the main looper before any view is checked.
 */
package io.cordova.zhihuijiaotong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import campus.stub.CampusServer;
import io.cordova.zhihuijiaotong.activity.AppSetting;
import io.cordova.zhihuijiaotong.activity.LoginNewActivity;
import io.cordova.zhihuijiaotong.activity.MainActivity;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import io.cordova.zhihuijiaotong.widget.AutoHeightViewPager;
import io.cordova.zhihuijiaotong.widget.AutoHeightViewPager2;
import io.cordova.zhihuijiaotong.widget.XCRoundImageView;

/** J4–J7: log in, the main screen and its three pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginMainTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private CampusServer server;

    @Before
    public void setUp() throws Exception {
        // startServer also gives OkGo a new client and clears FinishActivity's list, so each test
        // starts from the same state.
        server = TestSupport.startServer();
        // This is the same showys flag that TestSupport.loggedIn saves to put a member past the
        // agreement. It is set here too for the tests that log in through the screen.
        SPUtils.put(context, "showys", "1");
    }

    @After
    public void tearDown() {
        // Stops the server so the next test's setUp can bind port 8099 again.
        server.stop();
    }

    @Test
    public void loginOpensMainScreen() throws Exception {
        // The assertions below rely on the server's member data: this login name and password must
        // give userId u1001 and the name 张三.
        LoginNewActivity login = login("20190001", "123456");
        // started waits up to ten seconds for the login request to come back and for the next
        // screen to be started.
        Intent main = TestSupport.started(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("u1001", SPUtils.get(context, "userId", ""));
        assertEquals("张三", SPUtils.get(context, "personName", ""));
        // phone holds the login name as it was typed, just as TestSupport.loggedIn stores
        // loginName under phone.
        assertEquals("20190001", SPUtils.get(context, "phone", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsAndRefusedLoginAreSaidAndSaveNothing() {
        // Each call builds a new login screen. For the two empty-field cases the toast is checked
        // at once without waiting, so the message is expected on the click itself.
        login("", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        login("20190001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A wrong password does reach the server, whose refusal carries the msg 账号或密码错误, so the
        // test waits for that text to be toasted.
        LoginNewActivity login = login("20190001", "wrong");
        TestSupport.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.get(context, "userId", ""));
        // Nothing was started from this login screen, and no userId was saved.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void homeAndServicePagesOpenWithTheirViews() {
        // Seeds the stored member instead of logging in through the screen.
        TestSupport.loggedIn("u1001", "张三", "20190001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.findViewById(R.id.vp_2) instanceof AutoHeightViewPager);
        assertTrue(main.findViewById(R.id.vp_22) instanceof AutoHeightViewPager2);
        // The wait for rv_sort1 to be non-null means the service page's views can appear only
        // after the click has been handled.
        main.findViewById(R.id.tv_service).performClick();
        TestSupport.waitUntil(() -> main.findViewById(R.id.rv_sort1) != null);
        assertTrue(main.findViewById(R.id.rv_sort1).isShown());
        // vp_2 still exists but is no longer shown once the service page is up.
        assertFalse(main.findViewById(R.id.vp_2).isShown());
    }

    @Test
    public void myPageShowsClassesAndSections() {
        TestSupport.loggedIn("u1001", "张三", "20190001");
        MainActivity main = myPage();
        assertTrue(main.findViewById(R.id.iv_user_head) instanceof XCRoundImageView);
        assertEquals("张三", text(main, R.id.tv_user_name));
        // The class box is waited for because it is expected to turn visible only after the
        // server's class answer arrives. For u1001 the count must then not be 0, and the no-class
        // box stays gone.
        TestSupport.waitUntil(() -> main.findViewById(R.id.rl_has_class).getVisibility() == View.VISIBLE);
        assertNotEquals("0", text(main, R.id.tv_class_total));
        assertEquals(View.GONE, main.findViewById(R.id.rl_no_class).getVisibility());
        assertTrue(text(main, R.id.tv_01).contains("节"));
        assertTrue(text(main, R.id.tv_mingtian).startsWith("明天有"));

        // Each row shows its own box and hides the one shown before it: collection hides data,
        // to-do hides collection, and touching the word 我的数据 hides the to-do box.
        TestSupport.click(main, R.id.rv_my_collection);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_collection).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_data).getVisibility());
        TestSupport.click(main, R.id.rv_my_to_do_msg);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_oa).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_collection).getVisibility());
        // The data row is reached by touching its label where it shows on screen, not by calling
        // performClick on the row.
        TestSupport.touchWord(main, R.id.rv_user_data, "我的数据");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_data).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_oa).getVisibility());

        // started consumes each intent with getNextStartedActivity, so the second call sees only
        // the login screen that sign-out starts.
        TestSupport.click(main, R.id.tv_app_setting1);
        assertEquals(AppSetting.class.getName(), TestSupport.started(main).getComponent().getClassName());
        TestSupport.click(main, R.id.exit_login);
        assertEquals(LoginNewActivity.class.getName(), TestSupport.started(main).getComponent().getClassName());
        // With the default x, this check passes only if get returns an empty string rather than
        // the default.
        assertEquals("", SPUtils.get(context, "userId", "x"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void memberWithoutClassesSeesTheNoClassBox() {
        // The test expects u1003 (王五) to have no classes either today or tomorrow in the server's
        // member data.
        TestSupport.loggedIn("u1003", "王五", "20190003");
        MainActivity main = myPage();
        // Both conditions are waited on together, because the plain assertions that follow need
        // both to hold.
        TestSupport.waitUntil(() -> main.findViewById(R.id.rl_no_class).getVisibility() == View.VISIBLE
                && "明天没有课".equals(text(main, R.id.tv_mingtian)));
        assertEquals("0", text(main, R.id.tv_class_total));
        assertEquals(View.GONE, main.findViewById(R.id.rl_has_class).getVisibility());
    }

    /**
     * Builds and sets up a new login screen, fills both fields and clicks login. It does not wait,
     * so each caller waits for the toast or the started screen itself.
     */
    private LoginNewActivity login(String username, String password) {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    /**
     * Builds the main screen and switches to the "my" page through tv_my. It waits for
     * tv_class_total to exist before any caller reads it.
     */
    private MainActivity myPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_my).performClick();
        TestSupport.waitUntil(() -> main.findViewById(R.id.tv_class_total) != null);
        return main;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * has that id.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
