/*
 * Community spot list rows: a tap on a row picks the detail screen from the item's type and passes
 * its info_code under the "info_code" extra. Type 1 opens the supply detail, and every other value
 * opens the buy detail. The Context given to the constructor builds and starts both Intents.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.SpotItemBean;
import com.os.mos.databinding.ItemCommunitySpotBinding;
import com.os.mos.ui.activity.community.spot.CommunitySpotBuyDetailActivity;
import com.os.mos.ui.activity.community.spot.CommunitySpotSupplyDetailActivity;

public class CommunitySpotAdapter extends BaseRecycleAdapter<ItemCommunitySpotBinding, SpotItemBean> {
    /**
     * The same Context builds both Intents and starts both detail activities.
     */
    Context context;

    public CommunitySpotAdapter(Context context, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context = context;
    }

    @Override
    protected void getItemView(ItemCommunitySpotBinding binding, int position, SpotItemBean spotItemBean) {
        binding.getRoot().setOnClickListener(view -> {
            // Only type 1 goes to the supply screen, so 0, 2 or any unknown type falls through to
            // the buy screen. The type is read when the tap happens, not when the row is bound.
            if (spotItemBean.getType() == 1){
                Intent intent = new Intent(context, CommunitySpotSupplyDetailActivity.class);
                intent.putExtra("info_code",spotItemBean.getInfo_code());
                context.startActivity(intent);
            }else {
                Intent intent = new Intent(context, CommunitySpotBuyDetailActivity.class);
                intent.putExtra("info_code",spotItemBean.getInfo_code());
                context.startActivity(intent);
            }
        });
    }
}
