/*
 * Checks the rules that block editing on four promotion detail screens, and the refusals of the
 * shared day, date-range and month-cycle pickers. Each detail screen is opened with ids and given
 * time to load through settle before its edit button is clicked. The picker checks fill the start
 * form only partly, so each tap meets the next check in turn.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.WeekDayPickActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleStartActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponDetailActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeDetailActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The status gates of the detail screens and the checks of the shared pickers. */
public class MarkingRulesTest extends MarkingFlow {

    /**
     * Builds the extras a detail screen reads; for example, ids("1041") gives id 1041 and code
     * HD1041.
     */
    private static Intent ids(String id) {
        return new Intent().putExtra("id", id).putExtra("code", "HD" + id);
    }

    @Test
    public void editIsRefusedWhileRunningOrEnded() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        VoucherDetailActivity running = start(VoucherDetailActivity.class, ids("1041"));
        settle();
        // The edit button is hidden for a running promotion, yet performClick still reaches its
        // handler, which answers with the running toast.
        assertEquals(View.GONE, running.findViewById(R.id.change_activity).getVisibility());
        click(running, R.id.change_activity);
        assertEquals("活动正在进行中，无法修改", latestToast());

        RefuelingCouponsDetailActivity ended = start(RefuelingCouponsDetailActivity.class, ids("1072"));
        settle();
        // Promotion 1072 is expected to be ended, so its screen gives the ended toast rather than
        // the running one.
        click(ended, R.id.change_activity);
        assertEquals("活动已结束，无法修改", latestToast());

        RechargeDetailActivity recharge = start(RechargeDetailActivity.class, ids("1032"));
        settle();
        click(recharge, R.id.change_activity);
        assertEquals("活动已结束，无法修改", latestToast());

        NewUserCouponDetailActivity newUsers = start(NewUserCouponDetailActivity.class, ids("1021"));
        settle();
        assertEquals(View.GONE, newUsers.findViewById(R.id.change_activity).getVisibility());
        click(newUsers, R.id.change_activity);
        assertEquals("活动正在进行中，无法修改", latestToast());
        // A refused edit leaves the detail screen open.
        assertFalse(newUsers.isFinishing());
    }

    @Test
    public void pickersRefuseEmptyOrReversedChoices() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // Row index matches the day number, so the preset "2," ticks row 2; clicking that box
        // unticks the only day, and ok is refused.
        WeekDayPickActivity days = start(WeekDayPickActivity.class, new Intent().putExtra("choose", "2,"));
        row(days.findViewById(R.id.recycler), 2).findViewById(R.id.checkbox).performClick();
        click(days, R.id.ok);
        assertEquals("请选择日期", latestToast());

        MultipleStartActivity start = start(MultipleStartActivity.class, null);
        click(start, R.id.time_picker);
        // pickDates(10, 2) is expected to set an end before the start, which gives the range error
        // toast.
        pickDates(10, 2);
        assertEquals("时间范围选择错误", latestToast());
        click(start, R.id.month);
        click(start, R.id.month_picker);
        Dialog limit = ShadowDialog.getLatestDialog();
        ((WheelPicker) limit.findViewById(R.id.w_from)).setSelectedItemPosition(9);
        ((WheelPicker) limit.findViewById(R.id.w_to)).setSelectedItemPosition(4);
        // From wheel position 9 to position 4 runs backwards, so the cycle is refused.
        limit.findViewById(R.id.type_ok).performClick();
        assertEquals("请选择正确的周期", latestToast());
        type(start.getWindow().getDecorView(), R.id.activity_title, "月中积分");
        type(start.getWindow().getDecorView(), R.id.activity_sub_title, "多倍");
        click(start, R.id.next);
        // With the titles filled but the time range refused above, next still asks for a time.
        assertEquals("请选择时间", latestToast());
    }
}
