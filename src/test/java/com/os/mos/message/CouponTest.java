/*
 * Runs the coupon-giving screens for a station account and a brand account, then checks what the
 * backend stored in card_sends. Members are picked through the MessageTestBase openers and coupons
 * through pickCoupons. lastSend reads the newest stored row, so each check compares against the
 * send its own clicks produced. The brand test also reads that send back through the history list,
 * the history detail and its member list.
 */
package com.os.mos.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.ChooseCouponActivity;
import com.os.mos.ui.activity.marking.SendSuccessActivity;
import com.os.mos.ui.activity.marking.coupon.CouponsHistoryActivity;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.coupon.HistoryDetailActivity;
import com.os.mos.ui.activity.marking.coupon.HistoryMemberDetailActivity;
import com.os.mos.ui.activity.marking.coupon.StationGiveCouponsActivity;
import com.os.mos.ui.activity.member.MemberOperateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class CouponTest extends MessageTestBase {

    /**
     * Returns the last card_sends row. When the table is empty, get(-1) throws.
     */
    JsonObject lastSend() {
        List<JsonObject> sends = backend.store().rows("card_sends");
        return sends.get(sends.size() - 1);
    }

    @Test
    public void stationGivesCoupons() {
        login(STATION_LOGIN, STATION_PASSWORD);
        StationGiveCouponsActivity give = start(StationGiveCouponsActivity.class, null);
        assertEquals("请选择会员", text(give, R.id.stxuanZhongHuiYuanShu));
        // Type 0 targets the coupon screen. Tag G11 is expected to hold 3 members, and that count
        // is handed back to the open give screen.
        stationPick(0, "G11", "老顾客", 3);
        assertEquals("已选中3人", text(give, R.id.stxuanZhongHuiYuanShu));
        click(give, R.id.stdianJiTianJia);
        ChooseCouponActivity choose = pickCoupons(give, 0);
        // The first coupon's validity text is built from 0 days until it takes effect and 20 days
        // of validity.
        assertEquals("有效期：领取后0天生效，生效期为20天", text(row(choose.findViewById(R.id.recycler), 0), R.id.time));
        assertEquals("已选中1张", text(give, R.id.stdianJiTianJia));
        ((EditText) give.findViewById(R.id.stcoupon_remark)).setText("老顾客回馈");
        click(give, R.id.stcoupon_send);
        waitFor(give::isFinishing);
        follow(give, SendSuccessActivity.class);
        JsonObject send = lastSend();
        assertEquals("老顾客回馈", send.get("remark").getAsString());
        assertEquals("[\"C201\"]", send.get("_cards").toString());
        // The stored member codes are the three members tag G11 selected, in stored order.
        assertEquals("[\"M1028\",\"M1031\",\"M1034\"]", send.get("_members").toString());
    }

    @Test
    public void stationCouponChecks() {
        login(STATION_LOGIN, STATION_PASSWORD);
        StationGiveCouponsActivity give = start(StationGiveCouponsActivity.class, null);
        // The checks run in order: members first, then coupons. Each empty field gives its own
        // toast.
        click(give, R.id.stcoupon_send);
        assertEquals("请选择会员", latestToast());
        stationPick(0, "G11", "老顾客", 3);
        click(give, R.id.stcoupon_send);
        assertEquals("请选择卡券", latestToast());
        click(give, R.id.stdianJiTianJia);
        ChooseCouponActivity choose = follow(give, ChooseCouponActivity.class);
        RecyclerView coupons = choose.findViewById(R.id.recycler);
        // The second click unticks the row the first click ticked, so finishing with no coupon
        // toasts and the chooser stays open.
        row(coupons, 0).performClick();
        row(coupons, 0).performClick();
        click(choose, R.id.coupon_finish);
        assertEquals("请选择卡券", latestToast());
        assertFalse(choose.isFinishing());
        // None of the refused actions stored a send; the table still holds its 2 rows.
        assertEquals(2, backend.store().rows("card_sends").size());
    }

    @Test
    public void brandGivesCouponsAndReadsTheRecords() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // Tag G02 selects 9 members for the brand.
        MemberOperateActivity operate = memberOperate("G02", "企业车队");
        click(operate, R.id.mem_fq);
        GiveOutCouponsActivity give = follow(operate, GiveOutCouponsActivity.class);
        assertEquals("已选中9人", text(give, R.id.choose_member));
        click(give, R.id.choose_coupon);
        // Two coupons go to 9 members, so the history detail later shows 9 × 2 = 18 cards.
        pickCoupons(give, 0, 1);
        ((EditText) give.findViewById(R.id.coupon_remark)).setText("车队专享");
        click(give, R.id.coupon_send);
        waitFor(give::isFinishing);
        // The activity code of this send is kept so the history detail intent can be matched to
        // it.
        String code = lastSend().get("activity_code").getAsString();

        GiveOutCouponsActivity again = start(GiveOutCouponsActivity.class, null);
        shadowOf(again).clickMenuItem(R.id.menu_history);
        CouponsHistoryActivity history = follow(again, CouponsHistoryActivity.class);
        RecyclerView records = history.findViewById(R.id.recycler);
        // Two history records load, and row 0 carries the code of the send just made.
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        row(records, 0).findViewById(R.id.couponsitem).performClick();
        Intent detailIntent = shadowOf(history).peekNextStartedActivity();
        assertEquals(code, detailIntent.getStringExtra("code"));
        HistoryDetailActivity detail = follow(history, HistoryDetailActivity.class);
        waitFor(() -> text(detail, R.id.person_num).equals("9人"));
        assertEquals("18张", text(detail, R.id.card_num));
        assertEquals("车队专享", text(detail, R.id.remark));
        click(detail, R.id.person_num);
        HistoryMemberDetailActivity people = follow(detail, HistoryMemberDetailActivity.class);
        RecyclerView members = people.findViewById(R.id.recycler);
        waitFor(() -> members.getAdapter().getItemCount() == 9);
        // The first member in the send's member list is M1003, compared by the name the backend
        // stores for it.
        assertEquals(backend.store().find("members", "user_id", "M1003").get("name").getAsString(),
                text(row(members, 0), R.id.name_view));
    }

    @Test
    public void brandGivesCouponsToChosenMembers() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // The controller is kept because allMembersBut hands the member list's intent back to this
        // screen through newIntent.
        ActivityController<GiveOutCouponsActivity> screen = Robolectric.buildActivity(GiveOutCouponsActivity.class).setup();
        GiveOutCouponsActivity give = screen.get();
        click(give, R.id.coupon_send);
        assertEquals("请选择会员", latestToast());
        // No rows are toggled, so all 27 of the brand's members stay chosen.
        allMembersBut(screen);
        assertEquals("已选中27人", text(give, R.id.choose_member));
        click(give, R.id.coupon_send);
        assertEquals("请选择卡券", latestToast());
        click(give, R.id.choose_coupon);
        // Coupon index 1 is stored as card C102.
        pickCoupons(give, 1);
        click(give, R.id.coupon_send);
        waitFor(give::isFinishing);
        JsonObject send = lastSend();
        assertEquals("[\"C102\"]", send.get("_cards").toString());
        assertEquals(27, send.get("_members").getAsJsonArray().size());
    }
}
