/*
 * Exercises the community market screens (lease and transfer listings, spot trades, live shows and
 * training courses) by attaching each list fragment to the main screen, driving its filter bar or
 * its rows, and running the detail screen that a row starts. Filters open pop-up windows, reached
 * through the latest PopupWindow the application showed. Detail screens run from the intent the
 * list recorded. Outcomes are checked through view text, toasts, the next started intent and
 * records in the backend's store such as collects and enrolls. Guest and logged-in paths differ,
 * so where a test calls login decides what it sees.
 */
package com.os.mos.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.community.CommunityRentDetailActivity;
import com.os.mos.ui.activity.community.living.CommunityLivingDetailActivity;
import com.os.mos.ui.activity.community.school.CommunitySchoolDetailActivity;
import com.os.mos.ui.activity.community.school.EnrollOfflineActivity;
import com.os.mos.ui.activity.community.school.EnrollOkActivity;
import com.os.mos.ui.activity.community.spot.CommunitySpotBuyDetailActivity;
import com.os.mos.ui.activity.community.spot.CommunitySpotSupplyDetailActivity;
import com.os.mos.ui.activity.pay.PayActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.ui.fragment.community.CommunityLivingFragment;
import com.os.mos.ui.fragment.community.CommunityRentFragment;
import com.os.mos.ui.fragment.community.CommunitySchoolFragment;
import com.os.mos.ui.fragment.community.CommunitySpotFragment;

import org.junit.Test;

public class CommunityMarketTest extends CommunityTestBase {

    /** Taps a filter of the scrolling bar and returns the pop-up it opens. */
    private static PopupWindow filter(View bar, int id) {
        // The idle lets the pop-up opened by the tap be shown before popup() returns the latest
        // one.
        bar.findViewById(id).performClick();
        idle(300);
        return popup();
    }

    /** The lease and transfer list narrows by type, condition and area; the listing collects, shares and leads to payment. */
    @Test
    public void rentListFiltersAndItsListingLeadsToPayment() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        View page = attach(main, new CommunityRentFragment());
        RecyclerView list = page.findViewById(R.id.recycler);
        View bar = page.findViewById(R.id.select);
        // The default type lists ZL001, ZL003 and ZL005; ZL002 and ZL004 only appear once the type
        // filter is switched below.
        waitFor(() -> codes(list).equals("ZL001,ZL003,ZL005"));
        // This content view is kept and driven again after the later area taps, so the test
        // expects the area pop-up to show the same content each time.
        View areas = filter(bar, R.id.area).getContentView();
        // Province row 16, then city row 1, narrows the list to a single listing and sets the
        // bar's area label to that province and city.
        row(areas.findViewById(R.id.province), 16).performClick();
        row(areas.findViewById(R.id.city), 1).performClick();
        waitFor(() -> codes(list).equals("ZL001"));
        assertEquals("河南省郑州市", text(bar, R.id.area_text));
        filter(bar, R.id.area);
        // Province row 0 brings all three listings back, so it acts as the no-area choice.
        row(areas.findViewById(R.id.province), 0).performClick();
        waitFor(() -> codes(list).equals("ZL001,ZL003,ZL005"));

        // The rent view of the type pop-up selects the type whose label the bar then shows, and
        // the list switches to ZL002 and ZL004.
        filter(bar, R.id.type).getContentView().findViewById(R.id.rent).performClick();
        waitFor(() -> codes(list).equals("ZL002,ZL004"));
        assertEquals("转让", text(bar, R.id.type_text));

        View conditions = filter(bar, R.id.cond).getContentView();
        RecyclerView grid = conditions.findViewById(R.id.recycler);
        // The condition grid fills asynchronously, so its four rows are awaited before the third
        // checkbox is ticked; the list only changes once finish is tapped.
        waitFor(() -> grid.getChildCount() == 4);
        grid.getChildAt(2).findViewById(R.id.checkbox).performClick();
        conditions.findViewById(R.id.finish).performClick();
        waitFor(() -> codes(list).equals("ZL002"));

        // Type and condition stay set, and picking province row 19, city 1 still leaves ZL002, so
        // the area narrows on top of the other two filters.
        filter(bar, R.id.area);
        row(areas.findViewById(R.id.province), 19).performClick();
        row(areas.findViewById(R.id.city), 1).performClick();
        waitFor(() -> codes(list).equals("ZL002"));
        assertEquals("广东省广州市", text(bar, R.id.area_text));

        list.getChildAt(0).performClick();
        CommunityRentDetailActivity detail = start(CommunityRentDetailActivity.class, nextStarted(main));
        waitFor(() -> text(detail, R.id.title).equals("广州番禺成熟油站转让"));
        assertEquals("1200万元", text(detail, R.id.price));
        // Area and fee are found by exact text anywhere under the decor view, so where they sit in
        // the layout does not matter.
        assertNotNull(find(detail.getWindow().getDecorView(), "2000平方米"));
        assertNotNull(find(detail.getWindow().getDecorView(), "9万元"));
        // Collecting changes the button text, shows the success toast and stores a collects record
        // for ZL002, all three checked below.
        click(detail, R.id.collect);
        waitFor(() -> "已收藏".equals(text(detail, R.id.collect)));
        assertEquals("收藏成功", latestToast());
        assertNotNull(backend.store().find("collects", "info_code", "ZL002"));

        // As on the paper detail, the chooser's EXTRA_INTENT holds the share text of title, area
        // and the lease-transfer share URL with the info code.
        shadowOf(detail).clickMenuItem(Menu.FIRST);
        Intent shared = nextStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("广州番禺成熟油站转让\n广东省广州市\n" + Constant.SHARE_LEASE_TRANSFER_URL + "&info_code=ZL002",
                shared.getStringExtra(Intent.EXTRA_TEXT));

        click(detail, R.id.pay);
        // PayActivity must receive ZL002 with price 10 and type 1 as extras; an int extra that is
        // missing would read as the default 0 and fail the check.
        Intent pay = assertOpened(detail, PayActivity.class);
        assertEquals("ZL002", pay.getStringExtra("info_code"));
        assertEquals(10, pay.getIntExtra("price", 0));
        assertEquals(1, pay.getIntExtra("type", 0));

        // a listing taken down meanwhile loads nothing, and its pay button then does nothing
        backend.store().remove("infos", backend.store().find("infos", "info_code", "ZL002"));
        // With the record removed, the detail load finds no content, and the toast is awaited as
        // the sign that the empty answer has been handled.
        CommunityRentDetailActivity gone = start(CommunityRentDetailActivity.class, new Intent().putExtra("info_code", "ZL002"));
        waitFor(() -> "内容不存在".equals(latestToast()));
        // Clearing what this screen has started so far makes nextStarted below see only what the
        // pay click starts, which must be nothing.
        shadowOf(gone).clearNextStartedActivities();
        click(gone, R.id.pay);
        assertNull(nextStarted(gone));
    }

    /** Spot trades list wanted ones first; a supply one opens its own detail, where collecting toggles. */
    @Test
    public void spotTypeChoosesTheDetailAndCollectToggles() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        View page = attach(main, new CommunitySpotFragment());
        RecyclerView list = page.findViewById(R.id.recycler);
        View bar = page.findViewById(R.id.select);
        // Without a type filter the spot list shows XH001 and XH003, and a row of that type opens
        // the buy detail.
        waitFor(() -> codes(list).equals("XH001,XH003"));
        idle(100);
        list.getChildAt(0).performClick();
        assertOpened(main, CommunitySpotBuyDetailActivity.class);

        // The give view switches to supply, whose three trades open
        // CommunitySpotSupplyDetailActivity instead, so the detail class follows the trade's type.
        filter(bar, R.id.type).getContentView().findViewById(R.id.give).performClick();
        waitFor(() -> codes(list).equals("XH002,XH004,XH005"));
        assertEquals("供应", text(bar, R.id.type_text));
        idle(100);
        list.getChildAt(0).performClick();
        CommunitySpotSupplyDetailActivity detail = start(CommunitySpotSupplyDetailActivity.class, nextStarted(main));
        waitFor(() -> text(detail, R.id.title).equals("供应0#柴油现货"));
        assertNotNull(find(detail.getWindow().getDecorView(), "柴油：300吨"));
        // Two clicks toggle the state: the first collects, and the second uncollects, shows the
        // cancel toast and deletes the collects record, so find returns null.
        click(detail, R.id.collect);
        waitFor(() -> "已收藏".equals(text(detail, R.id.collect)));
        click(detail, R.id.collect);
        waitFor(() -> "收藏".equals(text(detail, R.id.collect)));
        assertEquals("取消收藏成功", latestToast());
        assertNull(backend.store().find("collects", "info_code", "XH002"));
    }

    /** A live show plays only while live and paid: a guest is sent to log in, upcoming and ended shows say so, an unpaid live one offers payment. */
    @Test
    public void liveShowGatesByStateAndPayment() {
        // Runs before any login, with the statics reset, so the detail screen treats the user as a
        // guest; LV001 is the show in the live state.
        Intent live = new Intent().putExtra("info_code", "LV001");
        CommunityLivingDetailActivity guest = start(CommunityLivingDetailActivity.class, live);
        waitFor(() -> text(guest, R.id.state).equals("已开始"));
        // On a live show, a guest's tap on enroll leads to LoginActivity rather than to payment.
        click(guest, R.id.enroll);
        assertOpened(guest, LoginActivity.class);

        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = attach(main, new CommunityLivingFragment()).findViewById(R.id.recycler);
        // The list orders LV002, LV001, LV003, which lines up with the states array below:
        // upcoming, live, ended.
        waitFor(() -> codes(list).equals("LV002,LV001,LV003"));
        idle(100);
        String[] states = {"即将开始", "已开始", "已结束"};
        // A null toast marks the live row, the only one that goes on to the payment dialog; the
        // other rows must show their refusal toast and skip the dialog.
        String[] toasts = {"直播暂未开始，无法观看", null, "直播已结束，无法观看"};
        for (int row = 0; row < 3; row++) {
            list.getChildAt(row).performClick();
            CommunityLivingDetailActivity detail = start(CommunityLivingDetailActivity.class, nextStarted(main));
            String state = states[row];
            // The state is copied into an effectively final local because the lambda cannot
            // capture the loop variable row.
            waitFor(() -> text(detail, R.id.state).equals(state));
            click(detail, R.id.enroll);
            if (toasts[row] != null) {
                assertEquals(toasts[row], latestToast());
                continue;
            }
            // dialog() waits until a BaseDialog fragment has a view; its ok button must open
            // payment with price 3.
            View dialog = dialog(detail);
            assertEquals("直播正在进行中，您还未付费，是否付费", text(dialog, R.id.content));
            dialog.findViewById(R.id.ok).performClick();
            Intent pay = assertOpened(detail, PayActivity.class);
            assertEquals(3, pay.getIntExtra("price", 0));
        }
    }

    /** An offline course enrols through a form whose name and phone are checked; an expired one enrolled in shows its video instead. */
    @Test
    public void offlineCourseEnrolsThroughTheCheckedForm() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = attach(main, new CommunitySchoolFragment()).findViewById(R.id.recycler);
        // Row 0, PX001, shows the offline tag, and that course is enrolled through the form below.
        waitFor(() -> codes(list).equals("PX001,PX002,PX003,PX004"));
        idle(100);
        assertNotNull(find(list.getChildAt(0), "线下"));
        list.getChildAt(0).performClick();
        CommunitySchoolDetailActivity detail = start(CommunitySchoolDetailActivity.class, nextStarted(main));
        waitFor(() -> text(detail, R.id.title).equals("加油员服务礼仪培训"));
        // Ask shows a dialog with the contact number instead of starting a screen.
        click(detail, R.id.ask);
        assertEquals("联系方式：400-800-1234", text(dialog(detail), R.id.content));

        click(detail, R.id.enroll);
        EnrollOfflineActivity form = start(EnrollOfflineActivity.class, nextStarted(detail));
        // The form shows Constant.SHOP_NAME, so that value must already be set when the form
        // starts.
        assertEquals(Constant.SHOP_NAME, text(form, R.id.shop_name));
        // Checks run in order: an empty name is refused first, then the 10-digit phone 1370000000
        // is refused as a wrong number, and the 11-digit 13700000009 passes.
        click(form, R.id.ok);
        assertEquals("请填写姓名", latestToast());
        ((EditText) form.findViewById(R.id.name)).setText("王五");
        ((EditText) form.findViewById(R.id.phone)).setText("1370000000");
        click(form, R.id.ok);
        assertEquals("请填写正确的号码", latestToast());
        ((EditText) form.findViewById(R.id.phone)).setText("13700000009");
        click(form, R.id.ok);
        // On success the form finishes only after the backend answers, so finishing is awaited;
        // the screen it started shows the course name, and the enrolls record keeps the phone.
        waitFor(form::isFinishing);
        EnrollOkActivity ok = start(EnrollOkActivity.class, nextStarted(form));
        assertEquals("加油员服务礼仪培训", text(ok, R.id.school_ok_name));
        assertEquals("13700000009", backend.store().find("enrolls", "info_code", "PX001").get("phone").getAsString());

        // PX002 is expired and already enrolled in, so its detail hides the enrol controls and
        // shows the video player instead.
        CommunitySchoolDetailActivity expired = start(CommunitySchoolDetailActivity.class, new Intent().putExtra("info_code", "PX002"));
        waitFor(() -> text(expired, R.id.title).equals("油站经理管理实务"));
        assertEquals(View.GONE, expired.findViewById(R.id.function_layout).getVisibility());
        assertEquals(View.VISIBLE, expired.findViewById(R.id.videoplayer).getVisibility());
    }
}
