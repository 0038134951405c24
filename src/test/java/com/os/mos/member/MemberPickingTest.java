package com.os.mos.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.marking.ChooseMemberListActivity;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.coupon.StationGiveCouponsActivity;
import com.os.mos.ui.activity.marking.smssend.StationSmsMemberActivity;
import com.os.mos.ui.activity.marking.teletextmessage.StationTeletextMessageActivity;
import com.os.mos.ui.activity.member.ChooseActivePersonnelListActivity;
import com.os.mos.ui.activity.member.ChooseMemberActivity;
import com.os.mos.ui.activity.member.FoundMemberActivity;
import com.os.mos.ui.activity.member.MemberDetailActivity;
import com.os.mos.ui.activity.member.MemberLabelActivity;
import com.os.mos.ui.activity.member.SelectMemberActivity;
import com.os.mos.ui.activity.member.StationChooseMemberActivity;
import com.os.mos.ui.activity.member.StationMemberLabelActivity;
import com.os.mos.ui.activity.station.HotActivity;
import com.os.mos.ui.fragment.MemberFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** J15: the label screens and the member pickers. */
public class MemberPickingTest extends AppTestBase {

    static void search(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    static void tapRow(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Drags the pull frame from the list's end up (-1) or from its top down (1), past the threshold. */
    static void pull(Activity activity, int frameId, int direction) {
        ViewGroup frame = activity.findViewById(frameId);
        idle(100);
        frame.getChildAt(0).scrollTo(0, direction < 0 ? 100000 : 0);
        long t = SystemClock.uptimeMillis();
        float y = direction < 0 ? 400 : 50;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100},
                {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], 100, y + direction * step[1], 0);
            frame.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void labelScreenOpensMembersOfTheChosenTags() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MemberLabelActivity label = start(MemberLabelActivity.class, null);
        waitFor(() -> MemberTabTest.find(label.findViewById(R.id.mem_ll), "低消费") != null
                && MemberTabTest.find(label.findViewById(R.id.my_ll), "夜间加油") != null);
        click(label, R.id.memsure);
        assertEquals("请选择标签", latestToast());
        click(label, R.id.black);
        click(label, R.id.mem_choose);
        click(label, R.id.memsure);
        Intent next = nextStarted(label);
        assertEquals(ChooseMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("isblack", 0));
        assertEquals(6, next.getStringArrayListExtra("mylabelname").size());
        assertTrue(next.getStringExtra("systemgroup").contains("\"lower\":501"));

        // every member of the brand, blacklisted ones too, in pages of 20
        ChooseMemberActivity choose = start(ChooseMemberActivity.class, next);
        waitFor(() -> "27".equals(text(choose, R.id.memnum)) && MemberDetailTest.rows(choose, R.id.cm_recycler) == 20);
        pull(choose, R.id.cm_ptr, -1);
        waitFor(() -> MemberDetailTest.rows(choose, R.id.cm_recycler) == 27);
        pull(choose, R.id.cm_ptr, 1);
        waitFor(() -> MemberDetailTest.rows(choose, R.id.cm_recycler) == 20);
    }

    @Test
    public void stationLabelsHandTheChoiceBackToCoupons() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        StationGiveCouponsActivity coupons = start(StationGiveCouponsActivity.class, null);
        click(coupons, R.id.stxuanZhongHuiYuanShu);
        StationMemberLabelActivity label = start(StationMemberLabelActivity.class, nextStarted(coupons));
        waitFor(() -> MemberTabTest.find(label.findViewById(R.id.stmy_ll), "洗车常客") != null);
        click(label, R.id.stmemsure);
        assertEquals("请选择标签", latestToast());
        MemberTabTest.find(label.findViewById(R.id.stmy_ll), "洗车常客").performClick();
        click(label, R.id.stmemsure);
        StationChooseMemberActivity choose = start(StationChooseMemberActivity.class, nextStarted(label));
        waitFor(() -> "9".equals(text(choose, R.id.stmemnum)));
        click(choose, R.id.stcm_next);
        idle(100);
        assertEquals("已选中9人", text(coupons, R.id.stxuanZhongHuiYuanShu));
        assertTrue(choose.isFinishing() && label.isFinishing());
    }

    @Test
    public void handBackGoesToTheScreenOfItsType() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        StationTeletextMessageActivity teletext = start(StationTeletextMessageActivity.class, null);
        StationSmsMemberActivity sms = start(StationSmsMemberActivity.class, null);
        Intent extras = new Intent().putExtra("isblack", 1)
                .putStringArrayListExtra("groupcode", new ArrayList<>(Arrays.asList("G03")))
                .putStringArrayListExtra("mylabelname", new ArrayList<>(Arrays.asList("夜间加油")))
                .putExtra("systemgroup", "");
        StationChooseMemberActivity choose = start(StationChooseMemberActivity.class, extras.putExtra("type", 1));
        waitFor(() -> "9".equals(text(choose, R.id.stmemnum)));
        click(choose, R.id.stcm_next);
        idle(100);
        assertEquals("已选中9人", text(teletext, R.id.choose_member));
        StationChooseMemberActivity choose2 = start(StationChooseMemberActivity.class, extras.putExtra("type", 2));
        waitFor(() -> "9".equals(text(choose2, R.id.stmemnum)));
        click(choose2, R.id.stcm_next);
        idle(100);
        assertEquals("已选会员人数：9人", text(sms, R.id.sthuiy));
    }

    @Test
    public void selectMemberSearchesAndOpensDetail() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        SelectMemberActivity select = start(SelectMemberActivity.class, null);
        search(select, R.id.slect_find, "钱芳");
        waitFor(() -> MemberDetailTest.rows(select, R.id.select_recycler) == 1);
        tapRow(select, R.id.select_recycler, 0);
        Intent next = nextStarted(select);
        assertEquals(MemberDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M1001", next.getStringExtra("sign"));
    }

    @Test
    public void personnelListPinsTheFoundMemberAndNeedsTwo() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        Intent filters = new Intent().putExtra("level", "0").putExtra("coast", "3").putExtra("oil", "0")
                .putExtra("register", "0");
        ChooseActivePersonnelListActivity list = start(ChooseActivePersonnelListActivity.class, filters);
        waitFor(() -> MemberDetailTest.rows(list, R.id.member_recycler) == 18);
        click(list, R.id.member_find);
        Intent open = nextStarted(list);
        assertEquals("3", open.getStringExtra("coast"));
        FoundMemberActivity found = Robolectric.buildActivity(FoundMemberActivity.class, open).setup().get();
        search(found, R.id.search, "钱芳");
        waitFor(() -> MemberDetailTest.rows(found, R.id.recycler) == 1);
        tapRow(found, R.id.recycler, 0);
        assertTrue(found.isFinishing());
        shadowOf(list).receiveResult(open, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());

        click(list, R.id.member_finish);
        assertEquals("请选择最少两个用户", latestToast());
        RecyclerView rows = list.findViewById(R.id.member_recycler);
        idle(100);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick();
        click(list, R.id.member_finish);
        Intent hot = nextStarted(list);
        assertEquals(HotActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals(2, hot.getIntExtra("count", 0));
        assertEquals(0, hot.getIntExtra("is_invert", -1));
        assertTrue(hot.getStringExtra("choose_code").startsWith("M1001,"));
        // "all" counts from the server's total again
        click(list, R.id.member_all);
        click(list, R.id.member_finish);
        hot = nextStarted(list);
        assertEquals(18, hot.getIntExtra("count", 0));
        assertEquals(-1, hot.getIntExtra("is_invert", 0));
    }

    @Test
    public void memberListHandsTheChoiceToCoupons() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        start(GiveOutCouponsActivity.class, null);
        Intent filters = new Intent().putExtra("level", "0").putExtra("coast", "3").putExtra("oil", "0")
                .putExtra("register", "0");
        ChooseMemberListActivity list = start(ChooseMemberListActivity.class, filters);
        waitFor(() -> MemberDetailTest.rows(list, R.id.member_recycler) == 18);
        click(list, R.id.member_finish);
        assertEquals("请选择最少两个用户", latestToast());
        click(list, R.id.member_all);
        click(list, R.id.member_finish);
        Intent next = nextStarted(list);
        assertEquals(GiveOutCouponsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(18, next.getIntExtra("count", 0));
        assertTrue(list.isFinishing());
    }

    @Test
    public void oldMemberTabFiltersToThePersonnelList() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        // attached the way MainVM switches its tabs
        main.getSupportFragmentManager().beginTransaction()
                .hide(main.getSupportFragmentManager().getFragments().get(0))
                .add(R.id.main_fragment, new MemberFragment(), MemberFragment.class.getSimpleName()).commit();
        waitFor(() -> main.findViewById(R.id.vip_coast) != null
                && ((RecyclerView) main.findViewById(R.id.vip_coast)).getAdapter() != null);
        idle(100);
        RecyclerView coast = main.findViewById(R.id.vip_coast);
        coast.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.checkbox).performClick();
        click(main, R.id.oil_finish);
        Intent next = nextStarted(main);
        assertEquals(ChooseActivePersonnelListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("coast"));
        assertEquals("0", next.getStringExtra("level"));
    }
}
