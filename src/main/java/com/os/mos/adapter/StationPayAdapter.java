/*
 * Shows a payment-type icon on each row. It turns the row's trade type into a mipmap field name,
 * resolves that name by reflection, and falls back to a default icon when no field matches.
 */
package com.os.mos.adapter;

import com.os.mos.R;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.StationPayBean;
import com.os.mos.databinding.ItemStationPayBinding;

import java.lang.reflect.Field;
import java.util.List;

public class StationPayAdapter extends BaseRecycleAdapter<ItemStationPayBinding, StationPayBean> {
    public StationPayAdapter(int mItemLayoutId, List<StationPayBean> mList, int mVariableId) {
        super(mItemLayoutId, mList, mVariableId);
    }

    @Override
    protected void getItemView(ItemStationPayBinding binding, int position, StationPayBean stationPayBean) {
        // The name is lower-cased and dashes become underscores, so a trade type "Ali-Scan" is
        // looked up as "ic_ali_scan".
        binding.img.setImageResource(getResource("ic_" + stationPayBean.getTrade_type().toLowerCase().replace("-", "_")));
    }

    // Looks up a mipmap resource by field name, falling back to ic_pay
    public int getResource(String imageName) {
        int resId = R.mipmap.ic_pay;
        Class mipmap = R.mipmap.class;
        try {
            // A missing field throws NoSuchFieldException and leaves resId at ic_pay. R.mipmap
            // fields are static, so the object passed to getInt is ignored.
            Field field = mipmap.getField(imageName);
            resId = field.getInt(imageName);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
        return resId;
    }
}
