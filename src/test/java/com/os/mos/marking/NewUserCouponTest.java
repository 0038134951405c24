/*
 * Creates a new-user coupon promotion across the message screen, the tier-setting screen and the
 * confirmation screen, then edits its tier and stops it. Each check reads the stored promotion of
 * type 3 that newest returns. The message screen's checks come in order, time and then stations.
 * The setting screen refuses an empty tier list and an unfilled tier before saving.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponDetailActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponHistoryActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageChangeActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponOKActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponSettingActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponSettingChangeActivity;

import org.junit.Test;

/** New-user coupons. */
public class NewUserCouponTest extends MarkingFlow {

    @Test
    public void createEditAndStop() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        NewUserCouponMessageActivity message = start(NewUserCouponMessageActivity.class, null);
        // settle waits for the message screen's first load, so its station list has rows to tick
        // later.
        settle();
        click(message, R.id.choose_time);
        click(message, R.id.next);
        // Choosing the time mode without picking dates is refused.
        assertEquals("请选择活动时间", latestToast());
        click(message, R.id.time_picker);
        pickDates(2, 20);
        click(message, R.id.choose_space);
        click(message, R.id.next);
        // Choosing the station mode with no station ticked is refused.
        assertEquals("最少选择一个加油站", latestToast());
        // Ticking station row 0 is stored as work_shop_codes S101, and it is shown as one station
        // on the confirmation screen.
        row(message.findViewById(R.id.recycler), 0).findViewById(R.id.checkbox).performClick();
        click(message, R.id.next);
        NewUserCouponSettingActivity setting = follow(message, NewUserCouponSettingActivity.class);
        // Closes the tier row the screen starts with; lay then attaches the list's rows again, so
        // that save sees the list with no tiers.
        row(setting.findViewById(R.id.recycler), 0).findViewById(R.id.close).performClick();
        lay(setting, R.id.recycler);
        click(setting, R.id.sure_and_save);
        assertEquals("请新增最少一级档位", latestToast());
        click(setting, R.id.add);
        // After add, the new tier is row 0, and the later assertions read its fields.
        View tier = row(setting.findViewById(R.id.recycler), 0);
        click(setting, R.id.sure_and_save);
        assertEquals("请将信息填写完整", latestToast());
        type(tier, R.id.get_money, "2");
        tier.findViewById(R.id.choose_gift).performClick();
        // get_money 2 with gift wheel position 0 is stored as cards C101 with num 2.
        pickWheel(0);
        click(setting, R.id.sure_and_save);
        NewUserCouponOKActivity ok = awaitNext(setting, NewUserCouponOKActivity.class);
        assertEquals("1所油站", text(ok, R.id.more_space));
        JsonObject saved = newest(3);
        assertEquals("S101", saved.get("work_shop_codes").getAsString());
        assertEquals("[{\"card_id\":\"C101\",\"num\":2}]", saved.get("cards").toString());
        assertTrue(message.isFinishing() && setting.isFinishing());

        NewUserCouponMessageActivity again = start(NewUserCouponMessageActivity.class, null);
        shadowOf(again).clickMenuItem(R.id.menu_history);
        NewUserCouponHistoryActivity history = follow(again, NewUserCouponHistoryActivity.class);
        row(history.findViewById(R.id.recycler), 0).performClick();
        NewUserCouponDetailActivity detail = follow(history, NewUserCouponDetailActivity.class);
        // The edit button only becomes visible once the detail has loaded, so this doubles as a
        // wait for that load.
        waitFor(() -> detail.findViewById(R.id.change_activity).getVisibility() == View.VISIBLE);
        click(detail, R.id.change_activity);
        NewUserCouponMessageChangeActivity change = follow(detail, NewUserCouponMessageChangeActivity.class);
        settle();
        click(change, R.id.next);
        NewUserCouponSettingChangeActivity settingChange = follow(change, NewUserCouponSettingChangeActivity.class);
        View loaded = row(settingChange.findViewById(R.id.recycler), 0);
        // Gives the loaded tier time to fill before its get_money is read back as 2.
        idle(100);
        assertEquals("2", text(loaded, R.id.get_money));
        type(loaded, R.id.get_money, "3");
        click(settingChange, R.id.sure_and_save);
        awaitNext(settingChange, NewUserCouponOKActivity.class);
        // Typing 3 into get_money changes the stored card's num from 2 to 3.
        assertEquals(3, saved.getAsJsonArray("cards").get(0).getAsJsonObject().get("num").getAsInt());
        assertTrue(change.isFinishing() && detail.isFinishing() && history.isFinishing());

        Intent ids = new Intent().putExtra("id", saved.get("id").getAsString())
                .putExtra("code", saved.get("activity_code").getAsString());
        NewUserCouponDetailActivity live = start(NewUserCouponDetailActivity.class, ids);
        settle();
        click(live, R.id.stop_activity);
        dialog(live, R.id.ok);
        waitFor(() -> "活动已停止".equals(latestToast()));
        assertTrue(live.isFinishing());
        NewUserCouponDetailActivity stopped = start(NewUserCouponDetailActivity.class, ids);
        settle();
        assertEquals(View.GONE, stopped.findViewById(R.id.stop_activity).getVisibility());
        click(stopped, R.id.change_activity);
        // A stopped promotion hides stop, and the edit tap is refused with the stopped toast.
        assertEquals("活动已停止，无法修改", latestToast());
    }
}
