/*
 * Makes each NoticeClassBean row open ShiftStatisticsActivity, passing the bean's sign code under
 * "sign" and its type under "type". This method sets no text on the row's views.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.NoticeClassBean;
import com.os.mos.databinding.ItemNoticeClassBinding;
import com.os.mos.ui.activity.station.notice.duty.ShiftStatisticsActivity;

public class NoticeClassAdapter extends BaseRecycleAdapter<ItemNoticeClassBinding,NoticeClassBean> {

    Context context;
    public NoticeClassAdapter(Context context,int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemNoticeClassBinding binding, int position, NoticeClassBean noticeClassBean) {

        // Each bind replaces the card's click listener, so a recycled card opens the bean of the
        // row it currently shows.
        binding.cardview.setOnClickListener(view -> {
            Intent it = new Intent(context, ShiftStatisticsActivity.class);
            it.putExtra("sign",noticeClassBean.getSign_code());
            it.putExtra("type",noticeClassBean.getType());
            context.startActivity(it);
        });
    }
}
