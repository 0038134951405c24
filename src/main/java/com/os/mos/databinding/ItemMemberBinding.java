/*
 * Binds one MemberBean to a list-row layout made of a LinearLayout root, three TextViews and a
 * CheckBox. setMemberBean stores the bean, marks a dirty bit and asks for a rebind.
 * executeBindings later snapshots and clears the bits, then writes the name, a mobile label plus
 * phone, and a card label plus card number into the three TextViews. The CheckBox is only exposed
 * as a public field and never gets a bound value. Instances come from the static inflate and bind
 * factories, and bind accepts only a view whose tag matches this layout.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.MemberBean;

public class ItemMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the bean changed and bit 2 means a full invalidation. executeBindings acts when
     * either bit of mask 3 is set, and 0 means the views are up to date.
     */
    private long mDirtyFlags;
    @Nullable
    private MemberBean mMemberBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The checkbox has an id but no binding expression, so mapBindings finds it by id and puts
        // it in slot 4, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.checkbox, 4);
    }

    public ItemMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slots 0 to 3 are found by their binding tags; clearing each tag below frees it once the
        // view has been located.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass so the TextViews are filled even if no bean is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is handled, and any other id returns false. An object that is not a
        // MemberBean passed with id 25 fails the cast with ClassCastException.
        if (25 == variableId) {
            setMemberBean((MemberBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberBean(@Nullable MemberBean MemberBean) {
        this.mMemberBean = MemberBean;
        synchronized (this) {
            // Example: with flags at 0 this makes them 1. 3 & 1 is non-zero, so the next
            // executeBindings rewrites all three texts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public MemberBean getMemberBean() {
        return this.mMemberBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mboundView2AndroidStringMobileStrMemberBeanPhone = null;
        String memberBeanCardNo = null;
        String mboundView3AndroidStringMemberCardStrMemberBeanCardNo = null;
        String memberBeanPhone = null;
        String memberBeanName = null;
        MemberBean memberBean = this.mMemberBean;
        if ((3 & dirtyFlags) != 0) {
            // With a null bean the three values stay null, so the name view is emptied.
            if (memberBean != null) {
                memberBeanCardNo = memberBean.getCard_no();
                memberBeanPhone = memberBean.getPhone();
                memberBeanName = memberBean.getName();
            }
            mboundView3AndroidStringMemberCardStrMemberBeanCardNo = this.mboundView3.getResources().getString(R.string.memberCardStr) + memberBeanCardNo;
            mboundView2AndroidStringMobileStrMemberBeanPhone = this.mboundView2.getResources().getString(R.string.mobileStr) + memberBeanPhone;
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, memberBeanName);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringMobileStrMemberBeanPhone);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringMemberCardStrMemberBeanCardNo);
        }
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberBinding) DataBindingUtil.inflate(inflater, R.layout.item_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_member, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_member carries this tag. Any other view, or one with no
        // tag, ends in the RuntimeException below.
        if ("layout/item_member_0".equals(view.getTag())) {
            return new ItemMemberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
