/*
 * Drives the brand's label screens and member pickers under Robolectric, logging in and then
 * checking either the toast a screen shows or the intent it starts. Most tests hand one screen's
 * started intent to the next screen, so the extras a label screen writes (systemgroup,
 * mylabelname, isblack) are what the member chooser reads. The picker tests also cover paging,
 * where a first page of 20 rows grows when the list is pulled. They also cover the rule that a
 * list shows a toast instead of finishing while fewer than two members are picked.
 */
package com.os.mos.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.marking.ChooseMemberListActivity;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.coupon.StationGiveCouponsActivity;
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

/** The label screens and the member pickers. */
public class MemberPickingTest extends AppTestBase {

    @Test
    public void labelScreenOpensMembersOfTheChosenTags() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MemberLabelActivity label = start(MemberLabelActivity.class, null);
        // Both groups must be filled before any click: a system tag in mem_ll and one of the
        // brand's own tags in my_ll. Otherwise the clicks below would act on an empty screen.
        waitFor(() -> find(label.findViewById(R.id.mem_ll), "低消费") != null
                && find(label.findViewById(R.id.my_ll), "夜间加油") != null);
        // With no tag chosen, confirming only toasts and starts nothing.
        click(label, R.id.memsure);
        assertEquals("请选择标签", latestToast());
        // chooseall ticks every system tag, so the started intent's systemgroup JSON holds a range
        // whose lower bound is 30.
        click(label, R.id.chooseall);
        click(label, R.id.memsure);
        assertTrue(nextStarted(label).getStringExtra("systemgroup").contains("\"lower\":30"));
        // Clicking chooseall a second time clears that choice. With the blacklist switch and
        // mem_choose then on, the started intent carries isblack 1, six label names and a range
        // from 501.
        click(label, R.id.chooseall);
        click(label, R.id.black);
        click(label, R.id.mem_choose);
        click(label, R.id.memsure);
        Intent next = assertOpened(label, ChooseMemberActivity.class);
        assertEquals(1, next.getIntExtra("isblack", 0));
        assertEquals(6, next.getStringArrayListExtra("mylabelname").size());
        assertTrue(next.getStringExtra("systemgroup").contains("\"lower\":501"));

        // every member of the brand, blacklisted ones too, in pages of 20
        ChooseMemberActivity choose = start(ChooseMemberActivity.class, next);
        // The chooser counts all 27 matching members but draws only the first page of 20 rows.
        waitFor(() -> "27".equals(text(choose, R.id.memnum)) && MemberDetailTest.rows(choose, R.id.cm_recycler) == 20);
        // Pulling with -1 loads the next page, so 20 + 7 = 27 rows are shown.
        pull(choose.findViewById(R.id.cm_ptr), -1);
        waitFor(() -> MemberDetailTest.rows(choose, R.id.cm_recycler) == 27);
        // Pulling with 1 reloads from the start, so the list drops back to a single page of 20.
        pull(choose.findViewById(R.id.cm_ptr), 1);
        waitFor(() -> MemberDetailTest.rows(choose, R.id.cm_recycler) == 20);
    }

    @Test
    public void stationLabelsHandTheChoiceBackToCoupons() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        StationGiveCouponsActivity coupons = start(StationGiveCouponsActivity.class, null);
        click(coupons, R.id.stxuanZhongHuiYuanShu);
        // The label screen gets the intent the coupon screen started, which ties it to that coupon
        // screen so the final count can be handed back to it.
        StationMemberLabelActivity label = start(StationMemberLabelActivity.class, nextStarted(coupons));
        waitFor(() -> find(label.findViewById(R.id.stmy_ll), "洗车常客") != null);
        click(label, R.id.stmemsure);
        assertEquals("请选择标签", latestToast());
        click(label, R.id.stchooseall);
        click(label, R.id.stmemsure);
        assertTrue(nextStarted(label).getStringExtra("systemgroup").contains("\"lower\":30"));
        click(label, R.id.stchooseall);
        // Only the own tag 洗车常客 is ticked, after chooseall cleared the system group again.
        find(label.findViewById(R.id.stmy_ll), "洗车常客").performClick();
        click(label, R.id.stmemsure);
        StationChooseMemberActivity choose = start(StationChooseMemberActivity.class, nextStarted(label));
        waitFor(() -> "9".equals(text(choose, R.id.stmemnum)));
        // stcm_next returns the count of 9 to the coupon screen. The short idle lets that screen
        // update its label before the check, and both picker screens are finishing by then.
        click(choose, R.id.stcm_next);
        idle(100);
        assertEquals("已选中9人", text(coupons, R.id.stxuanZhongHuiYuanShu));
        assertTrue(choose.isFinishing() && label.isFinishing());
    }

    @Test
    public void selectMemberSearchesAndOpensDetail() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        SelectMemberActivity select = start(SelectMemberActivity.class, null);
        // A name search narrows the list to one row. Clicking that row opens the detail screen,
        // keyed by the member code M1001 in the sign extra.
        search(select, R.id.slect_find, "钱芳");
        waitFor(() -> MemberDetailTest.rows(select, R.id.select_recycler) == 1);
        row(select.findViewById(R.id.select_recycler), 0).performClick();
        Intent next = assertOpened(select, MemberDetailActivity.class);
        assertEquals("M1001", next.getStringExtra("sign"));
    }

    @Test
    public void personnelListPinsTheFoundMemberAndNeedsTwo() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // The filters are string extras. Level 2 with spend bracket 3 matches exactly four
        // members.
        Intent filters = new Intent().putExtra("level", "2").putExtra("coast", "3").putExtra("oil", "0")
                .putExtra("register", "0");
        ChooseActivePersonnelListActivity list = start(ChooseActivePersonnelListActivity.class, filters);
        waitFor(() -> MemberDetailTest.rows(list, R.id.member_recycler) == 4);
        // member_find starts the search screen with the list's own filters, which coast 3
        // confirms.
        click(list, R.id.member_find);
        Intent open = nextStarted(list);
        assertEquals("3", open.getStringExtra("coast"));
        // The search screen is built from the exact intent the list started, so its result can be
        // routed back with that same intent below.
        FoundMemberActivity found = Robolectric.buildActivity(FoundMemberActivity.class, open).setup().get();
        search(found, R.id.search, "孙娜");
        waitFor(() -> MemberDetailTest.rows(found, R.id.recycler) == 1);
        row(found.findViewById(R.id.recycler), 0).performClick();
        assertTrue(found.isFinishing());
        // Picking a row finishes the search screen. receiveResult then hands its result code and
        // intent to the list, as onActivityResult would.
        shadowOf(list).receiveResult(open, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());

        // The pinned member on its own is a single pick, so finishing is refused.
        click(list, R.id.member_finish);
        assertEquals("请选择最少两个用户", latestToast());
        // Ticking row 1 makes two picks. choose_code is comma-separated with the found member
        // M1002 first, and is_invert 0 marks an explicit choice.
        row(list.findViewById(R.id.member_recycler), 1).findViewById(R.id.checkbox).performClick();
        click(list, R.id.member_finish);
        Intent hot = assertOpened(list, HotActivity.class);
        assertEquals(2, hot.getIntExtra("count", 0));
        assertEquals(0, hot.getIntExtra("is_invert", -1));
        assertTrue(hot.getStringExtra("choose_code").startsWith("M1002,"));
        // "all" counts from the server's total again
        click(list, R.id.member_all);
        // After member_all, the count of 4 comes from the server total and is_invert is -1, not
        // from the ticked rows.
        click(list, R.id.member_finish);
        hot = nextStarted(list);
        assertEquals(4, hot.getIntExtra("count", 0));
        assertEquals(-1, hot.getIntExtra("is_invert", 0));

        // a refused finish leaves the next page's members unpicked
        filters.putExtra("level", "0").putExtra("coast", "0");
        ChooseActivePersonnelListActivity all = start(ChooseActivePersonnelListActivity.class, filters);
        waitFor(() -> MemberDetailTest.rows(all, R.id.member_recycler) == 20);
        // This finish is refused because nothing is picked. It must not tick members on pages
        // loaded later.
        click(all, R.id.member_finish);
        pull(all.findViewById(R.id.member_ptr), -1);
        waitFor(() -> MemberDetailTest.rows(all, R.id.member_recycler) > 20);
        // Row index 20 is the first row of the second page.
        CheckBox next = row(all.findViewById(R.id.member_recycler), 20).findViewById(R.id.checkbox);
        assertFalse(next.isChecked());
    }

    @Test
    public void memberListHandsTheChoiceToCoupons() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        start(GiveOutCouponsActivity.class, null);
        Intent filters = new Intent().putExtra("level", "2").putExtra("coast", "3").putExtra("oil", "0")
                .putExtra("register", "0");
        ChooseMemberListActivity list = start(ChooseMemberListActivity.class, filters);
        waitFor(() -> MemberDetailTest.rows(list, R.id.member_recycler) == 4);
        click(list, R.id.member_finish);
        assertEquals("请选择最少两个用户", latestToast());
        click(list, R.id.member_all);
        click(list, R.id.member_finish);
        Intent next = assertOpened(list, GiveOutCouponsActivity.class);
        assertEquals(4, next.getIntExtra("count", 0));
        assertTrue(list.isFinishing());

        // a refused finish changes no choice: the next page comes unticked
        Intent everyone = new Intent().putExtra("level", "0").putExtra("coast", "0").putExtra("oil", "0")
                .putExtra("register", "0");
        ChooseMemberListActivity pages = start(ChooseMemberListActivity.class, everyone);
        row(pages.findViewById(R.id.member_recycler), 0).findViewById(R.id.checkbox).performClick();
        click(pages, R.id.member_finish);
        assertEquals("请选择最少两个用户", latestToast());
        pull(pages.findViewById(R.id.member_ptr), -1);
        waitFor(() -> MemberDetailTest.rows(pages, R.id.member_recycler) > 20);
        row(pages.findViewById(R.id.member_recycler), 1).findViewById(R.id.checkbox).performClick();
        click(pages, R.id.member_finish);
        assertEquals(2, assertOpened(pages, GiveOutCouponsActivity.class).getIntExtra("count", 0));
    }

    @Test
    public void oldMemberTabFiltersToThePersonnelList() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        // The member fragment is attached to MainActivity, and row 3 of the spend list is ticked.
        RecyclerView coast = attach(main, new MemberFragment()).findViewById(R.id.vip_coast);
        row(coast, 3).findViewById(R.id.checkbox).performClick();
        click(main, R.id.oil_finish);
        // The ticked row's index becomes the coast extra, so row 3 gives "3". Level stays "0"
        // because no level row was ticked.
        Intent next = assertOpened(main, ChooseActivePersonnelListActivity.class);
        assertEquals("3", next.getStringExtra("coast"));
        assertEquals("0", next.getStringExtra("level"));
    }
}
