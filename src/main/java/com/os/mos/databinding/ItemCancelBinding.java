/*
 * Binds one order to a row of four text views: an order-number line, a display name, a money
 * amount with a unit suffix and a count with a unit suffix. A caller creates the row through the
 * static inflate or bind methods, which check the root tag. It then passes an OrderBean to
 * setOrderBean or setVariable, which marks the binding dirty and schedules executeBindings. That
 * pass reads the bean's getters once and writes all four texts. The dirty mask is read and written
 * only while holding the instance lock.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class ItemCancelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvState is found by its resource id and lands in slot 5 of the bindings array; it has no
        // bound expression, so executeBindings never writes to it.
        sViewsWithIds.put(R.id.tv_state, 5);
    }

    /**
     * Bit 0x1 means the order bean changed and bit 0x2 means everything was invalidated; starting
     * at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OrderBean mOrderBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvState;

    public ItemCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no fields, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        // Walks the inflated tree into six slots: indexes 0 to 4 come from the layout's binding
        // tags and index 5 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag by which mapBindings found this view; tvState is not cleared because it
        // was located by id instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvState = (TextView) bindings[5];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings, so the texts are filled even if no order is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; nothing is lost, because
                // executeBindings treats both bits alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout, and a value of the wrong type fails the cast.
        if (39 == variableId) {
            setOrderBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBean(@Nullable OrderBean OrderBean) {
        // The field is written before the flag is raised, so executeBindings, which takes the lock
        // and then reads mOrderBean, sees this bean; requestRebind schedules the pass rather than
        // running it now.
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during the rest of
        // this pass raises a fresh bit and gets another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float orderBeanOilChangeCount = 0f;
        java.lang.String orderBeanOrderCode = null;
        java.lang.String orderBeanOilShowName = null;
        float orderBeanOilSendTotalMoney = 0f;
        java.lang.String stringUtilsFormatDoubleStringValueOfOrderBeanOilSendTotalMoneyMboundView3AndroidStringYuan = null;
        java.lang.String mboundView1AndroidStringOrderNumOrderBeanOrderCode = null;
        // The bean is read once into a local, so every text in this pass comes from the same
        // object even if setOrderBean runs meanwhile.
        com.os.mos.bean.shop.OrderBean orderBean = mOrderBean;
        java.lang.String stringValueOfOrderBeanOilChangeCountMboundView4AndroidStringTon = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the defaults stand: the count shows String.valueOf(0f), that is 0.0
            // followed by the ton string, the order line is the orderNum string followed by the
            // text null, and the name view gets null.
            if(orderBean!=null) {
                // read orderBean.oil_change_count
                orderBeanOilChangeCount = orderBean.getOil_change_count();
                // read orderBean.order_code
                orderBeanOrderCode = orderBean.getOrder_code();
                // read orderBean.oil_show_name
                orderBeanOilShowName = orderBean.getOil_show_name();
                // read orderBean.oil_send_total_money
                orderBeanOilSendTotalMoney = orderBean.getOil_send_total_money();
            }


            // read String.valueOf(orderBean.oil_change_count)
            java.lang.String stringValueOfOrderBeanOilChangeCount = java.lang.String.valueOf(orderBeanOilChangeCount);
            // read @string/orderNum
            java.lang.String stringOrderNum = mboundView1.getResources().getString(R.string.orderNum);
            // read @string/orderNum + orderBean.order_code
            mboundView1AndroidStringOrderNumOrderBeanOrderCode = stringOrderNum + orderBeanOrderCode;
            // read String.valueOf(orderBean.oil_send_total_money)
            java.lang.String stringValueOfOrderBeanOilSendTotalMoney = java.lang.String.valueOf(orderBeanOilSendTotalMoney);
            // read @string/ton
            java.lang.String stringTon = mboundView4.getResources().getString(R.string.ton);
            // read String.valueOf(orderBean.oil_change_count) + @string/ton
            stringValueOfOrderBeanOilChangeCountMboundView4AndroidStringTon = stringValueOfOrderBeanOilChangeCount + stringTon;
            // read StringUtils.formatDouble(String.valueOf(orderBean.oil_send_total_money))
            java.lang.String stringUtilsFormatDoubleStringValueOfOrderBeanOilSendTotalMoney = com.os.mos.utils.StringUtils.formatDouble(stringValueOfOrderBeanOilSendTotalMoney);
            // read @string/yuan
            java.lang.String stringYuan = mboundView3.getResources().getString(R.string.yuan);
            // read StringUtils.formatDouble(String.valueOf(orderBean.oil_send_total_money)) + @string/yuan
            stringUtilsFormatDoubleStringValueOfOrderBeanOilSendTotalMoneyMboundView3AndroidStringYuan = stringUtilsFormatDoubleStringValueOfOrderBeanOilSendTotalMoney + stringYuan;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding the same order leaves the views untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringOrderNumOrderBeanOrderCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderBeanOilShowName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilsFormatDoubleStringValueOfOrderBeanOilSendTotalMoneyMboundView3AndroidStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfOrderBeanOilChangeCountMboundView4AndroidStringTon);
        }
    }
    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, which builds the binding from
        // the layout's root tag.
        return DataBindingUtil.<ItemCancelBinding>inflate(inflater, R.layout.item_cancel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_cancel, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCancelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_cancel_0; a view from another layout, or one
        // with no tag, makes bind throw a RuntimeException that names the tag it found.
        if (!"layout/item_cancel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCancelBinding(bindingComponent, view);
    }

}
