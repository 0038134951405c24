/*
 * Binds each marketing-type tile: it loads the tile picture through PicassoUtils with the more
 * icon resource, and on tap it switches on the tile's numeric type. Types -1, 0, 5 and 6 open
 * their screen for any user. Types 1 to 4, 7, 8, 9 and 11 open only when Constant.USER_IDENTITY
 * equals 3; otherwise a toast says the user is not a brand owner and cannot use the feature. Any
 * other type, including 10, does nothing.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.StationTypeBean;
import com.os.mos.databinding.ItemStationTypeBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.marking.activate.ActivateInitiatingActivity;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.multiple.MultipleStartActivity;
import com.os.mos.ui.activity.marking.newusercoupon.NewUserCouponMessageActivity;
import com.os.mos.ui.activity.marking.oldtakenew.OTNStartActivity;
import com.os.mos.ui.activity.marking.recharge.RechargeMessageActivity;
import com.os.mos.ui.activity.marking.refuelingcoupons.RefuelingCouponsStartActivity;
import com.os.mos.ui.activity.marking.refuelingdiscounts.RefuelingDiscountsStartActivity;
import com.os.mos.ui.activity.marking.smssend.SmsMemberActivity;
import com.os.mos.ui.activity.marking.teletextmessage.TeletextMessageActivity;
import com.os.mos.ui.activity.marking.voucher.VoucherMessageActivity;
import com.os.mos.ui.activity.station.HotActivity;
import com.os.mos.utils.PicassoUtils;
import com.os.mos.utils.ToastUtils;

/**
 * 描述：营销->营销活动->类型
 */
public class StationNewAdapter extends BaseRecycleAdapter<ItemStationTypeBinding,StationTypeBean> {
    /**
     * Used both to start each target activity and to show the identity toast.
     */
    Context context;
    public StationNewAdapter(int mItemLayoutId, int mVariableId,Context context) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemStationTypeBinding binding, int position, StationTypeBean stationTypeBean) {
        PicassoUtils.setPicassoPicture(context,stationTypeBean.getPic(),R.mipmap.more,binding.img);
        binding.getRoot().setOnClickListener(view -> {
            // The type is read at tap time from the bean captured when the tile was bound.
            switch (stationTypeBean.getType()){
                //热爆项目
                case -1:
                    Intent h=new Intent(context, HotActivity.class);
                    context.startActivity(h);
                    break;
                //发放优惠券
                case 0:
                    Intent intents=new Intent(context, GiveOutCouponsActivity.class);
                    context.startActivity(intents);
                    break;
                //会员激活
                case 1:
                    // USER_IDENTITY is a global read on each tap, so a change to it takes effect
                    // on the next tap without rebinding the tile. For example, with identity 3 a
                    // type 1 tile opens activation, and with identity 2 it shows the toast.
                    if(Constant.USER_IDENTITY==3){
                        Intent intent=new Intent(context, ActivateInitiatingActivity.class);
                        context.startActivity(intent);
                    }else{
                        // The same refusal toast text is repeated in each branch that checks
                        // identity.
                        ToastUtils.showToast(context,"您不是品牌商，无法使用该功能");
                    }
                    break;
                //老带新
                case 2:
                    if(Constant.USER_IDENTITY==3){
                        Intent intent=new Intent(context, OTNStartActivity.class);
                        context.startActivity(intent);
                    }else{
                        ToastUtils.showToast(context,"您不是品牌商，无法使用该功能");
                    }
                    break;
                //新用户优惠券
                case 3:
                    if(Constant.USER_IDENTITY==3){
                        Intent intent=new Intent(context, NewUserCouponMessageActivity.class);
                        context.startActivity(intent);
                    }else{
                        ToastUtils.showToast(context,"您不是品牌商，无法使用该功能");
                    }
                    break;
                //会员充值
                case 4:
                    if(Constant.USER_IDENTITY==3){
                        Intent intent=new Intent(context, RechargeMessageActivity.class);
                        context.startActivity(intent);
                    }else{
                        ToastUtils.showToast(context,"您不是品牌商，无法使用该功能");
                    }
                    break;
                //短信群发
                case 5:
                    // Mass SMS (5) and teletext (6) skip the identity check, like -1 and 0.
                    Intent sms=new Intent(context, SmsMemberActivity.class);
                    context.startActivity(sms);
                    break;
                //图文信息
                case 6:
                    Intent t=new Intent(context, TeletextMessageActivity.class);
                    context.startActivity(t);
                    break;
                //代金券
                case 7:
                    if(Constant.USER_IDENTITY==3){
                        Intent intent=new Intent(context, VoucherMessageActivity.class);
                        context.startActivity(intent);
                    }else{
                        ToastUtils.showToast(context,"您不是品牌商，无法使用该功能");
                    }
                    break;
                //加油打折
                case 8:
                    // For example, type 8 with identity 3 opens the refuelling discount start
                    // screen; any other identity only shows the toast.
                    if(Constant.USER_IDENTITY==3){
                        Intent intent=new Intent(context, RefuelingDiscountsStartActivity.class);
                        context.startActivity(intent);
                    }else{
                        ToastUtils.showToast(context,"您不是品牌商，无法使用该功能");
                    }
                    break;
                //多次消费
                case 9:
                    if(Constant.USER_IDENTITY==3){
                        Intent intent=new Intent(context, MultipleStartActivity.class);
                        context.startActivity(intent);
                    }else{
                        ToastUtils.showToast(context,"您不是品牌商，无法使用该功能");
                    }
                    break;
                //加油送券
                case 11:
                    if(Constant.USER_IDENTITY==3){
                        Intent intent=new Intent(context, RefuelingCouponsStartActivity.class);
                        context.startActivity(intent);
                }else{
                ToastUtils.showToast(context,"您不是品牌商，无法使用该功能");
                }
                    break;
                // There is no case 10, so a tile of type 10, or any unlisted value, falls here and
                // a tap does nothing.
                default:break;
            }
        });
    }
}
