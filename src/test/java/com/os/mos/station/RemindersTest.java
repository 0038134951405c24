/*
 * Opens each home reminder list after logging in, taps its first row and checks the report URL
 * that row hands on. It then starts the matching web screen with that intent and reads the URL its
 * WebView loaded. firstRow is the shared step, and Screens.started drains older starts, so each
 * report intent is the row's own. Two report screens also have their menus checked, and a last
 * pull-down check shows the shift list reloads from the backend store.
 */
package com.os.mos.station;

import static com.os.mos.station.Screens.page;
import static com.os.mos.station.Screens.started;
import static com.os.mos.station.Screens.tapMenu;
import static com.os.mos.station.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.remind.integral.IntegralExchangeActivity;
import com.os.mos.ui.activity.remind.integral.IntegralExchangeDetailActivity;
import com.os.mos.ui.activity.remind.shifts.ShiftsChangeActivity;
import com.os.mos.ui.activity.remind.shifts.ShiftsDetailActivity;
import com.os.mos.ui.activity.remind.stock.OilDetailActivity;
import com.os.mos.ui.activity.remind.stock.StockWarningActivity;
import com.os.mos.ui.activity.remind.storage.StorageDetailActivity;
import com.os.mos.ui.activity.remind.storage.StorageUserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The home reminders' lists and the web reports their rows open. */
public class RemindersTest extends AppTestBase {

    private static final String BASE = Constant.WEBVIEW_BASE_URL;

    /** Opens the list screen, waits for its rows and taps the first; returns what that started. */
    private static Intent firstRow(Class<? extends Activity> screen, int list) {
        // Starts the screen with no intent and polls the adapter's count, so the adapter must be
        // set before the first poll.
        RecyclerView rows = start(screen, null).findViewById(list);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        tapRow(rows, 0);
        return started();
    }

    @Test
    public void reminderListsOpenTheirReports() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // Uses the same pattern as the date parameters in the report URLs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        Intent report = firstRow(ShiftsChangeActivity.class, R.id.shifts_recycler);
        assertEquals(BASE + "shift_work/report.html?shop_code=S101&sign_id=SG101306", report.getStringExtra("url"));
        assertEquals(report.getStringExtra("url"), page(start(ShiftsDetailActivity.class, report), R.id.shifts_detail_webview));

        report = firstRow(IntegralExchangeActivity.class, R.id.integral_recycler);
        // After the integral list's tap, Constant.DATETIME holds today, the date that the points
        // URL carries.
        assertEquals(today, Constant.DATETIME);
        String points = BASE + "score_exchange/exchange_detail.html?shop_code=S101&datetime=" + today;
        assertEquals(points, report.getStringExtra("url"));
        // Built through a controller so the screen can be destroyed below, which checks that the
        // saved menu choice is reset.
        ActivityController<IntegralExchangeDetailActivity> screen = Robolectric.buildActivity(
                IntegralExchangeDetailActivity.class, report).setup();
        IntegralExchangeDetailActivity pointReport = screen.get();
        assertEquals(points, page(pointReport, R.id.integral_detail_webview));
        // the header menu switches to the per-operator list and remembers the choice until the screen closes
        pointReport.findViewById(R.id.jfmenu).performClick();
        // Menu item 2 switches the title, adds brand_code to the page URL and stores 2 as
        // currentid in the CURRENTID preferences; destroying the screen sets it back to 0.
        tapMenu(2);
        assertEquals("经办人兑换列表", text(pointReport, R.id.titlejf));
        assertEquals(BASE + "score_exchange/user_exchange_detail.html?shop_code=S101&datetime=" + today
                + "&brand_code=B100", page(pointReport, R.id.integral_detail_webview));
        assertEquals(2, pointReport.getSharedPreferences("CURRENTID", 0).getInt("currentid", -1));
        screen.destroy();
        assertEquals(0, pointReport.getSharedPreferences("CURRENTID", 0).getInt("currentid", -1));

        report = firstRow(StockWarningActivity.class, R.id.stock_recycler);
        assertEquals(BASE + "stock/oil_stock.html?shop_code=S101", report.getStringExtra("url"));
        assertEquals(report.getStringExtra("url"), page(start(OilDetailActivity.class, report), R.id.oildetail_webview));

        report = firstRow(StorageUserActivity.class, R.id.storage_recycler);
        // The day's storage report spans today from 00:00:00 to 23:59:59.
        assertEquals(BASE + "vip_stored/day_stored.html?shop_code=S101&start_time=" + today + " 00:00:00&end_time="
                + today + " 23:59:59", report.getStringExtra("url"));
        StorageDetailActivity storage = start(StorageDetailActivity.class, report);
        assertEquals(report.getStringExtra("url"), page(storage, R.id.storage_webview));
        // the card filter hands the card type to the page
        storage.findViewById(R.id.jfmenu).performClick();
        // Item 2 of the card menu reaches the page as card type '1'; the idle lets the javascript:
        // call load.
        tapMenu(2);
        idle(100);
        assertEquals("javascript:selectCard('1')", page(storage, R.id.storage_webview));

        // a pull down reloads the shift reports from the first page
        ShiftsChangeActivity shifts = start(ShiftsChangeActivity.class, null);
        RecyclerView rows = shifts.findViewById(R.id.shifts_recycler);
        // Six shift rows load first. Removing SG101301 from the store and pulling must leave five,
        // which shows the reload replaces the list rather than appending to it.
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        backend.store().remove("shifts", backend.store().find("shifts", "sign_code", "SG101301"));
        pull(shifts.findViewById(R.id.shifts_ptr), 1);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
    }
}
