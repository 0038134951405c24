/*
 * Binds one member row of the coupon history list from a MemberBean. The name is shown as is,
 * while the phone and the card number are each turned into text with + "" and placed after the
 * mobileStr and memberCardStr resource strings. Setting the bean or calling invalidateAll only
 * sets dirty bits and requests a rebind. executeBindings later consumes those bits under the lock
 * and writes all three text views. The static inflate and bind methods check the layout tag and
 * end in the constructor, which maps the tagged views and forces a first bind.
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
import com.os.mos.bean.MemberBean;

public class ItemCouponHistoryMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView phoneView;
    @NonNull
    private final TextView cardNoView;
    // holds the current value of memberBean
    @Nullable
    private MemberBean mMemberBean;
    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x2. Bit 0x1 marks a new bean and
     * bit 0x2 a full rebind, and either one triggers the whole recompute.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponHistoryMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged slots: the root in slot 0, then the name, phone and card views in slots 1 to
        // 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.phoneView = (TextView) bindings[2];
        this.phoneView.setTag(null);
        this.cardNoView = (TextView) bindings[3];
        this.cardNoView.setTag(null);
        setRootTag(root);
        // The first pass shows the resource prefixes with "null" values before any bean is set.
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
            case 25:
                setMemberBean((MemberBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMemberBean(@Nullable MemberBean memberBean) {
        // Stores the bean before setting bit 0x1, so the pending pass binds it; null resets the
        // row to defaults.
        this.mMemberBean = memberBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 25 before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public MemberBean getMemberBean() {
        return mMemberBean;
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
        java.lang.String memberBeanCard_no = null;
        java.lang.String memberBeanPhone = null;
        java.lang.String android_strings_memberCardStr = null;
        java.lang.String android_strings_mobileStr = null;
        java.lang.String memberBeanName = null;
        com.os.mos.bean.MemberBean memberBean = mMemberBean;
        java.lang.String memberBeanCard_noToString = null;
        java.lang.String AndroidStringMemberCardStrMemberBeanCard_no = null;
        java.lang.String memberBeanPhoneToString = null;
        java.lang.String AndroidStringMobileStrMemberBeanPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves all three strings null, so the phone and card views show their
            // prefix followed by the text "null".
            if (memberBean != null) {
                // read memberBean.card_no
                memberBeanCard_no = memberBean.getCard_no();
                // read memberBean.phone
                memberBeanPhone = memberBean.getPhone();
                // read memberBean.name
                memberBeanName = memberBean.getName();
            }


            // read memberBean.card_no + ""
            memberBeanCard_noToString = memberBeanCard_no + "";
            // read @string/memberCardStr
            android_strings_memberCardStr = cardNoView.getResources().getString(R.string.memberCardStr);
            // read @string/mobileStr
            android_strings_mobileStr = phoneView.getResources().getString(R.string.mobileStr);


            // read @string/memberCardStr + memberBean.card_no + ""
            AndroidStringMemberCardStrMemberBeanCard_no = android_strings_memberCardStr + memberBeanCard_noToString;
            // read memberBean.phone + ""
            memberBeanPhoneToString = memberBeanPhone + "";
            // read @string/mobileStr + memberBean.phone + ""
            AndroidStringMobileStrMemberBeanPhone = android_strings_mobileStr + memberBeanPhoneToString;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {


            TextViewBindingAdapter.setText(this.nameView, memberBeanName);
            // No separator is inserted: a phone of "555" shows as the mobileStr text immediately
            // followed by 555. The card view is built the same way with memberCardStr.
            TextViewBindingAdapter.setText(this.phoneView, AndroidStringMobileStrMemberBeanPhone);
            TextViewBindingAdapter.setText(this.cardNoView, AndroidStringMemberCardStrMemberBeanCard_no);
        }
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCouponHistoryMemberBinding>inflate(inflater, R.layout.item_coupon_history_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_coupon_history_member, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponHistoryMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose root tag names item_coupon_history_member is accepted; anything else
        // throws before the views are mapped.
        if (!"layout/item_coupon_history_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponHistoryMemberBinding(bindingComponent, view);
    }
}
