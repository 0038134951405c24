/*
 * Hosts the marketing entry screen. onCreateView inflates the data-binding layout, builds a
 * MarkingActiveVM from this fragment and the binding, binds it to the layout and returns the root
 * view. There is no resume or visibility handling, so the view model acts only on clicks.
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
import com.os.mos.databinding.FragmentMarkingActiveBinding;

/**
 * 营销
 */

public class MarkingActiveFragment extends BaseFragment {
    MarkingActiveVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMarkingActiveBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_marking_active, container, false);
        viewModel = new MarkingActiveVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

}
