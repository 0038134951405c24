/*
 * Hosts the station screen: it inflates a data-bound layout, hands the binding to StationVM, and
 * refreshes either the shown station name or the view model when the fragment comes back into
 * view.
 */
package com.os.mos.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.FragmentStationBinding;
import com.os.mos.global.Constant;

/**
 * 加油站加油
 */

public class StationFragment extends BaseFragment {
    private StationVM viewModel;

    FragmentStationBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_station, container, false);
        // viewModel is set only here, so onHiddenChanged depends on onCreateView having run first.
        viewModel = new StationVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK for any request code, the station the picker made current is shown.
        if (resultCode == Activity.RESULT_OK) {
            binding.stationName.setText(Constant.SHOP_NAME);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call its onResume, so the view model's refresh is
        // triggered here once the fragment becomes visible again.
        if (!hidden) {
            viewModel.onResume();
        }
    }
}
