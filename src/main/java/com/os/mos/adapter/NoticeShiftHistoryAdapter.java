/*
 * Makes each ShiftHistoryBean row open ShiftStatisticsActivity with that row's sign code; this
 * method sets no view contents.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ShiftHistoryBean;
import com.os.mos.databinding.ItemNoticeShiftHistoryBinding;
import com.os.mos.ui.activity.station.notice.duty.ShiftStatisticsActivity;

public class NoticeShiftHistoryAdapter extends BaseRecycleAdapter<ItemNoticeShiftHistoryBinding,ShiftHistoryBean> {

    Context context;
    public NoticeShiftHistoryAdapter(Context context,int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemNoticeShiftHistoryBinding binding, int position, ShiftHistoryBean shiftHistoryBean) {
        binding.getRoot().setOnClickListener(view -> {
            Intent it = new Intent(context, ShiftStatisticsActivity.class);
            // Unlike the class list, this adapter sends no "type" extra, so the statistics screen
            // receives only "sign" when opened from here.
            it.putExtra("sign",shiftHistoryBean.getSign_code());
            context.startActivity(it);
        });
    }
}
