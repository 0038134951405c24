/*
 * Edits coupon tiers held as CardBean items, each row having a money field, a count field and a
 * gift picker. getItemView fills the fields from the bean after detaching the previous bind's
 * watchers, then attaches a CashWatch and a RechargeWatch. These write each edit back to money and
 * card_count of the item at that position in mObservableList. The gift label is resolved from a
 * GiftBean list read from the host activity's intent extras, and choosing a gift in
 * GiftSelectCheckPup stores its code and title on the item.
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
import com.os.mos.databinding.ItemRefuelingCouponsSettingBinding;
import com.os.mos.utils.StringUtils;
import com.os.mos.weight.CashierInputFilter;
import com.os.mos.weight.GiftSelectCheckPup;

import java.util.List;

public class RefuelingCouponsSettingAdapter extends BaseRecycleAdapter<ItemRefuelingCouponsSettingBinding , CardBean> {


    /**
     * One CashierInputFilter array is shared by the money field of every row.
     */
    InputFilter[] filters = {
            new CashierInputFilter()
    };

    /**
     * Gifts taken from the "gift_bean" extra and used to turn a card code into a title; this is
     * null if the extra has no mapping.
     */
    List<GiftBean> giftList;
    FragmentActivity activity;

    public RefuelingCouponsSettingAdapter(FragmentActivity activity, int mItemLayoutId, int mVariableId ) {
        super(mItemLayoutId, mVariableId);
        this.activity = activity;
        // The activity's intent must carry extras, and the "gift_bean" value is cast without a
        // check to a list of GiftBean.
        giftList = (List<GiftBean>) activity.getIntent().getExtras().get("gift_bean");

    }

    @Override
    protected void getItemView(ItemRefuelingCouponsSettingBinding binding, int position, CardBean cardBean) {

        binding.level.setText("档位" + (position + 1));

        // The close button removes this tier through removeObject, using the position captured at
        // bind time.
        binding.close.setOnClickListener(v -> {
            removeObject(position);
        });

        // Only the money field gets the cashier filter here; the count field is not filtered in
        // this code.
        binding.payMoney.setFilters(filters);

        if (binding.payMoney.getTag() instanceof CashWatch) {
            binding.payMoney.removeTextChangedListener((CashWatch) binding.payMoney.getTag());
        }
        // Both fields are filled while none of this row's watchers is attached, so loading the
        // values does not write back into a bean.
        if (StringUtils.isEmpty(cardBean.getMoney())) {
            binding.payMoney.setText("");
        } else {
            binding.payMoney.setText(cardBean.getMoney());
        }

        // Tagging the new watcher lets the next bind of this recycled view find it and detach it.
        CashWatch cashWatch = new CashWatch(position);
        binding.payMoney.addTextChangedListener(cashWatch);
        binding.payMoney.setTag(cashWatch);

        if (binding.getMoney.getTag() instanceof RechargeWatch) {
            binding.getMoney.removeTextChangedListener((RechargeWatch) binding.getMoney.getTag());
        }
        if (StringUtils.isEmpty(cardBean.getCard_count())) {
            binding.getMoney.setText("");
        } else {
            binding.getMoney.setText(cardBean.getCard_count());
        }

        RechargeWatch rechargeWatch = new RechargeWatch(position);
        binding.getMoney.addTextChangedListener(rechargeWatch);
        binding.getMoney.setTag(rechargeWatch);


        // Show the title of the gift matching the card code
        if (giftList != null && giftList.size() != 0){
            if (!StringUtils.isEmpty(cardBean.getCard_code())) {

                // The first gift whose code equals the card code supplies the label. Without a
                // match, the label is not touched here.
                for (int i = 0; i < giftList.size(); i++) {
                    if (cardBean.getCard_code().equals(giftList.get(i).getCode())){
                        binding.chooseGift.setText(giftList.get(i).getTitle());
                        break;
                    }
                }

            }
        }

        // A bean with an empty title blanks the label even if the lookup found a gift. The label
        // therefore survives only when a title was stored, as the gift choice below does.
        if (StringUtils.isEmpty(mObservableList.get(position).getTitle())){
            binding.chooseGift.setText("");
        }

        binding.chooseGift.setOnClickListener( v -> {
            // The gift list is read again from the intent each time the picker opens, not taken
            // from giftList.
            new GiftSelectCheckPup(activity, (List<GiftBean>) activity.getIntent().getExtras().get("gift_bean"), new GiftSelectCheckPup.GiftChooseListener() {
                @Override
                public void onGiftChoose(GiftBean giftBean) {
                    // The choice updates the label and stores both code and title, so the next
                    // bind passes the title check and shows the gift again.
                    binding.chooseGift.setText(giftBean.getTitle());
                    mObservableList.get(position).setCard_code(giftBean.getCode());
                    mObservableList.get(position).setTitle(giftBean.getTitle());
                }
            }).showPopupWindow();
        });
    }

    /**
     * Copies the money field into the item's money after every change. Empty text stores "", and a
     * trailing point is padded, so "30." is stored as "30.00".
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
                mObservableList.get(position).setMoney("");
            } else {
                String money = name.toString();
                // The text is non-empty here, so taking the last character stays in range.
                if (money.substring(money.length() - 1, money.length()).equals(".")) {
                    money += "00";
                }
                mObservableList.get(position).setMoney(money);
            }

        }
    }

    /**
     * Copies the count field into card_count; unlike CashWatch, it stores the text as typed, with
     * no trailing-point padding.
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
                mObservableList.get(position).setCard_count("");
            } else {
                String money = name.toString();
                mObservableList.get(position).setCard_count(money);
            }

        }
    }
}
