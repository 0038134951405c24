/*
 * Edits discount tiers held as LevelDetailBean items, each row with an oil-money field and a
 * discount field, both limited by the cashier input filter. getItemView detaches the watchers that
 * the previous bind tagged on the fields and fills the fields from the bean. It then tags and
 * attaches a fresh CashWatch and RechargeWatch, which copy every edit into oil_money and discount
 * of the item at that position in mObservableList. The close button removes a tier through
 * removeObject.
 */
package com.os.mos.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.refuelingdiscounts.LevelDetailBean;
import com.os.mos.databinding.ItemRefuelingDiscountsSettingBinding;
import com.os.mos.utils.StringUtils;
import com.os.mos.weight.CashierInputFilter;

public class RefuelingDiscountsSettingAdapter extends BaseRecycleAdapter<ItemRefuelingDiscountsSettingBinding , LevelDetailBean> {


    /**
     * One CashierInputFilter array is shared by both fields of every row.
     */
    InputFilter[] filters = {
            new CashierInputFilter()
    };

    public RefuelingDiscountsSettingAdapter(int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
    }

    @Override
    protected void getItemView(ItemRefuelingDiscountsSettingBinding binding, int position, LevelDetailBean levelDetailBean) {

        // The label follows the position plus one, so the second row reads "档位2"; the level and
        // result adapters use getGrade instead.
        binding.level.setText("档位" + (position + 1));

        // The old CashWatch must be gone before setText below. Otherwise loading this bean's oil
        // money would fire it and write into the item of the previously bound position.
        if (binding.payMoney.getTag() instanceof CashWatch) {
            binding.payMoney.removeTextChangedListener((CashWatch) binding.payMoney.getTag());
        }

        binding.close.setOnClickListener(v -> {
            removeObject(position);
        });

        binding.payMoney.setFilters(filters);
        // The discount field gets the same money filter as the oil-money field.
        binding.getMoney.setFilters(filters);


        if (StringUtils.isEmpty(levelDetailBean.getOil_money())) {
            binding.payMoney.setText("");
        } else {
            binding.payMoney.setText(levelDetailBean.getOil_money());
        }

        // Tagging the new watcher lets the next bind of this recycled view find it and detach it.
        CashWatch cashWatch = new CashWatch(position);
        binding.payMoney.addTextChangedListener(cashWatch);
        binding.payMoney.setTag(cashWatch);

        // The discount field follows the same detach, fill, attach order, keyed on its own
        // RechargeWatch tag.
        if (binding.getMoney.getTag() instanceof RechargeWatch) {
            binding.getMoney.removeTextChangedListener((RechargeWatch) binding.getMoney.getTag());
        }
        if (StringUtils.isEmpty(levelDetailBean.getDiscount())) {
            binding.getMoney.setText("");
        } else {
            binding.getMoney.setText(levelDetailBean.getDiscount());
        }

        RechargeWatch rechargeWatch = new RechargeWatch(position);
        binding.getMoney.addTextChangedListener(rechargeWatch);
        binding.getMoney.setTag(rechargeWatch);
    }


    /**
     * Writes oil_money after each change. Empty text stores "", and a trailing point is padded, so
     * "8." becomes "8.00" in the bean while the field still shows "8.".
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
            if (TextUtils.isEmpty(name.toString())) {
                mObservableList.get(position).setOil_money("");
            } else {
                String money = name.toString();
                // The text is non-empty here, so taking the last character stays in range.
                if (money.substring(money.length() - 1, money.length()).equals(".")) {
                    money += "00";
                }
                mObservableList.get(position).setOil_money(money);
            }


        }
    }

    /**
     * Writes discount exactly as typed, with no padding, so "9." is stored as "9.".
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
            // Clearing the field stores an empty string instead of keeping the old discount.
            if (TextUtils.isEmpty(name.toString())) {
                mObservableList.get(position).setDiscount("");
            } else {
                String money = name.toString();
                mObservableList.get(position).setDiscount(money);
            }

        }
    }
}
