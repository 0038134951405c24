/*
 * System cash rows that expand and collapse: a tap flips the item's ifExpand flag and shows or
 * hides the detail view. When a row expands and its cash detail has not been loaded yet, the
 * adapter asks DetailListener for it, passing the binding, position and code. The listener is
 * expected to fill the detail into that binding.
 */
package com.os.mos.adapter;

import android.view.View;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.SystemCashBean;
import com.os.mos.databinding.ItemDetailSystemBinding;

public class DetailSystemAdapter extends BaseRecycleAdapter<ItemDetailSystemBinding, SystemCashBean> {
    public DetailSystemAdapter(int mItemLayoutId, int mVariableId, DetailListener detailListener) {
        super(mItemLayoutId, mVariableId);
        // The listener must be non-null, because expanding an unloaded row calls it without a
        // check.
        listener = detailListener;
    }

    DetailListener listener;

    public interface DetailListener {
        /**
         * Receives the row's binding and position along with the item's code, so the caller can
         * load the detail and write it straight into that row.
         */
        void onDetailCodeListener(ItemDetailSystemBinding binding, int position, String code);
    }

    @Override
    protected void getItemView(ItemDetailSystemBinding binding, int position, SystemCashBean systemCash) {
        // ifExpand is stored on the item, so it survives rebinding; value 1 means open and any
        // other value counts as closed.
        binding.item.setOnClickListener(v -> {
            /**
             * 根据规则更新变量
             */
            if (systemCash.getIfExpand() == 1){
                systemCash.setIfExpand(0);
                binding.detail.setVisibility(View.GONE);
            } else {
                systemCash.setIfExpand(1);
                binding.detail.setVisibility(View.VISIBLE);
                // The detail is requested only while it is still null, so expanding again after a
                // load makes no second request.
                if (systemCash.getCashDetailBean() == null){
                    listener.onDetailCodeListener(binding,position, systemCash.getCode());
                }
            }

        });
    }
}
