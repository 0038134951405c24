/*
 * Drives the old-brings-new referral activity through its screens on a logged-in brand account. It
 * fills the start form, meeting each validation toast in turn, and saves a draft with a push day.
 * It then reopens the draft from history, edits and pushes it, and stops it. The JsonObject
 * returned by newest is kept and read again after later steps, so the assertions expect that same
 * record to move from draft to live to stopped. Two screens opened offline at the end check the
 * guard for data that never arrived.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.oldtakenew.OTNDetailActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNHistoryActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNSettingActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNSettingChangeActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNStartActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNStartChangeActivity;

import org.junit.Test;

/** Old brings new. */
public class OldTakeNewTest extends MarkingFlow {

    @Test
    public void draftEditPushAndStop() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        OTNStartActivity start = start(OTNStartActivity.class, null);
        View form = start.getWindow().getDecorView();
        type(form, R.id.activity_title, "好友同行");
        type(form, R.id.activity_sub_title, "推荐得券");
        click(start, R.id.time_picker);
        pickDates(1, 30);
        // Each tap on next reports only the first missing field, so the toasts come in a fixed
        // order: threshold, new-user coupon, old-user coupon. Filling each one moves the message
        // on to the next.
        click(start, R.id.next);
        assertEquals("请选择领取门槛", latestToast());
        type(form, R.id.money, "100");
        click(start, R.id.next);
        assertEquals("请选择新用户优惠券", latestToast());
        click(start, R.id.new_choose);
        pickCoupons(start, 0);
        click(start, R.id.next);
        assertEquals("请选择老用户优惠券", latestToast());
        click(start, R.id.old_choose);
        pickCoupons(start, 1);
        // The wheel pick made here reads back later as limit_num 3 and as "3" on the change
        // screen.
        click(start, R.id.choose_otn);
        pickWheel(3);
        click(start, R.id.next);
        OTNSettingActivity setting = awaitNext(start, OTNSettingActivity.class);
        JsonObject saved = newest(2);
        assertEquals(3, saved.get("limit_num").getAsInt());
        // The typed threshold of 100 is stored unchanged as demand_money 100.
        assertEquals(100, saved.get("demand_money").getAsInt());
        settle();
        click(setting, R.id.choose_time);
        click(setting, R.id.time_picker);
        // pushDay keeps the picked day's text so that the change screen and the saved push_time
        // can be compared against it.
        String pushDay = pickDay(3);
        click(setting, R.id.temp_save);
        waitFor(() -> "保存成功".equals(latestToast()));
        // A successful draft save (保存成功) closes both the setting screen and the start screen
        // beneath it.
        assertTrue(setting.isFinishing() && start.isFinishing());

        OTNStartActivity again = start(OTNStartActivity.class, null);
        shadowOf(again).clickMenuItem(R.id.menu_history);
        OTNHistoryActivity history = follow(again, OTNHistoryActivity.class);
        row(history.findViewById(R.id.recycler), 0).performClick();
        OTNDetailActivity detail = follow(history, OTNDetailActivity.class);
        // The history row opens as a draft (草稿), and a draft shows the edit button.
        waitFor(() -> text(detail, R.id.status).equals("草稿"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.edit).getVisibility());
        click(detail, R.id.edit);
        OTNStartChangeActivity change = follow(detail, OTNStartChangeActivity.class);
        waitFor(() -> text(change, R.id.activity_title).equals("好友同行"));
        assertEquals("3", text(change, R.id.choose_otn));
        type(change.getWindow().getDecorView(), R.id.activity_title, "好友同行二期");
        click(change, R.id.next);
        OTNSettingChangeActivity push = awaitNext(change, OTNSettingChangeActivity.class);
        settle();
        // The change screen must come back prefilled with the saved push day, not a new choice.
        assertEquals(pushDay, text(push, R.id.time_picker));
        click(push, R.id.next);
        // Pushing sets _state to live, and the test reads the dialog text only after that.
        waitFor(() -> "live".equals(saved.get("_state").getAsString()));
        assertEquals("推送成功", dialog(push, R.id.ok));
        assertEquals("好友同行二期", saved.get("title").getAsString());
        assertEquals(3, saved.get("limit_num").getAsInt());
        // push_time is the picked day plus a fixed time, so a day text D is stored as "D
        // 09:00:00".
        assertEquals(pushDay + " 09:00:00", saved.get("push_time").getAsString());
        // The push closes the whole chain of screens that led to it.
        assertTrue(push.isFinishing() && change.isFinishing() && detail.isFinishing() && history.isFinishing());

        // The detail screen is opened directly with the id and activity_code taken from the saved
        // record. The offline screens below reuse these same extras.
        Intent ids = new Intent().putExtra("id", saved.get("id").getAsString())
                .putExtra("code", saved.get("activity_code").getAsString());
        OTNDetailActivity live = start(OTNDetailActivity.class, ids);
        // Once pushed, the activity shows 未开始 (not started) and can be stopped.
        waitFor(() -> text(live, R.id.status).equals("未开始"));
        click(live, R.id.stop_activity);
        dialog(live, R.id.ok);
        waitFor(() -> "活动已停止".equals(latestToast()));
        assertTrue(live.isFinishing());
        OTNDetailActivity stopped = start(OTNDetailActivity.class, ids);
        waitFor(() -> text(stopped, R.id.status).equals("停止"));
        // Once stopped (停止), the screen offers neither stop nor edit.
        assertEquals(View.GONE, stopped.findViewById(R.id.stop_activity).getVisibility());
        assertEquals(View.GONE, stopped.findViewById(R.id.edit).getVisibility());

        // opened offline, the screens wait for their data when tapped
        online(false);
        OTNSettingActivity pushOffline = start(OTNSettingActivity.class, ids);
        OTNSettingChangeActivity changeOffline = start(OTNSettingChangeActivity.class, ids);
        online(true);
        // Going back online does not reload these screens, so saving still answers that the data
        // is not loaded.
        click(pushOffline, R.id.temp_save);
        assertEquals("数据未加载，请稍后重试", latestToast());
        click(changeOffline, R.id.next);
    }
}
