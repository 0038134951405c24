/*
 * Edits recharge rules as numbered tiers, each row holding a pay amount and a recharge amount in
 * fields limited by the cashier input filter. getItemView fills both fields from the
 * RechargeRuleBean, then attaches a CashWatch and a RechargeWatch that copy every edit back into
 * the bean at that row's position in mObservableList. Each watcher is stored in its field's tag,
 * so the next bind of a recycled view can detach it before new text is set. The close button drops
 * a tier through the base adapter's removeObject.
 */
package com.os.mos.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.RechargeRuleBean;
import com.os.mos.databinding.ItemRechargeSettingBinding;
import com.os.mos.utils.StringUtils;
import com.os.mos.weight.CashierInputFilter;

public class RechargeSettingAdapter extends BaseRecycleAdapter<ItemRechargeSettingBinding , RechargeRuleBean> {

    /**
     * One CashierInputFilter array is shared by both fields of every row.
     */
    InputFilter[] filters = {
            new CashierInputFilter()
    };

    public RechargeSettingAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    @Override
    protected void getItemView(ItemRechargeSettingBinding binding, int position, RechargeRuleBean rechargeRuleBean) {

        binding.level.setText("档位" + (position + 1));

        // The close button removes this tier through removeObject, using the position captured
        // when the row was bound.
        binding.close.setOnClickListener(v -> {
            removeObject(position);
        });

        binding.payMoney.setFilters(filters);
        binding.getMoney.setFilters(filters);

        // Drop the watcher left over from a recycled view before setting the text
        if (binding.payMoney.getTag() instanceof CashWatch) {
            binding.payMoney.removeTextChangedListener((CashWatch) binding.payMoney.getTag());
        }
        // Text is set while no watcher is attached to this field, so loading the bean's value does
        // not write back into any bean. A total that StringUtils treats as empty shows as a blank
        // field.
        if (StringUtils.isEmpty(rechargeRuleBean.getCash_total())) {
            binding.payMoney.setText("");
        } else {
            binding.payMoney.setText(rechargeRuleBean.getCash_total());
        }

        // The watcher is added only after setText and kept in the tag, where the removal step
        // finds it on the next bind.
        CashWatch cashWatch = new CashWatch(position);
        binding.payMoney.addTextChangedListener(cashWatch);
        binding.payMoney.setTag(cashWatch);

        // The recharge field follows the same detach, fill, attach order, keyed on its own
        // RechargeWatch tag.
        if (binding.getMoney.getTag() instanceof RechargeWatch) {
            binding.getMoney.removeTextChangedListener((RechargeWatch) binding.getMoney.getTag());
        }
        if (StringUtils.isEmpty(rechargeRuleBean.getRecharge_total())) {
            binding.getMoney.setText("");
        } else {
            binding.getMoney.setText(rechargeRuleBean.getRecharge_total());
        }

        RechargeWatch rechargeWatch = new RechargeWatch(position);
        binding.getMoney.addTextChangedListener(rechargeWatch);
        binding.getMoney.setTag(rechargeWatch);
    }


    /**
     * Copies the pay field's text into cash_total of the rule at the bound position after each
     * change.
     */
    class CashWatch implements TextWatcher {

        int position;

        public CashWatch(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable name) {
            // Clearing the field stores an empty string instead of keeping the old amount.
            if (TextUtils.isEmpty(name.toString())) {
                mObservableList.get(position).setCash_total("");
            } else {
                String money = name.toString();
                // A trailing decimal point is completed to two decimals
                if (money.substring(money.length() - 1, money.length()).equals(".")) {
                    // For example, "12." is stored as "12.00", while the field itself still shows
                    // "12." because only the stored copy is padded.
                    money += "00";
                }
                mObservableList.get(position).setCash_total(money);
            }

        }
    }

    /**
     * Works like CashWatch but writes recharge_total, with the same handling of empty text and a
     * trailing point.
     */
    class RechargeWatch implements TextWatcher {

        int position;

        public RechargeWatch(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable name) {
            if (TextUtils.isEmpty(name.toString())) {
                mObservableList.get(position).setRecharge_total("");
            } else {
                String money = name.toString();
                if (money.substring(money.length() - 1, money.length()).equals(".")) {
                    money += "00";
                }
                mObservableList.get(position).setRecharge_total(money);
            }

        }
    }

}
