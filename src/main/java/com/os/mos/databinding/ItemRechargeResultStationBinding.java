/*
 * Binds one row of the item_recharge_result_station layout to a ShopBean and writes its
 * business_name into the checkbox text view. The constructor maps the two tagged views, clears
 * their tags and calls invalidateAll. setShopBean, or setVariable with id 52, stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags and writes
 * the name, or null when no bean is set. The checkbox view is public, and apart from its text
 * nothing in this class touches it.
 */
package com.os.mos.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.ShopBean;

public class ItemRechargeResultStationBinding extends android.databinding.ViewDataBinding  {

    /** sIncludes */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /** sViewsWithIds */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root LinearLayout from slot 0; it is held only to clear its binding tag.
     */
    @NonNull
    private final LinearLayout container;
    /**
     * Slot 1; its text is the shop's business_name.
     */
    @NonNull
    public final TextView checkbox;

    /** mShopBean */
    @Nullable
    private ShopBean mShopBean;
    /** mDirtyFlags */
    private long mDirtyFlags = -1L;



    /**
     * 构造函数
     *
     * @param bindingComponent DataBindingComponent
     * @param root View
     */
    public ItemRechargeResultStationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Only two slots and no id map are passed, so both views are found by binding tag alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkbox = (TextView) bindings[1];
        // The binding tag only served mapBindings, so it is cleared from each bound view.
        this.checkbox.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Records this binding on the root view for later lookup by DataBindingUtil.
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which executeBindings handles through mask 0x3 just
            // like a new bean.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either dirty bit is waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the only id accepted; others return false, and a non-ShopBean value under 52 fails
        // at the cast.
        if (52 == variableId) {
            setShopBean((ShopBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShopBean(@Nullable ShopBean ShopBean) {
        this.mShopBean = ShopBean;
        synchronized(this) {
            // OR keeps any pending full-refresh bit so one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 52 listeners before the rebind is scheduled.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public ShopBean getShopBean() {
        return mShopBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the setters' lock, so a bean set mid-pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String shopBeanBusinessName = null;
        // The field is read once so the pass uses a single bean throughout.
        com.os.mos.bean.ShopBean shopBean = mShopBean;

        // Either the bean bit 0x1 or the full-refresh bit 0x2 triggers a re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the name stays null, and that null is what the view receives.
                if (shopBean != null) {
                    // read shopBean.business_name
                    shopBeanBusinessName = shopBean.getBusiness_name();
                }
        }
        // The text is written only under the same mask that re-read the name.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.checkbox, shopBeanBusinessName);
        }
    }

    /**
     * 创建 ItemRechargeResultStationBinding
     *
     * @param inflater LayoutInflater
     * @return ItemRechargeResultStationBinding
     */
    @NonNull
    public static ItemRechargeResultStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * 创建 ItemRechargeResultStationBinding
     *
     * @param inflater LayoutInflater
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeResultStationBinding
     */
    @NonNull
    public static ItemRechargeResultStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_recharge_result_station, null, false), bindingComponent);
    }
    /**
     * 创建 ItemRechargeResultStationBinding
     *
     * @param inflater LayoutInflater
     * @param root ViewGroup
     * @param attachToRoot boolean
     * @return ItemRechargeResultStationBinding
     */
    @NonNull
    public static ItemRechargeResultStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * 创建 ItemRechargeResultStationBinding
     *
     * @param inflater LayoutInflater
     * @param root ViewGroup
     * @param attachToRoot boolean
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeResultStationBinding
     */
    @NonNull
    public static ItemRechargeResultStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_recharge_result_station and builds the binding; the cast
        // narrows the generic return.
        return (ItemRechargeResultStationBinding)android.databinding.DataBindingUtil.<ItemRechargeResultStationBinding>inflate(inflater, R.layout.item_recharge_result_station, root, attachToRoot, bindingComponent);
    }
    /**
     * 绑定 ItemRechargeResultStationBinding
     *
     * @param view View
     * @return ItemRechargeResultStationBinding
     */
    @NonNull
    public static ItemRechargeResultStationBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * 绑定 ItemRechargeResultStationBinding
     *
     * @param view View
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeResultStationBinding
     */
    @NonNull
    public static ItemRechargeResultStationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_recharge_result_station carries this tag; any other view throws
        // instead of being bound.
        if (!"layout/item_recharge_result_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRechargeResultStationBinding(bindingComponent, view);
    }
}
