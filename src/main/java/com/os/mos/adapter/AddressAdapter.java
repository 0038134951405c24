/*
 * Lists addresses, with the first row styled as the main one. Each row can either return its
 * address text to the calling screen or open the new address screen. onBindViewHolder runs the
 * base binding first and then applies the styling for the position. getItemView wires up the two
 * click targets.
 */
package com.os.mos.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mos.bean.IntegralBean;
import com.os.mos.databinding.ItemAddressBinding;
import com.os.mos.ui.activity.shop.NewAddressActivity;

import java.util.List;

public class AddressAdapter extends BaseRecycleAdapter<ItemAddressBinding, IntegralBean> {
    Context context;

    public AddressAdapter(int mItemLayoutId, int mVariableId, Context context) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder<ItemAddressBinding> holder, int position, List<Object> payloads) {
        // The base binding runs first, so the style set after it is the last thing applied to the
        // row.
        super.onBindViewHolder(holder, position, payloads);
        // Both branches set the background and the visibility of tv_master. A view that was styled
        // as row 0 and is later bound to another position is therefore reset, not left
        // highlighted.
        if (position == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.litter_blue));
            holder.itemView.findViewById(R.id.tv_master).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setBackground(null);
            holder.itemView.findViewById(R.id.tv_master).setVisibility(View.GONE);
        }
    }

    @Override
    protected void getItemView(ItemAddressBinding binding, int position, IntegralBean integralBean) {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The text sent back is read from the displayed TextView when the row is tapped,
                // not from the bean. The context must be an Activity, or the casts below throw
                // ClassCastException. The caller receives result code 1 with the text under
                // "name".
                intent.putExtra("name", binding.tvAddress.getText().toString());
                ((Activity) context).setResult(1, intent);
                ((Activity) context).finish();
            }
        });

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the new address screen with no extras, so that screen gets no data about
                // the tapped row.
                Intent intent = new Intent(context, NewAddressActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
