/*
 * Ties one oil product record to a row of three text views: its name, offer price and list price.
 * Factories inflate or wrap item_shop_oil, the constructor maps the views and requests a first
 * full bind, and setOilListBean stores the record and raises a dirty bit. executeBindings takes
 * and clears those bits under the instance lock and reads the record once. It then turns both
 * prices into text with a fixed unit suffix and writes all three views. No view here is looked up
 * by id or exposed as a public field.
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
import com.os.mos.bean.shop.OilListBean;

/**
 * Binds one OilListBean to a product row: the oil's name, its offer price and its list price.
 */
public class ItemShopOilBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, mapBindings finds all four views by their binding tags alone.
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
    private OilListBean mOilListBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShopOilBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root layout and the three text views.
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
        // Called after every view field is set, so the pass it schedules finds them all assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The rebind is scheduled rather than run here, so it happens on a later frame.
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
        // 37 matches the id that setOilListBean sends to notifyPropertyChanged; other ids return
        // false.
        if (37 == variableId) {
            setOilListBean((OilListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOilListBean(@Nullable OilListBean OilListBean) {
        this.mOilListBean = OilListBean;
        synchronized(this) {
            // Bit 0x1 marks a new record; ORing keeps a pending 0x2 full refresh, turning 0x2 into
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public OilListBean getOilListBean() {
        return mOilListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a record set during the pass
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so all three texts come from the same record.
        com.os.mos.bean.shop.OilListBean oilListBean = mOilListBean;
        java.lang.String oilListBeanOilShowName = null;
        double oilListBeanOilFavourablePriceMoney = 0.0d;
        double oilListBeanOilShowPriceMoney = 0.0d;
        java.lang.String favText = null;
        java.lang.String showText = null;

        // A new record or a full refresh rebuilds all three texts at once; there is no per-field
        // bit. Prices use Java's double-to-string rule: 5600.0 gives "5600.0", and values of ten
        // million or more switch to exponent form, with 12345678.0 giving "1.2345678E7".
        if ((dirtyFlags & 0x3L) != 0) {
            // With no record, both prices stay 0.0 and the name stays null, so each price view
            // shows "0.0" followed by the suffix.
            if (oilListBean != null) {
                // read oilListBean.oil_show_name
                oilListBeanOilShowName = oilListBean.getOil_show_name();
                // read oilListBean.oil_favourable_price_money
                oilListBeanOilFavourablePriceMoney = oilListBean.getOil_favourable_price_money();
                // read oilListBean.oil_show_price_money
                oilListBeanOilShowPriceMoney = oilListBean.getOil_show_price_money();
            }

            // read oilListBean.oil_favourable_price_money + "元/吨"
            favText = oilListBeanOilFavourablePriceMoney + "元/吨";
            // read oilListBean.oil_show_price_money + "元/吨"
            showText = oilListBeanOilShowPriceMoney + "元/吨";
        }
        // Same mask as the block above; with no dirty bit neither block runs and the views keep
        // their previous text.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, oilListBeanOilShowName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, favText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, showText);
        }
    }
    @NonNull
    public static ItemShopOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_shop_oil and creates this binding; attachToRoot decides
        // whether the row is added to root.
        return DataBindingUtil.<ItemShopOilBinding>inflate(inflater, R.layout.item_shop_oil, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopOilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no container supplies layout parameters; the result still passes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_shop_oil, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopOilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopOilBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the root tag of item_shop_oil is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/item_shop_oil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopOilBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): oilListBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
