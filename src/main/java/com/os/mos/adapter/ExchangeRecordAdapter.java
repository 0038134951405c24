/*
 * Exchange record rows: a tap on a row's root view opens ExchangeRecordDetailActivity with two
 * extras, the item's order code under "sign" and its code under "code". The Context given to the
 * constructor builds and starts the Intent.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ExchangeRecordBean;
import com.os.mos.databinding.ItemExchangeRecordBinding;
import com.os.mos.ui.activity.station.notice.exchange.ExchangeRecordDetailActivity;

public class ExchangeRecordAdapter extends BaseRecycleAdapter<ItemExchangeRecordBinding, ExchangeRecordBean> {
    /**
     * The same Context both builds the Intent and starts the activity.
     */
    Context context;
    public ExchangeRecordAdapter(Context context,int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemExchangeRecordBinding binding, int position, ExchangeRecordBean exchangeRecordBean) {
        binding.getRoot().setOnClickListener(v->{
            Intent intent = new Intent(context, ExchangeRecordDetailActivity.class);
            // The "sign" extra carries getOrder_code, not a separate sign field, and "code"
            // carries getCode.
            intent.putExtra("sign",exchangeRecordBean.getOrder_code());
            intent.putExtra("code",exchangeRecordBean.getCode());
            context.startActivity(intent);
        });
    }
}
