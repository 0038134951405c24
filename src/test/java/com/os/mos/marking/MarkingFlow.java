package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.google.gson.JsonObject;
import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.base.BaseDialog;
import com.os.mos.ui.activity.marking.ChooseCouponActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Steps shared by the promotion flows: following a screen to the next one, the confirm dialogs,
 * the list rows and the stored promotions.
 */
abstract class MarkingFlow extends AppTestBase {

    /** Starts the screen the activity opened last, with the extras it was given. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Checks that the screen opened the given one, without starting it. */
    static void assertOpened(Activity from, Class<?> cls) {
        Intent next = nextStarted(from);
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    /** Waits for the screen to open the next one and starts it. */
    static <T extends Activity> T awaitNext(Activity from, Class<T> cls) {
        long end = System.currentTimeMillis() + 10000;
        while (!opened(from, cls)) {
            assertTrue("no " + cls.getSimpleName() + "; toast " + latestToast(), System.currentTimeMillis() < end);
            idle(10);
        }
        return follow(from, cls);
    }

    private static boolean opened(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && cls.getName().equals(next.getComponent().getClassName());
    }

    /** Hands a picker's result back to the screen that asked for it. */
    static void returnResult(Activity caller, Activity picker) {
        assertEquals(161, shadowOf(picker).getResultCode());
        shadowOf(caller).receiveResult(picker.getIntent(), 161, shadowOf(picker).getResultIntent());
    }

    /** Presses a button of the dialog the screen shows, once it shows; returns its title. */
    static String dialog(FragmentActivity activity, int button) {
        Fragment[] shown = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseDialog && f.isAdded() && f.getView() != null) {
                    shown[0] = f;
                }
            }
            return shown[0] != null;
        });
        View root = shown[0].getView();
        String title = ((TextView) root.findViewById(R.id.title)).getText().toString();
        root.findViewById(button).performClick();
        idle(0);
        return title;
    }

    /** Picks the coupon at the position through ChooseCouponActivity, opened by the button. */
    static void chooseCoupon(Activity caller, int button, int position) {
        caller.findViewById(button).performClick();
        Activity chooser = follow(caller, ChooseCouponActivity.class);
        row(chooser, R.id.recycler, position).performClick();
        chooser.findViewById(R.id.coupon_finish).performClick();
        returnResult(caller, chooser);
    }

    /** Waits until the screen's progress dialog has closed: its load has answered. */
    static void settle() {
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    /** Picks a range from today + from to today + to days on the open date sheet. */
    static void pickDates(int from, int to) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        WheelDatePicker wheel = sheet.findViewById(R.id.date_wheel);
        setDay(wheel, from);
        sheet.findViewById(R.id.date_end).performClick();
        setDay(wheel, to);
        sheet.findViewById(R.id.date_ok).performClick();
    }

    /** Picks today + days on the open one-day sheet; returns it as "yyyy-MM-dd". */
    static String pickDay(int days) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        setDay(sheet.findViewById(R.id.date_wheel), days);
        sheet.findViewById(R.id.date_ok).performClick();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return String.format("%tF", c);
    }

    private static void setDay(WheelDatePicker wheel, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        wheel.setSelectedYear(c.get(Calendar.YEAR));
        wheel.setSelectedMonth(c.get(Calendar.MONTH) + 1);
        wheel.setSelectedDay(c.get(Calendar.DAY_OF_MONTH));
    }

    /** Picks the item at the position on the open wheel sheet. */
    static void pickWheel(int position) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((WheelPicker) sheet.findViewById(R.id.w_type)).setSelectedItemPosition(position);
        sheet.findViewById(R.id.type_ok).performClick();
    }

    /** Row i of a list, once its adapter holds more than i rows. */
    static View row(Activity activity, int recycler, int i) {
        RecyclerView list = activity.findViewById(recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        return lay(activity, recycler).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Lays a list out, as a frame would, so that its rows are attached. */
    static RecyclerView lay(Activity activity, int recycler) {
        RecyclerView list = activity.findViewById(recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static void type(View parent, int id, String value) {
        ((TextView) parent.findViewById(id)).setText(value);
    }

    static String shown(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The newest stored promotion of the kind. */
    JsonObject newest(int type) {
        JsonObject found = null;
        for (JsonObject p : backend.store().rows("promotions")) {
            if (p.get("type").getAsInt() == type) {
                found = p;
            }
        }
        return found;
    }
}
