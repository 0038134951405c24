/*
 * Binds one MemberConsumptionBean to a row layout of a LinearLayout root and four TextViews.
 * setMemberConsumptionBean stores the bean, sets dirty bit 1 and requests a rebind.
 * executeBindings then snapshots the bits and fills the views with the create time, the formatted
 * order total, the oil name and the point count. The texts pass through StringUtils before
 * display, and the point count is turned into a string. Instances are built by the static inflate
 * and bind factories, which expect the item_member_coast layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.MemberConsumptionBean;
import com.os.mos.utils.StringUtils;

public class ItemMemberCoastBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private MemberConsumptionBean mMemberConsumptionBean;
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

    static {
        sIncludes = null;
        // No view here is found by id; all five views are located by their binding tags.
        sViewsWithIds = null;
    }

    public ItemMemberCoastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set while the views are mapped; invalidateAll then leaves only bit 2.
        this.mDirtyFlags = -1;
        // Slot 0 is the root LinearLayout and slots 1 to 4 are the TextViews, in the order the
        // constructor reads them.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to locate the view during mapping, so clearing it leaves the view
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit. Together with bit 1 for the bean it makes up mask
            // 3, which executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags.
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
        // Id 27 is the only variable this layout accepts. Other ids return false and leave the
        // bean unchanged.
        if (27 == variableId) {
            setMemberConsumptionBean((MemberConsumptionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberConsumptionBean(@Nullable MemberConsumptionBean MemberConsumptionBean) {
        this.mMemberConsumptionBean = MemberConsumptionBean;
        synchronized (this) {
            // OR keeps a pending bit 2: flags of 2 become 3 and flags of 0 become 1, and either
            // value passes the mask-3 test.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public MemberConsumptionBean getMemberConsumptionBean() {
        return this.mMemberConsumptionBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is held as a plain reference and is not observed. Changes inside it appear only
        // after the setter or invalidateAll is called again.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen under one lock, so bits that a setter sets after this
            // point survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringUtilsForVoidStringMemberConsumptionBeanCreateTime = null;
        // These defaults are used when the bean is null: a total of 0.0 and a point count of 0, so
        // the point view then shows "0".
        double memberConsumptionBeanOrderTotal = 0.0d;
        int memberConsumptionBeanPoint = 0;
        String stringUtilsFormatDoubleMemberConsumptionBeanOrderTotal = null;
        String stringUtilsForVoidStringMemberConsumptionBeanOilName = null;
        String memberConsumptionBeanPointJavaLangString = null;
        MemberConsumptionBean memberConsumptionBean = this.mMemberConsumptionBean;
        String memberConsumptionBeanOilName = null;
        String memberConsumptionBeanCreateTime = null;
        if ((3 & dirtyFlags) != 0) {
            if (memberConsumptionBean != null) {
                memberConsumptionBeanOrderTotal = memberConsumptionBean.getOrder_total();
                memberConsumptionBeanPoint = memberConsumptionBean.getPoint();
                memberConsumptionBeanOilName = memberConsumptionBean.getOil_name();
                memberConsumptionBeanCreateTime = memberConsumptionBean.getCreate_time();
            }
            stringUtilsFormatDoubleMemberConsumptionBeanOrderTotal = StringUtils.formatDouble(memberConsumptionBeanOrderTotal);
            // Concatenating with an empty string turns the int into its decimal text; for example,
            // point 15 becomes "15".
            memberConsumptionBeanPointJavaLangString = "" + memberConsumptionBeanPoint;
            stringUtilsForVoidStringMemberConsumptionBeanOilName = StringUtils.forVoidString(memberConsumptionBeanOilName);
            stringUtilsForVoidStringMemberConsumptionBeanCreateTime = StringUtils.forVoidString(memberConsumptionBeanCreateTime);
        }
        if ((3 & dirtyFlags) != 0) {
            // Slot 1 gets the create time, slot 2 the total, slot 3 the oil name and slot 4 the
            // points.
            TextViewBindingAdapter.setText(this.mboundView1, stringUtilsForVoidStringMemberConsumptionBeanCreateTime);
            TextViewBindingAdapter.setText(this.mboundView2, stringUtilsFormatDoubleMemberConsumptionBeanOrderTotal);
            TextViewBindingAdapter.setText(this.mboundView3, stringUtilsForVoidStringMemberConsumptionBeanOilName);
            TextViewBindingAdapter.setText(this.mboundView4, memberConsumptionBeanPointJavaLangString);
        }
    }

    @NonNull
    public static ItemMemberCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberCoastBinding) DataBindingUtil.inflate(inflater, R.layout.item_member_coast, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMemberCoastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberCoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.item_member_coast, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMemberCoastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberCoastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares against the tag on the root of item_member_coast. A mismatched view throws
        // instead of being bound.
        if ("layout/item_member_coast_0".equals(view.getTag())) {
            return new ItemMemberCoastBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
