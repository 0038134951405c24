/*
 * Binds one member to a row of three text views: the name as it is, the phone after a mobile
 * prefix string and the card number after a member-card prefix string. setMemberBean or
 * setVariable stores the bean, raises dirty bit 0x1 and schedules a rebind. executeBindings then
 * snapshots and clears the mask under the instance lock and rewrites all three texts when either
 * dirty bit is set. The static inflate and bind methods are the entry points, and they reject a
 * root that lacks this layout's tag.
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
import com.os.mos.bean.MemberBean;

public class ItemChooseMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all four views are found through binding tags.
        sViewsWithIds = null;
    }

    /**
     * All bits start set, so the binding reports pending work from construction until its first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MemberBean mMemberBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemChooseMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the LinearLayout root at index 0 and the three TextViews at indexes 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the row is filled once even if setMemberBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every text to be recomputed on the next pass, whatever the bean
                // bit says.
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
        // Only variable id 25 maps to the member bean; every other id returns false and leaves the
        // binding unchanged.
        if (25 == variableId) {
            setMemberBean((MemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberBean(@Nullable MemberBean MemberBean) {
        // The bean is stored first and the flag raised after, so the scheduled pass reads the new
        // member; listeners on this binding are told through notifyPropertyChanged.
        this.mMemberBean = MemberBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public MemberBean getMemberBean() {
        return mMemberBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so the method always reports no
        // change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step lets a setter that runs later in this
        // pass raise its bit again and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberBeanCardNo = null;
        java.lang.String memberBeanPhone = null;
        java.lang.String memberBeanName = null;
        java.lang.String mboundView2AndroidStringMobileStrMemberBeanPhone = null;
        java.lang.String mboundView3AndroidStringMemberCardStrMemberBeanCardNo = null;
        // One snapshot of the bean keeps the three texts from mixing two different members.
        com.os.mos.bean.MemberBean memberBean = mMemberBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null member leaves all three strings null, so the name view gets null and the
            // phone and card lines read their prefix followed by the text null, which is how Java
            // concatenation renders a null string.
            if(memberBean!=null) {
                // read memberBean.card_no
                memberBeanCardNo = memberBean.getCard_no();
                // read memberBean.phone
                memberBeanPhone = memberBean.getPhone();
                // read memberBean.name
                memberBeanName = memberBean.getName();
            }


            // read @string/memberCardStr
            java.lang.String stringMemberCardStr = mboundView3.getResources().getString(R.string.memberCardStr);
            // read @string/memberCardStr + memberBean.card_no
            mboundView3AndroidStringMemberCardStrMemberBeanCardNo = stringMemberCardStr + memberBeanCardNo;
            // read @string/mobileStr
            java.lang.String stringMobileStr = mboundView2.getResources().getString(R.string.mobileStr);
            // read @string/mobileStr + memberBean.phone
            mboundView2AndroidStringMobileStrMemberBeanPhone = stringMobileStr + memberBeanPhone;
        }
        // The same 0x3 guard as above, so the strings are applied exactly when they were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringMobileStrMemberBeanPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringMemberCardStrMemberBeanCardNo);
        }
    }
    @NonNull
    public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, optionally attaching to the given parent.
        return DataBindingUtil.<ItemChooseMemberBinding>inflate(inflater, R.layout.item_choose_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_choose_member, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChooseMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_choose_member_0 is accepted; any other tag, including
        // none, throws a RuntimeException that shows the tag found.
        if (!"layout/item_choose_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseMemberBinding(bindingComponent, view);
    }

}
