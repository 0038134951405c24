/*
 * Binds each CardBean tier to a row with an amount field, a count field, a gift picker and a close
 * button, and writes edits straight back into the bean at that row's position. Text edits reach
 * the beans through CashWatch and RechargeWatch, which getItemView replaces on every bind. The
 * gift list read from the host activity's intent extras is used both to show a tier's current gift
 * and to feed the selection popup. As a result, the adapter's list holds what the user entered,
 * and callers read it back through getList.
 */
package com.os.mos.adapter;

import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.CardBean;
import com.os.mos.bean.GiftBean;
import com.os.mos.databinding.ItemVoucherSettingBinding;
import com.os.mos.utils.StringUtils;
import com.os.mos.weight.CashierInputFilter;
import com.os.mos.weight.GiftSelectCheckPup;

import java.util.List;

public class VoucherSettingAdapter extends BaseRecycleAdapter<ItemVoucherSettingBinding, CardBean> {

    /**
     * One filter array is shared by the amount field of every row and is applied again on each
     * bind.
     */
    InputFilter[] filters = {new CashierInputFilter()};

    FragmentActivity activity;
    List<GiftBean> giftList;

    public VoucherSettingAdapter(FragmentActivity activity,int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.activity = activity;
        // Requires the launching intent to carry extras, because getExtras() returning null would
        // throw here. The list under "gift_bean" itself may be absent, and the bind code checks
        // for null.
        giftList = (List<GiftBean>) activity.getIntent().getExtras().get("gift_bean");
    }

    @Override
    protected void getItemView(ItemVoucherSettingBinding binding, int position, CardBean cardBean) {
        // Labels rows one-based, so position 0 shows tier 1.
        binding.level.setText("档位" + (position + 1));
        // Removal goes through the base adapter, which rebinds the remaining rows so that this
        // captured position and the tier label are refreshed.
        binding.close.setOnClickListener(view -> removeObject(position));

        binding.payMoney.setFilters(filters);
        // The previous watcher, kept in the view's tag, must be removed before setText; otherwise
        // a recycled view would copy this row's value into the bean it showed before.
        if (binding.payMoney.getTag() instanceof CashWatch)
            binding.payMoney.removeTextChangedListener((CashWatch) binding.payMoney.getTag());
        if(StringUtils.isEmpty(cardBean.getMoney())){
            binding.payMoney.setText("");
        }else {
            binding.payMoney.setText(cardBean.getMoney());
        }

        // The watcher is added only after the text is set, so filling the field during bind does
        // not write back into the bean.
        CashWatch cashWatch = new CashWatch(position);
        binding.payMoney.addTextChangedListener(cashWatch);
        binding.payMoney.setTag(cashWatch);


        if (binding.getMoney.getTag() instanceof RechargeWatch)
            binding.getMoney.removeTextChangedListener((RechargeWatch) binding.getMoney.getTag());

        if (StringUtils.isEmpty(cardBean.getCard_count())) {
            binding.getMoney.setText("");
        } else {
            binding.getMoney.setText(cardBean.getCard_count());
        }

        RechargeWatch rechargeWatch = new RechargeWatch(position);
        binding.getMoney.addTextChangedListener(rechargeWatch);
        binding.getMoney.setTag(rechargeWatch);

        boolean giftFound = false;
        // Shows the title of the first gift whose code equals the tier's card code; an empty card
        // code or a missing or empty list skips the search.
        if(giftList != null && giftList.size() != 0 && !StringUtils.isEmpty(cardBean.getCard_code())){
            for (int i = 0; i < giftList.size(); i++) {
                if(cardBean.getCard_code().equals(giftList.get(i).getCode())){
                    binding.chooseGift.setText(giftList.get(i).getTitle());
                    giftFound = true;
                    break;
                }
            }
        }

        // A bean without a title and without a matching gift shows an empty gift field.
        if(!giftFound && StringUtils.isEmpty(mObservableList.get(position).getTitle()))
            binding.chooseGift.setText("");

        binding.chooseGift.setOnClickListener(view -> {
            // The popup reads the gift list from the intent extras again rather than from the
            // cached field. Choosing a gift stores both its code and its title in the bean, so the
            // next bind can match it.
            new GiftSelectCheckPup(activity, (List<GiftBean>) activity.getIntent().getExtras().get("gift_bean"),  new GiftSelectCheckPup.GiftChooseListener() {
                @Override
                public void onGiftChoose(GiftBean bean) {
                    binding.chooseGift.setText(bean.getTitle());
                    mObservableList.get(position).setCard_code(bean.getCode());
                    mObservableList.get(position).setTitle(bean.getTitle());
                }
            }).showPopupWindow();
        });

    }


    /**
     * Keeps one row's amount field in step with that row's bean; the position is fixed at bind
     * time, and the next bind installs a new watcher.
     */
    class CashWatch implements TextWatcher {
        int position;

        public CashWatch(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An emptied field stores an empty string rather than null.
            if (TextUtils.isEmpty(editable.toString())) {
                mObservableList.get(position).setMoney("");
            } else {
                String str = editable.toString();
                // a trailing decimal point is completed to two decimals
                if (str.substring(str.length() - 1, str.length()).equals("."))
                    str = str + "00";
                // For the text "12." the bean gets "12.00", while the field still shows "12.".
                mObservableList.get(position).setMoney(str);
            }
        }
    }


    /**
     * Copies the count field's text unchanged into the bean's card count, storing an empty string
     * when the field is cleared.
     */
    class RechargeWatch implements TextWatcher {
        int position;

        public RechargeWatch(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable.toString())) {
                mObservableList.get(position).setCard_count("");
            } else {
                mObservableList.get(position).setCard_count(editable.toString());
            }
        }
    }

}
