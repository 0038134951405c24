/*
 * Handles a list of filter conditions in which row 0 means "all" and the other rows are specific
 * choices. Ticking "all" clears every other choice. Toggling a choice clears "all", unless no
 * choice is left, in which case "all" is selected again. Each change rewrites the selected flags
 * on the shared list and then refreshes the whole list. restart returns to the default state.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.foundCondition.M;
import com.os.mos.databinding.PupItemSelectCondBinding;

import java.util.List;

public class CommunityCondMAdapter extends BaseRecycleAdapter<PupItemSelectCondBinding, M> {



    public CommunityCondMAdapter(int mItemLayoutId, List<M> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(PupItemSelectCondBinding binding, int position, M condition) {
        // The checkbox state is read from the list by position, not from the condition parameter.
        // Both refer to the same item, and the lambda uses the list as well.
        binding.checkbox.setChecked(mObservableList.get(position).getSelected());
        binding.checkbox.setOnClickListener(view -> {
            // Tapping row 0 always leaves "all" selected and clears the rest, even if "all" was
            // already selected.
            if(position==0){
                mObservableList.get(0).setSelected(true);
                for(int i=1;i<mObservableList.size();i++){
                    mObservableList.get(i).setSelected(false);
                }
            }else{
                //如果被点击的条件原先是选中 则选中状态需要变为关闭
                mObservableList.get(position).setSelected(!mObservableList.get(position).getSelected());
                // Counts the unselected choices among rows 1 to size-1, which is size-1 rows. For
                // example, in a list of 4 where row 2 was the only selected choice and has just
                // been turned off, flag becomes 3, which equals 4-1, so "all" is selected again.
                int flag = 0;   //作为标识，当前一个条件都不选中时，自动默认选中全部
                for(int i=1;i<mObservableList.size();i++){
                    if(!mObservableList.get(i).getSelected()){
                        flag++;
                    }
                }
                if(flag==mObservableList.size()-1){
                    mObservableList.get(0).setSelected(true);
                    for(int i=1;i<mObservableList.size();i++){
                        mObservableList.get(i).setSelected(false);
                    }
                }else{
                    mObservableList.get(0).setSelected(false);
                }

            }
            // A change can affect every row, not only the tapped one, so the whole list is
            // rebound.
            notifyDataSetChanged();
        });


    }

    /**
     * Needs at least one item, because index 0 is read without a size check.
     */
    public void restart(){
        //默认全部选中
        mObservableList.get(0).setSelected(true);
        for(int i = 1;i< mObservableList.size();i++){
            mObservableList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }
}
