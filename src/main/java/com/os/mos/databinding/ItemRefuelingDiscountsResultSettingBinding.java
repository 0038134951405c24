/*
 * Binds one LevelDetailBean to a LinearLayout row with two derived texts. mboundView1 shows
 * oil_money, passed through StringUtils.formatDouble with 100.0, followed by the R.string.yuan
 * text. mboundView2 shows the discount string followed by the R.string.zhe text. The static
 * inflate and bind methods build an instance, and the constructor maps the views and marks
 * everything dirty. setLevelDetailBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and rewrites both
 * texts. The level view is only exposed as a field and is never written here.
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

public class ItemRefuelingDiscountsResultSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are located by id rather than by tag; level is found
     * through R.id.level and stored at slot 3 of the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.level, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView level;
    // variables
    @Nullable
    private LevelDetailBean mLevelDetailBean;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation. Starting at -1L sets every bit, so
     * hasPendingBindings is true even before the constructor's invalidateAll replaces the value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRefuelingDiscountsResultSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the two bound TextViews found by
        // their layout tags, and 3 is level found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.level = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already passes the 0x3 mask in
                // executeBindings and refreshes both texts.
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
        // Only id 20 is accepted. Any other id returns false and leaves the bean untouched, so the
        // caller knows this layout has no such variable.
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
            // ORing keeps a pending 0x2 from invalidateAll, so a setter call cannot mask a full
            // refresh that has not yet run.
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
            // Reading and clearing in one synchronized block means a setter running during this
            // method sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String levelDetailBeanDiscount = null;
        com.os.mos.bean.refuelingdiscounts.LevelDetailBean levelDetailBean = mLevelDetailBean;
        java.lang.String levelDetailBeanOilMoney = null;
        java.lang.String levelDetailBeanDiscountMboundView2AndroidStringZhe = null;
        java.lang.String stringUtilsFormatDoubleLevelDetailBeanOilMoneyFloat1000MboundView1AndroidStringYuan = null;
        java.lang.String stringUtilsFormatDoubleLevelDetailBeanOilMoneyFloat1000 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean both values stay null, yet the concatenations and the texts below
                // still run, so the views are rewritten rather than skipped.
                if (levelDetailBean != null) {
                    // read levelDetailBean.discount
                    levelDetailBeanDiscount = levelDetailBean.getDiscount();
                    // read levelDetailBean.oil_money
                    levelDetailBeanOilMoney = levelDetailBean.getOil_money();
                }


                // read levelDetailBean.discount + @string/zhe
                levelDetailBeanDiscountMboundView2AndroidStringZhe = levelDetailBeanDiscount
                + mboundView2.getResources().getString(R.string.zhe);

                // read StringUtils.formatDouble(levelDetailBean.oil_money, 100.0)
                stringUtilsFormatDoubleLevelDetailBeanOilMoneyFloat1000 = StringUtils.formatDouble(levelDetailBeanOilMoney, 100.0);

                // read StringUtils.formatDouble(levelDetailBean.oil_money, 100.0) + @string/yuan
                stringUtilsFormatDoubleLevelDetailBeanOilMoneyFloat1000MboundView1AndroidStringYuan = stringUtilsFormatDoubleLevelDetailBeanOilMoneyFloat1000
                + mboundView1.getResources().getString(R.string.yuan);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringUtilsFormatDoubleLevelDetailBeanOilMoneyFloat1000MboundView1AndroidStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, levelDetailBeanDiscountMboundView2AndroidStringZhe);
        }
    }
    @NonNull
    public static ItemRefuelingDiscountsResultSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaching to a parent goes through DataBindingUtil.inflate, which creates the binding
        // itself; the cast relies on this layout resolving to this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRefuelingDiscountsResultSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRefuelingDiscountsResultSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.os.mos.R.layout.item_refueling_discounts_result_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRefuelingDiscountsResultSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRefuelingDiscountsResultSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.os.mos.R.layout.item_refueling_discounts_result_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRefuelingDiscountsResultSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRefuelingDiscountsResultSettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_refueling_discounts_result_setting carries this exact tag. Any other
        // view, including one with a null tag, makes bind throw with the tag it found.
        if (!"layout/item_refueling_discounts_result_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRefuelingDiscountsResultSettingBinding(bindingComponent, view);
    }
}
