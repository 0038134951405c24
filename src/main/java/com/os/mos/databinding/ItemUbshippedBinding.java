/*
 * Fills an unshipped-order row of the item_ubshipped layout from an OrderBean. It writes three
 * texts: the order code prefixed with the orderNum string resource, the oil show name, and the
 * changed oil count followed by the ton string resource. Three more text views, tvState, tvMoney
 * and tvCancel, are looked up by id and exposed but never written here. A bean given through
 * setOrderBean or setVariable sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the bits under the object's lock, builds the texts and sets all three
 * together. Changes inside the bean are not observed; the setter or invalidateAll must run again.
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

/**
 * Binds one OrderBean to the unshipped-order row: the order code, the oil name and the ordered
 * amount in tons. tvMoney and tvCancel are looked up by id and left for the adapter.
 */
public class ItemUbshippedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no bound expressions; they fill indices 4 to 6 of the
        // bindings array, after the root at 0 and the bound texts at 1 to 3.
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvState;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private OrderBean mOrderBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUbshippedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills seven slots: the root, three tagged text views, and the three views
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup; the three views found by id keep theirs,
        // since their tags were never set for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancel = (TextView) bindings[6];
        this.tvMoney = (TextView) bindings[5];
        this.tvState = (TextView) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass builds and writes all three texts even before a
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means at least one of the three texts is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is taken; others return false. An object that is not an OrderBean
        // fails the cast.
        if (39 == variableId) {
            setOrderBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderBean(@Nullable OrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll until the next pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding and schedules a rebind rather than writing the texts
        // now.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter racing with this pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.shop.OrderBean orderBean = mOrderBean;
        java.lang.String orderBeanOrderCode = null;
        java.lang.String orderBeanOilShowName = null;
        float orderBeanOilChangeCount = 0f;
        java.lang.String orderCodeText = null;
        java.lang.String tonsText = null;

        // The two composed strings are built whether or not a bean is present. Example:
        // oil_change_count 2.5f gives "2.5" followed by the ton string; with no bean the count
        // stays 0f and the text begins with "0.0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderBean != null) {
                // read orderBean.order_code
                orderBeanOrderCode = orderBean.getOrder_code();
                // read orderBean.oil_show_name
                orderBeanOilShowName = orderBean.getOil_show_name();
                // read orderBean.oil_change_count
                orderBeanOilChangeCount = orderBean.getOil_change_count();
            }

            // read @string/orderNum + orderBean.order_code
            orderCodeText = mboundView1.getResources().getString(R.string.orderNum) + orderBeanOrderCode;
            // read String.valueOf(orderBean.oil_change_count) + @string/ton
            tonsText = java.lang.String.valueOf(orderBeanOilChangeCount) + mboundView3.getResources().getString(R.string.ton);
        }
        // All three texts are set together when either bit was set; otherwise the views keep what
        // they already show.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderCodeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderBeanOilShowName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tonsText);
        }
    }
    @NonNull
    public static ItemUbshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUbshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUbshippedBinding>inflate(inflater, R.layout.item_ubshipped, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUbshippedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUbshippedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_ubshipped, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUbshippedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUbshippedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws a RuntimeException that
        // includes the tag found.
        if (!"layout/item_ubshipped_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUbshippedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
