/*
 * Binds one recharge-station list row, a LinearLayout holding a CheckBox, to a ShopBean so that
 * the check box label shows the shop's business name. The row is built through inflate or bind,
 * and the constructor maps the views and keeps them. setShopBean stores the bean, marks it dirty
 * and requests a rebind, and a later executeBindings copies the name into the check box.
 * mDirtyFlags is the state these methods share, and it is read and written under the binding's own
 * lock.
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

import com.os.mos.R;
import com.os.mos.bean.ShopBean;

public class ItemRechargeStationBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CheckBox checkbox;
    @Nullable
    private ShopBean mShopBean;
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1;

    // ------------------create-----------------------
    public ItemRechargeStationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root and slot 1 the check box, and the count of 2 sizes this array.
        // Includes and id-only views are both null because every view here carries a binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkbox = (android.widget.CheckBox) bindings[1];
        this.checkbox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind so the label is filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings tests the mask
            // 0x3, so it still rebinds from the current bean.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 52 is accepted, and it must match the id passed to
        // notifyPropertyChanged in setShopBean. Any other id returns false, so callers know the
        // variable is unknown to this layout.
        if (52 == variableId) {
            setShopBean((ShopBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShopBean(@Nullable final ShopBean shopBean) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mShopBean = shopBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        // Example: after construction the flags are 0x2. Setting a bean makes them 0x3, and the
        // next executeBindings sees 0x3 & 0x3 != 0 and updates the label.
        super.requestRebind();
    }

    @Nullable
    public ShopBean getShopBean() {
        return mShopBean;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // ------------------(re)bind()-----------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // the views are updated sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopBeanBusinessName = null;
        com.os.mos.bean.ShopBean shopBean = mShopBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the name null, so the check box text is set to null rather than
            // left unchanged.
            if (shopBean != null) {
                shopBeanBusinessName = shopBean.getBusiness_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkbox, shopBeanBusinessName);
        }
    }

    @NonNull
    public static ItemRechargeStationBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup root,
                                                     final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeStationBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup root,
                                                     final boolean attachToRoot,
                                                     @Nullable final DataBindingComponent bindingComponent) {
        return (ItemRechargeStationBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_recharge_station, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRechargeStationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeStationBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.item_recharge_station, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemRechargeStationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeStationBinding bind(@NonNull final View view,
                                                  @Nullable final DataBindingComponent bindingComponent) {
        // The view's root tag must be the one written for this layout, so a view from another
        // layout fails here instead of being cast wrongly.
        if (!"layout/item_recharge_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRechargeStationBinding(bindingComponent, view);
    }
}
