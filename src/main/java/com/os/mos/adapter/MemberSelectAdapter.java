/*
 * Lets the user pick a single member: tapping a row marks it checked, hands it back to the calling
 * activity as the "user" extra with result code 161, and finishes the activity. The caller is
 * expected to read that code in its result handler.
 */
package com.os.mos.adapter;

import android.content.Intent;

import com.os.mos.base.BaseActivity;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;
import com.os.mos.bean.MemberBean;
import com.os.mos.databinding.ItemMemberSelectBinding;
import com.os.mos.ui.activity.member.ChooseActivePersonnelListActivity;

public class MemberSelectAdapter extends BaseRecycleAdapter<ItemMemberSelectBinding, MemberBean> {

    BaseActivity activity;

    public MemberSelectAdapter(int mItemLayoutId, int mVariableId, BaseActivity activity) {
        super(mItemLayoutId, mVariableId);
        this.activity = activity;
    }

    @Override
    protected void getItemView(ItemMemberSelectBinding binding, int position, MemberBean memberBean) {
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(activity, ChooseActivePersonnelListActivity.class);
            // The flag is set before the item goes into the intent, so the member placed in the
            // result already reads as checked.
            memberBean.setChecked(true);
            intent.putExtra("user", memberBean);
            activity.setResult(161, intent);
            activity.finish();
        });
    }
}
