/*
 * Binds one pending-payment order row from an OrderBean: an order-number text, the oil display
 * name, a quantity with a ton suffix and a failure-time text. Three more TextViews (state, money,
 * cancel) are located by resource id and exposed as public fields, but executeBindings never
 * writes them, so the code holding the binding fills them. The factories inflate or bind
 * item_pending_payment, and setOrderBean sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the flags under the instance lock and rewrites the four bound texts.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.bean.shop.OrderBean;

public class ItemPendingPaymentBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that carry no binding expression from their resource ids to slots in the
     * mapBindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // tv_state goes to slot 5, tv_money to 6 and tv_cancel to 7, after the tagged slots 0 to
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.os.mos.R.id.tv_state, 5);
        sViewsWithIds.put(com.os.mos.R.id.tv_money, 6);
        sViewsWithIds.put(com.os.mos.R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Public and located by id only; this class never sets its text.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    /**
     * Public and located by id; its text comes from outside this class.
     */
    @NonNull
    public final android.widget.TextView tvMoney;
    /**
     * Public and located by id; executeBindings does not touch it.
     */
    @NonNull
    public final android.widget.TextView tvState;
    /**
     * Public, but unlike the three views above it is also bound, receiving the failure-time text.
     */
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.TextView oilNameView;
    @NonNull
    private final android.widget.TextView orderNumView;
    @NonNull
    private final android.widget.TextView tonView;
    // variables
    @Nullable
    private OrderBean mOrderBean;
    // 0x1: bean changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Super is given 0 observable fields, so edits inside an OrderBean appear only after
     * setOrderBean is called again.
     */
    public ItemPendingPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are filled: 0 root, 1 order number, 2 oil name, 3 quantity, 4 time, plus the
        // id-mapped slots 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The id-mapped views keep their tags; only views found by binding tag have them cleared.
        this.tvCancel = (android.widget.TextView) bindings[7];
        this.tvMoney = (android.widget.TextView) bindings[6];
        this.tvState = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.oilNameView = (android.widget.TextView) bindings[2];
        this.oilNameView.setTag(null);
        this.orderNumView = (android.widget.TextView) bindings[1];
        this.orderNumView.setTag(null);
        this.tonView = (android.widget.TextView) bindings[3];
        this.tonView.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Swaps the starting -1 for the invalidate-all bit and schedules the first pass, so the
        // prefixes appear before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough, because that bit alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means at least one bound text is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 39 sets the bean; other ids return false, and an object of another type passed
        // with id 39 throws ClassCastException.
        if (39 == variableId) {
            setOrderBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderBean(@Nullable OrderBean OrderBean) {
        // A null bean is accepted and produces default texts on the next pass.
        this.mOrderBean = OrderBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is set first, so the rebind requested after announcing id 39 sees the new bean.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String tonViewAndroidStringTon = null;
        // Stays 0f with no bean, so the quantity view shows "0.0" followed by the ton suffix.
        float orderBeanOilChangeCount = 0f;
        android.content.res.Resources tonViewResources = null;
        String orderBeanOilChangeCountTonViewAndroidStringTon = null;
        java.lang.String orderBeanOrdercode = null;
        java.lang.String tvTimeAndroidStringFailTimeOrderBeanFailuretime = null;
        java.lang.String orderBeanFailuretime = null;
        java.lang.String orderBeanOilshowname = null;
        java.lang.String orderNumViewAndroidStringOrderNum = null;
        java.lang.String tvTimeAndroidStringFailTime = null;
        android.content.res.Resources tvTimeResources = null;
        android.content.res.Resources orderNumViewResources = null;
        java.lang.String orderNumViewAndroidStringOrderNumOrderBeanOrdercode = null;

        synchronized (this) {
            // Reading and clearing under the lock keeps a change made during this pass for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.shop.OrderBean orderBean = mOrderBean;

        // Either the bean bit 0x1 or the invalidate bit 0x2 recomputes all four texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean, code, failure time and name stay null.
                if (orderBean != null) {
                    // read orderBean.oil_change_count
                    orderBeanOilChangeCount = orderBean.getOil_change_count();
                    // read orderBean.order_code
                    orderBeanOrdercode = orderBean.getOrder_code();
                    // read orderBean.failure_time
                    orderBeanFailuretime = orderBean.getFailure_time();
                    // read orderBean.oil_show_name
                    orderBeanOilshowname = orderBean.getOil_show_name();
                }


                // read tvTime.getResources()
                tvTimeResources = tvTime.getResources();
                // read tvTime.getResources().getString(R.string.failTime)
                tvTimeAndroidStringFailTime = tvTimeResources.getString(R.string.failTime);
                // read orderNumView.getResources()
                orderNumViewResources = orderNumView.getResources();
                // read orderNumView.getResources().getString(R.string.orderNum)
                orderNumViewAndroidStringOrderNum = orderNumViewResources.getString(R.string.orderNum);
                // read tonView.getResources()
                tonViewResources = tonView.getResources();
                // read tonView.getResources().getString(R.string.ton)
                tonViewAndroidStringTon = tonViewResources.getString(R.string.ton);

                // read orderBean.oil_change_count + tonView.getResources().getString(R.string.ton)
                orderBeanOilChangeCountTonViewAndroidStringTon = String.valueOf(orderBeanOilChangeCount) + tonViewAndroidStringTon;
                // read orderNumView.getResources().getString(R.string.orderNum) + orderBean.order_code
                orderNumViewAndroidStringOrderNumOrderBeanOrdercode = orderNumViewAndroidStringOrderNum + orderBeanOrdercode;
                // read tvTime.getResources().getString(R.string.failTime) + orderBean.failure_time
                tvTimeAndroidStringFailTimeOrderBeanFailuretime = tvTimeAndroidStringFailTime + orderBeanFailuretime;
        }
        // Views are written only after a recompute; with no bits set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null order code is concatenated as the text null after the orderNum prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumView, orderNumViewAndroidStringOrderNumOrderBeanOrdercode);
            // The oil name is shown as is, with no prefix, and may be null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oilNameView, orderBeanOilshowname);
            // String.valueOf on a float keeps one fraction digit for whole values: 12f gives
            // "12.0" plus the ton suffix, and 2.5f gives "2.5" plus it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tonView, orderBeanOilChangeCountTonViewAndroidStringTon);
            // The failTime prefix comes first, then the failure time, which is written as the text
            // null when missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringFailTimeOrderBeanFailuretime);
        }
    }
    @NonNull
    public static ItemPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, attaches only when asked, and returns
        // the binding it creates.
        return android.databinding.DataBindingUtil.<ItemPendingPaymentBinding>inflate(inflater, com.os.mos.R.layout.item_pending_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPendingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then validates the root's
        // tag through bind.
        return bind(inflater.inflate(com.os.mos.R.layout.item_pending_payment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPendingPaymentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPendingPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for item_pending_payment is refused with a RuntimeException that
        // shows the tag found.
        if (!"layout/item_pending_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPendingPaymentBinding(bindingComponent, view);
    }
}
