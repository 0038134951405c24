/*
 * Binds each shift-handover row by loading its picture with Glide. A tap opens the shift detail
 * screen with a report page URL built for that row.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.ShiftschangeBean;
import com.os.mos.databinding.ItemShiftsChangeBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.remind.shifts.ShiftsDetailActivity;

/**
 * 描述：交接班adapter
 */
public class ShiftsChangeAdapter extends BaseRecycleAdapter<ItemShiftsChangeBinding, ShiftschangeBean> {
    Context context;

    public ShiftsChangeAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemShiftsChangeBinding binding, int position, ShiftschangeBean shiftschangeBean) {
        // Glide.with(context) ties the asynchronous load to the context passed in at construction.
        Glide.with(context).load(shiftschangeBean.getPicture()).into(binding.shiftsImg);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, ShiftsDetailActivity.class);
                // The URL joins the web base URL, the report path, the current shop code and the
                // row's code. For example, shop code A1 and row code 7 end in
                // report.html?shop_code=A1&sign_id=7.
                i.putExtra("url", Constant.WEBVIEW_BASE_URL + "shift_work/report.html?shop_code=" +
                        Constant.SHOP_CODE + "&sign_id=" +
                        shiftschangeBean.getCode());
                context.startActivity(i);
            }
        });

    }

}
