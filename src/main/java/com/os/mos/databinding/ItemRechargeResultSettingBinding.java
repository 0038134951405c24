/*
 * Binds one row of the item_recharge_result_setting layout to a RechargeRuleBean and shows its
 * cash_total and recharge_total, each followed by the yuan string. The constructor maps the views
 * and calls invalidateAll. setRechargeRuleBean, or setVariable with id 44, stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags, passes each
 * total through StringUtils.formatDouble with a second argument of 100.0, appends the unit and
 * writes both texts. The level view is found by id, and this class leaves it to callers.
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
import com.os.mos.bean.RechargeRuleBean;
import com.os.mos.utils.StringUtils;

public class ItemRechargeResultSettingBinding extends android.databinding.ViewDataBinding {

    /**
     * sIncludes
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // level is found by view id and stored in slot 3, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.level, 3);
    }

    /**
     * Root LinearLayout from slot 0; it is held only to clear its binding tag.
     */
    @NonNull
    private final LinearLayout container;
    /**
     * Public for the owner; no binding expression writes it.
     */
    @NonNull
    public final TextView level;
    /**
     * Slot 1; shows the formatted cash_total followed by the yuan string.
     */
    @NonNull
    private final TextView cashTotalView;
    /**
     * Slot 2; shows recharge_total in the same form.
     */
    @NonNull
    private final TextView rechargeTotalView;

    /**
     * mRechargeRuleBean
     */
    @Nullable
    private RechargeRuleBean mRechargeRuleBean;
    /**
     * mDirtyFlags
     */
    private long mDirtyFlags = -1L;


    /**
     * 构造函数
     *
     * @param bindingComponent DataBindingComponent
     * @param root             View
     */
    public ItemRechargeResultSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Four slots: the three tagged views plus level through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.level = (TextView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        // Binding tags only guide mapBindings, so they are cleared on the bound views; level
        // carries none.
        this.container.setTag(null);
        this.cashTotalView = (TextView) bindings[1];
        this.cashTotalView.setTag(null);
        this.rechargeTotalView = (TextView) bindings[2];
        this.rechargeTotalView.setTag(null);
        // Records this binding on the root so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; since executeBindings tests 0x3, this recomputes
            // everything even with no bean set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a set or an invalidation is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ItemRechargeSettingBinding also takes RechargeRuleBean under id 44; any other id returns
        // false, and a wrong type under 44 fails at the cast.
        if (44 == variableId) {
            setRechargeRuleBean((RechargeRuleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRechargeRuleBean(@Nullable RechargeRuleBean RechargeRuleBean) {
        this.mRechargeRuleBean = RechargeRuleBean;
        synchronized (this) {
            // ORing keeps a pending 0x2 intact so a single pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 44 learn of the new bean before the rebind is requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public RechargeRuleBean getRechargeRuleBean() {
        return mRechargeRuleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the setters' lock means a set during this pass
        // re-marks the flags and is picked up on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String cashCashTotal = null;
        // A single read of the field keeps the pass on one bean even if it is replaced meanwhile.
        com.os.mos.bean.RechargeRuleBean rechargeRuleBean = mRechargeRuleBean;
        java.lang.String stringCashTotal = null;
        java.lang.String rechargeRechargeTotal = null;
        java.lang.String stringRechargeTotal = null;

        // Mask 0x3 means a new bean (0x1) or a full refresh (0x2) both rebuild both strings.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean both raw totals stay null and are still handed to formatDouble
            // below.
            if (rechargeRuleBean != null) {
                // read cashCashTotal = rechargeRuleBean.cash_total
                cashCashTotal = rechargeRuleBean.getCash_total();
                // read rechargeRechargeTotal = rechargeRuleBean.recharge_total
                rechargeRechargeTotal = rechargeRuleBean.getRecharge_total();
            }


            // The two-argument formatDouble with 100.0 is used here, where
            // ItemRechargeSettingBinding uses the one-argument form, and the result then gets the
            // unit; cashCashTotal is reused to hold that display text.
            stringCashTotal = StringUtils.formatDouble(cashCashTotal, 100.0);
            // read (stringCashTotal) + (@string/yuan)
            cashCashTotal = (stringCashTotal) + (cashTotalView.getResources().getString(R.string.yuan));
            // Like cashCashTotal, rechargeRechargeTotal is overwritten with its display text, so
            // after this block neither local holds the raw bean value.
            stringRechargeTotal = StringUtils.formatDouble(rechargeRechargeTotal, 100.0);
            // read (stringRechargeTotal) + (@string/yuan)
            rechargeRechargeTotal = (stringRechargeTotal) + (rechargeTotalView.getResources().getString(R.string.yuan));
        }
        // The views are written only under the same mask that recomputed the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the formatted number with the yuan string appended.
            TextViewBindingAdapter.setText(this.cashTotalView, cashCashTotal);
            TextViewBindingAdapter.setText(this.rechargeTotalView, rechargeRechargeTotal);
        }
    }

    /**
     * 创建 ItemRechargeResultSettingBinding
     *
     * @param inflater LayoutInflater
     * @return ItemRechargeResultSettingBinding
     */
    @NonNull
    public static ItemRechargeResultSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 创建 ItemRechargeResultSettingBinding
     *
     * @param inflater         LayoutInflater
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeResultSettingBinding
     */
    @NonNull
    public static ItemRechargeResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind verifies the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_recharge_result_setting, null, false), bindingComponent);
    }

    /**
     * 创建 ItemRechargeResultSettingBinding
     *
     * @param inflater LayoutInflater
     * @param root     ViewGroup
     * @param attachToRoot boolean
     * @return ItemRechargeResultSettingBinding
     */
    @NonNull
    public static ItemRechargeResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 创建 ItemRechargeResultSettingBinding
     *
     * @param inflater         LayoutInflater
     * @param root             ViewGroup
     * @param attachToRoot     boolean
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeResultSettingBinding
     */
    @NonNull
    public static ItemRechargeResultSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_recharge_result_setting and creates the binding; the cast
        // narrows the generic return.
        return (ItemRechargeResultSettingBinding) android.databinding.DataBindingUtil.<ItemRechargeResultSettingBinding>inflate(inflater, R.layout.item_recharge_result_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * 绑定 ItemRechargeResultSettingBinding
     *
     * @param view View
     * @return ItemRechargeResultSettingBinding
     */
    @NonNull
    public static ItemRechargeResultSettingBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定 ItemRechargeResultSettingBinding
     *
     * @param view             View
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeResultSettingBinding
     */
    @NonNull
    public static ItemRechargeResultSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_recharge_result_setting carries this tag; any other view throws
        // here.
        if (!"layout/item_recharge_result_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRechargeResultSettingBinding(bindingComponent, view);
    }
}
