/*
 * Hosts the community spot tab: onCreateView inflates the layout, builds a CommunitySpotVM around
 * this fragment and its binding, and sets it as the binding's view model. The lifecycle hooks then
 * start the view model's flipping when the fragment starts and stop it on stop and on destroy.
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
import com.os.mos.databinding.FragmentCommunitySpotBinding;

public class CommunitySpotFragment extends BaseFragment {

    CommunitySpotVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunitySpotBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_spot, container, false);
        // viewModel is assigned only here, so the lifecycle calls below rely on onCreateView
        // having run first.
        viewModel = new CommunitySpotVM(this, binding);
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
