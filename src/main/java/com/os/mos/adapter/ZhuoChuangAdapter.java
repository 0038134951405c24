/*
 * Shows news list items through the base adapter's binding variable. Tapping an item opens
 * ZhuoChuangDetailActivity with that item's id and title passed as the extras newsId and title.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.zhuochuang.ZhuoChuangNewsListBean;
import com.os.mos.databinding.ItemZhuochuangBinding;
import com.os.mos.ui.activity.community.zhuochuang.ZhuoChuangDetailActivity;

public class ZhuoChuangAdapter extends BaseRecycleAdapter<ItemZhuochuangBinding, ZhuoChuangNewsListBean> {

    Context context;

    public ZhuoChuangAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemZhuochuangBinding binding, int position, ZhuoChuangNewsListBean zhuoChuangNewsListBean) {
        // The bean is captured on each bind, so a recycled row opens the item it currently shows
        // rather than the one it showed before.
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, ZhuoChuangDetailActivity.class);
            intent.putExtra("newsId", zhuoChuangNewsListBean.getId());
            intent.putExtra("title", zhuoChuangNewsListBean.getTitle());
            context.startActivity(intent);
        });
    }
}
