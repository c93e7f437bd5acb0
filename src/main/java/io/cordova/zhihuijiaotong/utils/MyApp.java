/*
 * Keeps the running Application in a static field set in onCreate, so getInstance returns null if
 * called before that.
 */
package io.cordova.zhihuijiaotong.utils;

import android.app.Application;

public class MyApp extends Application {
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
