/*
 * Shows orders in one list, with a layout chosen by order status. getItemViewType returns the
 * status. onCreateViewHolder maps status 1 to 6 to a layout, and uses the completed layout for any
 * other value. getItemView checks the binding's class and handles four states: pending payment,
 * waiting for fuel, shipped and completed. For each it shows a total and sets up taps that either
 * open a detail screen with the order code or pass the order to a listener that the host
 * registers. Rows built from item_failure or item_cancel match none of the four checks, so they
 * get no text or listeners here.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.databinding.ItemCompletedBinding;
import com.os.mos.databinding.ItemPendingPaymentBinding;
import com.os.mos.databinding.ItemShippedBinding;
import com.os.mos.databinding.ItemUbshippedBinding;
import com.os.mos.ui.activity.shop.PurchaseAgainActivity;
import com.os.mos.ui.activity.shop.detail.CompletedActivity;
import com.os.mos.ui.activity.shop.detail.PendingPaymentActivity;
import com.os.mos.ui.activity.shop.detail.ShippedActivity;
import com.os.mos.ui.activity.shop.detail.UnShippedActivity;
import com.os.mos.utils.StringUtils;

public class AllOrderAdapter extends BaseRecycleAdapter<ViewDataBinding, OrderBean> {
    Context context;

    public AllOrderAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ViewDataBinding binding, int position, OrderBean orderBean) {
        // In each of the four branches, a negative fares_money is treated as 0 before it is added
        // to oil_send_total_money. For example, 100 plus -5 is shown as formatDouble(100) with "元"
        // appended, while 100 plus 8 is shown as formatDouble(108) with "元".
        if (binding instanceof ItemPendingPaymentBinding) {
            //待付款
            float fares;
            if (orderBean.getFares_money() < 0){
                fares = 0;
            }else {
                fares = orderBean.getFares_money();
            }
            ((ItemPendingPaymentBinding) binding).tvMoney
                    .setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + fares)+"元");


            ((ItemPendingPaymentBinding) binding).getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, PendingPaymentActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });

            ((ItemPendingPaymentBinding) binding).tvCancel.setOnClickListener(view -> {
                // Passes the adapter position and the order code to the cancel listener.
                // setCancelClick must be called before any tap reaches here, because the field is
                // used without a null check.
                onItemCancelClick.onItemClick(position,orderBean.getOrder_code());
            });
        } else if (binding instanceof ItemUbshippedBinding) {
            //待加油
            float fares;
            if (orderBean.getFares_money() < 0){
                fares = 0;
            }else {
                fares = orderBean.getFares_money();
            }
            ((ItemUbshippedBinding) binding).tvMoney
                    .setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + fares)+"元");

            ((ItemUbshippedBinding) binding).getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, UnShippedActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });

            ((ItemUbshippedBinding) binding).tvCancel.setOnClickListener(view -> {
                // The waiting-for-fuel row reuses the same cancel listener as the pending-payment
                // row, so the host must tell the two apart from the position or the code.
                onItemCancelClick.onItemClick(position,orderBean.getOrder_code());
            });
        } else if (binding instanceof ItemShippedBinding) {
            //已发货
            float fares;
            if (orderBean.getFares_money() < 0){
                fares = 0;
            }else {
                fares = orderBean.getFares_money();
            }
            ((ItemShippedBinding) binding).tvMoney
                    .setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + fares)+"元");

            ((ItemShippedBinding) binding).getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, ShippedActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });

            ((ItemShippedBinding) binding).tvCall.setOnClickListener(view -> {
                // This tap goes to the ship listener, which must be set through setShipClick
                // first. It sends the same position and order code as the cancel taps do.
                onShipClick.onItemClick(position,orderBean.getOrder_code());

            });
        } else if (binding instanceof ItemCompletedBinding) {
            //已完成
            float fares;
            if (orderBean.getFares_money() < 0){
                fares = 0;
            }else {
                fares = orderBean.getFares_money();
            }
            ((ItemCompletedBinding) binding).tvMoney
                    .setText(StringUtils.formatDouble(orderBean.getOil_send_total_money() + fares)+"元");

            ((ItemCompletedBinding) binding).tvMessage.setVisibility(View.GONE);

            ((ItemCompletedBinding) binding).getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, CompletedActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });

            ((ItemCompletedBinding) binding).tvBuy.setOnClickListener(view -> {
                // Buying again opens PurchaseAgainActivity with the same order code key "code"
                // that the detail screens use.
                Intent intent = new Intent(context, PurchaseAgainActivity.class);
                intent.putExtra("code", orderBean.getOrder_code());
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The order status becomes the view type directly. For example, a status 3 order gets view
        // type 3, and onCreateViewHolder maps that to item_shipped.
        return mObservableList.get(position).getOrder_status() ;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;

        switch (viewType) {
            case 1:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_pending_payment);
                break;
            case 2:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_ubshipped);
                break;
            case 3:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_shipped);
                break;
            case 4:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_completed);
                break;
            case 5:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_failure);
                break;
            case 6:
                holder = toCreateViewHolder(parent, viewType, R.layout.item_cancel);
                break;
            default:
                // Any status outside 1 to 6 falls back to the completed layout. Its binding then
                // matches the ItemCompletedBinding branch, so such orders act like completed ones.
                holder = toCreateViewHolder(parent, viewType, R.layout.item_completed);
        }

        return holder;
    }

    /**
     * The int passed in is the adapter position of the tapped row, despite its name. The String is
     * the order code.
     */
    public interface OnCancelClickListener {
        void onItemClick(int id, String code);
    }

    public interface OnShipClickListener {
        void onItemClick(int id, String code);
    }

    /**
     * Both listeners start out null and are only set through the setters below. Rows use them when
     * tapped, not when bound, so a setter can be called after binding as long as it is called
     * before the tap.
     */
    OnCancelClickListener onItemCancelClick;

    OnShipClickListener onShipClick;

    public void setCancelClick(OnCancelClickListener onItemCancelClick) {
        this.onItemCancelClick = onItemCancelClick;
    }

    public void setShipClick(OnShipClickListener onShipClick){
        this.onShipClick = onShipClick;
    }

}
