/*
 * Attaches the new and the older marketing fragments to MainActivity the way its tabs do, as a
 * guest, a station user and a brand user. For each identity it checks the intercepted overlay and
 * which entries open a screen and which only toast. The older fragment holds a pager, so its
 * entries are reached through the child fragment the pager shows.
 */
package com.os.mos.marking;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNStartActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeMessageActivity;
import com.os.mos.ui.activity.marking.smssend.SmsMemberActivity;
import com.os.mos.ui.fragment.MarkingFragment;
import com.os.mos.ui.fragment.MarkingNewFragment;

import org.junit.Test;

/** The marketing pages, attached to the main screen as its tabs are, and their gates. */
public class MarkingHubTest extends MarkingFlow {

    @Test
    public void pagesAndIdentityGates() {
        View guest = attach(start(MainActivity.class, null), new MarkingNewFragment());
        // Before any login, the overlay covering the page is visible.
        assertEquals(View.VISIBLE, guest.findViewById(R.id.intercepted).getVisibility());

        login(STATION_LOGIN, STATION_PASSWORD);
        MainActivity main = start(MainActivity.class, null);
        View station = attach(main, new MarkingNewFragment());
        assertEquals(View.GONE, station.findViewById(R.id.intercepted).getVisibility());
        station.findViewById(R.id.ll_recharge_rebate).performClick();
        // A station user is refused recharge rebate on the new page, yet the older page below
        // opens the recharge screen for the same user.
        assertEquals("您不是品牌商，无法使用该功能", latestToast());
        station.findViewById(R.id.ll_send_message).performClick();
        assertOpened(main, SmsMemberActivity.class);

        MarkingFragment old = new MarkingFragment();
        View tabs = attach(main, old);
        assertEquals(View.GONE, tabs.findViewById(R.id.intercepted).getVisibility());
        tabs.findViewById(R.id.marketing_record).performClick();
        // marketing_record moves the pager to page 1; marketing_type then brings it back to page
        // 0, and idle(0) lets that switch run.
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.viewpager)).getCurrentItem());
        tabs.findViewById(R.id.marketing_type).performClick();
        idle(0);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds page 0's fragment and its entries.
        View active = old.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView();
        active.findViewById(R.id.ll_double_integral).performClick();
        assertEquals("暂未开放", latestToast());
        active.findViewById(R.id.ll_recharge_rebate).performClick();
        assertOpened(main, RechargeMessageActivity.class);

        // USER_CODE is set before the brand login; with it, the brand user's older page ends with
        // the overlay visible, while the new page still opens the old-with-new screen.
        Constant.USER_CODE = "empty";
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity brandMain = start(MainActivity.class, null);
        View brand = attach(brandMain, new MarkingNewFragment());
        brand.findViewById(R.id.ll_old_with_new).performClick();
        assertOpened(brandMain, OTNStartActivity.class);
        View brandTabs = attach(brandMain, new MarkingFragment());
        assertEquals(View.VISIBLE, brandTabs.findViewById(R.id.intercepted).getVisibility());
    }
}
