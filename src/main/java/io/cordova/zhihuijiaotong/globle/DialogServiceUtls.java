/*
 * Shows the service-agreement dialog in five variants and records the user's choice. Each variant
 * loads UrlRes.xieyiUrl into a WebView inside a MyDialog and wires the agree, disagree and
 * basic-mode buttons. Agreeing stores "showys" = "1" and starts third-party setup on a background
 * thread; that thread configures OkGo and push registration. The variants differ in which button
 * row is hidden, whether they open LoginNewActivity, and whether they finish the calling activity.
 * All variants write the same static dialog field, so only the most recently created dialog is
 * reachable through it.
 */
package io.cordova.zhihuijiaotong.globle;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.commonsdk.UMConfigure;

import io.cordova.zhihuijiaotong.AppException;
import io.cordova.zhihuijiaotong.R;
import io.cordova.zhihuijiaotong.UrlRes;
import io.cordova.zhihuijiaotong.activity.LoginNewActivity;
import io.cordova.zhihuijiaotong.activity.SplashActivity;
import io.cordova.zhihuijiaotong.utils.AndroidJs;
import io.cordova.zhihuijiaotong.utils.MobileInfoUtils;
import io.cordova.zhihuijiaotong.utils.MyApp;
import io.cordova.zhihuijiaotong.utils.SPUtil;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import io.cordova.zhihuijiaotong.widget.MyDialog;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * 服务协议和法律说明
 */

public class DialogServiceUtls {
    /**
     * Holds the dialog most recently built by any show method; each call replaces it. Button
     * listeners read this field when clicked, so they dismiss whichever dialog was created last,
     * not necessarily their own.
     */
    private static MyDialog m_Dialog3;
    /**
     * Push registration token, written from the push callback started in initThirdConfig; it stays
     * null until registration succeeds and is not cleared on failure.
     */
    public static String registrationId;

    /**
     * ===========================弹出服务协议和法律说明对话框===========================
     */
    public static void showMySplashDialog(final Context context, final Activity activity) {
        // A fresh dialog and view are inflated on every call, so nothing is reused from earlier
        // dialogs except the static field.
        m_Dialog3 = new MyDialog(context, R.style.dialogdialog);
        View view = View.inflate(context, R.layout.alert_ys2,
                null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        m_Dialog3.setContentView(view, layoutParams);
        final WebView webView = view.findViewById(R.id.webView);
        TextView tv_nag = view.findViewById(R.id.no_agree);
        TextView tv_yes = view.findViewById(R.id.agree);
        TextView tv_jiben = view.findViewById(R.id.tv_jiben);
        // The page loads asynchronously; links the page opens later are handled by the client set
        // below.
        webView.loadUrl(UrlRes.xieyiUrl);
        webView.setWebViewClient(new WebViewClient() {
            // Returning true always stops the WebView's default handling. URLs starting with
            // HOME_URL are reloaded in this WebView; any other URL, including non-http schemes,
            // goes to whatever app handles ACTION_VIEW, and startActivity throws if none does.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //本站页面在此显示，外部链接交给浏览器打开
                if (url.startsWith(UrlRes.HOME_URL)) {
                    view.loadUrl(url);
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // On any SSL error the load is cancelled, so a page with certificate problems shows
            // nothing rather than loading.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

        });
        // Outside taps cannot close this dialog, and the key listener below swallows single Back
        // presses, so the buttons are the normal ways out.
        m_Dialog3.setCanceledOnTouchOutside(false);
        m_Dialog3.show();
        //开启js
        webView.getSettings().setJavaScriptEnabled(true);
        // Scripts in the loaded page can call methods of AndroidJs under the global name
        // "AndroidJs"; JavaScript is enabled just before so the bridge is usable.
        webView.addJavascriptInterface(new AndroidJs(context), "AndroidJs");
        //设置监听
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order on agree: dismiss, persist the flag read by SpDataUtils.showys, start
                // background setup, then navigate. The flag is written before navigation so the
                // next screen can already see it.
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "1");
                //加载第三方配置
                initThirdConfig(context);
                // The returned version name is discarded here; initThirdConfig reads and stores it
                // again on its own thread.
                SplashActivity.getLocalVersionName(context);
                //选择后进行的操作
                Intent intent = new Intent(context, LoginNewActivity.class);
                intent.putExtra("splash", "splash");
                context.startActivity(intent);
                // Finishing the host after starting LoginNewActivity removes it from the back
                // stack, so Back from login does not return here.
                activity.finish();

            }

        });
        tv_nag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the dialog and the host activity; no flag is written, so showys
                // stays false and the prompt can appear again.
                m_Dialog3.dismiss();
                activity.finish();
            }
        });

        tv_jiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Basic mode stores an empty flag, which showys reads as false, and skips
                // third-party setup entirely. The dialog is not dismissed explicitly; finishing
                // the activity tears it down.
                SPUtils.put(context, "showys", "");
                Intent intent = new Intent(context, LoginNewActivity.class);
                intent.putExtra("splash", "splash");
                context.startActivity(intent);
                activity.finish();
            }
        });

        m_Dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // A first Back press (repeat count 0) is consumed so the dialog stays open.
                // Example: a single Back press returns true here; holding Back produces repeats
                // greater than 0 that fall through to the check below.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                }
                // For any other key, or repeated Back, the event is consumed whenever the WebView
                // has history; otherwise returning false lets the dialog handle it normally.
                if (webView.canGoBack()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 从设置弹出服务协议
     */
    public static void showSettingDialog(final Context context, final Activity activity) {
        m_Dialog3 = new MyDialog(context, R.style.dialogdialog);
        View view = View.inflate(context, R.layout.alert_ys2,
                null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        m_Dialog3.setContentView(view, layoutParams);
        final WebView webView = view.findViewById(R.id.webView);
        TextView tv_nag = view.findViewById(R.id.no_agree);
        TextView tv_yes = view.findViewById(R.id.agree);
        TextView tv_jiben = view.findViewById(R.id.tv_jiben);
        // Settings variant hides the container with id ll, while the camera, login and download
        // variants hide ll_bottom instead. Which buttons stay visible depends on the alert_ys2
        // layout.
        LinearLayout ll = view.findViewById(R.id.ll);
        ll.setVisibility(View.GONE);
        webView.loadUrl(UrlRes.xieyiUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //本站页面在此显示，外部链接交给浏览器打开
                if (url.startsWith(UrlRes.HOME_URL)) {
                    view.loadUrl(url);
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

        });
        // Unlike the other variants, tapping outside closes this dialog, since it is opened from
        // settings rather than as a gate.
        m_Dialog3.setCanceledOnTouchOutside(true);
        m_Dialog3.show();
        //开启js
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AndroidJs(context), "AndroidJs");
        //设置监听
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "1");
                //加载第三方配置
                initThirdConfig(context);
                SplashActivity.getLocalVersionName(context);
                //选择后进行的操作
                Intent intent = new Intent(context, LoginNewActivity.class);
                intent.putExtra("splash", "splash");
                context.startActivity(intent);
                activity.finish();
            }

        });
        tv_nag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here declining finishes the activity without calling dismiss first, unlike the
                // splash variant.
                activity.finish();
            }
        });

        tv_jiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(context, "showys", "");
                Intent intent = new Intent(context, LoginNewActivity.class);
                intent.putExtra("splash", "splash");
                context.startActivity(intent);
                activity.finish();
            }
        });

        m_Dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                }
                if (webView.canGoBack()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 调用相机前弹出服务协议
     */
    public static void showCamareDialog(final Context context, final Activity activity) {
        m_Dialog3 = new MyDialog(context, R.style.dialogdialog);
        View view = View.inflate(context, R.layout.alert_ys2,
                null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        m_Dialog3.setContentView(view, layoutParams);
        final WebView webView = view.findViewById(R.id.webView);
        TextView tv_nag = view.findViewById(R.id.no_agree);
        TextView tv_yes = view.findViewById(R.id.agree);
        TextView tv_jiben = view.findViewById(R.id.tv_jiben);
        // From here on, the camera, login and download variants share the same setup; they differ
        // only in what their buttons do after dismissal.
        LinearLayout ll = view.findViewById(R.id.ll_bottom);
        ll.setVisibility(View.GONE);
        webView.loadUrl(UrlRes.xieyiUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //本站页面在此显示，外部链接交给浏览器打开
                if (url.startsWith(UrlRes.HOME_URL)) {
                    view.loadUrl(url);
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

        });
        m_Dialog3.setCanceledOnTouchOutside(false);
        m_Dialog3.show();
        //开启js
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AndroidJs(context), "AndroidJs");
        //设置监听
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing before the camera only records consent and starts setup; it neither
                // navigates nor finishes, so the caller continues in place.
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "1");
                //加载第三方配置
                initThirdConfig(context);
                SplashActivity.getLocalVersionName(context);
            }

        });
        tv_nag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                activity.finish();
            }
        });

        tv_jiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Basic mode here just closes the dialog and clears the flag; the activity stays
                // open and no setup runs.
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "");
            }
        });

        m_Dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                }
                if (webView.canGoBack()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 登录前弹出服务协议
     */
    public static void showLoginDialog(final Context context, final Activity activity) {
        m_Dialog3 = new MyDialog(context, R.style.dialogdialog);
        View view = View.inflate(context, R.layout.alert_ys2,
                null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        m_Dialog3.setContentView(view, layoutParams);
        final WebView webView = view.findViewById(R.id.webView);
        TextView tv_nag = view.findViewById(R.id.no_agree);
        TextView tv_yes = view.findViewById(R.id.agree);
        TextView tv_jiben = view.findViewById(R.id.tv_jiben);
        LinearLayout ll = view.findViewById(R.id.ll_bottom);
        ll.setVisibility(View.GONE);
        webView.loadUrl(UrlRes.xieyiUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //本站页面在此显示，外部链接交给浏览器打开
                if (url.startsWith(UrlRes.HOME_URL)) {
                    view.loadUrl(url);
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

        });
        m_Dialog3.setCanceledOnTouchOutside(false);
        m_Dialog3.show();
        //开启js
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AndroidJs(context), "AndroidJs");
        //设置监听
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "1");
                //加载第三方配置
                initThirdConfig(context);
                SplashActivity.getLocalVersionName(context);
            }

        });
        tv_nag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                activity.finish();
            }
        });

        tv_jiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the login variant basic mode also finishes the host activity, after clearing
                // the flag.
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "");
                activity.finish();
            }
        });

        m_Dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                }
                if (webView.canGoBack()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 下载文件前弹出服务协议
     */
    public static void showDownLoadDialog(final Context context, final Activity activity) {
        m_Dialog3 = new MyDialog(context, R.style.dialogdialog);
        View view = View.inflate(context, R.layout.alert_ys2,
                null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        m_Dialog3.setContentView(view, layoutParams);
        final WebView webView = view.findViewById(R.id.webView);
        TextView tv_nag = view.findViewById(R.id.no_agree);
        TextView tv_yes = view.findViewById(R.id.agree);
        TextView tv_jiben = view.findViewById(R.id.tv_jiben);
        LinearLayout ll = view.findViewById(R.id.ll_bottom);
        ll.setVisibility(View.GONE);
        webView.loadUrl(UrlRes.xieyiUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //本站页面在此显示，外部链接交给浏览器打开
                if (url.startsWith(UrlRes.HOME_URL)) {
                    view.loadUrl(url);
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

        });
        m_Dialog3.setCanceledOnTouchOutside(false);
        m_Dialog3.show();
        //开启js
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AndroidJs(context), "AndroidJs");
        //设置监听
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download variant behaves like the camera one: agree stays on the current
                // screen, decline finishes the activity.
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "1");
                //加载第三方配置
                initThirdConfig(context);
                SplashActivity.getLocalVersionName(context);
            }

        });
        tv_nag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                activity.finish();
            }
        });

        tv_jiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_Dialog3.dismiss();
                SPUtils.put(context, "showys", "");
            }
        });

        m_Dialog3.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                }
                if (webView.canGoBack()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * All third-party setup runs on a new plain thread each time consent is given, so agreeing
     * twice starts it twice. Callers return immediately and nothing waits for it to finish.
     */
    private static void initThirdConfig(final Context context) {
        Thread td = new Thread() {
            @Override
            public void run() {
                super.run();
                //互联网 SDK
                initOkGo(context);
                //Fingerprint
                SPUtil.init(context, "FingerprintLoginSP", Context.MODE_PRIVATE);
                //版本
                String versionName = SplashActivity.getLocalVersionName(context);
                //imei
                String imei = MobileInfoUtils.getIMEI(context);
                // Version name and IMEI are cached in preferences for later reads; if getIMEI
                // returns null, that value is what gets stored.
                SPUtils.put(context, "versionName", versionName);
                SPUtils.put(context, "imei", imei);
                //全局异常捕捉
                AppException.getInstance().init(context);
                //初始化友盟
                UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
                // Analytics logging is switched on unconditionally, right after init with the key
                // and channel passed above.
                UMConfigure.setLogEnabled(true);
                UMConfigure.isDebugLog();
                //信鸽推送
                XGPushConfig.enableDebug(context, true);
                // Registration completes asynchronously; the callback may run after this thread
                // ends, and only success updates registrationId.
                XGPushManager.registerPush(context, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.d("TPush", "注册成功");
                        // data.toString() would throw if the SDK passed null; the result replaces
                        // any earlier token.
                        registrationId = data.toString();
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                    }
                });
            }
        };
        td.start();
    }

    /**
     * 初始化OkGo
     */
    private static void initOkGo(Context context) {
        //------------------OKgo 联网 start-----------------------

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

//日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("feng");
        // BODY level logs full request and response bodies under the tag "feng".
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);      //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                 //添加自定义拦截器

//使用sp保持cookie
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(context)));
//超时时间设置
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        // Read, write and connect timeouts are all 30000 ms, that is 30 seconds each.
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        // OkHttp keeps only the last cookieJar set, so this database-backed store replaces the
        // preferences-backed one above and is the one in effect.
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(context)));

        // OkGo is bound to the application instance, not the passed context. Cached data is
        // returned first and a network request always follows; a cache time of -1 is OkGo's
        // never-expire value, and failed requests are retried up to 3 times.
        OkGo.getInstance().init(MyApp.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)     //全局统一缓存模式
                .setCacheTime(-1)
                .setRetryCount(3);
        //------------------OKgo 联网 end------------------------

    }
}
