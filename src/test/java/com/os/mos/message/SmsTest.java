/*
 * Runs the bulk SMS screens and the SMS recharge flow, then checks the _sms_balance field in
 * accounts and the rows in pay_orders. Sending costs one credit per message per member, and longer
 * texts cost more messages each. When the balance is too short, the fail screen opens and the
 * balance stays unchanged. Recharge credits are added only after a successful payment, which the
 * PaidAlipay shadow provides in the last test.
 */
package com.os.mos.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.SendFailActivity;
import com.os.mos.ui.activity.marking.SendSuccessActivity;
import com.os.mos.ui.activity.marking.SmsRechargeActivity;
import com.os.mos.ui.activity.marking.smssend.SmsMemberActivity;
import com.os.mos.ui.activity.marking.smssend.StationSmsMemberActivity;
import com.os.mos.ui.activity.member.MemberOperateActivity;
import com.os.mos.ui.activity.pay.PaySmsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

public class SmsTest extends MessageTestBase {

    /**
     * Keeps only the pay_orders rows whose _user equals the given account code.
     */
    List<JsonObject> orders(String user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : backend.store().rows("pay_orders")) {
            if (user.equals(o.get("_user").getAsString())) {
                mine.add(o);
            }
        }
        return mine;
    }

    @Test
    public void bulkSmsToALabelGroup() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MemberOperateActivity operate = memberOperate("G01", "洗车常客");
        click(operate, R.id.mem_qfdx);
        SmsMemberActivity sms = follow(operate, SmsMemberActivity.class);
        assertEquals("已选会员人数：9人", text(sms, R.id.huiy));
        // Account U100 starts with 5200 credits.
        waitFor(() -> text(sms, R.id.sms_price).equals("可发送条数：5200条"));
        click(sms, R.id.send);
        assertEquals("请输入短信内容", latestToast());
        ((EditText) sms.findViewById(R.id.content)).setText("周末加油满200减20，欢迎光临");
        click(sms, R.id.send);
        waitFor(sms::isFinishing);
        SendSuccessActivity done = follow(sms, SendSuccessActivity.class);
        // One short message to each of 9 members takes 9 credits.
        assertEquals(5200 - 9, account("U100").get("_sms_balance").getAsInt());
        // After a bit over four seconds of idle time, the success screen has finished itself.
        idle(4100);
        assertTrue(done.isFinishing());
    }

    @Test
    public void stationBulkSms() {
        login(STATION_LOGIN, STATION_PASSWORD);
        StationSmsMemberActivity sms = start(StationSmsMemberActivity.class, null);
        waitFor(() -> text(sms, R.id.stsms_price).equals("可发送条数：60条"));
        stationPick(2, "G11", "老顾客", 3);
        assertEquals("已选会员人数：3人", text(sms, R.id.sthuiy));
        StringBuilder text = new StringBuilder();
        // Each chunk is 8 characters long. Twelve chunks give 96, which is under 100, so a
        // thirteenth makes 104.
        while (text.length() < 100) {
            text.append("会员日全场九折，");
        }
        ((EditText) sms.findViewById(R.id.stcontent)).setText(text);
        // The counter shows the 104 characters typed against the limit of 290.
        assertEquals("已输入 104 / 290 个字", text(sms, R.id.sms_length));
        click(sms, R.id.stsend);
        waitFor(sms::isFinishing);
        follow(sms, SendSuccessActivity.class);
        // 104 characters and the signature make two messages a member
        assertEquals(60 - 6, account("U200").get("_sms_balance").getAsInt());
    }

    @Test
    public void stationSmsChecksAndShortBalance() {
        login(STATION_LOGIN, STATION_PASSWORD);
        // The balance is set to 2 before the screen opens, so the screen reads that value.
        account("U200").addProperty("_sms_balance", 2);
        StationSmsMemberActivity sms = start(StationSmsMemberActivity.class, null);
        waitFor(() -> text(sms, R.id.stsms_price).equals("可发送条数：2条"));
        click(sms, R.id.stsend);
        assertEquals("请选择会员", latestToast());
        stationPick(2, "G11", "老顾客", 3);
        click(sms, R.id.stsend);
        assertEquals("请输入短信内容", latestToast());
        ((EditText) sms.findViewById(R.id.stcontent)).setText("会员日全场九折");
        // Three members need at least 3 credits, but only 2 remain. The send fails, no credit is
        // taken, and the fail screen offers a recharge.
        click(sms, R.id.stsend);
        waitFor(sms::isFinishing);
        SendFailActivity fail = follow(sms, SendFailActivity.class);
        assertEquals(2, account("U200").get("_sms_balance").getAsInt());
        click(fail, R.id.fail_recharge);
        follow(fail, SmsRechargeActivity.class);
    }

    @Test
    public void smsCreditsStayUnpaid() {
        login(STATION_LOGIN, STATION_PASSWORD);
        SmsRechargeActivity recharge = start(SmsRechargeActivity.class, null);
        waitFor(() -> text(recharge, R.id.sms_picker).equals("100条10.00元"));
        click(recharge, R.id.sms_picker);
        // Wheel index 1 picks the second package, 500 messages for 45.00.
        pickWheel(1);
        assertEquals("500条45.00元", text(recharge, R.id.sms_picker));
        click(recharge, R.id.to_recharge);
        PaySmsActivity pay = follow(recharge, PaySmsActivity.class);
        assertEquals("45.0", text(pay, R.id.price));
        click(pay, R.id.zfb);
        // Without the shadow, the Alipay route reports failure.
        waitFor(() -> "支付失败".equals(latestToast()));
        click(pay, R.id.wx);
        // The WeChat attempt adds a second order. Both orders use rule R2 and neither is paid, so
        // the balance stays at 60 and the pay screen stays open.
        waitFor(() -> orders("U200").size() == 2);
        for (JsonObject o : orders("U200")) {
            assertEquals("R2", o.get("_rule").getAsString());
            assertFalse(o.get("_paid").getAsBoolean());
        }
        assertEquals(60, account("U200").get("_sms_balance").getAsInt());
        assertFalse(pay.isFinishing());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void paidSmsCreditsAreAdded() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        SmsRechargeActivity recharge = start(SmsRechargeActivity.class, null);
        waitFor(() -> text(recharge, R.id.sms_picker).equals("100条10.00元"));
        click(recharge, R.id.to_recharge);
        PaySmsActivity pay = follow(recharge, PaySmsActivity.class);
        click(pay, R.id.zfb);
        waitFor(() -> "支付成功".equals(latestToast()));
        assertTrue(pay.isFinishing() && recharge.isFinishing());
        assertEquals(5200 + 100, account("U100").get("_sms_balance").getAsInt());
    }
}
