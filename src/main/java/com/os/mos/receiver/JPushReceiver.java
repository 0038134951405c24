/*
 * Receives JPush SDK broadcasts and handles each one by its intent action. Registration results
 * and unrecognized actions are only logged. Custom messages are parsed with Gson into a DanmuBean
 * and, for type 1, sent on as a local broadcast. Notification arrivals are only logged. A tap on a
 * notification opens a screen chosen from the notification's JSON extras. The NotificationManager
 * field is looked up lazily on the first broadcast and kept for the receiver instance's lifetime.
 */
package com.os.mos.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.os.mos.bean.DanmuBean;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.WebActivity;
import com.os.mos.ui.activity.community.CommunityInfoDetailActivity;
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
import com.os.mos.utils.LogUtils;

import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPushReceiver";

    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Looked up only once per receiver instance; later broadcasts to the same instance reuse
        // the cached service.
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // Each branch compares the action string against one JPush action constant, so exactly one
        // handler (or the fallback log) runs per broadcast.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            System.out.println("JPushReceiver--" + "JPush用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            System.out.println("JPushReceiver--" + "接受到推送下来的自定义消息");
            receivingMessageReceived(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            System.out.println("JPushReceiver--" + "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            System.out.println("JPushReceiver--" + "用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            System.out.println("JPushReceiver--" + "Unhandled intent - " + intent.getAction());
        }
    }


    /**
     * Reads the custom-message payload as JSON and maps it onto DanmuBean. Only type 1 is
     * forwarded, as a "com.living.ACTION" broadcast; every other type is dropped. For example, a
     * payload with type 1 is rebroadcast, and one with type 2 produces nothing.
     */
    private void receivingMessageReceived(Context context, Bundle bundle) {
        DanmuBean danmuBean;
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        LogUtils.e("xxxxx", message);
        Gson gson = new Gson();
        danmuBean = gson.fromJson(message, DanmuBean.class);
        switch (danmuBean.getType()) {
            case 1:
                Intent intent = new Intent("com.living.ACTION");
                Bundle b = new Bundle();
                // putSerializable takes a Serializable, so DanmuBean has to stay Serializable for
                // this line to compile.
                b.putSerializable("community_type", danmuBean);
                intent.putExtras(b);
                // The raw JSON string goes along with the parsed bean, so a receiver can read
                // either the object under "community_type" or the original text under
                // "JPushReceiver".
                intent.putExtra("JPushReceiver", message);
                context.sendBroadcast(intent);
                break;
            default:
                break;
        }

    }


    /**
     * Only logs the title, alert text and extras of the arriving notification; the context is not
     * used and nothing is shown or launched here.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        System.out.println("JPushReceiver" + " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        System.out.println("JPushReceiver" + " message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        System.out.println("JPushReceiver" + " extras : " + extras);
    }

    /**
     * Parses the notification extras as JSON and routes on its "type" field. Each route sets an
     * explicit target activity, copies selected JSON fields into intent extras and starts it from
     * the application context. Any exception, such as extras that are not valid JSON, is caught
     * and logged, so a malformed payload opens nothing.
     */
    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

        try {
            JSONObject jsonObject = new JSONObject(extras);
            // optString returns "" for a missing key, so a payload without "type" falls through to
            // the default branch rather than throwing.
            String type = jsonObject.optString("type");
            Intent intent = new Intent();
            // The LAUNCHER action and category are replaced in effect by setClass below, which
            // makes the intent explicit. FLAG_ACTIVITY_NEW_TASK is needed because startActivity is
            // called on the application context, not on an Activity.
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            switch (type) {
                case "101":
                    // Translates the string activity_type into a numeric code. "0" to "9" keep
                    // their own value, "11" becomes 10, and anything else, including "10" or a
                    // missing key, becomes -1. For example, "11" maps to 10 and then to
                    // RefuelingCouponsDetailActivity.
                    String s = jsonObject.optString("activity_type");
                    int typeName;
                    switch (s) {
                        case "0":
                            typeName = 0;
                            break;
                        case "1":
                            typeName = 1;
                            break;
                        case "2":
                            typeName = 2;
                            break;
                        case "3":
                            typeName = 3;
                            break;
                        case "4":
                            typeName = 4;
                            break;
                        case "5":
                            typeName = 5;
                            break;
                        case "6":
                            typeName = 6;
                            break;
                        case "7":
                            typeName = 7;
                            break;
                        case "8":
                            typeName = 8;
                            break;
                        case "9":
                            typeName = 9;
                            break;
                        case "11":
                            typeName = 10;
                            break;
                        default:
                            typeName = -1;
                            break;
                    }
                    // Codes 5, 6 and -1 have no screen. They hit the default branch and return, so
                    // no activity is started and the id and code extras are never added.
                    switch (typeName) {
                        case 0:
                            intent.setClass(context.getApplicationContext(), HistoryDetailActivity.class);//历史赠券
                            break;
                        case 1:
                            intent.setClass(context.getApplicationContext(), ActivateDetailActivity.class);//激活赠券
                            break;
                        case 2:
                            intent.setClass(context.getApplicationContext(), OTNDetailActivity.class);//老带新优惠券
                            break;
                        case 3:
                            intent.setClass(context.getApplicationContext(), NewUserCouponDetailActivity.class);//新用户优惠券
                            break;
                        case 4:
                            intent.setClass(context.getApplicationContext(), RechargeDetailActivity.class);//充值赠券
                            break;
                        case 7:
                            intent.setClass(context.getApplicationContext(), VoucherDetailActivity.class);//代金券
                            break;
                        case 8:
                            intent.setClass(context.getApplicationContext(), RefuelingDiscountsDetailActivity.class);//加油打折
                            break;
                        case 9:
                            intent.setClass(context.getApplicationContext(), MultipleDetailActivity.class);//多倍积分
                            break;
                        case 10:
                            intent.setClass(context.getApplicationContext(), RefuelingCouponsDetailActivity.class);//加油券
                            break;
                        default:
                            return;
                    }
                    // Missing keys become "", so the detail screen receives empty strings rather
                    // than null.
                    intent.putExtra("id", jsonObject.optString("id"));
                    intent.putExtra("code", jsonObject.optString("activity_code"));
                    context.getApplicationContext().startActivity(intent);
                    break;
                // Shift statistics: the payload's sign_code is passed under the key "sign".
                case "102":
                    intent.setClass(context.getApplicationContext(), ShiftStatisticsActivity.class);
                    intent.putExtra("sign", jsonObject.optString("sign_code"));
                    context.getApplicationContext().startActivity(intent);
                    break;
                case "103":
                    intent.setClass(context.getApplicationContext(), ExchangeRecordActivity.class);
                    intent.putExtra("time", jsonObject.optString("datetime"));
                    context.getApplicationContext().startActivity(intent);
                    break;
                case "104":
                    // The payload's "id" is stored under the key "sign", which is the key this
                    // detail screen receives.
                    intent.setClass(context.getApplicationContext(), MemberActiveDetailActivity.class);
                    intent.putExtra("sign", jsonObject.optString("id"));
                    context.getApplicationContext().startActivity(intent);
                    break;
                // Types 105 to 107 all open WebActivity with a URL made of a Constant prefix plus
                // one query parameter, read from Constant when the tap happens. For example, 105
                // yields NOTICE_WHITE_EXCESS_ALERT + "shop_id=" + SHOP_CODE.
                case "105":
                    intent.setClass(context.getApplicationContext(), WebActivity.class);//超白名单
                    intent.putExtra("url", Constant.NOTICE_WHITE_EXCESS_ALERT + "shop_id=" + Constant.SHOP_CODE);
                    context.getApplicationContext().startActivity(intent);
                    break;
                case "106":
                    intent.setClass(context.getApplicationContext(), WebActivity.class);//积分使用统计
                    intent.putExtra("url", Constant.INTEGRATE_STATISTICS + "brand_code=" + Constant.BRAND_CODE);
                    context.getApplicationContext().startActivity(intent);
                    break;
                case "107":
                    intent.setClass(context.getApplicationContext(), WebActivity.class);//充值使用统计
                    intent.putExtra("url", Constant.BEAN_STATISTICS + "brand_code=" + Constant.BRAND_CODE);
                    context.getApplicationContext().startActivity(intent);
                    break;
                // Community post: info_code is passed through unchanged under the same key.
                case "202":
                    String info_code = jsonObject.optString("info_code");
                    intent.setClass(context.getApplicationContext(), CommunityInfoDetailActivity.class);
                    intent.putExtra("info_code", info_code);
                    context.getApplicationContext().startActivity(intent);
                    break;
                // Unrecognized types are ignored without launching anything.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("JPushReceiverUnexpected: extras is not a valid json" + e);
        }
    }
}
