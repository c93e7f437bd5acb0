package io.cordova.zhihuijiaotong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import campus.stub.CampusServer;
import io.cordova.zhihuijiaotong.utils.FinishActivity;
import io.cordova.zhihuijiaotong.utils.MyApp;
import io.cordova.zhihuijiaotong.utils.SPUtils;
import okhttp3.OkHttpClient;

/** Waits for the app's calls to the stub server, and opens the screens that the app starts. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * A fresh stub server, and a fresh client for OkGo: the set-up of an earlier test leaves OkGo
     * holding that test's cookie database, which ends with it.
     */
    public static CampusServer startServer() throws Exception {
        OkGo.getInstance().setOkHttpClient(new OkHttpClient());
        FinishActivity.clearActivity();
        return new CampusServer().start();
    }

    /** Saves what the login screen saves for this member, past the agreement. */
    public static void loggedIn(String userId, String personName, String loginName) {
        SPUtils.put(MyApp.getInstance(), "showys", "1");
        SPUtils.put(MyApp.getInstance(), "userId", userId);
        SPUtils.put(MyApp.getInstance(), "personName", personName);
        SPUtils.put(MyApp.getInstance(), "phone", loginName);
    }

    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks, then idles so that a ButterKnife-bound view takes the next click too. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls to the word that stands beside the button's square in the button's frame and
     * touches it where it shows on screen, as a finger would, then idles.
     */
    public static void touchWord(Activity activity, int buttonId, String word) {
        TextView label = (TextView) ((ViewGroup) activity.findViewById(buttonId).getParent()).getChildAt(1);
        assertEquals(word, label.getText().toString());
        assertTrue(label.isShown() && label.getWidth() > 0);
        label.requestRectangleOnScreen(new Rect(0, 0, label.getWidth(), label.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f;
        float y = at[1] + label.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that the app started, waited for. */
    public static Intent started(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
