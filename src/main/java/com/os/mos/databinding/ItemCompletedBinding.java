/*
 * Binds one completed order row from an OrderBean. The order code and the receive time are each
 * appended to a resource string, the oil show name is shown as is, and the sent count is converted
 * with String.valueOf and followed by the ton string. Setting the bean or calling invalidateAll
 * only sets dirty bits and requests a rebind; executeBindings consumes those bits under the lock
 * and writes the four bound text views. The four other text views, for state, money, buy and
 * message, are exposed as public fields, and this class never writes them.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.shop.OrderBean;

public class ItemCompletedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by binding tag get slots 5 to 8 in the
        // mapBindings array, after the tagged slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_buy, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView orderNumView;
    @NonNull
    private final TextView oilNameView;
    @NonNull
    private final TextView oilSendCountView;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    // holds the current value of orderBean
    @Nullable
    private OrderBean mOrderBean;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2. Bit 0x1 marks a new bean
     * and bit 0x2 a full rebind; either one triggers the whole recompute.
     */
    private long mDirtyFlags = -1L;

    public ItemCompletedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 9 slots: 0 to 4 hold the tagged views and 5 to 8 the id-mapped ones listed in
        // sViewsWithIds. tvTime is slot 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.orderNumView = (TextView) bindings[1];
        this.orderNumView.setTag(null);
        this.oilNameView = (TextView) bindings[2];
        this.oilNameView.setTag(null);
        this.oilSendCountView = (TextView) bindings[3];
        this.oilSendCountView.setTag(null);
        // The id-mapped views keep their tags, because only the tagged views carry a binding
        // marker to clear.
        this.tvBuy = (TextView) bindings[7];
        this.tvMessage = (TextView) bindings[8];
        this.tvMoney = (TextView) bindings[6];
        this.tvState = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        // The first pass binds the null-bean defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 39:
                setOrderBean((OrderBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderBean(@Nullable OrderBean orderBean) {
        // The field is written before bit 0x1 is set, so the next pass sees the new bean; null is
        // accepted.
        this.mOrderBean = orderBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 39 before asking for the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float orderBeanOil_send_count = 0f;
        java.lang.String stringValueOfOrderBeanOil_send_count = null;
        java.lang.String orderBeanOrder_code = null;
        java.lang.String android_strings_orderNum = null;
        java.lang.String orderBeanReceive_time = null;
        java.lang.String android_strings_receiveTime = null;
        com.os.mos.bean.shop.OrderBean orderBean = mOrderBean;
        java.lang.String orderBeanOil_show_name = null;
        java.lang.String StringValueOfOrderBeanOil_send_countTon = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves the count at 0f and every string null. The row then reads the
            // orderNum text followed by "null", "0.0" followed by the ton text, and the
            // receiveTime text followed by "null".
            if (orderBean != null) {
                // read orderBean.oil_send_count
                orderBeanOil_send_count = orderBean.getOil_send_count();
                // read orderBean.order_code
                orderBeanOrder_code = orderBean.getOrder_code();
                // read orderBean.receive_time
                orderBeanReceive_time = orderBean.getReceive_time();
                // read orderBean.oil_show_name
                orderBeanOil_show_name = orderBean.getOil_show_name();
            }


            // read String.valueOf(orderBean.oil_send_count)
            stringValueOfOrderBeanOil_send_count = String.valueOf(orderBeanOil_send_count);
            // read @string/orderNum + orderBean.order_code
            android_strings_orderNum = orderNumView.getResources().getString(R.string.orderNum) + orderBeanOrder_code;
            // read @string/receiveTime + orderBean.receive_time
            android_strings_receiveTime = tvTime.getResources().getString(R.string.receiveTime) + orderBeanReceive_time;


            // read String.valueOf(orderBean.oil_send_count) + @string/ton
            StringValueOfOrderBeanOil_send_countTon = stringValueOfOrderBeanOil_send_count + oilSendCountView.getResources().getString(R.string.ton);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The order code is appended directly to the orderNum text, and no separator is added
            // here.
            TextViewBindingAdapter.setText(this.orderNumView, android_strings_orderNum);
            TextViewBindingAdapter.setText(this.oilNameView, orderBeanOil_show_name);
            // String.valueOf prints a float with a decimal part: an oil_send_count of 3 shows as
            // "3.0" followed by the ton string, and 12.5 shows as "12.5".
            TextViewBindingAdapter.setText(this.oilSendCountView, StringValueOfOrderBeanOil_send_countTon);
            TextViewBindingAdapter.setText(this.tvTime, android_strings_receiveTime);
        }
    }

    @NonNull
    public static ItemCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCompletedBinding>inflate(inflater, R.layout.item_completed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.item_completed, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCompletedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompletedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the item_completed root tag; any other layout's view throws before the
        // constructor maps its slots.
        if (!"layout/item_completed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompletedBinding(bindingComponent, view);
    }
}
