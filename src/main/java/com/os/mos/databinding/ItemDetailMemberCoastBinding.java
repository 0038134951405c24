/*
 * Fills a four-column member spending row from one MemberCoastBean: the setter or invalidateAll
 * marks mDirtyFlags and schedules a rebind, and executeBindings reads the bean and writes its
 * texts. Two texts are derived rather than copied: the amount from formatDouble plus a currency
 * string, and the payment way from getPayWayType on the trade type. The constructor captures the
 * five tagged views and queues a first pass through invalidateAll. No listener is placed on the
 * bean, so edits to its fields appear only after the bean is set again or the binding is
 * invalidated.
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
import com.os.mos.bean.MemberCoastBean;

/**
 * Binds one MemberCoastBean to a member spending row: who paid, how much, when and how.
 */
public class ItemDetailMemberCoastBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every captured view comes from a binding tag, none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot order: 1 the person name, 2 the amount text, 3 the pay time, 4 the payment way.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private MemberCoastBean mMemberCoastBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * A local field count of 0 means nothing on the bean is observed.
     */
    public ItemDetailMemberCoastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root LinearLayout and the four TextViews, found by their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Plain tags are cleared once each view is captured, so the binding tags do not remain on
        // live views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Ensures a first pass even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, but the 0x2 that remains passes
                // the 0x3 mask, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is still owed; executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only one handled; others return false untouched, and a non-MemberCoastBean
        // under 26 throws ClassCastException at the cast.
        if (26 == variableId) {
            setMemberCoastBean((MemberCoastBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the next pass writes null name and time, hands null to getPayWayType, and
     * builds the amount from 0.0.
     */
    public void setMemberCoastBean(@Nullable MemberCoastBean MemberCoastBean) {
        this.mMemberCoastBean = MemberCoastBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable accepts, sent before the rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public MemberCoastBean getMemberCoastBean() {
        return mMemberCoastBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no field was registered, so no field change ever triggers a pass here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a set made during this pass raises its own
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every getter below sees the same bean.
        com.os.mos.bean.MemberCoastBean memberCoastBean = mMemberCoastBean;
        java.lang.String memberCoastBeanPersonName = null;
        double memberCoastBeanOrderTotal = 0.0d;
        java.lang.String memberCoastBeanPayTime = null;
        java.lang.String memberCoastBeanTradeType = null;
        java.lang.String totalText = null;
        java.lang.String wayText = null;

        // Example: flags of 0x1 after a set give 0x1 & 0x3 = 1, so both derived texts are rebuilt;
        // a zero copy skips this block and the writes alike.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the strings stay null and the total stays 0.0, yet both derived
            // texts are still computed after this check; the currency string is read through
            // mboundView2's resources, so it follows the current configuration.
            if (memberCoastBean != null) {
                // read memberCoastBean.person_name
                memberCoastBeanPersonName = memberCoastBean.getPerson_name();
                // read memberCoastBean.order_total
                memberCoastBeanOrderTotal = memberCoastBean.getOrder_total();
                // read memberCoastBean.pay_time
                memberCoastBeanPayTime = memberCoastBean.getPay_time();
                // read memberCoastBean.trade_type
                memberCoastBeanTradeType = memberCoastBean.getTrade_type();
            }

            // read StringUtils.formatDouble(memberCoastBean.order_total) + @string/yuan
            totalText = com.os.mos.utils.StringUtils.formatDouble(memberCoastBeanOrderTotal) + mboundView2.getResources().getString(R.string.yuan);
            // read StringUtils.getPayWayType(memberCoastBean.trade_type)
            wayText = com.os.mos.utils.StringUtils.getPayWayType(memberCoastBeanTradeType);
        }
        // Same mask as the computing block, so writes happen only with freshly computed values.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberCoastBeanPersonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberCoastBeanPayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wayText);
        }
    }
    /**
     * Default-component overload; attachToRoot true adds the row to root.
     */
    @NonNull
    public static ItemDetailMemberCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailMemberCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDetailMemberCoastBinding>inflate(inflater, R.layout.item_detail_member_coast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailMemberCoastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so parent layout parameters are not applied, then hands the
     * root to bind.
     */
    @NonNull
    public static ItemDetailMemberCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_detail_member_coast, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDetailMemberCoastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailMemberCoastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_detail_member_coast passes; any other view, or one with no
        // tag, raises a RuntimeException naming the tag it has.
        if (!"layout/item_detail_member_coast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailMemberCoastBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): memberCoastBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
