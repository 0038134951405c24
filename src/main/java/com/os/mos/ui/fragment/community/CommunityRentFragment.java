/*
 * Hosts the community rent tab. onCreateView inflates fragment_community_rent through data
 * binding, builds a CommunityRentVM from the fragment and the binding, and binds it as the
 * layout's viewModel. The lifecycle methods then start the view model's notice flipping in onStart
 * and stop it in onStop and onDestroy.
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
import com.os.mos.databinding.FragmentCommunityRentBinding;

public class CommunityRentFragment extends BaseFragment {

    CommunityRentVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunityRentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_rent, container, false);
        viewModel = new CommunityRentVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * viewModel is assigned only in onCreateView, so these lifecycle calls assume the view has
     * already been created.
     */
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
