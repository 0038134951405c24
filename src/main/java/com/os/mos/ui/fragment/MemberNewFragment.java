/*
 * Hosts the new-member screen, inflating its layout by data binding and handing the binding to a
 * MemberNewVM that the layout sees as viewModel.
 */
package com.os.mos.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.FragmentMemberNewBinding;

public class MemberNewFragment extends BaseFragment {

    MemberNewVM memberNewVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMemberNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_new, container, false);
        memberNewVM = new MemberNewVM(this, binding);
        binding.setViewModel(memberNewVM);
        return binding.getRoot();
    }

    /**
     * Calls the view model's onResume on every fragment resume; memberNewVM is set in
     * onCreateView, which runs before this.
     */
    @Override
    public void onResume() {
        super.onResume();
        memberNewVM.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments shown again with show() get no onResume, so the refresh is repeated when
        // hidden turns false.
        if (!hidden){
            memberNewVM.onResume();
        }
    }
}
