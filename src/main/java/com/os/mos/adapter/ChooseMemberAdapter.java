/*
 * Shows members in a pickable list. Tapping a row opens the member detail screen, with the
 * member's user_id sent under the key "sign".
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberBean;
import com.os.mos.databinding.ItemChooseMemberBinding;
import com.os.mos.ui.activity.member.MemberDetailActivity;

public class ChooseMemberAdapter extends BaseRecycleAdapter<ItemChooseMemberBinding, MemberBean> {
    Context context;

    public ChooseMemberAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemChooseMemberBinding binding, int position,  MemberBean memberBean) {
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, MemberDetailActivity.class);
            intent.putExtra("sign", memberBean.getUser_id());
            context.startActivity(intent);
        });
    }

}
