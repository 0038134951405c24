/*
 * Exchange reminder rows: a tap on a row's cardview, not its root view, opens
 * ExchangeRecordActivity with the item's datetime under the "time" extra. The Context given to the
 * constructor builds and starts the Intent.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ExchangeBean;
import com.os.mos.databinding.ItemExchangeBinding;
import com.os.mos.ui.activity.station.notice.exchange.ExchangeRecordActivity;

public class ExchangeReminderAdapter extends BaseRecycleAdapter<ItemExchangeBinding, ExchangeBean> {
    /**
     * The same Context builds the Intent and starts ExchangeRecordActivity.
     */
    Context context;

    public ExchangeReminderAdapter(Context context,int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemExchangeBinding binding, int position, ExchangeBean exchangeBean) {
        // Only the cardview reacts to taps; other areas of the row set no listener here.
        binding.cardview.setOnClickListener(view -> {
            Intent intent = new Intent(context, ExchangeRecordActivity.class);
            intent.putExtra("time",exchangeBean.getDatetime());
            context.startActivity(intent);
        });
    }
}
