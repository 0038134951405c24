/*
 * Lists discount levels read-only, labelling each row from the level's grade rather than its
 * position.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.refuelingdiscounts.LevelDetailBean;
import com.os.mos.databinding.ItemRefuelingDiscountsLevelBinding;

import java.util.List;

public class RefuelingDiscountsLevelAdapter extends BaseRecycleAdapter<ItemRefuelingDiscountsLevelBinding , LevelDetailBean> {

    public RefuelingDiscountsLevelAdapter(int mItemLayoutId, List<LevelDetailBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemRefuelingDiscountsLevelBinding binding, int position, LevelDetailBean levelDetailBean) {
        // The grade is appended as it is, so grade 3 shows "档位3" whatever the row's position.
        binding.level.setText("档位"+ (levelDetailBean.getGrade()));
    }
}
