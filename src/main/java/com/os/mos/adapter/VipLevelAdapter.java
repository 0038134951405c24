/*
 * Shows member-rank checkboxes in which item 0 excludes all the other ranks. Every tap rewrites
 * the selected flags on the beans in mObservableList and rebinds all rows so each checkbox matches
 * its flag. restart resets the selection to only item 0.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberRankBean;
import com.os.mos.databinding.ItemViplevelBinding;

import java.util.List;

public class VipLevelAdapter extends BaseRecycleAdapter<ItemViplevelBinding, MemberRankBean> {
    public VipLevelAdapter(int mItemLayoutId, List<MemberRankBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemViplevelBinding binding, final int position, MemberRankBean memberRankBean) {
        // The bean's flag is copied into the checkbox on each bind, so the beans are where the
        // selection lives.
        binding.checkbox.setChecked(mObservableList.get(position).getSelected());
        // item 0 is the "all" option: it excludes the others and is reselected when none are left
        binding.checkbox.setOnClickListener(view -> {
            // Item 0 is forced to selected rather than toggled, so tapping it cannot clear it.
            if (position==0){
                mObservableList.get(0).setSelected(true);
                for(int i=1;i<mObservableList.size();i++){
                    mObservableList.get(i).setSelected(false);
                }
            } else {
                mObservableList.get(position).setSelected(!mObservableList.get(position).getSelected());
                // flag counts unselected ranks from index 1 on. Matching size-1 means every rank
                // is cleared. With three ranks and only rank 2 selected, clearing it gives flag 2,
                // so item 0 is selected again.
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
     * The unconditional read of item 0 requires at least one item in the list.
     */
    public void restart(){
        mObservableList.get(0).setSelected(true);
        for(int i=1;i<mObservableList.size();i++){
            mObservableList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }


}
