package com.os.mos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.alipay.sdk.app.PayTask;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.global.Constant;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.marking.ChooseCouponActivity;
import com.os.mos.ui.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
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

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The view under the root (the root too) that reads exactly the text, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text into the search field and presses the keyboard's enter. */
    protected static void search(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen the activity started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen the activity started last, checked to be of the class. */
    protected static Intent assertOpened(Activity from, Class<?> cls) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs the screen the activity started last, which must be of the class, with its extras. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, assertOpened(from, cls)).setup().get();
    }

    /** Shows the fragment in the main screen's content area, as the main screen shows a tab. */
    protected static View attach(MainActivity main, Fragment page) {
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, page, page.getClass().getSimpleName()).commitNow();
        idle(0);
        return page.getView();
    }

    /** The row view at the position, once the list holds it and has laid it out. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The ranges that the list's adapter reports as inserted from now on, as "start+count". */
    protected static List<String> insertions(RecyclerView list) {
        List<String> ranges = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                ranges.add(positionStart + "+" + itemCount);
            }
        });
        return ranges;
    }

    /** Drags the pull frame from its list's end up (-1) or from its top down (1), past the threshold. */
    protected static void pull(View frame, int direction) {
        idle(100);
        ((ViewGroup) frame).getChildAt(0).scrollBy(0, -direction * 100000);
        long t = SystemClock.uptimeMillis();
        float y = direction < 0 ? 400 : 50;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100},
                {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], 100, y + direction * step[1], 0);
            frame.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The view of the dialog the screen shows, once it shows. */
    protected static View dialog(FragmentActivity activity) {
        View[] shown = new View[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseDialog && f.isAdded() && f.getView() != null) {
                    shown[0] = f.getView();
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The pop-up window shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks the coupons at the positions on the coupon picker the screen opened and hands them back. */
    protected static ChooseCouponActivity pickCoupons(Activity screen, int... positions) {
        ChooseCouponActivity choose = follow(screen, ChooseCouponActivity.class);
        for (int p : positions) {
            row(choose.findViewById(R.id.recycler), p).performClick();
        }
        click(choose, R.id.coupon_finish);
        assertTrue(choose.isFinishing());
        assertEquals(161, shadowOf(choose).getResultCode());
        shadowOf(screen).receiveResult(choose.getIntent(), 161, shadowOf(choose).getResultIntent());
        return choose;
    }

    /** Picks the item at the position on the open wheel sheet. */
    protected static void pickWheel(int position) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((WheelPicker) sheet.findViewById(R.id.w_type)).setSelectedItemPosition(position);
        sheet.findViewById(R.id.type_ok).performClick();
    }

    /** Picks a range from today + from to today + to days on the open date sheet. */
    protected static void pickDates(int from, int to) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        WheelDatePicker wheel = sheet.findViewById(R.id.date_wheel);
        setDay(wheel, from);
        sheet.findViewById(R.id.date_end).performClick();
        setDay(wheel, to);
        sheet.findViewById(R.id.date_ok).performClick();
    }

    /** Picks today + days on the open one-day sheet; returns it as "yyyy-MM-dd". */
    protected static String pickDay(int days) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        String day = setDay(sheet.findViewById(R.id.date_wheel), days);
        sheet.findViewById(R.id.date_ok).performClick();
        return day;
    }

    private static String setDay(WheelDatePicker wheel, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        wheel.setSelectedYear(c.get(Calendar.YEAR));
        wheel.setSelectedMonth(c.get(Calendar.MONTH) + 1);
        wheel.setSelectedDay(c.get(Calendar.DAY_OF_MONTH));
        return String.format("%tF", c);
    }

    /** Alipay answering paid, which only a test may make it do. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        @Implementation
        protected String pay(String orderInfo, boolean showLoading) {
            return "resultStatus={9000};memo={};result={}";
        }
    }
}
