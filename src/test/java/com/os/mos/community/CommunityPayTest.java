/*
 * Drives the community rent, school and live-show detail screens into the pay screen under
 * Robolectric, then checks what the test backend stored: pay orders, consultations and enrolments.
 * Each test logs in as the brand user and opens a detail screen through open with an info_code
 * extra. It waits for that screen's data, taps its pay or enrol button and follows the started
 * intent into PayActivity. The first test runs without a shadow, so neither pay button pays. The
 * other three run under the PaidAlipay shadow and expect the success toast, and two of them pause
 * and resume the detail screen before tapping it a second time.
 */
package com.os.mos.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.community.CommunityRentDetailActivity;
import com.os.mos.ui.activity.community.living.CommunityLivingDetailActivity;
import com.os.mos.ui.activity.community.living.NEVideoPlayerActivity;
import com.os.mos.ui.activity.community.school.CommunitySchoolDetailActivity;
import com.os.mos.ui.activity.pay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.jzvd.JZVideoPlayerStandard;

public class CommunityPayTest extends CommunityTestBase {

    /**
     * Runs setup so the screen is created, started and resumed before any view is touched.
     * Returning the controller, not the activity, lets a test later pause and resume the same
     * screen.
     */
    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> cls, String infoCode) {
        return Robolectric.buildActivity(cls, new Intent().putExtra("info_code", infoCode)).setup();
    }

    /** Pays on the screen its opener starts, with Alipay, and waits for the answer's toast. */
    private PayActivity payWithAlipay(android.app.Activity opener, String toast) {
        // nextStarted takes the intent the opener started, so the opener's pay or enrol button
        // must already have been clicked.
        PayActivity pay = start(PayActivity.class, nextStarted(opener));
        click(pay, R.id.zfb);
        // The toast is the only sign here that the Alipay answer has arrived, so this polls for it
        // rather than asserting at once.
        waitFor(() -> toast.equals(latestToast()));
        return pay;
    }

    /** Paying saves an unpaid order; WeChat and Alipay pay nothing here, so it stays unpaid and the screen stays. */
    @Test
    public void payingSavesAnOrderThatStaysUnpaid() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        CommunityRentDetailActivity rent = open(CommunityRentDetailActivity.class, "ZL002").get();
        // Waiting for the listing's title ensures its details have loaded before pay is tapped.
        waitFor(() -> text(rent, R.id.title).equals("广州番禺成熟油站转让"));
        click(rent, R.id.pay);
        PayActivity pay = start(PayActivity.class, nextStarted(rent));
        assertEquals("广州番禺成熟油站转让", text(pay, R.id.content));
        // The same amount is stored as pay_money 10 below, a hundred times the 0.1 shown here.
        assertEquals("0.1", text(pay, R.id.price));

        click(pay, R.id.wx);
        // The WeChat row must be stored before Alipay is tapped, so that index 0 is the
        // MICROPAY-APP order and index 1 the ZFB one.
        waitFor(() -> backend.store().rows("pay_orders").size() == 1);
        click(pay, R.id.zfb);
        // Without the shadow, the Alipay answer is the failure toast ("payment failed").
        waitFor(() -> "支付失败".equals(latestToast()));
        List<JsonObject> orders = backend.store().rows("pay_orders");
        assertEquals(2, orders.size());
        assertEquals("MICROPAY-APP", orders.get(0).get("_trade_type").getAsString());
        assertEquals("ZFB-MICROPAY-APP", orders.get(1).get("_trade_type").getAsString());
        for (JsonObject order : orders) {
            assertEquals("ZL002", order.get("_info").getAsString());
            assertEquals(10, order.get("pay_money").getAsInt());
            assertFalse(order.get("_paid").getAsBoolean());
        }
        // After a failure the pay screen stays open, unlike the paid tests, where it is finishing.
        assertFalse(pay.isFinishing());
    }

    /** Paid through Alipay, a listing's order is marked paid; back on the listing, paying again gives the consultation's order code. */
    @Test
    @Config(shadows = PaidAlipay.class)
    public void paidListingGivesItsOrderCode() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        ActivityController<CommunityRentDetailActivity> rent = open(CommunityRentDetailActivity.class, "ZL002");
        // Waiting for this label ("view all information") shows that the listing has loaded in its
        // unpaid state.
        waitFor(() -> text(rent.get(), R.id.pay).equals("查看全部信息"));
        click(rent.get(), R.id.pay);
        PayActivity pay = payWithAlipay(rent.get(), "支付成功");
        assertTrue(pay.isFinishing());
        assertTrue(backend.store().rows("pay_orders").get(0).get("_paid").getAsBoolean());

        // The wait below expects the consult label only after this pause and resume, so the test
        // relies on the resume to show the paid state.
        rent.pause().resume();
        String consult = rent.get().getString(R.string.consult);
        waitFor(() -> text(rent.get(), R.id.pay).equals(consult));
        click(rent.get(), R.id.pay);
        // The dialog's content must be the order string followed by the order_code the backend
        // stored in consults for ZL002.
        String shown = text(dialog(rent.get()), R.id.content);
        String code = backend.store().find("consults", "info_code", "ZL002").get("order_code").getAsString();
        assertEquals(rent.get().getString(R.string.order) + code, shown);
    }

    /** Paying for an online course while its page is open also enrols the user. */
    @Test
    @Config(shadows = PaidAlipay.class)
    public void paidOnlineCourseEnrolsTheUser() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        CommunitySchoolDetailActivity school = open(CommunitySchoolDetailActivity.class, "PX003").get();
        waitFor(() -> text(school, R.id.title).equals("线上课：会员营销实战"));
        click(school, R.id.enroll);
        payWithAlipay(school, "支付成功");
        JsonObject enrol = backend.store().find("enrolls", "info_code", "PX003");
        assertNotNull(enrol);
        // The enrolment is keyed by the course's info_code and must carry the phone of the brand
        // user who logged in.
        assertEquals("13800000001", enrol.get("phone").getAsString());
    }

    /** A paid live show, while live, opens the video screen on its stream. */
    @Test
    @Config(shadows = PaidAlipay.class)
    public void paidLiveShowOpensTheVideo() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        ActivityController<CommunityLivingDetailActivity> living = open(CommunityLivingDetailActivity.class, "LV001");
        // Waits for the state "started", so that the show is live when enroll is tapped; the
        // dialog's ok then leads on to the pay screen.
        waitFor(() -> text(living.get(), R.id.state).equals("已开始"));
        click(living.get(), R.id.enroll);
        dialog(living.get()).findViewById(R.id.ok).performClick();
        payWithAlipay(living.get(), "支付成功");

        // As in the rent test, the button is expected to show living_already only after this pause
        // and resume.
        living.pause().resume();
        String paid = living.get().getString(R.string.living_already);
        waitFor(() -> text(living.get(), R.id.enroll).equals(paid));
        click(living.get(), R.id.enroll);
        Intent video = nextStarted(living.get());
        // The video intent carries the stream url for LV001 under the "url" extra, and the player
        // is started from that intent.
        assertEquals("rtmp://live.example/mos/LV001", video.getStringExtra("url"));
        NEVideoPlayerActivity player = start(NEVideoPlayerActivity.class, video);
        JZVideoPlayerStandard view = player.findViewById(R.id.videoplayer);
        // The player's title view must show the show's title, which proves the player was set up
        // from the intent.
        assertEquals("油站经营直播课：会员体系搭建", ((TextView) view.titleTextView).getText().toString());
    }
}
