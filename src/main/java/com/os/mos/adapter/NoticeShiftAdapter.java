/*
 * Fills the shared notice detail row for each NoticeHasShiftBean of the given list, with the
 * person name in the name view and the guns value in the detail view.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.NoticeHasShiftBean;
import com.os.mos.databinding.ItemNoticeDetailBinding;

import java.util.List;

public class NoticeShiftAdapter extends BaseRecycleAdapter<ItemNoticeDetailBinding, NoticeHasShiftBean> {
    public NoticeShiftAdapter(int mItemLayoutId, List<NoticeHasShiftBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemNoticeDetailBinding binding, int position, NoticeHasShiftBean noticeHasShiftBean) {
        binding.name.setText(noticeHasShiftBean.getPerson_name());
        // The guns value is shown exactly as the bean returns it; no formatting is applied here.
        binding.detail.setText(noticeHasShiftBean.getGuns());

    }
}
