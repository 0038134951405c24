/*
 * Drives the member tab inside MainActivity. It waits for system tags in frmem_ll and the brand's
 * own tags in frmy_ll, picks among them, and follows the chosen members into the chooser and then
 * the operations screen. The tests check the extras the tab puts on the chooser's intent, how the
 * group switch, single tags and the blacklist switch affect one another, and that the tab offers a
 * login when nobody is logged in.
 */
package com.os.mos.member;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.member.ChooseMemberActivity;
import com.os.mos.ui.activity.member.MemberDetailActivity;
import com.os.mos.ui.activity.member.MemberOperateActivity;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.teletextmessage.TeletextMessageActivity;
import com.os.mos.ui.activity.user.LoginActivity;

import org.junit.Test;

import java.util.Arrays;

/** The member tab's tags, the members they select and the actions on them. */
public class MemberTabTest extends AppTestBase {

    @Test
    public void tagsSelectMembersForAnAction() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_member);
        // The clicks below need both tag groups loaded: 低消费 among the system tags and 企业车队 among
        // the own tags.
        waitFor(() -> find(main.findViewById(R.id.frmem_ll), "低消费") != null
                && find(main.findViewById(R.id.frmy_ll), "企业车队") != null);
        View sys = main.findViewById(R.id.frmem_ll);
        View own = main.findViewById(R.id.frmy_ll);
        click(main, R.id.frmemsure);
        assertEquals("请选择标签", latestToast());

        find(sys, "低消费").performClick();
        find(own, "企业车队").performClick();
        // One system tag and one own tag together select 13 members.
        click(main, R.id.frmemsure);
        ChooseMemberActivity choose = follow(main, ChooseMemberActivity.class);
        waitFor(() -> "13".equals(text(choose, R.id.memnum)));
        row(choose.findViewById(R.id.cm_recycler), 0).performClick();
        assertOpened(choose, MemberDetailActivity.class);
        // A row click opened the member detail, but the chooser itself is still usable, so cm_next
        // can carry on to the operations screen.
        click(choose, R.id.cm_next);
        MemberOperateActivity operate = follow(choose, MemberOperateActivity.class);
        // Each action on the operations screen carries the same choice. The coupon screen shows 13
        // picked, SMS gets the own tag's code with a trailing comma, and teletext opens its
        // composer.
        click(operate, R.id.mem_fq);
        GiveOutCouponsActivity give = follow(operate, GiveOutCouponsActivity.class);
        assertEquals("已选中13人", text(give, R.id.choose_member));
        click(operate, R.id.mem_qfdx);
        assertEquals("G02,", nextStarted(operate).getStringExtra("groupcode"));
        click(operate, R.id.mem_twxx);
        assertOpened(operate, TeletextMessageActivity.class);
    }

    @Test
    public void groupChoiceGivesWayToOneTag() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_member);
        waitFor(() -> find(main.findViewById(R.id.frmem_ll), "高消费") != null);
        // frmem_choose selects the whole system group first, and clicking one tag afterwards
        // leaves just that tag chosen.
        click(main, R.id.frmem_choose);
        find(main.findViewById(R.id.frmem_ll), "高消费").performClick();
        click(main, R.id.frblack);
        click(main, R.id.frmemsure);
        Intent picked = nextStarted(main);
        assertEquals(Arrays.asList("高消费"), picked.getStringArrayListExtra("mylabelname"));
        // A single chosen tag becomes a one-element JSON array of type 1 with its lower and upper
        // spend bounds.
        assertEquals("[{\"type\":1,\"upper\":9999999,\"lower\":2001}]", picked.getStringExtra("systemgroup"));
        assertEquals(1, picked.getIntExtra("isblack", 0));

        // Clicking the same tag again unticks it, so nothing is chosen and confirming toasts.
        find(main.findViewById(R.id.frmem_ll), "高消费").performClick();
        click(main, R.id.frmemsure);
        assertEquals("请选择标签", latestToast());

        // back on the tab the blacklist switch is off, and so is the choice
        click(main, R.id.main_station);
        click(main, R.id.main_member);
        waitFor(() -> find(main.findViewById(R.id.frmem_ll), "高消费") != null);
        find(main.findViewById(R.id.frmem_ll), "高消费").performClick();
        click(main, R.id.frmemsure);
        assertEquals(0, nextStarted(main).getIntExtra("isblack", 1));

        // the whole group after one tag sends each range once
        click(main, R.id.frmem_choose);
        click(main, R.id.frmemsure);
        Intent all = nextStarted(main);
        // Splitting on "type" gives one more piece than there are ranges, so subtracting 1 counts
        // ranges. For example, 3 ranges give 4 pieces. The equality shows each label sends its
        // range once.
        assertEquals(all.getStringArrayListExtra("mylabelname").size(), all.getStringExtra("systemgroup").split("\"type\"").length - 1);
    }

    @Test
    public void loggedOutTabOffersLogin() {
        // No login happens here, so the tab shows its intercept view and a button leading to
        // LoginActivity.
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_member);
        waitFor(() -> main.findViewById(R.id.frintercepted) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.frintercepted).getVisibility());
        click(main, R.id.frmemtologin);
        assertOpened(main, LoginActivity.class);
    }
}
