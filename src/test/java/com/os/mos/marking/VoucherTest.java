/*
 * Walks the recharge-gift voucher activity from creation to stop. It picks dates and all stations,
 * then enters one tier with a fractional paid amount, a coupon count and a gift chosen on a wheel.
 * It checks the zero counts on the new activity's detail, edits the coupon count through history,
 * and stops the activity. The record from newest is read again after the edit, expecting the same
 * object to show the new count.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.voucher.VoucherDetailActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherHistoryActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherMessageActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherMessageChangeActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherOKActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherSettingActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherSettingChangeActivity;

import org.junit.Test;

/** Recharge-gift vouchers. */
public class VoucherTest extends MarkingFlow {

    @Test
    public void createEditAndStop() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        VoucherMessageActivity message = start(VoucherMessageActivity.class, null);
        settle();
        click(message, R.id.choose_time);
        click(message, R.id.time_picker);
        pickDates(5, 35);
        click(message, R.id.all_space);
        click(message, R.id.next);
        VoucherSettingActivity setting = follow(message, VoucherSettingActivity.class);
        View tier = row(setting.findViewById(R.id.recycler), 0);
        // A fractional amount tests both formatting and cents: 300.5 shows as "300.50元" and is
        // stored as money 30050.
        type(tier, R.id.pay_money, "300.5");
        type(tier, R.id.get_money, "2");
        tier.findViewById(R.id.choose_gift).performClick();
        // Wheel index 0 gives coupon C101.
        pickWheel(0);
        click(setting, R.id.sure_and_save);
        VoucherOKActivity ok = awaitNext(setting, VoucherOKActivity.class);
        assertEquals("300.50元", text(row(ok.findViewById(R.id.voucher_recycler), 0), R.id.money_view));
        JsonObject saved = newest(7);
        // The received value of 2 is stored as card_count 2.
        assertEquals("[{\"card_code\":\"C101\",\"title\":\"5元加油券\",\"money\":30050,\"card_count\":2}]",
                saved.get("tiers").toString());

        VoucherMessageActivity again = start(VoucherMessageActivity.class, null);
        shadowOf(again).clickMenuItem(R.id.menu_history);
        VoucherHistoryActivity history = follow(again, VoucherHistoryActivity.class);
        row(history.findViewById(R.id.recycler), 0).performClick();
        VoucherDetailActivity detail = follow(history, VoucherDetailActivity.class);
        settle();
        // The new activity's detail shows zero counts, 0人 and 0张. Each is matched as whole text
        // anywhere in the window.
        assertNotNull(find(detail.getWindow().getDecorView(), "0人"));
        assertNotNull(find(detail.getWindow().getDecorView(), "0张"));
        click(detail, R.id.change_activity);
        VoucherMessageChangeActivity change = follow(detail, VoucherMessageChangeActivity.class);
        settle();
        click(change, R.id.next);
        VoucherSettingChangeActivity settingChange = follow(change, VoucherSettingChangeActivity.class);
        View loaded = row(settingChange.findViewById(R.id.recycler), 0);
        idle(100);
        // The prefilled paid amount keeps two decimals, "300.50", after an idle pause.
        assertEquals("300.50", text(loaded, R.id.pay_money));
        type(loaded, R.id.get_money, "3");
        click(settingChange, R.id.sure_and_save);
        awaitNext(settingChange, VoucherOKActivity.class);
        // Only card_count changes, from 2 to 3. The code, title and money stay the same.
        assertEquals("[{\"card_code\":\"C101\",\"title\":\"5元加油券\",\"money\":30050,\"card_count\":3}]",
                saved.get("tiers").toString());
        assertTrue(change.isFinishing() && detail.isFinishing() && history.isFinishing());

        Intent id = new Intent().putExtra("id", saved.get("id").getAsString());
        VoucherDetailActivity live = start(VoucherDetailActivity.class, id);
        settle();
        click(live, R.id.stop_activity);
        dialog(live, R.id.ok);
        waitFor(() -> "活动已停止".equals(latestToast()));
        assertTrue(live.isFinishing());
        VoucherDetailActivity stopped = start(VoucherDetailActivity.class, id);
        settle();
        assertEquals(View.GONE, stopped.findViewById(R.id.stop_activity).getVisibility());
        // The stopped activity answers the edit tap with a refusal toast.
        click(stopped, R.id.change_activity);
        assertEquals("活动已停止，无法修改", latestToast());
    }
}
