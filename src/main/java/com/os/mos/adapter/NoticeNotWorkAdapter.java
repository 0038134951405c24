/*
 * Fills the shared notice detail row for each NoticeNotWorkBean of the given list, with the gun
 * name in the name view and the oil name in the detail view.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.NoticeNotWorkBean;
import com.os.mos.databinding.ItemNoticeDetailBinding;

import java.util.List;

public class NoticeNotWorkAdapter extends BaseRecycleAdapter<ItemNoticeDetailBinding, NoticeNotWorkBean> {
    public NoticeNotWorkAdapter(int mItemLayoutId, List<NoticeNotWorkBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemNoticeDetailBinding binding, int position, NoticeNotWorkBean noticeNotWorkBean) {
        binding.name.setText(noticeNotWorkBean.getGun_name());
        // The oil name is shown exactly as the bean returns it; no formatting is applied here.
        binding.detail.setText(noticeNotWorkBean.getOil_name());

    }
}
