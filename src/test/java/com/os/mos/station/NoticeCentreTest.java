/*
 * Logs in as the brand account and walks the notice centre under Robolectric. Each entry is
 * clicked, and the screen that tap started is launched with the very intent it was given. The test
 * then goes down list-to-detail chains, checking the extras each step hands on. follow and
 * Screens.started read the most recent start and drop older ones, so every check must come right
 * after the tap it concerns. Two more tests feed the shift statistics an unknown sign, and pick a
 * calendar range on two history screens and expect their lists to empty.
 */
package com.os.mos.station;

import static com.os.mos.station.Screens.rows;
import static com.os.mos.station.Screens.started;
import static com.os.mos.station.Screens.startedClass;
import static com.os.mos.station.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.activate.ActivateDetailActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsDetailActivity;
import com.os.mos.ui.activity.station.notice.ActiveActivity;
import com.os.mos.ui.activity.station.notice.CalendarPickerActivity;
import com.os.mos.ui.activity.station.notice.NoticeActivity;
import com.os.mos.ui.activity.station.notice.active.MemberActiveActivity;
import com.os.mos.ui.activity.station.notice.active.MemberActiveDetailActivity;
import com.os.mos.ui.activity.station.notice.duty.NoticeClassActivity;
import com.os.mos.ui.activity.station.notice.duty.NoticeClassListActivity;
import com.os.mos.ui.activity.station.notice.duty.NoticeShiftDetailActivity;
import com.os.mos.ui.activity.station.notice.duty.NoticeShiftListDetailActivity;
import com.os.mos.ui.activity.station.notice.duty.ShiftStatisticsActivity;
import com.os.mos.ui.activity.station.notice.exchange.ExchangeRecordActivity;
import com.os.mos.ui.activity.station.notice.exchange.ExchangeRecordDetailActivity;
import com.os.mos.ui.activity.station.notice.exchange.ExchangeReminderActivity;
import com.os.mos.ui.activity.station.notice.exchange.IntegralExchangeRecordActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The notice centre and the chains its four entries open. */
public class NoticeCentreTest extends AppTestBase {

    /**
     * Polls until the list has an adapter with at least one row; the null check comes first, so
     * getItemCount is never called before an adapter is set.
     */
    private static RecyclerView loaded(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    /** Starts the screen an earlier tap started, with the extras it was given. */
    private static <T extends Activity> T follow(Class<T> expected) {
        // Only the latest start is returned; if the tap started nothing, next is null and the test
        // fails on getComponent.
        Intent next = started();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Starting with the captured intent carries its extras, such as sign or id, into the new
        // screen.
        return start(expected, next);
    }

    @Test
    public void noticeCentreChains() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        NoticeActivity notice = start(NoticeActivity.class, null);
        // This entry only shows a toast and starts no screen.
        click(notice, R.id.coast_daily);
        assertEquals("暂未开放", latestToast());

        // activities: a row opens the detail screen of the activity's kind
        click(notice, R.id.notice_active);
        // The detail screen a row opens depends on the activity's kind; the first row opens the
        // activation detail and hands on its id.
        ActiveActivity active = follow(ActiveActivity.class);
        RecyclerView activities = loaded(active, R.id.recycler);
        tapRow(activities, 0);
        Intent detail = started();
        assertEquals(ActivateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("id"));
        // pulled down, the list loads again in place; fuel discounts (8) and coupons (11) open
        PtrFrameLayout ptr = active.findViewById(R.id.ptr);
        // A one-step pull starts a refresh at once; the loop below idles the main looper 100 ms
        // per check until the refresh has ended.
        pull(ptr, 1);
        assertTrue(ptr.isRefreshing());
        waitFor(() -> {
            idle(100);
            return !ptr.isRefreshing();
        });
        // The same adapter is read after the reload, so the count of 14 is checked on the list
        // that was already shown.
        assertEquals(14, activities.getAdapter().getItemCount());
        // Rows are picked by position: index 8 opens fuel discounts and index 10 opens coupons,
        // each through the row's cardview.
        row(activities, 8).findViewById(R.id.cardview).performClick();
        assertEquals(RefuelingDiscountsDetailActivity.class.getName(), startedClass());
        row(activities, 10).findViewById(R.id.cardview).performClick();
        assertEquals(RefuelingCouponsDetailActivity.class.getName(), startedClass());

        // shifts: reminder -> statistics -> attendants -> one attendant's handover
        click(notice, R.id.notice_class);
        // The notice screen stays alive, so each later entry is clicked on the same instance.
        RecyclerView shifts = loaded(follow(NoticeClassActivity.class), R.id.recycler);
        assertNotNull(find(shifts.getChildAt(0), "未签退油枪：1"));
        tapRow(shifts, 0);
        ShiftStatisticsActivity statistics = follow(ShiftStatisticsActivity.class);
        assertEquals("SG101306", statistics.getIntent().getStringExtra("sign"));
        waitFor(() -> text(statistics, R.id.has_tv).equals("已交班（2人）"));
        click(statistics, R.id.shift_detail);
        // Row index 1 is the second attendant, whose handover sign below carries the suffix -2.
        tapRow(loaded(follow(NoticeShiftListDetailActivity.class), R.id.recycler), 1);
        NoticeShiftDetailActivity handover = follow(NoticeShiftDetailActivity.class);
        assertEquals("SG101306-2", handover.getIntent().getStringExtra("sign"));
        // Only waits for the handover's money list to fill; no row is tapped.
        loaded(handover, R.id.money_recycler);

        // exchanges: a day -> its exchanges -> one exchange
        click(notice, R.id.notice_exchange);
        tapRow(loaded(follow(ExchangeReminderActivity.class), R.id.recycler), 1);
        ExchangeRecordActivity day = follow(ExchangeRecordActivity.class);
        tapRow(loaded(day, R.id.recycler), 0);
        ExchangeRecordDetailActivity exchange = follow(ExchangeRecordDetailActivity.class);
        assertEquals("DD00000909", exchange.getIntent().getStringExtra("sign"));
        assertEquals("DH00009", exchange.getIntent().getStringExtra("code"));
        // The detail text appears only after loading, so it is polled for rather than asserted at
        // once.
        waitFor(() -> text(exchange, R.id.detail_info).equals("本商品已兑换了22次，剩余库存60"));

        // members: a reminder -> the members it names
        click(notice, R.id.notice_member);
        tapRow(loaded(follow(MemberActiveActivity.class), R.id.recycler), 0);
        MemberActiveDetailActivity members = follow(MemberActiveDetailActivity.class);
        assertEquals("MR11", members.getIntent().getStringExtra("sign"));
        // The reminder's sign MR11 yields four member rows.
        assertEquals(4, loaded(members, R.id.recycler).getAdapter().getItemCount());
    }

    @Test
    public void unknownShiftIsRefused() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // Mimics an intent that carries only a sign no shift has. The screen answers with a toast,
        // which is polled for because it comes after start returns.
        Intent push = new Intent();
        push.putExtra("sign", "SG999999");
        start(ShiftStatisticsActivity.class, push);
        waitFor(() -> "未找到该班次".equals(latestToast()));
    }

    /** Opens the calendar from the screen, picks the 3rd to the 5th of its first month and hands the range back. */
    private static void pickRange(Activity screen) {
        click(screen, R.id.notice_time);
        // The calendar is opened for a result, so its intent comes from the shadow's for-result
        // queue rather than from started().
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        CalendarPickerActivity picker = start(CalendarPickerActivity.class, asked.intent);
        // rows lays the picker list out so that its first month view exists as child 0; clicking 3
        // and then 5 marks the first and last day of the range.
        View january = rows(picker, R.id.date_picker).getChildAt(0);
        find(january, "3").performClick();
        find(january, "5").performClick();
        // Hands the picker's result code and intent back to the screen, as the framework would
        // when the picker returns.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void calendarRangeReplacesTheHistory() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        NoticeClassListActivity history = start(NoticeClassListActivity.class, null);
        // Waiting for rows first makes sure the later empty count comes from the new range, not
        // from a list that never loaded.
        RecyclerView shifts = loaded(history, R.id.recycler);
        pickRange(history);
        assertEquals("2015-01-03 至 2015-01-05", text(history, R.id.notice_time));
        waitFor(() -> shifts.getAdapter().getItemCount() == 0);

        // Exchange history goes through the same steps and expects the same range text.
        IntegralExchangeRecordActivity exchanges = start(IntegralExchangeRecordActivity.class, null);
        RecyclerView days = loaded(exchanges, R.id.recycler);
        pickRange(exchanges);
        assertEquals("2015-01-03 至 2015-01-05", text(exchanges, R.id.notice_time));
        waitFor(() -> days.getAdapter().getItemCount() == 0);
    }
}
