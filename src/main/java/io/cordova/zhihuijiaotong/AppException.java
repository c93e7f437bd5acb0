/*
 * Writes any uncaught throwable to the Android log with the package and thread name, then passes
 * it on to the handler that was the default before init, so the platform's usual crash handling
 * still runs.
 */
package io.cordova.zhihuijiaotong;

import android.content.Context;
import android.util.Log;

/**
 * 全局异常捕捉：记录未捕获的异常，再交给系统原来的处理器
 */
public class AppException implements Thread.UncaughtExceptionHandler {
    private static final AppException INSTANCE = new AppException();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private AppException() {
    }

    public static AppException getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        // The identity check stops a second init call from saving this handler as its own
        // predecessor, which would make it call itself again and again.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("AppException", mContext.getPackageName() + " 程序异常：" + thread.getName(), ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
