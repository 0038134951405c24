package com.os.mos.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.os.mos.R;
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

/**
 * J33: the user's community lists (collections, history, subscriptions, courses) and the activity
 * review screens.
 */
public class MyListsTest extends ShopCase {

    @Test
    public void communityListsOpenTheirDetails() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MyCollectActivity collect = start(MyCollectActivity.class, null);
        assertEquals("我的收藏", text(collect, R.id.title));
        opens(collect, R.id.recycler, 0, CommunityRentDetailActivity.class, "ZL001");
        opens(collect, R.id.recycler, 1, CommunityInfoDetailActivity.class, "ZX002");

        MyHistoryActivity history = start(MyHistoryActivity.class, null);
        opens(history, R.id.recycler, 1, CommunitySpotBuyDetailActivity.class, "XH001");
        opens(history, R.id.recycler, 2, CommunitySchoolDetailActivity.class, "PX001");

        MySubActivity sub = start(MySubActivity.class, null);
        row(sub.findViewById(R.id.recycler), 0).performClick();
        assertEquals(CommunityInfoDetailActivity.class.getName(), nextStarted(sub).getComponent().getClassName());

        MyClassActivity courses = start(MyClassActivity.class, null);
        opens(courses, R.id.recycler, 0, CommunitySchoolDetailActivity.class, "PX002");
    }

    @Test
    public void swipingAHistoryRowRemovesIt() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MyHistoryActivity history = start(MyHistoryActivity.class, null);
        RecyclerView list = history.findViewById(R.id.recycler);
        View first = row(list, 0);
        drag(list, list.getWidth() * 0.9f, first.getTop() + first.getHeight() / 2f, -list.getWidth() * 0.8f, 0);
        idle(1000);
        waitFor(() -> "删除成功".equals(latestToast()));
        assertEquals(3, list.getAdapter().getItemCount());
        assertNull(backend.store().find("history", "info_code", "ZX001"));
    }

    @Test
    public void activityReviewScreensShowTheirTitles() {
        assertEquals("活动", text(start(ActivitionActivity.class, null), R.id.title));
        assertEquals("会员活动", text(start(AcMemberActivity.class, null), R.id.title));
        assertEquals("活动效果", text(start(AcEffectActivity.class, null), R.id.title));
        assertEquals("活动总结", text(start(AcSummaryActivity.class, null), R.id.title));
    }

    private static void opens(Activity screen, int list, int position, Class<?> detail, String code) {
        row(screen.findViewById(list), position).performClick();
        Intent next = nextStarted(screen);
        assertEquals(detail.getName(), next.getComponent().getClassName());
        assertEquals(code, next.getStringExtra("info_code"));
    }
}
