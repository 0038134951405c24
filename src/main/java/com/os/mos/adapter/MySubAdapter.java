/*
 * Lists the user's subscribed info posts; tapping a row opens CommunityInfoDetailActivity with the
 * item's info_code under "info_code". Nothing else is set per row, so the rest of the display
 * comes from the binding layout.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MySubBean;
import com.os.mos.databinding.ItemMySubInfoBinding;
import com.os.mos.ui.activity.community.CommunityInfoDetailActivity;

public class MySubAdapter extends BaseRecycleAdapter<ItemMySubInfoBinding, MySubBean> {

    Context context;

    public MySubAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemMySubInfoBinding binding, int position, MySubBean mySubBean) {
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, CommunityInfoDetailActivity.class);
            intent.putExtra("info_code", mySubBean.getInfo_code());
            context.startActivity(intent);
        });
    }
}
