/*
 * Ties one station payment record to a row showing the charge name and the amount, with the yuan
 * string resource appended. Factories inflate or wrap item_station_pay, the constructor maps the
 * views and requests a full bind, and setStationPayBean stores the record and sets a dirty bit.
 * executeBindings snapshots and clears the bits under the instance lock, builds the amount text
 * and writes both views. The img view is found by id and exposed publicly, but nothing here sets
 * it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.StationPayBean;

/**
 * Binds one StationPayBean to a payment row: the channel's name and its takings. img is looked up
 * by id; the adapter picks the channel's icon.
 */
public class ItemStationPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img has no binding tag, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.img, 3);
    }
    // views
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private StationPayBean mStationPayBean;
    // Dirty Flag Indictor Set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStationPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the two tagged text views and img.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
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
        // 55 matches the id that setStationPayBean sends to notifyPropertyChanged; other ids
        // return false.
        if (55 == variableId) {
            setStationPayBean((StationPayBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStationPayBean(@Nullable StationPayBean StationPayBean) {
        this.mStationPayBean = StationPayBean;
        synchronized(this) {
            // ORing keeps a pending 0x2 refresh, so right after construction the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public StationPayBean getStationPayBean() {
        return mStationPayBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass registered 0 observed fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a record set during the pass leaves
            // a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read, so the name and the amount come from the same record.
        com.os.mos.bean.StationPayBean stationPayBean = mStationPayBean;
        java.lang.String stationPayBeanChargeName = null;
        java.lang.String stationPayBeanMoney = null;
        java.lang.String moneyText = null;

        // money is already a String, so it is joined as it stands: "120.50" stays "120.50",
        // followed by the yuan string, with no rounding here.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no record both strings stay null; Java concatenation turns the null amount into
            // the text "null" before the suffix.
            if (stationPayBean != null) {
                // read stationPayBean.charge_name
                stationPayBeanChargeName = stationPayBean.getCharge_name();
                // read stationPayBean.money
                stationPayBeanMoney = stationPayBean.getMoney();
            }

            // read stationPayBean.money + @string/yuan
            moneyText = stationPayBeanMoney + mboundView2.getResources().getString(R.string.yuan);
        }
        // Same mask as the block above; flags of 0 leave both views as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stationPayBeanChargeName);
            // The amount view is also the view whose Resources supplied the suffix for moneyText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moneyText);
        }
    }
    @NonNull
    public static ItemStationPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_station_pay and builds this binding.
        return DataBindingUtil.<ItemStationPayBinding>inflate(inflater, R.layout.item_station_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStationPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so no container supplies layout parameters; bind still checks the tag.
        return bind(inflater.inflate(R.layout.item_station_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStationPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStationPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of item_station_pay with a RuntimeException
        // naming the tag found.
        if (!"layout/item_station_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStationPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stationPayBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
