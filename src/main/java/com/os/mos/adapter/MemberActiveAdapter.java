/*
 * Lists member activities and opens MemberActiveDetailActivity when a row is tapped, passing the
 * item's id under the extra key "sign". The click listener sits on the card view inside the row,
 * not on the row root, so taps outside the card do nothing; all other display comes from the
 * binding layout.
 */
package com.os.mos.adapter;

import android.content.Context;
import android.content.Intent;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberActiveBean;
import com.os.mos.databinding.ItemMemberActiveBinding;
import com.os.mos.ui.activity.station.notice.active.MemberActiveDetailActivity;

public class MemberActiveAdapter extends BaseRecycleAdapter<ItemMemberActiveBinding, MemberActiveBean> {
    Context context;
    public MemberActiveAdapter(Context context,int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.context=context;
    }

    @Override
    protected void getItemView(ItemMemberActiveBinding binding, int position, MemberActiveBean memberActiveBean) {
        binding.cardview.setOnClickListener(view->{
            Intent intent=new Intent(context, MemberActiveDetailActivity.class);
            intent.putExtra("sign",memberActiveBean.getId());
            context.startActivity(intent);
        });
    }
}
