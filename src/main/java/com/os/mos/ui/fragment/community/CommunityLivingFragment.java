/*
 * Hosts the community-living screen: onCreateView inflates its layout, builds a CommunityLivingVM
 * on it and binds it as viewModel, and the lifecycle callbacks start the view model's flipping in
 * onStart and stop it in onStop and onDestroy.
 */
package com.os.mos.ui.fragment.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.FragmentCommunityLivingBinding;

public class CommunityLivingFragment extends BaseFragment {

    CommunityLivingVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunityLivingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_living, container, false);

        // A new view model is built for every inflated view, so it always works on the current
        // binding.
        viewModel = new CommunityLivingVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.stopFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.stopFlipping();
    }
}
