/*
 * Edits a list of coupon tiers for the new-user coupon activity. Each row shows its 1-based label,
 * a delete button, an amount field and a gift picker. Typed amounts and picked gifts are written
 * straight into the beans of mObservableList, so the caller reads the edited values back from the
 * adapter's list. The gift catalogue comes from the "gift_bean" extra of the host activity's
 * intent.
 */
package com.os.mos.adapter;

import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.newusercoupon.GiftBean;
import com.os.mos.databinding.ItemNncSettingBinding;
import com.os.mos.utils.StringUtils;
import com.os.mos.weight.Gift2SelectCheckPup;

import java.util.List;

public class NewUserCouponSettingAdapter extends BaseRecycleAdapter<ItemNncSettingBinding,GiftBean> {

    /**
     * Host activity; the "gift_bean" extra on its launching intent is the catalogue used for title
     * lookup and for the picker.
     */
    FragmentActivity activity;
    List<GiftBean> giftList;
    public NewUserCouponSettingAdapter(FragmentActivity activity, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.activity=activity;
        // The launching intent must carry extras. If "gift_bean" is absent, giftList is null, and
        // the title lookup below checks for that.
        giftList = (List<GiftBean>) activity.getIntent().getExtras().get("gift_bean");
    }

    @Override
    protected void getItemView(ItemNncSettingBinding binding, int position, GiftBean giftBean) {

        binding.level.setText("卡券"+(position+1));
        binding.close.setOnClickListener(view -> {
            // Removes the row at the position captured when this row was bound.
            removeObject(position);
        });

        //充值金额
        if (binding.getMoney.getTag() instanceof RechargeWatch) {
            // A recycled view still carries the watcher from its previous position. Removing that
            // watcher first stops the setText below from writing this row's amount into another
            // row's bean.
            binding.getMoney.removeTextChangedListener((RechargeWatch) binding.getMoney.getTag());
        }

        if(StringUtils.isEmpty(giftBean.getNum())){
            binding.getMoney.setText("");
        }else {
            binding.getMoney.setText(giftBean.getNum());
        }

        // The new watcher is stored as the view's tag so the next bind of this view can find and
        // detach it.
        RechargeWatch rechargeWatch =new RechargeWatch(position);
        binding.getMoney.addTextChangedListener(rechargeWatch);
        binding.getMoney.setTag(rechargeWatch);

        //赏品
        if (giftList != null && giftList.size() != 0) {
            //兑换券存在
            if (!StringUtils.isEmpty(giftBean.getCard_id())) {
                // Shows the title of the first catalogue gift whose card_id equals this row's
                // card_id. If no gift matches, the text is left unchanged.
                for (int i=0;i<giftList.size();i++) {
                    if (giftBean.getCard_id().equals(giftList.get(i).getCard_id())) {
                        binding.chooseGift.setText(giftList.get(i).getTitle());
                        break;
                    }
                }
            }
        }
        // If the row's own bean has an empty title, the choice is shown blank even when the lookup
        // above found a match.
        if(StringUtils.isEmpty(mObservableList.get(position).getTitle())){
            binding.chooseGift.setText("");
        }
        binding.chooseGift.setOnClickListener(view -> {
            new Gift2SelectCheckPup(activity, (List<GiftBean>) activity.getIntent().getExtras().get("gift_bean"), new Gift2SelectCheckPup.GiftChooseListener() {
                @Override
                public void onGiftChoose(GiftBean bean) {
                    binding.chooseGift.setText(bean.getTitle());
                    // Both card_id and title are stored on the row's bean, so the choice survives
                    // rebinding and reaches whoever reads the list.
                    mObservableList.get(position).setCard_id(bean.getCard_id());
                    mObservableList.get(position).setTitle(bean.getTitle());
                }
            }).showPopupWindow();
        });
    }
    /**
     * Copies the amount field's text into the num of the bean at one fixed position; only
     * afterTextChanged does anything.
     */
    class RechargeWatch implements TextWatcher {

        int position;

        public RechargeWatch(int position) {
            this.position=position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both branches store the field's current text, so clearing the field records an empty
            // string rather than null.
            if(TextUtils.isEmpty(editable.toString())){
                mObservableList.get(position).setNum("");
            }else {
                mObservableList.get(position).setNum(editable.toString());
            }
        }
    }
}
