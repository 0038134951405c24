/*
 * Creates a multiple-points promotion, pushes it, edits it from history, stops it and then finds
 * edits refused. Every step checks the stored promotion of type 9 that newest returns. The form's
 * checks come in order: time, then cycle, then multiple. A result returned from the week picker
 * must reach the form before its chosen days count. The end reopens screens offline with the
 * network restored before each tap.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.WeekDayPickActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleDetailActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleHistoryActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleSettingActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleSettingChangeActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleStartActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleStartChangeActivity;

import org.junit.Test;

/** Multiple points. */
public class MultipleTest extends MarkingFlow {

    @Test
    public void createPushEditAndStop() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MultipleStartActivity start = start(MultipleStartActivity.class, null);
        View form = start.getWindow().getDecorView();
        type(form, R.id.activity_title, "周三双倍");
        type(form, R.id.activity_sub_title, "加油积分翻倍");
        click(start, R.id.next);
        assertEquals("请选择时间", latestToast());
        click(start, R.id.time_picker);
        // pickDates(1, 30) gives a valid range, so the next check met is the missing cycle.
        pickDates(1, 30);
        click(start, R.id.week);
        click(start, R.id.next);
        assertEquals("请选择周期", latestToast());
        click(start, R.id.week_picker);
        WeekDayPickActivity days = follow(start, WeekDayPickActivity.class);
        row(days.findViewById(R.id.recycler), 1).findViewById(R.id.checkbox).performClick();
        row(days.findViewById(R.id.recycler), 3).findViewById(R.id.checkbox).performClick();
        click(days, R.id.ok);
        // returnResult asserts the picker's result code 161 and delivers its result intent to the
        // form, as onActivityResult would; without it, the form never sees the chosen days.
        returnResult(start, days);
        // Rows 1 and 3 come back as Monday and Wednesday, and they are stored as "1,3,", each day
        // number followed by a comma.
        assertEquals("星期一,星期三", text(start, R.id.week_picker));
        click(start, R.id.next);
        assertEquals("请选择倍数", latestToast());
        click(start, R.id.multiple);
        pickWheel(1);
        // all three fuels start ticked: leave only diesel
        click(start, R.id.oil_gas);
        // Open states are compared in gasoline/diesel/gas order, so diesel alone reads 0/1/0.
        click(start, R.id.oil_native);
        click(start, R.id.next);
        MultipleSettingActivity setting = awaitNext(start, MultipleSettingActivity.class);
        JsonObject saved = newest(9);
        assertEquals("1,3,", saved.get("week_day_string").getAsString());
        assertEquals("0/1/0", saved.get("gasoline_open_state") + "/" + saved.get("diesel_open_state") + "/" + saved.get("gas_open_state"));
        // time_type 1 is what the week choice above is stored as.
        assertEquals(1, saved.get("time_type").getAsInt());

        settle();
        click(setting, R.id.next);
        waitFor(() -> "live".equals(saved.get("_state").getAsString()));
        assertEquals("推送成功", dialog(setting, R.id.ok));
        assertTrue(setting.isFinishing() && start.isFinishing());

        MultipleStartActivity again = start(MultipleStartActivity.class, null);
        shadowOf(again).clickMenuItem(R.id.menu_history);
        MultipleHistoryActivity history = follow(again, MultipleHistoryActivity.class);
        row(history.findViewById(R.id.recycler), 0).performClick();
        MultipleDetailActivity detail = follow(history, MultipleDetailActivity.class);
        waitFor(() -> text(detail, R.id.title).equals("周三双倍"));
        // The pushed promotion shows the status "not started".
        assertEquals("未开始", text(detail, R.id.status));
        click(detail, R.id.edit);
        MultipleStartChangeActivity change = follow(detail, MultipleStartChangeActivity.class);
        type(change.getWindow().getDecorView(), R.id.activity_title, "周三三倍");
        click(change, R.id.multiple);
        pickWheel(2);
        click(change, R.id.next);
        // Changing the start form opens the setting-change screen, not the push screen, and settle
        // waits for its load before the temporary save.
        MultipleSettingChangeActivity push = awaitNext(change, MultipleSettingChangeActivity.class);
        settle();
        click(push, R.id.temp_save);
        waitFor(() -> "保存成功".equals(latestToast()));
        assertTrue(push.isFinishing() && change.isFinishing() && detail.isFinishing());
        assertEquals("周三三倍", saved.get("title").getAsString());
        // Wheel position 2, picked during the edit, is stored as point_times 2.5.
        assertEquals("2.5", saved.get("point_times").getAsString());

        Intent ids = new Intent().putExtra("id", saved.get("id").getAsString())
                .putExtra("code", saved.get("activity_code").getAsString());
        MultipleDetailActivity live = start(MultipleDetailActivity.class, ids);
        waitFor(() -> text(live, R.id.status).equals("未开始"));
        click(live, R.id.stop_activity);
        // Stopping asks through a dialog titled "notice"; pressing ok stops it and the detail
        // screen finishes.
        assertEquals("提示", dialog(live, R.id.ok));
        waitFor(() -> "活动已停止".equals(latestToast()));
        assertTrue(live.isFinishing());
        assertEquals("stopped", saved.get("_state").getAsString());

        MultipleDetailActivity stopped = start(MultipleDetailActivity.class, ids);
        waitFor(() -> text(stopped, R.id.status).equals("停止"));
        // Once stopped, the status reads "stopped" and the stop button is hidden.
        assertEquals(View.GONE, stopped.findViewById(R.id.stop_activity).getVisibility());
        click(stopped, R.id.edit);
        MultipleStartChangeActivity refused = follow(stopped, MultipleStartChangeActivity.class);
        click(refused, R.id.temp_save);
        // Edit still opens the change screen, but saving is refused and the stored title is left
        // unchanged.
        waitFor(() -> "活动已停止，无法修改".equals(latestToast()));
        assertEquals("周三三倍", saved.get("title").getAsString());

        // opened offline, the screens wait for their data when tapped
        online(false);
        MultipleDetailActivity unloaded = start(MultipleDetailActivity.class, ids);
        click(unloaded, R.id.edit);
        MultipleSettingActivity pushOffline = start(MultipleSettingActivity.class, ids);
        MultipleSettingChangeActivity changeOffline = start(MultipleSettingChangeActivity.class, ids);
        online(true);
        click(pushOffline, R.id.next);
        // The push screen loaded offline answers with the load-failed toast here, not the no-data
        // toast the reactivation screen gives.
        assertEquals("数据加载失败，请稍后重试", latestToast());
        click(changeOffline, R.id.temp_save);
        settle();
    }
}
