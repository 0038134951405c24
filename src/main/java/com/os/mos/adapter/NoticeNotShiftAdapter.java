/*
 * Fills the shared notice detail row for each NoticeNotShiftBean of the given list, with the
 * person name in the name view and the guns value in the detail view.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.NoticeNotShiftBean;
import com.os.mos.databinding.ItemNoticeDetailBinding;

import java.util.List;

public class NoticeNotShiftAdapter extends BaseRecycleAdapter<ItemNoticeDetailBinding, NoticeNotShiftBean> {
    public NoticeNotShiftAdapter(int mItemLayoutId, List<NoticeNotShiftBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemNoticeDetailBinding binding, int position, NoticeNotShiftBean noticeNotShiftBean) {
        binding.name.setText(noticeNotShiftBean.getPerson_name());
        // The guns value is shown exactly as the bean returns it; no formatting is applied here.
        binding.detail.setText(noticeNotShiftBean.getGuns());

    }
}
