/*
 * Starts the older station screens directly with the intents and results their openers would give
 * them, on top of a main screen with a logged-in brand account. Each test logs in first and then
 * waits until Constant holds the login state and the shop list, because these screens read both.
 * Results between activities are delivered by hand through Robolectric shadows.
 */
package com.os.mos.station;

import static com.os.mos.station.Screens.started;
import static com.os.mos.station.Screens.startedClass;
import static com.os.mos.station.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.databinding.FragmentStationNewBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.ui.activity.marking.ChooseMemberListActivity;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeMessageActivity;
import com.os.mos.ui.activity.remind.shifts.ShiftsChangeActivity;
import com.os.mos.ui.activity.remind.stock.StockWarningActivity;
import com.os.mos.ui.activity.station.FilterActivity;
import com.os.mos.ui.activity.station.HotActivity;
import com.os.mos.ui.activity.station.StationPickerActivity;
import com.os.mos.ui.activity.station.notice.NoticeActivity;
import com.os.mos.ui.activity.station.sale.SaleAccountActivity;
import com.os.mos.ui.fragment.StationFragment;
import com.os.mos.ui.fragment.StationNewFragment;
import com.os.mos.ui.fragment.StationNewVM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The older station screens, started as their openers in the code start them. */
public class LegacyStationTest extends AppTestBase {

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the login has filled Constant's login state and shop list, which the
        // attached screens read.
        waitFor(() -> Constant.LOGIN_STATE && Constant.SHOP_LIST != null);
        return main;
    }

    @Test
    public void stationTabPicksAStation() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = main();
        // attach adds the fragment to main and returns its view. The update text starting with "起
        // " means the fragment's data has arrived.
        View page = attach(main, new StationFragment());
        waitFor(() -> text(page, R.id.station_update).startsWith("起 "));
        assertEquals("中油优选东风路加油站", text(page, R.id.station_name));
        assertEquals("92#:  1830.05L", text(page, R.id.station_O));
        page.findViewById(R.id.sale_info).performClick();
        assertEquals(SaleAccountActivity.class.getName(), startedClass());
        page.findViewById(R.id.linNotice).performClick();
        assertEquals(NoticeActivity.class.getName(), startedClass());

        // a brand owner picks another station; the tab then names it
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvUpdateTimeStation).getVisibility());
        // The tap starts the picker for a result. The test starts the picker with that same
        // intent, taps row 2 (which selects S103), then hands the picker's result back to main so
        // the fragment shows the new station's name.
        page.findViewById(R.id.tvUpdateTimeStation).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        StationPickerActivity picker = start(StationPickerActivity.class, asked.intent);
        tapRow((RecyclerView) picker.findViewById(R.id.recycler), 2);
        assertEquals("S103", Constant.SHOP_CODE);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(main).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("中油优选滨河路加油站", text(page, R.id.station_name));
    }

    @Test
    public void newStationPageFillsItsReminderRows() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MainActivity main = main();
        // The first fragment on main is a StationNewFragment. A separately inflated binding gets
        // its own StationNewVM, so the data fills this binding rather than the one on screen.
        StationNewFragment fragment = (StationNewFragment) main.getSupportFragmentManager().getFragments().get(0);
        FragmentStationNewBinding binding = FragmentStationNewBinding.inflate(main.getLayoutInflater());
        binding.setViewModel(new StationNewVM(fragment, binding));
        binding.executePendingBindings();
        waitFor(() -> binding.jbTime.getText().length() > 0);
        assertEquals("第306班已交班", binding.jbTitle.getText().toString());
        assertEquals("SG101306", binding.jbCode.getText().toString());
        assertEquals("95#库存不足", binding.kcTitle.getText().toString());
        assertEquals("剩余5200", binding.messNum.getText().toString());
        binding.stationJjbbb.performClick();
        assertEquals(ShiftsChangeActivity.class.getName(), startedClass());
        // Tapping the shift row also saves the shift code under "jjbcode" in preferences named
        // after SHOP_NAME.
        assertEquals("SG101306", main.getSharedPreferences(Constant.SHOP_NAME, 0).getString("jjbcode", null));
        binding.stationKcyj.performClick();
        assertEquals(StockWarningActivity.class.getName(), startedClass());
        // activities have no row of their own here
        binding.stationHd.performClick();
        assertEquals("暂无数据", latestToast());

        // a station with no tank below its warning line fills the other rows and leaves that one empty
        main.getSharedPreferences("CUR", 0).edit().putInt("currentid", 1).commit();
        FragmentStationNewBinding other = FragmentStationNewBinding.inflate(main.getLayoutInflater());
        other.setViewModel(new StationNewVM(fragment, other));
        waitFor(() -> other.jbTime.getText().length() > 0);
        assertEquals("", other.kcTitle.getText().toString());
    }

    @Test
    public void hotMenuGates() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        HotActivity hot = start(HotActivity.class, null);
        click(hot, R.id.ll_recharge_rebate);
        assertEquals(RechargeMessageActivity.class.getName(), startedClass());
        // With USER_IDENTITY set to 4, the same tap is refused with the not-a-brand toast.
        Constant.USER_IDENTITY = 4;
        click(hot, R.id.ll_recharge_rebate);
        assertEquals("您不是品牌商，无法使用该功能", latestToast());

        // opened from a member choice: only coupons and picture messages, with the choice passed on
        Intent chosen = new Intent();
        chosen.putExtra("type", 1);
        chosen.putExtra("level", "2");
        chosen.putExtra("count", 5);
        HotActivity fromMembers = start(HotActivity.class, chosen);
        click(fromMembers, R.id.ll_send_message);
        assertEquals("请从“营销”入口进入使用该功能", latestToast());
        click(fromMembers, R.id.ll_send_coupons);
        Intent coupons = started();
        assertEquals(GiveOutCouponsActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("2", coupons.getStringExtra("level"));
        assertEquals(5, coupons.getIntExtra("count", 0));
    }

    @Test
    public void filterSendsTheChosenConditions() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        FilterActivity filter = start(FilterActivity.class, null);
        RecyclerView levels = filter.findViewById(R.id.vip_level);
        waitFor(() -> levels.getAdapter() != null);
        // Ticking levels 1 and 3 sends "1,3"; "coast" stays at "0".
        tapRow(levels, 1);
        tapRow(levels, 3);
        click(filter, R.id.oil_finish);
        Intent members = started();
        assertEquals(ChooseMemberListActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("1,3", members.getStringExtra("level"));
        assertEquals("0", members.getStringExtra("coast"));
        // unticking every level falls back to all; reset goes back to all as well
        tapRow(levels, 1);
        tapRow(levels, 3);
        click(filter, R.id.oil_finish);
        assertEquals("0", started().getStringExtra("level"));
        tapRow(levels, 2);
        click(filter, R.id.oil_restart);
        click(filter, R.id.oil_finish);
        assertEquals("0", started().getStringExtra("level"));
    }
}
