/*
 * Shows the user's community posts in one list that mixes four layouts, one per post type.
 * getItemViewType returns each item's type_id, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder sets the binding variable before calling getItemView. getItemView checks
 * the binding's concrete class to decide which detail screen a tap opens, always passing the
 * item's info_code. Spot posts also look at the spot's own type to choose between the supply and
 * buy screens.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mos.bean.community.CommunityBean;
import com.os.mos.databinding.ItemMyInfoBinding;
import com.os.mos.databinding.ItemMyRentBinding;
import com.os.mos.databinding.ItemMySchoolBinding;
import com.os.mos.databinding.ItemMySpotBinding;
import com.os.mos.ui.activity.community.CommunityInfoDetailActivity;
import com.os.mos.ui.activity.community.CommunityRentDetailActivity;
import com.os.mos.ui.activity.community.school.CommunitySchoolDetailActivity;
import com.os.mos.ui.activity.community.spot.CommunitySpotBuyDetailActivity;
import com.os.mos.ui.activity.community.spot.CommunitySpotSupplyDetailActivity;

public class MyCommunityAdapter extends BaseRecycleAdapter<ViewDataBinding, CommunityBean> {

    private Context context;

    public MyCommunityAdapter(int mVariableId, Context context) {
        // The layout id passed up is 0 because this adapter inflates its own layout for each view
        // type in onCreateViewHolder.
        super(0, mVariableId);
        this.context = context;


    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder dataBindingViewHolder;
        // Type 1 uses the school layout, 2 info, 3 rent and 6 spot. Any other type, such as 4 or
        // 5, falls back to the info layout, so such rows open the info detail screen when tapped.
        switch (viewType) {
            case 1:
                dataBindingViewHolder = new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_school, parent, false));
                break;
            case 2:
                dataBindingViewHolder = new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_info, parent, false));
                break;
            case 3:
                dataBindingViewHolder = new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_rent, parent, false));
                break;
            case 6:
                dataBindingViewHolder = new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_spot, parent, false));
                break;
            default:
                dataBindingViewHolder = new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_info, parent, false));

        }

        return dataBindingViewHolder;
    }

    /**
     * Using the raw type_id as the view type means items with equal type_id share recycled
     * holders, and onCreateViewHolder must know every value that needs its own layout.
     */
    @Override
    public int getItemViewType(int position) {
        //根据item的类型返回viewType
        return mObservableList.get(position).getType_id();
    }

    /**
     * Binds through the generic ViewDataBinding so each of the four layouts gets the item.
     * setVariable returns false and sets nothing if a layout has no variable with mVariableId.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getDataBinding();
        viewDataBinding.setVariable(mVariableId, mObservableList.get(position));
        this.getItemView(viewDataBinding, position, mObservableList.get(position));
    }

    @Override
    protected void getItemView(ViewDataBinding binding, int position, CommunityBean communityBean) {
        // The binding class shows which layout was inflated, so this chain must stay in step with
        // the cases in onCreateViewHolder. A binding that matches none of the four gets no click
        // listener.
        if (binding instanceof ItemMySchoolBinding) {
            binding.getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, CommunitySchoolDetailActivity.class);
                intent.putExtra("info_code", communityBean.getInfo_code());
                context.startActivity(intent);
            });
        } else if (binding instanceof ItemMyInfoBinding) {
            binding.getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, CommunityInfoDetailActivity.class);
                intent.putExtra("info_code", communityBean.getInfo_code());
                context.startActivity(intent);
            });
        } else if (binding instanceof ItemMyRentBinding) {
            binding.getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(context, CommunityRentDetailActivity.class);
                intent.putExtra("info_code", communityBean.getInfo_code());
                context.startActivity(intent);
            });
        } else if (binding instanceof ItemMySpotBinding) {
            binding.getRoot().setOnClickListener(view -> {
                // getSpot() must be non-null for spot posts. A spot type of 1 opens the supply
                // detail; any other value opens the buy detail.
                if (communityBean.getSpot().getType() == 1) {
                    Intent intent = new Intent(context, CommunitySpotSupplyDetailActivity.class);
                    intent.putExtra("info_code", communityBean.getInfo_code());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CommunitySpotBuyDetailActivity.class);
                    intent.putExtra("info_code", communityBean.getInfo_code());
                    context.startActivity(intent);
                }
            });
        }
    }
}
