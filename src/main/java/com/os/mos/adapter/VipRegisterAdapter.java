/*
 * Shows registration checkboxes where item 0 and the remaining items exclude each other. A tap
 * updates the selected flags on the beans in mObservableList, and notifyDataSetChanged redraws
 * every checkbox from them. restart puts the list back to only item 0 selected.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.RegistrationBean;
import com.os.mos.databinding.ItemVipregisterBinding;

import java.util.List;

public class VipRegisterAdapter extends BaseRecycleAdapter<ItemVipregisterBinding, RegistrationBean> {
    public VipRegisterAdapter(int mItemLayoutId, List<RegistrationBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemVipregisterBinding binding, final int position, RegistrationBean registrationBean) {
        // On every bind the checkbox takes the bean's flag, so the beans, not the views, keep the
        // selection.
        binding.checkbox.setChecked(mObservableList.get(position).getSelected());
        // item 0 is the "all" option: it excludes the others and is reselected when none are left
        binding.checkbox.setOnClickListener(view -> {
            // Item 0 is set to selected, not toggled, so tapping it again keeps it selected.
            if (position==0){
                mObservableList.get(0).setSelected(true);
                for(int i=1;i<mObservableList.size();i++){
                    mObservableList.get(i).setSelected(false);
                }
            } else {
                mObservableList.get(position).setSelected(!mObservableList.get(position).getSelected());
                // flag is the number of unselected items after index 0, and it reaches size-1 only
                // when all are cleared. With five items and only item 4 selected, clearing it
                // gives flag 4, and item 0 is selected again.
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
     * Item 0 is accessed without a size check, so the list needs at least one item.
     */
    public void restart(){
        mObservableList.get(0).setSelected(true);
        for(int i=1;i<mObservableList.size();i++){
            mObservableList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }
}
