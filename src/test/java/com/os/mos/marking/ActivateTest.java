/*
 * Walks the reactivation promotion from the initiating form through pushing it, then reopens it
 * from history and edits its title. Each step is checked against the stored promotion of type 1
 * that newest returns. The form's checks come first, title before coupons. The last part opens the
 * detail, setting and setting-change screens with the network off and restores it before tapping,
 * so each tap meets a screen whose first load ran offline.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.activate.ActivateDetailActivity;
import com.os.mos.ui.activity.marking.activate.ActivateHistoryActivity;
import com.os.mos.ui.activity.marking.activate.ActivateInitiatingActivity;
import com.os.mos.ui.activity.marking.activate.ActivateInitiatingChangeActivity;
import com.os.mos.ui.activity.marking.activate.ActivateSettingActivity;
import com.os.mos.ui.activity.marking.activate.ActivateSettingChangeActivity;

import org.junit.Test;

/** Reactivate old members. */
public class ActivateTest extends MarkingFlow {

    @Test
    public void createPushThenEditFromHistory() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        ActivateInitiatingActivity start = start(ActivateInitiatingActivity.class, null);
        click(start, R.id.next);
        // An empty form fails the title check first, so the coupon check is only reached once both
        // titles are typed.
        assertEquals("标题不能为空", latestToast());
        type(start.getWindow().getDecorView(), R.id.activity_title, "回家有礼");
        type(start.getWindow().getDecorView(), R.id.activity_sub_title, "好久不见");
        click(start, R.id.next);
        assertEquals("请选择优惠券", latestToast());

        click(start, R.id.choose);
        // Coupon row 0 satisfies the coupon check, and p_60 sets the crowd_range of 60 asserted
        // below.
        pickCoupons(start, 0);
        click(start, R.id.p_60);
        click(start, R.id.next);
        ActivateSettingActivity setting = awaitNext(start, ActivateSettingActivity.class);
        // saved is the store's own row object, so the waits below on its _state and title only
        // pass if the backend updates this same object.
        JsonObject saved = newest(1);
        assertEquals("回家有礼", saved.get("title").getAsString());
        assertEquals(60, saved.get("crowd_range").getAsInt());
        assertEquals("draft", saved.get("_state").getAsString());

        // settle waits for the setting screen's progress dialog to close, so that next acts on
        // loaded data.
        settle();
        click(setting, R.id.next);
        waitFor(() -> "live".equals(saved.get("_state").getAsString()));
        assertEquals("推送成功", dialog(setting, R.id.ok));
        // A successful push finishes the setting screen and also the initiating screen beneath it.
        assertTrue(setting.isFinishing() && start.isFinishing());

        ActivateInitiatingActivity again = start(ActivateInitiatingActivity.class, null);
        shadowOf(again).clickMenuItem(R.id.menu_history);
        ActivateHistoryActivity history = follow(again, ActivateHistoryActivity.class);
        row(history.findViewById(R.id.recycler), 0).performClick();
        ActivateDetailActivity detail = follow(history, ActivateDetailActivity.class);
        waitFor(() -> text(detail, R.id.title).equals("回家有礼"));
        click(detail, R.id.edit);
        ActivateInitiatingChangeActivity change = follow(detail, ActivateInitiatingChangeActivity.class);
        waitFor(() -> text(change, R.id.activity_title).equals("回家有礼"));
        type(change.getWindow().getDecorView(), R.id.activity_title, "回家有礼二");
        click(change, R.id.temp_save);
        waitFor(() -> "保存成功".equals(latestToast()));
        assertEquals("回家有礼二", saved.get("title").getAsString());
        // Saving the edit closes the whole chain opened from history: the change, detail and
        // history screens.
        assertTrue(change.isFinishing() && detail.isFinishing() && history.isFinishing());

        // opened offline, the screens wait for their data when tapped
        Intent ids = new Intent().putExtra("id", saved.get("id").getAsString())
                .putExtra("code", saved.get("activity_code").getAsString());
        // The id and code extras built above are what these screens load by, and they are started
        // while no network is active.
        online(false);
        ActivateDetailActivity unloaded = start(ActivateDetailActivity.class, ids);
        click(unloaded, R.id.edit);
        ActivateSettingActivity pushOffline = start(ActivateSettingActivity.class, ids);
        ActivateSettingChangeActivity changeOffline = start(ActivateSettingChangeActivity.class, ids);
        online(true);
        click(pushOffline, R.id.next);
        // The push screen, whose load failed offline, refuses with the no-data toast instead of
        // pushing.
        assertEquals("暂无活动数据，请稍后重试", latestToast());
        click(changeOffline, R.id.temp_save);
        // Waits for the dialog the temporary save raised to close, so that no load is left running
        // when the test ends.
        settle();
    }
}
