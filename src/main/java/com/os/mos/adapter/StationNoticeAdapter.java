/*
 * Binds each station notice row from a JSON string held in the bean's extra field. The "type"
 * code, 101 to 107, sets the row title at bind time and, in the tap handler, chooses the screen to
 * open and the extras to pass. Activity notices (101) are dispatched again on their activity_type.
 * An unrecognised code sets no title and makes a tap do nothing. If the extra is not valid JSON,
 * the title is cleared and the click listener is removed.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.StationNoticeBean;
import com.os.mos.databinding.ItemStationNoticeBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.WebActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：加油站公告adapter
 */
public class StationNoticeAdapter extends BaseRecycleAdapter<ItemStationNoticeBinding, StationNoticeBean> {
    Context context;

    public StationNoticeAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemStationNoticeBinding binding, int position, StationNoticeBean stationNoticeBean) {
        try {
            // new JSONObject throws JSONException for text that is not a JSON object, which jumps
            // to the catch block before any title or listener is set.
            JSONObject extrasJson = new JSONObject(stationNoticeBean.getExtra());
            // optString returns an empty string when the key is missing, and an empty string
            // matches none of the cases below.
            String type = extrasJson.optString("type");
            switch (type) {

                //活动
                case "101":
                    binding.title.setText("活动");
                    break;
                //交接班
                case "102":
                    binding.title.setText("交接班");
                    break;
                //兑换记录
                case "103":
                    binding.title.setText("兑换记录");
                    break;
                //会员活跃度
                case "104":
                    binding.title.setText("会员活跃度");
                    break;
                //白条超额
                case "105":
                    binding.title.setText("白条超额");
                    break;
                //积分统计
                case "106":
                    binding.title.setText("积分统计");
                    break;
                //油豆统计
                case "107":
                    binding.title.setText("油豆统计");
                    break;
                // For an unrecognised code the title is not written here, so the view keeps
                // whatever text it already held.
                default:
                    break;
            }
            // The lambda captures type and extrasJson from this bind, so a tap reuses this row's
            // parsed JSON without parsing it again.
            binding.getRoot().setOnClickListener(view -> {

                // A fresh Intent is created on each tap, and the matching case gives it its target
                // class through setClass.
                Intent intent = new Intent();
                switch (type) {
                    //类型：活动
                    case "101":
                        String s = extrasJson.optString("activity_type");
                        // Codes 5, 6 and any unlisted value set the intent to null, and the null
                        // check after the switch then skips starting anything. For example,
                        // activity_type 8 opens the refuelling discount detail, while 6 does
                        // nothing.
                        switch (s) {
                            //'0赠送优惠券 1会员激活 2以旧换新 3新用户优惠券 4会员充值 5短信群发6图文信息(群发类活动不要)7代金券8加油打折9多买多送11加油送券 ',
                            case "0":
                                intent.setClass(context, HistoryDetailActivity.class);
                                break;
                            case "1":
                                intent.setClass(context, ActivateDetailActivity.class);
                                break;
                            case "2":
                                intent.setClass(context, OTNDetailActivity.class);
                                break;
                            case "3":
                                intent.setClass(context, NewUserCouponDetailActivity.class);
                                break;
                            case "4":
                                intent.setClass(context, RechargeDetailActivity.class);
                                break;
                            case "5":
                                intent = null;
                                break;
                            case "6":
                                intent = null;
                                break;
                            case "7":
                                intent.setClass(context, VoucherDetailActivity.class);
                                break;
                            case "8":
                                intent.setClass(context, RefuelingDiscountsDetailActivity.class);
                                break;
                            case "9":
                                intent.setClass(context, MultipleDetailActivity.class);
                                break;
                            case "11":
                                intent.setClass(context, RefuelingCouponsDetailActivity.class);
                                break;
                            default:
                                intent = null;
                                break;
                        }
                        if (intent != null) {
                            // Every activity detail screen receives both the notice id and the
                            // activity_code. A missing key arrives as an empty string because
                            // optString is used.
                            intent.putExtra("id", extrasJson.optString("id"));
                            intent.putExtra("code", extrasJson.optString("activity_code"));
                            context.startActivity(intent);
                        }
                        break;
                    //类型：交接班
                    case "102":
                        //跳到交接班统计
                        intent.setClass(context, ShiftStatisticsActivity.class);
                        // The notice's sign_code is passed under the key "sign".
                        intent.putExtra("sign", extrasJson.optString("sign_code"));
                        context.startActivity(intent);
                        break;
                    //类型：兑换记录
                    case "103":
                        intent.setClass(context, ExchangeRecordActivity.class);
                        // The datetime value is passed on as the raw string under the key "time",
                        // without being parsed.
                        intent.putExtra("time", extrasJson.optString("datetime"));
                        context.startActivity(intent);
                        break;
                    //类型：会员活跃度
                    case "104":
                        intent.setClass(context, MemberActiveDetailActivity.class);
                        // Here the notice's id, not a sign_code, goes under the key "sign", unlike
                        // the shift case above.
                        intent.putExtra("sign", extrasJson.optString("id"));
                        context.startActivity(intent);
                        break;
                    //类型：白条超额
                    case "105":
                        intent.setClass(context, WebActivity.class);
                        // The query pair is appended with no separator of its own, so any ? or &
                        // must come from the end of the constant. For example, shop code A1
                        // appends shop_id=A1.
                        intent.putExtra("url", Constant.NOTICE_WHITE_EXCESS_ALERT
                                + "shop_id=" + Constant.SHOP_CODE);
                        context.startActivity(intent);
                        break;
                    //类型：积分统计
                    case "106":
                        intent.setClass(context, WebActivity.class);
                        // Points (106) and oil bean (107) statistics are keyed by the brand code
                        // instead of the shop code.
                        intent.putExtra("url", Constant.INTEGRATE_STATISTICS
                                + "brand_code=" + Constant.BRAND_CODE);
                        context.startActivity(intent);
                        break;
                    //类型：油豆统计
                    case "107":
                        intent.setClass(context, WebActivity.class);
                        intent.putExtra("url", Constant.BEAN_STATISTICS
                                + "brand_code=" + Constant.BRAND_CODE);
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            });
        } catch (JSONException e) {
            // A parse failure is logged, and the row's title and tap target are cleared.
            e.printStackTrace();
            binding.title.setText("");
            binding.getRoot().setOnClickListener(null);
        }
    }
}
