/*
 * Shows community info items in a list. Tapping a row opens the info detail screen for that item.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.PaperItemBean;
import com.os.mos.databinding.ItemCommunityInfoBinding;
import com.os.mos.ui.activity.community.CommunityInfoDetailActivity;

public class CommunityInfoAdapter extends BaseRecycleAdapter<ItemCommunityInfoBinding, PaperItemBean> {

    private Context context;

    public CommunityInfoAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemCommunityInfoBinding binding, int position, PaperItemBean paperItemBean) {

        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, CommunityInfoDetailActivity.class);
            // The detail screen is given the item's info_code under the key "info_code". That is
            // the only data passed, so the screen must load the rest itself.
            intent.putExtra("info_code", paperItemBean.getInfo_code());
            context.startActivity(intent);
        });
    }

}
