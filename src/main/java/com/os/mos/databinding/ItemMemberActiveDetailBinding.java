/*
 * Fills a three-line member row (name, phone, last visit) from one detail bean and refreshes it
 * through a two-bit dirty mask. The setter stores the bean, sets bit 0x1, notifies listeners and
 * schedules a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask
 * under the lock, then, if either bit is set, reads the three strings and writes them to the
 * views. All four mapped views are found by binding tags, so no id table is needed.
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
import com.os.mos.bean.MemberActiveReminderDetailBean;

/**
 * Binds one MemberActiveReminderDetailBean to a member row: name, phone and the last visit.
 */
public class ItemMemberActiveDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone; every slot is filled from binding tags.
        sViewsWithIds = null;
    }
    // views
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
    private MemberActiveReminderDetailBean mMemberActiveReminderDetailBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMemberActiveDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three text views at 1 to 3, in the order the
        // executeBindings writes use.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) removes a binding tag once it has located its view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be recovered from the view.
        setRootTag(root);
        // Forces an initial full bind so the row shows the current bean, or nulls, before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is enough since executeBindings tests 0x3 and
                // rebinds every view on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from a setter or invalidateAll until the next executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of this layout's only variable; another id returns false and leaves the
        // binding unchanged, while a value of the wrong type under 24 fails the cast.
        if (24 == variableId) {
            setMemberActiveReminderDetailBean((MemberActiveReminderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberActiveReminderDetailBean(@Nullable MemberActiveReminderDetailBean MemberActiveReminderDetailBean) {
        this.mMemberActiveReminderDetailBean = MemberActiveReminderDetailBean;
        synchronized(this) {
            // OR keeps any pending 0x2 bit; the lock guards the mask shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this observable binding of the change before queuing the rebind.
        notifyPropertyChanged(24);
        // Only schedules the view update; the text views change on the next executeBindings, not
        // here.
        super.requestRebind();
    }
    @Nullable
    public MemberActiveReminderDetailBean getMemberActiveReminderDetailBean() {
        return mMemberActiveReminderDetailBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a setter called during binding sets a new bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.os.mos.bean.MemberActiveReminderDetailBean memberActiveReminderDetailBean = mMemberActiveReminderDetailBean;
        java.lang.String memberActiveReminderDetailBeanName = null;
        java.lang.String memberActiveReminderDetailBeanPhone = null;
        java.lang.String memberActiveReminderDetailBeanLastTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all three strings stay null and the three text views are cleared.
            if (memberActiveReminderDetailBean != null) {
                // read memberActiveReminderDetailBean.name
                memberActiveReminderDetailBeanName = memberActiveReminderDetailBean.getName();
                // read memberActiveReminderDetailBean.phone
                memberActiveReminderDetailBeanPhone = memberActiveReminderDetailBean.getPhone();
                // read memberActiveReminderDetailBean.last_time
                memberActiveReminderDetailBeanLastTime = memberActiveReminderDetailBean.getLast_time();
            }
        }
        // Writes come after all reads, and all three views are updated in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberActiveReminderDetailBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberActiveReminderDetailBeanPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberActiveReminderDetailBeanLastTime);
        }
    }
    @NonNull
    public static ItemMemberActiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberActiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it if asked, and
        // returns this binding.
        return DataBindingUtil.<ItemMemberActiveDetailBinding>inflate(inflater, R.layout.item_member_active_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberActiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_member_active_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberActiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberActiveDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_member_active_detail carries this tag; any other view makes bind
        // throw instead of casting the wrong views.
        if (!"layout/item_member_active_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberActiveDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): memberActiveReminderDetailBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
