/*
 * Walks the fuel-discount activity from creation to stop. It picks dates and all stations, ticks
 * gasoline, and enters two tiers of paid amount and discount, one of them first out of range. It
 * edits one discount through history, then stops the activity after reaching it through a fresh
 * history list. The record from newest is read again after the edit, expecting the same object to
 * show the new discount. Paid amounts are checked in cents, while discounts are kept as decimal
 * numbers.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsDetailActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsHistoryActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsOKActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsSettingActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsSettingChangeActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsStartActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsStartChangeActivity;

import org.junit.Test;

/** Fuel discounts. */
public class RefuelingDiscountsTest extends MarkingFlow {

    @Test
    public void createEditAndStop() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        RefuelingDiscountsStartActivity start = start(RefuelingDiscountsStartActivity.class, null);
        settle();
        click(start, R.id.choose_time);
        click(start, R.id.time_picker);
        pickDates(1, 20);
        click(start, R.id.all_space);
        click(start, R.id.next);
        RefuelingDiscountsSettingActivity setting = follow(start, RefuelingDiscountsSettingActivity.class);
        click(setting, R.id.gasoline);
        View first = row(setting.findViewById(R.id.recycler), 0);
        type(first, R.id.pay_money, "200");
        type(first, R.id.get_money, "9.5");
        click(setting, R.id.add);
        View second = row(setting.findViewById(R.id.recycler), 1);
        type(second, R.id.pay_money, "500");
        type(second, R.id.get_money, "12");
        click(setting, R.id.sure_and_save);
        // Discounts must lie between 0.01 and 9.99, so tier 2's 12 is refused and 9 then passes.
        assertEquals("折扣必须在0.01和9.99之间", latestToast());
        type(second, R.id.get_money, "9");
        click(setting, R.id.sure_and_save);
        awaitNext(setting, RefuelingDiscountsOKActivity.class);
        JsonObject saved = newest(8);
        // grade follows row order starting from 1. oil_money is the paid amount in cents (200
        // becomes 20000), and discount is kept as typed, so 9 is stored as 9.0 and 9.5 stays 9.5.
        assertEquals("[{\"grade\":1,\"oil_money\":20000,\"discount\":9.5},{\"grade\":2,\"oil_money\":50000,\"discount\":9.0}]",
                saved.get("tiers").toString());

        RefuelingDiscountsStartActivity again = start(RefuelingDiscountsStartActivity.class, null);
        shadowOf(again).clickMenuItem(R.id.menu_history);
        RefuelingDiscountsHistoryActivity history = follow(again, RefuelingDiscountsHistoryActivity.class);
        row(history.findViewById(R.id.recycler), 0).performClick();
        RefuelingDiscountsDetailActivity detail = follow(history, RefuelingDiscountsDetailActivity.class);
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.change_activity).getVisibility());
        click(detail, R.id.change_activity);
        RefuelingDiscountsStartChangeActivity change = follow(detail, RefuelingDiscountsStartChangeActivity.class);
        settle();
        click(change, R.id.next);
        RefuelingDiscountsSettingChangeActivity settingChange = follow(change, RefuelingDiscountsSettingChangeActivity.class);
        View tier = row(settingChange.findViewById(R.id.recycler), 0);
        idle(100);
        // The prefilled row shows the stored 20000 as "200.00" after an idle pause.
        assertEquals("200.00", text(tier, R.id.pay_money));
        type(tier, R.id.get_money, "9.2");
        click(settingChange, R.id.sure_and_save);
        awaitNext(settingChange, RefuelingDiscountsOKActivity.class);
        // Only tier 1's discount changes, to 9.2. Tier 2 keeps 9.0.
        assertEquals("[{\"grade\":1,\"oil_money\":20000,\"discount\":9.2},{\"grade\":2,\"oil_money\":50000,\"discount\":9.0}]",
                saved.get("tiers").toString());
        assertTrue(change.isFinishing() && detail.isFinishing() && history.isFinishing());

        // This time the detail is reached through a newly opened history list, with row 0 expected
        // to be the activity just edited.
        RefuelingDiscountsHistoryActivity list = start(RefuelingDiscountsHistoryActivity.class, null);
        row(list.findViewById(R.id.recycler), 0).performClick();
        RefuelingDiscountsDetailActivity live = follow(list, RefuelingDiscountsDetailActivity.class);
        settle();
        click(live, R.id.stop_activity);
        dialog(live, R.id.ok);
        waitFor(() -> "活动已停止".equals(latestToast()));
        assertTrue(live.isFinishing());
        // The list is opened again after the stop, so the detail loads the stopped state from the
        // backend.
        RefuelingDiscountsHistoryActivity relisted = start(RefuelingDiscountsHistoryActivity.class, null);
        row(relisted.findViewById(R.id.recycler), 0).performClick();
        RefuelingDiscountsDetailActivity stopped = follow(relisted, RefuelingDiscountsDetailActivity.class);
        settle();
        assertEquals(View.GONE, stopped.findViewById(R.id.stop_activity).getVisibility());
        // The stopped activity answers the edit tap with a refusal toast.
        click(stopped, R.id.change_activity);
        assertEquals("活动已停止，无法修改", latestToast());
    }
}
