/*
 * Drives the app's push receiver by sending JPush broadcasts to the application and checks what
 * each one starts. open wraps a JSON payload as the extras of a notification-opened broadcast,
 * lets the looper run and returns the last started intent, or null; opens adds the class check.
 * The first test maps each payload type to its screen and extras. The second sends custom messages
 * while a video player is open and expects only type 1 to be relayed.
 */
package com.os.mos.station;

import static com.os.mos.station.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.os.mos.AppTestBase;
import com.os.mos.R;
import com.os.mos.bean.DanmuBean;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.WebActivity;
import com.os.mos.ui.activity.community.CommunityInfoDetailActivity;
import com.os.mos.ui.activity.community.living.NEVideoPlayerActivity;
import com.os.mos.ui.activity.marking.activate.ActivateDetailActivity;
import com.os.mos.ui.activity.marking.coupon.HistoryDetailActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleDetailActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponDetailActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNDetailActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeDetailActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsDetailActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsDetailActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherDetailActivity;
import com.os.mos.ui.activity.station.notice.active.MemberActiveDetailActivity;
import com.os.mos.ui.activity.station.notice.duty.ShiftStatisticsActivity;
import com.os.mos.ui.activity.station.notice.exchange.ExchangeRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The push receiver registered in the manifest routes what it is handed. */
public class PushTest extends AppTestBase {

    private static Intent open(String extras) {
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The whole payload travels as one JSON string under JPushInterface.EXTRA_EXTRA, not as
        // separate extras.
        push.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Idling 100 ms lets the receiver run before the started screen is read; started() also
        // drains older starts, so each call sees only its own.
        idle(100);
        return started();
    }

    private static void opens(Class<?> screen, String extras) {
        Intent next = open(extras);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openedNotificationsStartTheirScreens() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        // The array index equals activity_type, and null marks kinds with no detail screen, which
        // are skipped. For example, t = 8 sends activity_type 8 and expects the fuel discounts
        // detail.
        Class<?>[] byActivityType = {HistoryDetailActivity.class, ActivateDetailActivity.class, OTNDetailActivity.class,
                NewUserCouponDetailActivity.class, RechargeDetailActivity.class, null, null, VoucherDetailActivity.class,
                RefuelingDiscountsDetailActivity.class, MultipleDetailActivity.class, null, RefuelingCouponsDetailActivity.class};
        for (int t = 0; t < byActivityType.length; t++) {
            if (byActivityType[t] != null) {
                opens(byActivityType[t], "{\"type\":\"101\",\"activity_type\":\"" + t + "\",\"id\":\"1031\",\"activity_code\":\"HD1031\"}");
            }
        }
        // Type 4 is sent once more to check the extras: id stays id, and activity_code arrives as
        // code.
        Intent recharge = open("{\"type\":\"101\",\"activity_type\":\"4\",\"id\":\"1031\",\"activity_code\":\"HD1031\"}");
        assertEquals("1031", recharge.getStringExtra("id"));
        assertEquals("HD1031", recharge.getStringExtra("code"));

        // The shift's sign_code is handed on, and starting the statistics screen with that intent
        // shows that it loads the shift.
        Intent shift = open("{\"type\":\"102\",\"sign_code\":\"SG101305\"}");
        assertEquals(ShiftStatisticsActivity.class.getName(), shift.getComponent().getClassName());
        ShiftStatisticsActivity statistics = start(ShiftStatisticsActivity.class, shift);
        waitFor(() -> text(statistics, R.id.has_tv).equals("已交班（2人）"));

        // datetime arrives under time, and for type 104 the id arrives under sign.
        Intent exchanges = open("{\"type\":\"103\",\"datetime\":\"2026-01-01\"}");
        assertEquals(ExchangeRecordActivity.class.getName(), exchanges.getComponent().getClassName());
        assertEquals("2026-01-01", exchanges.getStringExtra("time"));
        Intent members = open("{\"type\":\"104\",\"id\":\"MR11\"}");
        assertEquals(MemberActiveDetailActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("MR11", members.getStringExtra("sign"));
        // Types 105 to 107 open a page whose url is a constant followed by the shop or brand of
        // the logged-in account.
        assertEquals(Constant.NOTICE_WHITE_EXCESS_ALERT + "shop_id=S101", open("{\"type\":\"105\"}").getStringExtra("url"));
        assertEquals(Constant.INTEGRATE_STATISTICS + "brand_code=B100", open("{\"type\":\"106\"}").getStringExtra("url"));
        Intent page = open("{\"type\":\"107\"}");
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Constant.BEAN_STATISTICS + "brand_code=B100", page.getStringExtra("url"));
        Intent info = open("{\"type\":\"202\",\"info_code\":\"ZX001\"}");
        assertEquals(CommunityInfoDetailActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("ZX001", info.getStringExtra("info_code"));

        // an activity kind without a screen and a bad payload open nothing
        assertNull(open("{\"type\":\"101\",\"activity_type\":\"5\"}"));
        assertNull(open("not json"));
    }

    @Test
    public void liveMessageOfType1IsRelayed() {
        // Collects the broadcasts sent on the relay action so the test can count them.
        List<Intent> relayed = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                relayed.add(intent);
            }
        }, new IntentFilter("com.living.ACTION"));
        // The player is started first, so its danmu view exists when the relayed message arrives.
        NEVideoPlayerActivity player = start(NEVideoPlayerActivity.class,
                new Intent().putExtra("url", "rtmp://live.example/mos/LV001").putExtra("info_code", "LV001").putExtra("title", "直播"));
        String live = "{\"type\":1,\"danmu\":\"主持人好\"}";
        // The type 2 message goes first; each send is followed by an idle, so the receiver handles
        // the two in order.
        for (String message : new String[] {"{\"type\":2,\"danmu\":\"不显示\"}", live}) {
            Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
            push.putExtra(JPushInterface.EXTRA_MESSAGE, message);
            app.sendBroadcast(push);
            idle(100);
        }
        // Only the type 1 message is relayed. It carries the raw JSON under JPushReceiver and a
        // parsed DanmuBean under community_type, and its danmu text reaches the player.
        assertEquals(1, relayed.size());
        assertEquals(live, relayed.get(0).getStringExtra("JPushReceiver"));
        assertEquals(1, ((DanmuBean) relayed.get(0).getSerializableExtra("community_type")).getType());
        assertEquals("主持人好", text(player, R.id.danmu));
    }
}
