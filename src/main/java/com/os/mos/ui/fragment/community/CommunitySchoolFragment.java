/*
 * Hosts the school section by inflating its data-binding layout in onCreateView, building a
 * CommunitySchoolVM on that binding and setting it as the layout's viewModel. The header notice
 * flips only while the fragment is started: onStart starts it, and onStop and onDestroy both stop
 * it.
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
import com.os.mos.databinding.FragmentCommunitySchoolBinding;

public class CommunitySchoolFragment extends BaseFragment {

    /**
     * Set in onCreateView, which the lifecycle runs before onStart, onStop and onDestroy use it.
     */
    CommunitySchoolVM viewModel;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunitySchoolBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_school, container, false);
        viewModel = new CommunitySchoolVM(this, binding);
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
