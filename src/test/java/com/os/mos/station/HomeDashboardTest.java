/*
 * Tests the station tab's home dashboard for a brand account, a station account and a logged-out
 * user against the backend's accounts and sales. Expected takings are recomputed from the
 * backend's sales rows, so the asserted amounts follow the data. Screen counters run over time, so
 * the checks poll with until, which idles between polls.
 */
package com.os.mos.station;

import static com.os.mos.station.Screens.rows;
import static com.os.mos.station.Screens.started;
import static com.os.mos.station.Screens.startedClass;
import static com.os.mos.station.Screens.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.PriceWebActivity;
import com.os.mos.ui.activity.marking.coupon.StationGiveCouponsActivity;
import com.os.mos.ui.activity.marking.smssend.StationSmsMemberActivity;
import com.os.mos.ui.activity.marking.teletextmessage.StationTeletextMessageActivity;
import com.os.mos.ui.activity.member.ClickMemberActivity;
import com.os.mos.ui.activity.user.FreeUseActivity;
import com.os.mos.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** The home dashboard of the station tab. */
public class HomeDashboardTest extends AppTestBase {

    /** Waits while letting the screen's counters run. */
    private static void until(BooleanSupplier shown) {
        // Each poll first idles 100 ms, so scheduled screen work such as counting-up amounts moves
        // forward before the condition is checked.
        waitFor(() -> {
            idle(100);
            return shown.getAsBoolean();
        });
    }

    private static MainActivity home() {
        // A non-empty message balance marks the dashboard as loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> text(main, R.id.mess_num).length() > 0);
        return main;
    }

    /** The station's takings of one day, as the stand-in holds its sales. */
    private String takings(String shop, String day) {
        // Adds cash_total over sales whose _shop matches and whose pay_time starts with day, then
        // formats to two decimals; sales of 120.5 and 30 give "150.50".
        double sum = 0;
        for (JsonObject sale : backend.store().rows("sales")) {
            if (sale.get("_shop").getAsString().equals(shop) && sale.get("pay_time").getAsString().startsWith(day)) {
                sum += sale.get("cash_total").getAsDouble();
            }
        }
        return String.format("%.2f", sum);
    }

    @Test
    public void dashboardShowsTheDayAndSwitchesStation() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.body).getVisibility());
        assertEquals("中油优选东风路加油站", text(main, R.id.toptitle));
        // The balance shows 5200 as a plain number. Later tests show 60 as is, 35000 as "3W+", and
        // 120000 also as "9W+".
        assertEquals("剩余5200", text(main, R.id.mess_num));
        RecyclerView reminders = rows(main, R.id.rv_main);
        // The list holds five reminder rows; row 1 is the shift report, and tapping it opens the
        // shift change screen.
        assertEquals(5, reminders.getChildCount());
        assertEquals("交接班报表", text(reminders.getChildAt(1), R.id.tv_title));
        assertEquals("第306班已交班", text(reminders.getChildAt(1), R.id.tv_msg));
        reminders.getChildAt(1).performClick();
        assertEquals("com.os.mos.ui.activity.remind.shifts.ShiftsChangeActivity", startedClass());

        // the date menu shows one whole day
        main.getSupportFragmentManager().getFragments().get(0).onOptionsItemSelected(new RoboMenuItem(R.id.menu_date));
        String day = pickDay(-3);
        String md = day.substring(5);
        assertEquals("起 " + md + " 00:00 终 " + md + " 23:59", text(main, R.id.station_date));
        String expected = takings("S101", day);
        // The amount counts up, so the test waits until it reaches the recomputed takings.
        until(() -> text(main, R.id.main_money).equals(expected));

        // a brand owner switches station from the title; the choice is kept
        click(main, R.id.toptitle);
        // The second entry of the station popup selects S102, and its index 1 is kept as currentid
        // in the "CUR" preferences. A fresh home() reads it back and shows the same station.
        tapMenu(1);
        assertEquals("S102", Constant.SHOP_CODE);
        assertEquals("中油优选建设路加油站", text(main, R.id.toptitle));
        assertEquals(1, main.getSharedPreferences("CUR", 0).getInt("currentid", -1));
        until(() -> text(main, R.id.main_money).equals(takings("S102", day)));
        assertEquals("中油优选建设路加油站", text(home(), R.id.toptitle));
        // this station has no tank below its warning line: it has no stock row
        rows(reminders);
        assertEquals(4, reminders.getChildCount());
        assertNull(find(reminders, "库存预警"));

        // pulling the page down goes back to today so far
        pull(main.findViewById(R.id.ptr), 1);
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        assertTrue(text(main, R.id.station_date).startsWith("起 " + today + " 00:00 终 " + today + " "));
    }

    @Test
    public void loggedOutHomeOffersTrialAndLogin() {
        // Without a login, the intercepted view replaces the body, and its two buttons open the
        // free trial and the login screens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.intercepted).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.body).getVisibility());
        assertEquals("油站", text(main, R.id.title));
        click(main, R.id.free);
        assertEquals(FreeUseActivity.class.getName(), startedClass());
        click(main, R.id.tologin);
        assertEquals(LoginActivity.class.getName(), startedClass());
    }

    @Test
    public void stationAccountBalanceAndShortcuts() {
        login(STATION_LOGIN, STATION_PASSWORD);
        MainActivity main = home();
        // A station account has no station switch in its title; the title shows its own shop name.
        assertEquals(View.GONE, main.findViewById(R.id.toptitle).getVisibility());
        assertEquals(Constant.SHOP_NAME, text(main, R.id.title));
        assertEquals("剩余60", text(main, R.id.mess_num));
        JsonObject account = backend.store().find("accounts", "user_code", "U200");
        // The balance is changed in the backend and a pull re-reads it: 35000 shows as "3W+", and
        // 120000 as "9W+".
        account.addProperty("_sms_balance", 35000);
        pull(main.findViewById(R.id.ptr), 1);
        until(() -> text(main, R.id.mess_num).equals("剩余3W+"));
        account.addProperty("_sms_balance", 120000);
        pull(main.findViewById(R.id.ptr), 1);
        until(() -> text(main, R.id.mess_num).equals("剩余9W+"));

        // The first reminder row only toasts that it is not open yet.
        rows(main, R.id.rv_main).getChildAt(0).performClick();
        assertEquals("暂未开放", latestToast());
        click(main, R.id.price);
        Intent price = started();
        assertEquals(PriceWebActivity.class.getName(), price.getComponent().getClassName());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The URL covers today from 00:00:00 to 23:59:59 for shop S201 and ends with a time
        // parameter whose value varies, so only the prefix is compared.
        assertTrue(price.getStringExtra("url").startsWith(Constant.WEBVIEW_BASE_URL
                + "turnover/day_turnover.html?shop_code=S201&startTime=" + today + " 00:00:00&endTime=" + today + " 23:59:59&time="));
        click(main, R.id.member);
        Intent member = started();
        assertEquals(ClickMemberActivity.class.getName(), member.getComponent().getClassName());
        assertEquals(Constant.WEBVIEW_BASE_URL + "member/total_membership.html?shop_code=S201&brand_code=B200",
                member.getStringExtra("url"));
        click(main, R.id.station_fq);
        assertEquals(StationGiveCouponsActivity.class.getName(), startedClass());
        click(main, R.id.station_qfdx);
        assertEquals(StationSmsMemberActivity.class.getName(), startedClass());
        click(main, R.id.station_twxx);
        assertEquals(StationTeletextMessageActivity.class.getName(), startedClass());
        // The last shortcut shows a popup rather than starting an activity.
        click(main, R.id.station_que);
        assertTrue(popup().isShowing());
    }
}
