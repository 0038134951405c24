/*
 * Gun list rows in notices: the adapter gives BaseRecycleAdapter its layout id, an initial list
 * and a variable id, and its getItemView adds no per-row logic.
 */
package com.os.mos.adapter;

import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.GunBean;
import com.os.mos.databinding.ItemNoticeGunBinding;

import java.util.List;

public class GunAdapter extends BaseRecycleAdapter<ItemNoticeGunBinding, GunBean> {


    /**
     * This constructor forwards mList to the base class together with the layout id and variable
     * id.
     */
    public GunAdapter(int mItemLayoutId,List<GunBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);

    }

    @Override
    protected void getItemView(ItemNoticeGunBinding binding, int position, GunBean gunBean) {

    }
}
