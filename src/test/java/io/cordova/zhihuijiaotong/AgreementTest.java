/*
 * Robolectric tests of the service agreement dialog in each place it appears: at launch from
 * SplashActivity, before logging in, under settings, and from DialogServiceUtls for camera and
 * download. Agreeing writes "1" under showys through SPUtils, and a later launch reads it to skip
 * the dialog. Agreeing also starts a third-party set-up on another thread. The tests clear the
 * default uncaught exception handler first, then wait until it becomes an AppException, which
 * marks that set-up as done before OkGo settings or server calls are checked.
 */
package io.cordova.zhihuijiaotong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import campus.stub.CampusServer;
import io.cordova.zhihuijiaotong.activity.AppSetting;
import io.cordova.zhihuijiaotong.activity.LoginNewActivity;
import io.cordova.zhihuijiaotong.activity.MainActivity;
import io.cordova.zhihuijiaotong.activity.SplashActivity;
import io.cordova.zhihuijiaotong.globle.DialogServiceUtls;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J1–J3: the launcher and the service agreement in each of its places. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    /**
     * Robolectric's application, used for the launch intent and for SPUtils reads and writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Also the README's start command: prints what the first screen shows. */
    @Test
    public void firstStartShowsAgreementAndAgreeOpensLogin() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = TestSupport.open(launch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = dialog.findViewById(R.id.webView);
        System.out.println("First screen: " + splash.getClass().getSimpleName() + ", dialog showing:");
        printTexts(dialog.getWindow().getDecorView());
        assertEquals(UrlRes.xieyiUrl, shadowOf(webView).getLastLoadedUrl());
        CampusServer server = new CampusServer().start();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(UrlRes.xieyiUrl).build()).execute()) {
            String html = page.body().string();
            assertTrue(html.contains("服务协议"));
            // The substring runs from <title> to the end of </title>, which is 8 characters long,
            // so the closing tag is printed too.
            System.out.println("  page: " + UrlRes.xieyiUrl + " " + html.substring(html.indexOf("<title>"), html.indexOf("</title>") + 8));
        } finally {
            server.stop();
        }

        // Cleared so the wait below can tell when the set-up has installed its own handler.
        Thread.setDefaultUncaughtExceptionHandler(null);
        dialog.findViewById(R.id.agree).performClick();
        assertEquals("1", SPUtils.get(context, "showys", ""));
        Intent login = TestSupport.started(splash);
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("splash", login.getStringExtra("splash"));
        assertTrue(splash.isFinishing());
        // the third-party set-up, in its own thread
        TestSupport.waitUntil(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof AppException);
        // Results of the set-up: versionName stored as 1.0, OkGo's read timeout at 30000 ms (30
        // s), and its cookie jar a CookieJarImpl.
        assertEquals("1.0", SPUtils.get(context, "versionName", ""));
        assertEquals(30000, OkGo.getInstance().getOkHttpClient().readTimeoutMillis());
        assertTrue(OkGo.getInstance().getOkHttpClient().cookieJar() instanceof CookieJarImpl);
    }

    @Test
    public void secondStartGoesStraightToLogin() {
        SPUtils.put(context, "showys", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginNewActivity.class.getName(), TestSupport.started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeBasicModeAndBackKey() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A full back-key press, down then up, leaves the dialog open, so back cannot dismiss the
        // agreement.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        // a link out of the agreement goes to the browser, not into the dialog's page with AndroidJs
        WebView webView = dialog.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A link outside the site goes to the browser as ACTION_VIEW while the WebView keeps the
        // agreement page. A link under UrlRes.HOME_URL loads inside the WebView.
        client.shouldOverrideUrlLoading(webView, "https://www.example.com/");
        assertEquals(UrlRes.xieyiUrl, shadowOf(webView).getLastLoadedUrl());
        Intent browser = TestSupport.started(splash);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/", browser.getDataString());
        client.shouldOverrideUrlLoading(webView, UrlRes.HOME_URL + "/more.html");
        assertEquals(UrlRes.HOME_URL + "/more.html", shadowOf(webView).getLastLoadedUrl());
        // Disagreeing finishes the splash and leaves showys reading as empty.
        dialog.findViewById(R.id.no_agree).performClick();
        assertTrue(splash.isFinishing());
        assertEquals("", SPUtils.get(context, "showys", ""));

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Set to 0 after the dialog is already up, so the next check shows that tv_jiben
        // overwrites it. Reading with default x returns an empty string, meaning an empty value
        // was stored rather than the key removed; login then starts just as after agreeing.
        SPUtils.put(context, "showys", "0");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_jiben).performClick();
        assertEquals("", SPUtils.get(context, "showys", "x"));
        assertEquals(LoginNewActivity.class.getName(), TestSupport.started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** After the set-up that agreeing runs, OkGo reaches the stub server. */
    @Test
    public void loginAsksForTheAgreementBeforeLoggingIn() throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("20190001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_bottom).getVisibility());
        Thread.setDefaultUncaughtExceptionHandler(null);
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", SPUtils.get(context, "showys", ""));
        assertFalse(login.isFinishing());
        TestSupport.waitUntil(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof AppException);

        CampusServer server = new CampusServer().start();
        try {
            login.findViewById(R.id.tv_login).performClick();
            assertEquals(MainActivity.class.getName(), TestSupport.started(login).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void settingsCameraAndDownloadVariants() {
        AppSetting setting = Robolectric.buildActivity(AppSetting.class).setup().get();
        setting.findViewById(R.id.ll_obout_sias).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ll).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_bottom).getVisibility());

        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        DialogServiceUtls.showCamareDialog(camera, camera);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_bottom).getVisibility());
        dialog.findViewById(R.id.no_agree).performClick();
        assertTrue(camera.isFinishing());

        Activity download = Robolectric.buildActivity(Activity.class).setup().get();
        DialogServiceUtls.showDownLoadDialog(download, download);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_bottom).getVisibility());
        Thread.setDefaultUncaughtExceptionHandler(null);
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", SPUtils.get(context, "showys", ""));
        assertFalse(download.isFinishing());
        TestSupport.waitUntil(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof AppException);
    }

    /**
     * Walks the view tree depth first and prints the text of each visible TextView; a hidden group
     * is skipped along with all its children.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
