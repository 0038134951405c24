/*
 * Starts the web report screens with a url extra and drives their page bridge through Screens.js,
 * as the page's script would. Each choice made in a native dialog is checked through the last URL
 * loaded into the WebView, which is the javascript: callback the screen sends back. The tests
 * cover the date, item and period pickers, and the member page bridge methods that start native
 * screens. They also cover search history chips kept in the search preferences and the station
 * summaries with their report links. addShift writes shift records into the test backend so the
 * period wheel has numbers to offer.
 */
package com.os.mos.station;

import static com.os.mos.station.Screens.js;
import static com.os.mos.station.Screens.page;
import static com.os.mos.station.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;
import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.PriceWebActivity;
import com.os.mos.ui.activity.SearchActivity;
import com.os.mos.ui.activity.WebActivity;
import com.os.mos.ui.activity.member.BlackMemberActivity;
import com.os.mos.ui.activity.member.ClickMemberActivity;
import com.os.mos.ui.activity.member.ClickMemberNumActivity;
import com.os.mos.ui.activity.member.MemberDetailActivity;
import com.os.mos.ui.activity.member.MemberLabelActivity;
import com.os.mos.ui.activity.more.StatisticalAnalysisActivity;
import com.os.mos.ui.activity.remind.stock.GoodsDetailActivity;
import com.os.mos.ui.activity.station.member.MemberAccountActivity;
import com.os.mos.ui.activity.station.sale.SaleAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The web report screens, the page bridges and the search they hand text to. */
public class WebReportsTest extends AppTestBase {

    private static final String BASE = Constant.WEBVIEW_BASE_URL;

    /**
     * Wraps a report address as the url extra that the web screens read.
     */
    private static Intent url(String url) {
        Intent extras = new Intent();
        extras.putExtra("url", url);
        return extras;
    }

    @Test
    public void reportPagesAndTheirPickers() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // The price screen loads the url unchanged and shows its title for the turnover page.
        String day = BASE + "turnover/day_turnover.html?shop_code=S101&startTime=2026-12-01 00:00:00";
        PriceWebActivity price = start(PriceWebActivity.class, url(day));
        assertEquals(day, page(price, R.id.pricrwebview));
        assertEquals("营业汇总", text(price, R.id.title));

        WebActivity report = start(WebActivity.class, url(BASE + "notice/integral_statistics.html?brand_code=B100"));
        WebView web = report.findViewById(R.id.webview);
        // a date range: the start on the wheel, then the end
        js(web, "selectDate", "", "");
        ShadowDialog.getLatestDialog().findViewById(R.id.date_ok).performClick();
        assertEquals("时间范围选择错误", latestToast());
        // Picks five days before today as the start and today as the end; the callback receives
        // both as yyyy-MM-dd.
        pickDates(-5, 0);
        idle(100);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -5);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals("javascript:selectDateCallback('" + sdf.format(from.getTime()) + "','"
                + sdf.format(Calendar.getInstance().getTime()) + "')", page(report, R.id.webview));

        // a statistic item: wheel position 2 is item 3
        js(web, "selectItem", 1);
        pickWheel(2);
        idle(100);
        assertEquals("javascript:selectItemCallback('3')", page(report, R.id.webview));

        // shift periods: the numbers of the year come from the shop's highest shift number
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // Shift 400 this year makes 400 the shop's highest number for the year.
        addShift(400, year + "-01-01");
        js(web, "selectPeriod", year, year, "398", "399");
        Dialog periods = ShadowDialog.getLatestDialog();
        WheelPicker numbers = periods.findViewById(R.id.w_cyc);
        // The wheel settles on the start number once the dialog has loaded; position 2 matches 400
        // - 398, counting down from the highest.
        waitFor(() -> numbers.getCurrentItemPosition() == 2);
        periods.findViewById(R.id.cyc_ok).performClick();
        idle(100);
        // Confirming without changes hands the four values straight back to the page.
        assertEquals("javascript:selectPeriodCallback('" + year + "','" + year + "','398','399')", page(report, R.id.webview));
        // selectPeriod1 gets an end number below the start within the same year, so confirming
        // shows the range error toast.
        js(web, "selectPeriod1", year, year, "399", "398");
        Dialog reversed = ShadowDialog.getLatestDialog();
        WheelPicker reversedNumbers = reversed.findViewById(R.id.w_cyc);
        waitFor(() -> reversedNumbers.getCurrentItemPosition() == 1);
        reversed.findViewById(R.id.cyc_ok).performClick();
        assertEquals("时间范围选择错误", latestToast());

        // a period starting in an earlier year takes its numbers from that year
        String lastYear = String.valueOf(Integer.parseInt(year) - 1);
        // Shift 450 last year gives that year a higher top number than this year's 400.
        addShift(450, lastYear + "-06-01");
        WebActivity again = start(WebActivity.class, url(BASE + "notice/integral_statistics.html?brand_code=B100"));
        js(again.findViewById(R.id.webview), "selectPeriod", lastYear, year, "449", "400");
        Dialog span = ShadowDialog.getLatestDialog();
        WheelPicker spanNumbers = span.findViewById(R.id.w_cyc);
        // The start year is last year, so the wheel counts down from 450, and 449 sits at position
        // 1.
        waitFor(() -> spanNumbers.getCurrentItemPosition() == 1);
        span.findViewById(R.id.cyc_ok).performClick();
        idle(100);
        assertEquals("javascript:selectPeriodCallback('" + lastYear + "','" + year + "','449','400')", page(again, R.id.webview));
    }

    @Test
    public void memberPagesOpenListsDetailLabelsAndSearch() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        String summary = BASE + "member/total_membership.html?shop_code=S101&brand_code=B100";
        ClickMemberActivity members = start(ClickMemberActivity.class, url(summary));
        assertEquals(summary, page(members, R.id.click_webview));
        WebView web = members.findViewById(R.id.click_webview);
        // toMemberListAdd opens the member list with index 1; its time parameter varies, so only
        // the prefix is checked.
        js(web, "toMemberListAdd");
        Intent list = started();
        assertEquals(ClickMemberNumActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getStringExtra("url").startsWith(BASE
                + "member/total_membership_detail.html?shop_code=S101&brand_code=B100&index=1&time="));
        // toMemberDetail hands the member id on as sign.
        js(web, "toMemberDetail", "M1001");
        Intent detail = started();
        assertEquals(MemberDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("M1001", detail.getStringExtra("sign"));
        js(web, "toMemberLabel");
        assertEquals(MemberLabelActivity.class.getName(), started().getComponent().getClassName());
        js(web, "toblackMember");
        assertEquals(BlackMemberActivity.class.getName(), started().getComponent().getClassName());
        // links to other hosts leave the app
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/a"));
        assertEquals(Intent.ACTION_VIEW, started().getAction());

        // the member list hands the searched text to its page
        ClickMemberNumActivity numbers = start(ClickMemberNumActivity.class, list);
        click(numbers, R.id.search_bar);
        ShadowActivity.IntentForResult asked = shadowOf(numbers).getNextStartedActivityForResult();
        // The search bar asks for a result with request code 1, which the list uses to route the
        // returned text.
        assertEquals(1, asked.requestCode);
        SearchActivity search = start(SearchActivity.class, asked.intent);
        search(search, R.id.search_id, "O'Neil");
        shadowOf(numbers).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        idle(100);
        // The apostrophe reaches the page escaped with a backslash, so the javascript: string
        // literal stays closed.
        assertEquals("javascript:searchMember('O\\'Neil')", page(numbers, R.id.click_num_webview));
    }

    @Test
    public void searchKeepsHistoryChips() {
        SearchActivity first = start(SearchActivity.class, null);
        // An empty search still finishes with result code 1 and an empty text under the extra key
        // "", but saves nothing, so EnvironNums is 0.
        search(first, R.id.search_id, "");
        assertEquals(1, shadowOf(first).getResultCode());
        assertEquals("", shadowOf(first).getResultIntent().getStringExtra(""));
        assertEquals(0, first.getSharedPreferences("search", 0).getInt("EnvironNums", -1));
        // Each word is searched on a fresh screen, so it is stored before the next screen reads
        // the history.
        for (String word : new String[] {"张", "王"}) {
            search(start(SearchActivity.class, null), R.id.search_id, word);
        }
        SearchActivity again = start(SearchActivity.class, null);
        assertTrue(find(again.getWindow().getDecorView(), "王") != null);
        // a tapped chip is the search text
        find(again.findViewById(R.id.search_ll), "张").performClick();
        assertEquals("张", shadowOf(again).getResultIntent().getStringExtra(""));
        SearchActivity cleared = start(SearchActivity.class, null);
        click(cleared, R.id.clear);
        // Clearing removes every chip and also the EnvironNums key itself.
        assertEquals(0, ((LinearLayout) cleared.findViewById(R.id.search_ll)).getChildCount());
        assertFalse(cleared.getSharedPreferences("search", 0).contains("EnvironNums"));
    }

    @Test
    public void stationSummariesOpenTheirReports() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        StatisticalAnalysisActivity statistics = start(StatisticalAnalysisActivity.class, null);
        click(statistics, R.id.point_count);
        // The point count report url is the constant followed by the shop id query.
        assertEquals(Constant.POINT_COUNT_URL + "?shop_id=S101", started().getStringExtra("url"));

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        // Giving M1001 a register time of now makes it the only member counted as joined today.
        backend.store().find("members", "user_id", "M1001").addProperty("register_time", now);
        MemberAccountActivity members = start(MemberAccountActivity.class, null);
        // A view showing 9 is taken as the sign that the counts have loaded before today's count
        // is read.
        waitFor(() -> find(members.getWindow().getDecorView(), "9") != null);
        // new members are those who joined today
        assertTrue(find(members.getWindow().getDecorView(), "今日新增  1") != null);
        click(members, R.id.member_layout);
        Intent report = started();
        assertEquals(WebActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(Constant.MEMBER_COUNT_URL + "?shop_id=S101", report.getStringExtra("url"));

        SaleAccountActivity sales = start(SaleAccountActivity.class, null);
        // The update label takes its prefix only once the sales data has loaded, so it is polled
        // for.
        waitFor(() -> text(sales, R.id.station_update).startsWith("起 "));
        assertEquals(4, ((RecyclerView) sales.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("92#:  1830.05L", text(sales, R.id.station_O));
        click(sales, R.id.sale_count);
        assertEquals(Constant.SALE_COUNT_URL + "?shop_id=S101", started().getStringExtra("url"));

        GoodsDetailActivity goods = start(GoodsDetailActivity.class, url(BASE + "stock/goods_stock.html?shop_code=S101"));
        // On the goods page, selectPeriod starts the sales account screen rather than showing a
        // picker.
        js(goods.findViewById(R.id.goodsdetail_webview), "selectPeriod", "", "", "", "");
        assertEquals(SaleAccountActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A day shift of S101 with the given number. */
    private void addShift(int no, String day) {
        // The sign code joins SG101 with the number, so 400 gives SG101400. _shop ties the record
        // to S101, and the shift runs from 08:00 to 20:00 on the given day.
        JsonObject shift = new JsonObject();
        shift.addProperty("_shop", "S101");
        shift.addProperty("sign_code", "SG101" + no);
        shift.addProperty("no", no);
        shift.addProperty("start_time", day + " 08:00:00");
        shift.addProperty("end_time", day + " 20:00:00");
        backend.store().add("shifts", shift);
    }
}
