/*
 * Binds an editable recharge-rule card in the item_recharge_setting layout to a RechargeRuleBean.
 * It fills the payMoney field with the formatted cash_total and the getMoney field with the
 * formatted recharge_total. The constructor maps five views, of which level and close are found by
 * id and left to callers, then calls invalidateAll. setRechargeRuleBean, or setVariable with id
 * 44, stores the bean and sets dirty bit 0x1, and executeBindings clears the flags and rewrites
 * both fields. Data flows only from the bean to the fields: text typed into them is not copied
 * back here, and each rebind replaces it.
 */
package com.os.mos.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.bean.RechargeRuleBean;
import com.os.mos.utils.StringUtils;

public class ItemRechargeSettingBinding extends android.databinding.ViewDataBinding {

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
        // The untagged views level and close are found by id and get slots 3 and 4, after the
        // tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.level, 3);
        sViewsWithIds.put(R.id.close, 4);
    }

    /**
     * Slot 4, found by id; this class attaches no behaviour to it.
     */
    @NonNull
    public final ImageView close;
    /**
     * Slot 2; filled from recharge_total on every bind pass.
     */
    @NonNull
    public final EditText getMoney;
    @NonNull
    public final TextView level;
    /**
     * Root CardView from slot 0; it is held only to clear its binding tag.
     */
    @NonNull
    private final CardView container;
    /**
     * Slot 1; filled from cash_total on every bind pass.
     */
    @NonNull
    public final EditText payMoney;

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
    public ItemRechargeSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Five slots: three tagged views plus level and close through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // close and level carry no binding tag, so unlike the bound views they get no
        // setTag(null).
        this.close = (ImageView) bindings[4];
        this.getMoney = (EditText) bindings[2];
        this.getMoney.setTag(null);
        this.level = (TextView) bindings[3];
        this.container = (CardView) bindings[0];
        this.container.setTag(null);
        this.payMoney = (EditText) bindings[1];
        this.payMoney.setTag(null);
        // Records this binding on the root view for lookup by DataBindingUtil.
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit alone is enough, since executeBindings tests it together with
            // 0x1 through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a set or an invalidation awaits executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same id 44 as in ItemRechargeResultSettingBinding; other ids return false, and a wrong
        // type under 44 fails at the cast.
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
            // OR keeps a pending 0x2 so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 44 hear of the new bean before the rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the setters' lock makes a bean set during this pass mark fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String stringCashTotal = null;
        java.lang.String rechargeRechargeTotal = null;
        java.lang.String stringRechargeTotal = null;
        // Read once so the pass works on one bean even if the setter runs meanwhile.
        com.os.mos.bean.RechargeRuleBean rechargeRuleBean = mRechargeRuleBean;
        java.lang.String cashCashTotal = null;

        // A new bean or a full refresh both rebuild the two field texts.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean both totals stay null and still go through formatDouble.
            if (rechargeRuleBean != null) {
                // read cashCashTotal = rechargeRuleBean.cash_total
                cashCashTotal = rechargeRuleBean.getCash_total();
                // read rechargeRechargeTotal = rechargeRuleBean.recharge_total
                rechargeRechargeTotal = rechargeRuleBean.getRecharge_total();
            }


            // Unlike the result setting item, the bean holds yuan here, so the fields show it
            // undivided and with no unit: a bare number.
            stringCashTotal = StringUtils.formatDouble(cashCashTotal);
            stringRechargeTotal = StringUtils.formatDouble(rechargeRechargeTotal);
        }
        // Both fields are written whenever the strings were rebuilt, which overwrites anything the
        // user typed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping crosses: getMoney shows recharge_total while payMoney shows cash_total.
            TextViewBindingAdapter.setText(this.getMoney, stringRechargeTotal);
            TextViewBindingAdapter.setText(this.payMoney, stringCashTotal);
        }
    }

    /**
     * 创建 ItemRechargeSettingBinding
     *
     * @param inflater LayoutInflater
     * @return ItemRechargeSettingBinding
     */
    @NonNull
    public static ItemRechargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 创建 ItemRechargeSettingBinding
     *
     * @param inflater         LayoutInflater
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeSettingBinding
     */
    @NonNull
    public static ItemRechargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_recharge_setting, null, false), bindingComponent);
    }

    /**
     * 创建 ItemRechargeSettingBinding
     *
     * @param inflater LayoutInflater
     * @param root     ViewGroup
     * @param attachToRoot boolean
     * @return ItemRechargeSettingBinding
     */
    @NonNull
    public static ItemRechargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 创建 ItemRechargeSettingBinding
     *
     * @param inflater         LayoutInflater
     * @param root             ViewGroup
     * @param attachToRoot     boolean
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeSettingBinding
     */
    @NonNull
    public static ItemRechargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_recharge_setting and builds the binding; the cast narrows
        // its generic return.
        return (ItemRechargeSettingBinding) android.databinding.DataBindingUtil.<ItemRechargeSettingBinding>inflate(inflater, R.layout.item_recharge_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * 绑定 ItemRechargeSettingBinding
     *
     * @param view View
     * @return ItemRechargeSettingBinding
     */
    @NonNull
    public static ItemRechargeSettingBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定 ItemRechargeSettingBinding
     *
     * @param view             View
     * @param bindingComponent DataBindingComponent
     * @return ItemRechargeSettingBinding
     */
    @NonNull
    public static ItemRechargeSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_recharge_setting carries this tag; any other view throws rather
        // than being bound as this card.
        if (!"layout/item_recharge_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRechargeSettingBinding(bindingComponent, view);
    }
}
