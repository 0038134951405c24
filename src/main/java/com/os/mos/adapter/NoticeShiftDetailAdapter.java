/*
 * Turns each NoticeHasShiftDetailBean row into a link to NoticeShiftDetailActivity, passing the
 * bean's code under the "sign" key. The Context given to the constructor starts the activity, and
 * this method sets no view contents.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.NoticeHasShiftDetailBean;
import com.os.mos.databinding.ItemNoticeShiftDetailBinding;
import com.os.mos.ui.activity.station.notice.duty.NoticeShiftDetailActivity;

import java.util.List;

public class NoticeShiftDetailAdapter extends BaseRecycleAdapter<ItemNoticeShiftDetailBinding, NoticeHasShiftDetailBean> {

    Context context;
    public NoticeShiftDetailAdapter(Context context, int mItemLayoutId, List<NoticeHasShiftDetailBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemNoticeShiftDetailBinding binding, int position, NoticeHasShiftDetailBean noticeHasShiftDetailBean) {
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, NoticeShiftDetailActivity.class);
            // The key is "sign" even though the value comes from getCode, so the detail screen
            // must read it under "sign".
            intent.putExtra("sign",noticeHasShiftDetailBean.getCode());
            context.startActivity(intent);
        });
    }
}
