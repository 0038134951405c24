/*
 * Lists the user's enrolled classes; tapping a row opens CommunitySchoolDetailActivity with the
 * item's info_code under the extra key "info_code". Nothing else is set per row, so the rest of
 * the display comes from the binding layout.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MyClassBean;
import com.os.mos.databinding.ItemMyEnrollSchoolBinding;
import com.os.mos.ui.activity.community.school.CommunitySchoolDetailActivity;

public class MyClassAdapter extends BaseRecycleAdapter<ItemMyEnrollSchoolBinding, MyClassBean> {

    Context context;

    public MyClassAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemMyEnrollSchoolBinding binding, int position, MyClassBean myClassBean) {
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, CommunitySchoolDetailActivity.class);
            intent.putExtra("info_code", myClassBean.getInfo_code());
            context.startActivity(intent);
        });
    }
}
