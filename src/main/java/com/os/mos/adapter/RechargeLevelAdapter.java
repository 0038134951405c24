/*
 * Labels each RechargeLevelBean row of a fixed list with a 1-based tier number derived from its
 * position; no field of the bean is read.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.recharge.RechargeLevelBean;
import com.os.mos.databinding.ItemRechargeLevelBinding;

import java.util.List;

public class RechargeLevelAdapter extends BaseRecycleAdapter<ItemRechargeLevelBinding, RechargeLevelBean> {
    public RechargeLevelAdapter(int mItemLayoutId, List<RechargeLevelBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemRechargeLevelBinding binding, int position, RechargeLevelBean rechargeLevelBean) {
        // Positions start at 0, so the first row reads 档位1 and the fourth reads 档位4.
        binding.level.setText("档位"+(position+1));
    }
}
