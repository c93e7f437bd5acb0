/*
 * Activities added to one static list stay referenced until clearActivity runs. clearActivity
 * finishes each one in the order added, then empties the list. Adding the same activity twice
 * makes it finish twice.
 */
package io.cordova.zhihuijiaotong.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收集一个流程中打开的页面，流程结束时一起关闭
 */
public class FinishActivity {
    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void clearActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
