/*
 * Lists members, each with a checkbox, and opens MemberDetailActivity on tap with the user id
 * under "sign" and the integer 1 under "aa". The checkbox state is copied into the item's checked
 * flag in the adapter's list, so selections outlive row recycling.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberBean;
import com.os.mos.databinding.ItemMemberBinding;
import com.os.mos.ui.activity.member.MemberDetailActivity;

public class MemberAdapter extends BaseRecycleAdapter<ItemMemberBinding, MemberBean> {

    Context context;

    public MemberAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemMemberBinding binding, int position, MemberBean memberBean) {
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, MemberDetailActivity.class);
            intent.putExtra("sign", memberBean.getUser_id());
            intent.putExtra("aa", 1);
            context.startActivity(intent);
        });
        // The listener is attached before setChecked below, so restoring the saved state writes
        // the same value back to the same item. Because setting the listener replaces a recycled
        // row's old one, the previous item is left unchanged.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            mObservableList.get(position).setChecked(b);
        });
        binding.checkbox.setChecked(memberBean.isChecked());
    }
}
