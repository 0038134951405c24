/*
 * Exercises the user's community lists and the activity reminders after a brand login. Rows of
 * collections, history, subscriptions and courses must open the right detail screen with the right
 * info_code. A left swipe on a history row deletes it from the list and the backend. Reminders
 * open a review screen that depends on their type, and they page twenty at a time. Helpers
 * synthesize touch gestures, find the first reminder of a type, and check the started intent's
 * extras.
 */
package com.os.mos.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.adapter.ActivitionAdapter;
import com.os.mos.bean.ActivitionBean;
import com.os.mos.ui.activity.community.CommunityInfoDetailActivity;
import com.os.mos.ui.activity.community.CommunityRentDetailActivity;
import com.os.mos.ui.activity.community.school.CommunitySchoolDetailActivity;
import com.os.mos.ui.activity.community.spot.CommunitySpotBuyDetailActivity;
import com.os.mos.ui.activity.more.MyClassActivity;
import com.os.mos.ui.activity.more.MyCollectActivity;
import com.os.mos.ui.activity.more.MyHistoryActivity;
import com.os.mos.ui.activity.more.MySubActivity;
import com.os.mos.ui.activity.remind.activition.AcEffectActivity;
import com.os.mos.ui.activity.remind.activition.AcMemberActivity;
import com.os.mos.ui.activity.remind.activition.AcSummaryActivity;
import com.os.mos.ui.activity.remind.activition.ActivitionActivity;

import org.junit.Test;

import java.util.List;

/**
 * The user's community lists (collections, history, subscriptions, courses) and the activity
 * review screens.
 */
public class MyListsTest extends ShopCase {

    @Test
    public void communityListsOpenTheirDetails() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MyCollectActivity collect = start(MyCollectActivity.class, null);
        assertEquals("我的收藏", text(collect, R.id.title));
        // opens() taps the row at a position and checks both the started class and its info_code,
        // so positions follow the order in which the backend returns items.
        opens(collect, R.id.recycler, 0, CommunityRentDetailActivity.class, "ZL001");
        opens(collect, R.id.recycler, 1, CommunityInfoDetailActivity.class, "ZX002");

        MyHistoryActivity history = start(MyHistoryActivity.class, null);
        opens(history, R.id.recycler, 1, CommunitySpotBuyDetailActivity.class, "XH001");
        opens(history, R.id.recycler, 2, CommunitySchoolDetailActivity.class, "PX001");

        MySubActivity sub = start(MySubActivity.class, null);
        // Only the started class is checked for a subscription row; no info_code is compared.
        row(sub.findViewById(R.id.recycler), 0).performClick();
        assertOpened(sub, CommunityInfoDetailActivity.class);

        MyClassActivity courses = start(MyClassActivity.class, null);
        opens(courses, R.id.recycler, 0, CommunitySchoolDetailActivity.class, "PX002");
    }

    @Test
    public void swipingAHistoryRowRemovesIt() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MyHistoryActivity history = start(MyHistoryActivity.class, null);
        RecyclerView list = history.findViewById(R.id.recycler);
        View first = row(list, 0);
        // Start near the right edge at the first row's vertical centre and move left by 80% of the
        // list width, a horizontal swipe that stays inside that row.
        drag(list, list.getWidth() * 0.9f, first.getTop() + first.getHeight() / 2f, -list.getWidth() * 0.8f, 0);
        // Give the swipe animation and the delete request time to settle before waiting for the
        // toast.
        idle(1000);
        waitFor(() -> "删除成功".equals(latestToast()));
        // Three rows remain, and the store has no history entry with info_code ZX001, so the row
        // left both the list and the backend.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNull(backend.store().find("history", "info_code", "ZX001"));
    }

    @Test
    public void activityRemindersOpenTheirReviewScreens() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // Eleven copies of promotion 1001 get ids "1910" through "1920" (10+0 to 10+10).
        for (int i = 0; i < 11; i++) {
            JsonObject copy = backend.store().find("promotions", "id", "1001").deepCopy();
            copy.addProperty("id", "19" + (10 + i));
            backend.store().add("promotions", copy);
        }
        ActivitionActivity reminders = start(ActivitionActivity.class, null);
        RecyclerView list = reminders.findViewById(R.id.activition_recycler);
        // The returned view is discarded; the call only ensures the list has loaded rows before
        // the adapter's backing list is read.
        row(list, 0);
        List<ActivitionBean> rows = ((ActivitionAdapter) list.getAdapter()).getList();
        reviews(reminders, list, rows, 1, AcMemberActivity.class);
        reviews(reminders, list, rows, 2, AcEffectActivity.class);
        reviews(reminders, list, rows, 3, AcSummaryActivity.class);
        // 25 pushed activities: the first page is page 1, so pulling up brings the other five
        assertEquals(20, rows.size());
        // Records the adapter's insertions, so the pull-up can be checked to add one batch of five
        // at position 20.
        List<String> added = insertions(list);
        pull(reminders.findViewById(R.id.activition_ptr), -1);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("[20+5]", added.toString());
    }

    /** A finger dragged on the view from (x, y) by (dx, dy) pixels, in ten steps. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        // Every event shares down time t, and event time advances 10 ms per step, so the gesture
        // spans 110 ms and the UP lands exactly on (x+dx, y+dy).
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Step i moves i tenths of the offset; with dx = -800, step 1 is at x-80 and step 10
            // at x-800.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The first row of the kind opens its review screen (a summary row through its more button). */
    private static void reviews(Activity screen, RecyclerView list, List<ActivitionBean> rows, int type, Class<?> review) {
        int position = 0;
        // The list must contain a row of the type; otherwise the index runs past its end and get()
        // throws.
        while (rows.get(position).getType() != type) {
            position++;
        }
        View row = row(list, position);
        (type == 3 ? row.findViewById(R.id.more_bb) : row).performClick();
        assertOpened(screen, review);
    }

    private static void opens(Activity screen, int list, int position, Class<?> detail, String code) {
        row(screen.findViewById(list), position).performClick();
        // assertOpened returns the started Intent, whose info_code extra must equal the expected
        // code.
        assertEquals(code, assertOpened(screen, detail).getStringExtra("info_code"));
    }
}
