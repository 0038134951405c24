/*
 * Walks the fuel-spend coupon activity from creation to stop. It first checks that a start screen
 * opened offline refuses to go on. It then picks dates and two stations, fills a tier with a fuel
 * type and a gift coupon, and saves. It reopens the activity through history, edits the coupon
 * count, briefly adds and removes a second tier, and stops the activity. Paid amounts are checked
 * in cents, and the record from newest is read again after the edit, expecting the same object to
 * show the change.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsHistoryActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsOKActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsSettingActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsSettingChangeActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsStartActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsStartChangeActivity;

import org.junit.Test;

/** Fuel-spend coupons. */
public class RefuelingCouponsTest extends MarkingFlow {

    @Test
    public void createEditAndStop() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        online(false);
        // Opened offline, the start screen has no data, and next is refused with a load-failure
        // toast. A second instance opened online is used for the rest of the test.
        RefuelingCouponsStartActivity offline = start(RefuelingCouponsStartActivity.class, null);
        settle();
        click(offline, R.id.next);
        assertEquals("数据加载失败，请稍后重试", latestToast());
        online(true);
        RefuelingCouponsStartActivity start = start(RefuelingCouponsStartActivity.class, null);
        settle();
        click(start, R.id.choose_time);
        click(start, R.id.time_picker);
        pickDates(2, 30);
        click(start, R.id.choose_space);
        // Rows 0 and 2 are ticked; the saved record later holds them as S101,S103, and the OK
        // screen counts them as 2 stations.
        row(start.findViewById(R.id.recycler), 0).findViewById(R.id.checkbox).performClick();
        row(start.findViewById(R.id.recycler), 2).findViewById(R.id.checkbox).performClick();
        click(start, R.id.next);
        RefuelingCouponsSettingActivity setting = follow(start, RefuelingCouponsSettingActivity.class);
        View tier = row(setting.findViewById(R.id.recycler), 0);
        type(tier, R.id.pay_money, "200");
        type(tier, R.id.get_money, "1");
        // Validation runs in order: a fuel type is required first, then every tier needs its gift.
        // Each save reports only the first gap.
        click(setting, R.id.sure_and_save);
        assertEquals("请最少选择一种油品", latestToast());
        // Ticking gasoline is saved as is_gasoline 1.
        click(setting, R.id.gasoline);
        click(setting, R.id.sure_and_save);
        assertEquals("请将信息填写完整", latestToast());
        tier.findViewById(R.id.choose_gift).performClick();
        // Wheel index 1 gives the C102 coupon seen in the saved tier.
        pickWheel(1);
        click(setting, R.id.sure_and_save);
        RefuelingCouponsOKActivity ok = awaitNext(setting, RefuelingCouponsOKActivity.class);
        assertEquals("2所油站", text(ok, R.id.more_space));
        JsonObject saved = newest(11);
        assertEquals("S101,S103", saved.get("work_shop_codes").getAsString());
        assertEquals(1, saved.get("is_gasoline").getAsInt());
        // The paid 200 is stored as money 20000 in cents, and the received count of 1 as
        // card_count 1.
        assertEquals("[{\"card_code\":\"C102\",\"title\":\"10元加油券\",\"money\":20000,\"card_count\":1}]",
                saved.get("tiers").toString());

        RefuelingCouponsStartActivity again = start(RefuelingCouponsStartActivity.class, null);
        shadowOf(again).clickMenuItem(R.id.menu_history);
        RefuelingCouponsHistoryActivity history = follow(again, RefuelingCouponsHistoryActivity.class);
        row(history.findViewById(R.id.recycler), 0).performClick();
        RefuelingCouponsDetailActivity detail = follow(history, RefuelingCouponsDetailActivity.class);
        settle();
        click(detail, R.id.change_activity);
        RefuelingCouponsStartChangeActivity change = follow(detail, RefuelingCouponsStartChangeActivity.class);
        settle();
        click(change, R.id.next);
        RefuelingCouponsSettingChangeActivity settingChange = follow(change, RefuelingCouponsSettingChangeActivity.class);
        View loaded = row(settingChange.findViewById(R.id.recycler), 0);
        idle(100);
        assertEquals("200.00", text(loaded, R.id.pay_money));
        type(loaded, R.id.get_money, "2");
        click(settingChange, R.id.add);
        View added = row(settingChange.findViewById(R.id.recycler), 1);
        type(added, R.id.pay_money, "500");
        type(added, R.id.get_money, "1");
        // The new tier has no gift, so the whole save fails even though the loaded tier is
        // complete.
        click(settingChange, R.id.sure_and_save);
        assertEquals("请将信息填写完整", latestToast());
        // Closing the added row removes it. The list is then laid out again and idled so that row
        // 0 is read from the refreshed views before saving.
        added.findViewById(R.id.close).performClick();
        lay(settingChange, R.id.recycler);
        idle(100);
        assertEquals("200.00", text(row(settingChange.findViewById(R.id.recycler), 0), R.id.pay_money));
        click(settingChange, R.id.sure_and_save);
        awaitNext(settingChange, RefuelingCouponsOKActivity.class);
        // Only one tier is saved, with card_count raised from 1 to 2.
        assertEquals("[{\"card_code\":\"C102\",\"title\":\"10元加油券\",\"money\":20000,\"card_count\":2}]",
                saved.get("tiers").toString());
        assertTrue(change.isFinishing() && detail.isFinishing() && history.isFinishing());

        Intent id = new Intent().putExtra("id", saved.get("id").getAsString());
        RefuelingCouponsDetailActivity live = start(RefuelingCouponsDetailActivity.class, id);
        settle();
        click(live, R.id.stop_activity);
        dialog(live, R.id.ok);
        waitFor(() -> "活动已停止".equals(latestToast()));
        assertTrue(live.isFinishing());
        RefuelingCouponsDetailActivity stopped = start(RefuelingCouponsDetailActivity.class, id);
        settle();
        assertEquals(View.GONE, stopped.findViewById(R.id.stop_activity).getVisibility());
        // The stopped detail still takes the click and answers that a stopped activity cannot be
        // changed.
        click(stopped, R.id.change_activity);
        assertEquals("活动已停止，无法修改", latestToast());
    }
}
