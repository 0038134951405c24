/*
 * Binds one LevelDetailBean to a CardView item holding two EditTexts. getMoney shows the discount
 * and payMoney shows oil_money, each passed through the one-argument StringUtils.formatDouble.
 * Instances come from the static inflate and bind methods. Setting the bean or calling
 * invalidateAll marks mDirtyFlags and requests a rebind, and executeBindings writes both fields
 * when either dirty bit is present. The level and close views are exposed as fields only; nothing
 * here sets their content or listeners.
 */
package com.os.mos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.os.mos.R;
import com.os.mos.bean.refuelingdiscounts.LevelDetailBean;
import com.os.mos.utils.StringUtils;

public class ItemRefuelingDiscountsSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * level and close have no bound expression, so they are found by id and stored at slots 3 and
     * 4; slots 0 to 2 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.level, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.EditText getMoney;
    @NonNull
    public final android.widget.TextView level;
    @NonNull
    public final android.widget.EditText payMoney;
    // variables
    @Nullable
    private LevelDetailBean mLevelDetailBean;

    /**
     * Bit 0x1 is set by setLevelDetailBean and bit 0x2 by invalidateAll. The initial -1L keeps
     * hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemRefuelingDiscountsSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the CardView root, 1 is payMoney, 2 is getMoney, 3 is level and 4 is
        // close. Only the tag-found views have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.close = (android.widget.ImageView) bindings[4];
        this.getMoney = (android.widget.EditText) bindings[2];
        this.getMoney.setTag(null);
        this.level = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.payMoney = (android.widget.EditText) bindings[1];
        this.payMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment suffices because 0x2 on its own passes the 0x3 mask in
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
        // Returns true only for id 20; any other id yields false without changing the stored bean.
        if (20 == variableId) {
            setLevelDetailBean((LevelDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevelDetailBean(@Nullable LevelDetailBean LevelDetailBean) {
        this.mLevelDetailBean = LevelDetailBean;
        synchronized(this) {
            // ORing preserves an outstanding 0x2, so both kinds of pending change survive until
            // executeBindings consumes them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public LevelDetailBean getLevelDetailBean() {
        return mLevelDetailBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the same lock the setters use, so a change
            // arriving mid-bind sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String levelDetailBeanDiscount = null;
        com.os.mos.bean.refuelingdiscounts.LevelDetailBean levelDetailBean = mLevelDetailBean;
        java.lang.String levelDetailBeanOilMoney = null;
        java.lang.String stringUtilsFormatDoubleLevelDetailBeanDiscount = null;
        java.lang.String stringUtilsFormatDoubleLevelDetailBeanOilMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and they are still handed to
                // StringUtils.formatDouble.
                if (levelDetailBean != null) {
                    // read levelDetailBean.discount
                    levelDetailBeanDiscount = levelDetailBean.getDiscount();
                    // read levelDetailBean.oil_money
                    levelDetailBeanOilMoney = levelDetailBean.getOil_money();
                }


                // read StringUtils.formatDouble(levelDetailBean.discount)
                stringUtilsFormatDoubleLevelDetailBeanDiscount = StringUtils.formatDouble(levelDetailBeanDiscount);
                // read StringUtils.formatDouble(levelDetailBean.oil_money)
                stringUtilsFormatDoubleLevelDetailBeanOilMoney = StringUtils.formatDouble(levelDetailBeanOilMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText replaces the EditText content unless it already
            // equals the new value, so each rebind with either bit set overwrites what the user
            // typed in getMoney and payMoney.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.getMoney, stringUtilsFormatDoubleLevelDetailBeanDiscount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payMoney, stringUtilsFormatDoubleLevelDetailBeanOilMoney);
        }
    }
    @NonNull
    public static ItemRefuelingDiscountsSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRefuelingDiscountsSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on item_refueling_discounts_setting resolving to this binding class when
        // DataBindingUtil inflates it.
        return (ItemRefuelingDiscountsSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.item_refueling_discounts_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRefuelingDiscountsSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRefuelingDiscountsSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.os.mos.R.layout.item_refueling_discounts_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRefuelingDiscountsSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRefuelingDiscountsSettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals layout/item_refueling_discounts_setting_0 is accepted; a
        // null or different tag throws a RuntimeException naming that tag.
        if (!"layout/item_refueling_discounts_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRefuelingDiscountsSettingBinding(bindingComponent, view);
    }
}
