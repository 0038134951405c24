/*
 * Shows oil-number checkboxes where item 0 excludes all the others. A tap changes the selected
 * flags held in the beans of mObservableList, then every row is rebound so the checkboxes follow
 * those flags. restart returns the list to only item 0 selected.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.OilNumBean;
import com.os.mos.databinding.ItemVipaddoilBinding;

import java.util.List;

public class VipAddOilAdapter extends BaseRecycleAdapter<ItemVipaddoilBinding, OilNumBean> {
    public VipAddOilAdapter(int mItemLayoutId, List<OilNumBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemVipaddoilBinding binding, final int position, OilNumBean oilNumBean) {
        // The checkbox mirrors the bean's flag on each bind, so the flags, not the widgets, hold
        // the state.
        binding.checkbox.setChecked(mObservableList.get(position).getSelected());
        // item 0 is the "all" option: it excludes the others and is reselected when none are left
        binding.checkbox.setOnClickListener(view -> {
            // Tapping item 0 always leaves it selected, so it cannot be cleared by tapping it.
            if (position==0){
                mObservableList.get(0).setSelected(true);
                for(int i=1;i<mObservableList.size();i++){
                    mObservableList.get(i).setSelected(false);
                }
            } else {
                mObservableList.get(position).setSelected(!mObservableList.get(position).getSelected());
                // flag counts the unselected items from index 1 up and equals size-1 only when
                // none of them is selected. With three items, clearing the only selected item 1
                // gives flag 2, and item 0 is selected again.
                int flag=0;
                for (int i=1;i<mObservableList.size();i++){
                    if (!mObservableList.get(i).getSelected()){
                        flag++;
                    }
                }
                if (flag==mObservableList.size()-1){
                    mObservableList.get(0).setSelected(true);
                    for(int i=1;i<mObservableList.size();i++){
                        mObservableList.get(i).setSelected(false);
                    }
                }else {
                    mObservableList.get(0).setSelected(false);
                }
            }
            notifyDataSetChanged();
        });

    }
    /**
     * Reads item 0 unconditionally, so it expects a non-empty list.
     */
    public void restart(){
        mObservableList.get(0).setSelected(true);
        for(int i=1;i<mObservableList.size();i++){
            mObservableList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }
}
