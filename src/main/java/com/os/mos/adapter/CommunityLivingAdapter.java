/*
 * Community living list rows: getItemView makes each row's root view open
 * CommunityLivingDetailActivity, passing the item's info_code under the "info_code" extra. It
 * starts the screen through the host Fragment rather than through a Context.
 */
package com.os.mos.adapter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.LivingBean;
import com.os.mos.databinding.ItemCommunityLivingBinding;
import com.os.mos.ui.activity.community.living.CommunityLivingDetailActivity;

public class CommunityLivingAdapter extends BaseRecycleAdapter<ItemCommunityLivingBinding, LivingBean> {
    /**
     * The host fragment's activity builds the Intent and the fragment starts it, so the fragment
     * must still be attached when a row is tapped.
     */
    private Fragment fragment;

    public CommunityLivingAdapter(Fragment fragment, int mItemLayoutId, int mVariableId) {
        super(mItemLayoutId, mVariableId);
        this.fragment = fragment;
    }

    @Override
    protected void getItemView(ItemCommunityLivingBinding binding, int position, LivingBean livingBean) {
        // Each bind sets a fresh listener that captures this row's livingBean, so a recycled row
        // opens the item it was last bound to.
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(fragment.getActivity(), CommunityLivingDetailActivity.class);
            intent.putExtra("info_code", livingBean.getInfo_code());
            fragment.startActivity(intent);

        });
    }
}
