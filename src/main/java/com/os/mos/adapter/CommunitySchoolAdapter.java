/*
 * Community school list rows: a tap on a row's root view opens CommunitySchoolDetailActivity,
 * passing the item's info_code under the "info_code" extra. The Context given to the constructor
 * both builds and starts the Intent.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.SchoolItemBean;
import com.os.mos.databinding.ItemCommunitySchoolBinding;
import com.os.mos.ui.activity.community.school.CommunitySchoolDetailActivity;

public class CommunitySchoolAdapter extends BaseRecycleAdapter<ItemCommunitySchoolBinding, SchoolItemBean> {
    /**
     * The same Context both builds the Intent and starts the activity.
     */
    Context context;

    public CommunitySchoolAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemCommunitySchoolBinding binding, int position, SchoolItemBean schoolItemBean) {
        // Rebinding replaces this listener, and the lambda captures the schoolItemBean of the
        // latest bind.
        binding.getRoot().setOnClickListener(v->{
            Intent intent = new Intent(context, CommunitySchoolDetailActivity.class);
            intent.putExtra("info_code",schoolItemBean.getInfo_code());
            context.startActivity(intent);
        });
    }
}
