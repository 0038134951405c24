/*
 * Hosts the community screen. onCreateView inflates the data-binding layout, builds a CommunityVM
 * around the binding and hands it to the layout. Both onResume and onHiddenChanged then forward to
 * the view model's onResume. The view model exists before either callback runs because
 * onCreateView precedes them.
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
import com.os.mos.databinding.FragmentCommunityBinding;

/**
 * 社区
 */

public class CommunityFragment extends BaseFragment {
    CommunityVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunityBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false);
        viewModel = new CommunityVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        viewModel.onResume();
    }

}
