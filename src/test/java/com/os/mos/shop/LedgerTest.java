/*
 * Checks the ledger screens behind the account detail summary against the fake backend after a
 * brand login. One test follows each summary entry to its screen, then samples the first rows of
 * the member spending, member points and system cashier lists. The other test compares each
 * attendant tab's transaction counts with sales counted directly in the backend store. Rows are
 * compared through texts(), which joins every TextView's text in layout order, each followed by
 * "|".
 */
package com.os.mos.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.more.DetailAccountActivity;
import com.os.mos.ui.activity.more.detail.FuelManCashierActivity;
import com.os.mos.ui.activity.more.detail.MemberCoastActivity;
import com.os.mos.ui.activity.more.detail.MemberPointActivity;
import com.os.mos.ui.activity.more.detail.SystemCashierActivity;
import com.os.mos.ui.fragment.MoreFuelCashierFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The account ledgers reached from the My tab's detail summary.
 */
public class LedgerTest extends ShopCase {

    @Test
    public void detailSummaryOpensTheLedgers() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        DetailAccountActivity detail = start(DetailAccountActivity.class, null);
        // entries and screens are parallel arrays: entries[i] must open screens[i], so both need
        // the same order and length.
        int[] entries = {R.id.fuel_man_cashier, R.id.member_coast, R.id.member_point, R.id.sys_cashier};
        Class<?>[] screens = {FuelManCashierActivity.class, MemberCoastActivity.class, MemberPointActivity.class,
                SystemCashierActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(detail, entries[i]);
            assertOpened(detail, screens[i]);
        }

        MemberCoastActivity coast = start(MemberCoastActivity.class, null);
        assertTrue(texts(row(coast.findViewById(R.id.recycler), 0)).contains("元|"));

        MemberPointActivity points = start(MemberPointActivity.class, null);
        TabLayout tabs = points.findViewById(R.id.tab_layout);
        assertEquals("增长", tabs.getTabAt(0).getText().toString());
        // Let the pager attach its fragments; the test takes fragment 0 as the earned tab and
        // fragment 1 as the spent tab.
        idle(100);
        Fragment earned = points.getSupportFragmentManager().getFragments().get(0);
        Fragment spent = points.getSupportFragmentManager().getFragments().get(1);
        String earnedRow = texts(row(earned.getView().findViewById(R.id.recycler), 0));
        String spentRow = texts(row(spent.getView().findViewById(R.id.recycler), 0));
        // An earned row reads as a label, an unsigned whole number, then the rest, such as
        // "x|30|..."; a spent row has a minus sign before its number, such as "x|-30|...".
        assertTrue(earnedRow, earnedRow.matches("[^|]+\\|\\d+\\|.*"));
        assertTrue(spentRow, spentRow.matches("[^|]+\\|-\\d+\\|.*"));

        SystemCashierActivity system = start(SystemCashierActivity.class, null);
        RecyclerView records = system.findViewById(R.id.recycler);
        View first = row(records, 0);
        first.findViewById(R.id.item).performClick();
        // Tapping the row's item fills and shows its detail asynchronously; the detail text must
        // start with the order number label and an XS code.
        waitFor(() -> texts(first.findViewById(R.id.detail)).startsWith("订单编号：XS"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.detail).getVisibility());
    }

    @Test
    public void eachAttendantTabShowsThatAttendantsSales() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        FuelManCashierActivity cashier = start(FuelManCashierActivity.class, null);
        TabLayout tabs = cashier.findViewById(R.id.tab_layout);
        // Tab names come from the backend, so wait until all three tabs exist before reading the
        // first two.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("李强", tabs.getTabAt(0).getText().toString());
        assertEquals("王磊", tabs.getTabAt(1).getText().toString());
        idle(100);
        for (Fragment tab : cashier.getSupportFragmentManager().getFragments()) {
            String user = tab.getArguments().getString(MoreFuelCashierFragment.TAG);
            // Splitting on "|" gives a label and three counts; their sum must equal the
            // attendant's sales since the first day of the month two months back.
            String[] counts = texts(row(tab.getView().findViewById(R.id.recycler), 0)).split("\\|");
            assertEquals("交易笔数", counts[0]);
            int shown = Integer.parseInt(counts[1]) + Integer.parseInt(counts[2]) + Integer.parseInt(counts[3]);
            // The attendant name is the assertion message, so a failure names the tab.
            assertEquals(user, salesSince(user, 2), shown);
        }
    }

    /** The attendant's sales at S101 from the first day of the month the given months back. */
    private int salesSince(String user, int months) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls the year over, so two months back from January lands in November of
        // the year before.
        c.add(Calendar.MONTH, -months);
        String from = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        int n = 0;
        // Only rows for shop S101 and this cashier count. pay_time's first seven characters are
        // compared as strings. This works because yyyy-MM is fixed width and zero-padded, so text
        // order matches calendar order.
        for (JsonObject sale : backend.store().rows("sales")) {
            if ("S101".equals(sale.get("_shop").getAsString()) && user.equals(sale.get("_cashier").getAsString())
                    && sale.get("pay_time").getAsString().substring(0, 7).compareTo(from) >= 0) {
                n++;
            }
        }
        return n;
    }
}
