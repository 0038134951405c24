/*
 * Community rent list rows: a tap on a row's root view opens CommunityRentDetailActivity for that
 * item, passing its info_code under the "info_code" extra. The stored Context both builds and
 * starts the Intent.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.RentItemBean;
import com.os.mos.databinding.ItemCommunityRentBinding;
import com.os.mos.ui.activity.community.CommunityRentDetailActivity;

public class CommunityRentAdapter extends BaseRecycleAdapter<ItemCommunityRentBinding, RentItemBean> {
    /**
     * The same Context builds the Intent and starts the activity.
     */
    Context context;

    public CommunityRentAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemCommunityRentBinding binding, int position, RentItemBean rentItemBean) {
        // The listener is replaced on every bind and captures the current rentItemBean, so a
        // recycled row follows its newest item.
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, CommunityRentDetailActivity.class);
            intent.putExtra("info_code",rentItemBean.getInfo_code());
            context.startActivity(intent);
        });
    }
}
