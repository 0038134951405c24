/*
 * Ties one shop record to a picker row and writes its business name into the row's single text
 * view. Factories inflate or wrap item_station_picker, the constructor maps the two views and
 * requests a full bind, and setShopBean stores the record and raises a dirty bit. executeBindings
 * takes and clears the bits under the instance lock and sets the text from one read of the record.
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
import com.os.mos.bean.ShopBean;

/**
 * Binds one ShopBean to a row of the station picker: the station's name.
 */
public class ItemStationPickerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups: both views are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private ShopBean mShopBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStationPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root layout and its text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the earlier bits and alone passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass instead of running it, so changes made before the next frame share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id that setShopBean sends to notifyPropertyChanged; other ids return false.
        if (52 == variableId) {
            setShopBean((ShopBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShopBean(@Nullable ShopBean ShopBean) {
        this.mShopBean = ShopBean;
        synchronized(this) {
            // ORing keeps a pending full refresh, turning 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public ShopBean getShopBean() {
        return mShopBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the superclass, so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set by setShopBean during the
            // pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.os.mos.bean.ShopBean shopBean = mShopBean;
        java.lang.String shopBeanBusinessName = null;

        // Either bit rereads the name; with a null record it stays null, and setText receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shopBean != null) {
                // read shopBean.business_name
                shopBeanBusinessName = shopBean.getBusiness_name();
            }
        }
        // Same mask as above; with flags of 0 the text is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopBeanBusinessName);
        }
    }
    @NonNull
    public static ItemStationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_station_picker and builds this binding.
        return DataBindingUtil.<ItemStationPickerBinding>inflate(inflater, R.layout.item_station_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked in bind.
        return bind(inflater.inflate(R.layout.item_station_picker, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStationPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of item_station_picker is accepted; others raise a
        // RuntimeException with the tag found.
        if (!"layout/item_station_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStationPickerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): shopBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
