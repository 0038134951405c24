package com.os.mos;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.os.mos.app.manager.ActivityManager;
import com.os.mos.global.Constant;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in on a free port for each test, points the app at it and resets the
 * login statics that the app keeps between screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** Seeded accounts (stubs/java/backend/seed.json): a brand owner with three stations... */
    protected static final String BRAND_LOGIN = "13800000001";
    protected static final String BRAND_PASSWORD = "123456";
    /** ...and a single-station account. */
    protected static final String STATION_LOGIN = "13900000002";
    protected static final String STATION_PASSWORD = "888888";

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, "http://localhost:" + backend.port() + "/");
        ActivityManager.getInstance().appExit();
        Constant.SHOP_CODE = "empty";
        Constant.SHOP_LIST = null;
        Constant.SHOP_NAME = null;
        Constant.USER_CODE = "empty";
        Constant.BRAND_CODE = "";
        Constant.USER_IDENTITY = 99;
        Constant.LOGIN_STATE = false;
        Constant.PARTNER_CODE = "";
        Constant.LOGIN_NAME = null;
        Constant.PERSON_NAME = null;
        Constant.PHONE = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds; Retrofit's answers arrive on it. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /** Lets the main looper run queued and delayed work for the given time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Logs in through LoginActivity, as a user would. */
    protected static void login(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.name)).setText(name);
        ((TextView) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        waitFor(() -> !"empty".equals(Constant.USER_CODE));
    }

    /** Starts a screen with its extras and runs it to the resumed state. */
    protected static <T extends Activity> T start(Class<T> cls, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen the activity started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
