/*
 * Walks the recharge-bonus activity from creation to stop. It picks dates and all stations, enters
 * paid and received tiers, and saves. It then edits one tier through history and stops the
 * activity. Amounts typed in yuan are checked in the stored tiers as integer cents, so 100 becomes
 * 10000 and 19.99 becomes 1999. The record from newest is read again after the edit, expecting
 * that same object to hold the new values. A last run opens the tier screen directly to check the
 * offline refusal and the cents conversion of a fractional amount.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.recharge.RechargeDetailActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeHistoryActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeMessageActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeMessageChangeActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeOKActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeSettingActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeSettingChangeActivity;

import org.junit.Test;

import java.util.List;

/** Recharge bonus. */
public class RechargeTest extends MarkingFlow {

    @Test
    public void createEditAndStop() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        RechargeMessageActivity message = start(RechargeMessageActivity.class, null);
        settle();
        click(message, R.id.choose_time);
        click(message, R.id.time_picker);
        pickDates(3, 40);
        click(message, R.id.all_space);
        click(message, R.id.next);
        RechargeSettingActivity setting = follow(message, RechargeSettingActivity.class);
        View first = row(setting.findViewById(R.id.recycler), 0);
        type(first, R.id.pay_money, "100");
        type(first, R.id.get_money, "110");
        // The insertion recorder is attached before add is tapped so that it sees the new row. One
        // tap must yield exactly the single entry "1+1".
        List<String> added = insertions(setting.findViewById(R.id.recycler));
        click(setting, R.id.add);
        assertEquals("[1+1]", added.toString());
        View second = row(setting.findViewById(R.id.recycler), 1);
        type(second, R.id.pay_money, "500");
        type(second, R.id.get_money, "450");
        click(setting, R.id.sure_and_save);
        // Each tier's received amount must exceed its paid amount. Tier 2 with 500 paid and 450
        // received is refused with a toast naming tier 2, while 560 passes.
        assertEquals("档位2到账金额必须大于充值金额", latestToast());
        type(second, R.id.get_money, "560");
        click(setting, R.id.sure_and_save);
        RechargeOKActivity ok = awaitNext(setting, RechargeOKActivity.class);
        // The OK screen shows the first tier's paid amount with two decimals and 元, so 100 reads
        // "100.00元".
        assertEquals("100.00元", text(row(ok.findViewById(R.id.recharge_recycler), 0), R.id.cash_total_view));
        JsonObject saved = newest(4);
        // Both tiers are stored in cents: 100/110 becomes 10000/11000 and 500/560 becomes
        // 50000/56000.
        assertEquals("[{\"cash_total\":10000,\"recharge_total\":11000},{\"cash_total\":50000,\"recharge_total\":56000}]",
                saved.get("tiers").toString());

        RechargeMessageActivity again = start(RechargeMessageActivity.class, null);
        shadowOf(again).clickMenuItem(R.id.menu_history);
        RechargeHistoryActivity history = follow(again, RechargeHistoryActivity.class);
        row(history.findViewById(R.id.recycler), 0).performClick();
        RechargeDetailActivity detail = follow(history, RechargeDetailActivity.class);
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.change_activity).getVisibility());
        click(detail, R.id.change_activity);
        RechargeMessageChangeActivity change = follow(detail, RechargeMessageChangeActivity.class);
        settle();
        click(change, R.id.next);
        RechargeSettingChangeActivity settingChange = follow(change, RechargeSettingChangeActivity.class);
        View tier = row(settingChange.findViewById(R.id.recycler), 0);
        // The prefilled tier text is read only after an idle pause, and it shows the stored 10000
        // as "100.00".
        idle(100);
        assertEquals("100.00", text(tier, R.id.pay_money));
        type(tier, R.id.get_money, "120");
        click(settingChange, R.id.sure_and_save);
        awaitNext(settingChange, RechargeOKActivity.class);
        // Only tier 1's received amount changed, from 11000 to 12000. Tier 2 is untouched.
        assertEquals("[{\"cash_total\":10000,\"recharge_total\":12000},{\"cash_total\":50000,\"recharge_total\":56000}]",
                saved.get("tiers").toString());
        // Saving the edit closes the whole chain of screens that led to it.
        assertTrue(change.isFinishing() && detail.isFinishing() && history.isFinishing());

        Intent id = new Intent().putExtra("id", saved.get("id").getAsString());
        RechargeDetailActivity live = start(RechargeDetailActivity.class, id);
        settle();
        click(live, R.id.stop_activity);
        dialog(live, R.id.ok);
        waitFor(() -> "活动已停止".equals(latestToast()));
        assertTrue(live.isFinishing());
        RechargeDetailActivity stopped = start(RechargeDetailActivity.class, id);
        settle();
        assertEquals(View.GONE, stopped.findViewById(R.id.stop_activity).getVisibility());
        assertEquals(View.GONE, stopped.findViewById(R.id.change_activity).getVisibility());
        // The hidden edit button is clicked anyway, and the stopped activity refuses with a toast
        // instead of opening the change screen.
        click(stopped, R.id.change_activity);
        assertEquals("活动已停止，无法修改", latestToast());

        // This screen is opened directly with its extras rather than through the message screen.
        RechargeSettingActivity cents = start(RechargeSettingActivity.class, new Intent().putExtra("time", 0).putExtra("space", 1));
        View tier19 = row(cents.findViewById(R.id.recycler), 0);
        type(tier19, R.id.pay_money, "19.99");
        type(tier19, R.id.get_money, "29.99");
        online(false);
        // Offline, save is refused with a no-network toast and nothing moves on. The same tap
        // succeeds once the app is back online.
        click(cents, R.id.sure_and_save);
        assertEquals("当前无网络连接，请检查网络", latestToast());
        online(true);
        click(cents, R.id.sure_and_save);
        awaitNext(cents, RechargeOKActivity.class);
        // newest is read fresh here: 19.99 and 29.99 are stored as 1999 and 2999 cents, with no
        // rounding loss.
        assertEquals("[{\"cash_total\":1999,\"recharge_total\":2999}]", newest(4).get("tiers").toString());
    }
}
