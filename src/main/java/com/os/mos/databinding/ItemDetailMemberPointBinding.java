/*
 * Shows one UserPointBean as a three-column points row, copying its name, point and create time
 * into TextViews with no conversion. Setting the bean or calling invalidateAll marks mDirtyFlags
 * and schedules a rebind; executeBindings then clears the flags and writes the texts. The
 * constructor maps four tagged views and queues a first pass. The bean itself is not observed, so
 * edits to its fields show only after it is set again or the binding is invalidated.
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
import com.os.mos.bean.UserPointBean;

/**
 * Binds one UserPointBean to a points row: the member, the points gained or spent and when.
 */
public class ItemDetailMemberPointBinding extends ViewDataBinding {
    /**
     * Null because no other layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is captured by id alone.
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
     * Slots 1 to 3 hold the name, point and create time texts.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private UserPointBean mUserPointBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable fields are registered, given the 0 passed to super.
     */
    public ItemDetailMemberPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root LinearLayout in slot 0 and the three TextViews after it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag once captured keeps the layout's binding tags off the live views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the initial pass; the flags go from all ones to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs; any pending 0x1 is lost, but 0x2 still passes the 0x3
                // mask, so the full row is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a set or invalidate and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 61 is the only variable; any other id returns false with no change, and a value of
        // another type under 61 throws ClassCastException.
        if (61 == variableId) {
            setUserPointBean((UserPointBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null bean is allowed and sends null to all three texts on the next pass.
     */
    public void setUserPointBean(@Nullable UserPointBean UserPointBean) {
        this.mUserPointBean = UserPointBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id setVariable uses, then schedules the rebind.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public UserPointBean getUserPointBean() {
        return mUserPointBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a set arriving mid-pass
            // leaves a bit for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Single read of the field so the three getters agree on one bean.
        com.os.mos.bean.UserPointBean userPointBean = mUserPointBean;
        java.lang.String userPointBeanName = null;
        java.lang.String userPointBeanPoint = null;
        java.lang.String userPointBeanCreateTime = null;

        // Example: flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2, so the bean is read again
        // even if it has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userPointBean != null) {
                // read userPointBean.name
                userPointBeanName = userPointBean.getName();
                // read userPointBean.point
                userPointBeanPoint = userPointBean.getPoint();
                // read userPointBean.create_time
                userPointBeanCreateTime = userPointBean.getCreate_time();
            }
        }
        // Writes only when the same mask let the values be read above.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userPointBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPointBeanPoint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userPointBeanCreateTime);
        }
    }
    /**
     * Uses the default component; attachToRoot decides whether root receives the row.
     */
    @NonNull
    public static ItemDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDetailMemberPointBinding>inflate(inflater, R.layout.item_detail_member_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so parent-supplied layout parameters are absent, then validates the
     * root in bind.
     */
    @NonNull
    public static ItemDetailMemberPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_detail_member_point, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDetailMemberPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailMemberPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found if the view is not the root of
        // item_detail_member_point.
        if (!"layout/item_detail_member_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailMemberPointBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userPointBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
