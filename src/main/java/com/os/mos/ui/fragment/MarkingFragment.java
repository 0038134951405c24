/*
 * Hosts the marketing screen backed by MarkingVM. onCreateView inflates the layout, creates the
 * view model and binds it. The view model's onResume runs when the fragment resumes and again when
 * the fragment is shown after being hidden, but not when it becomes hidden.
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
import com.os.mos.databinding.FragmentMarkingBinding;

/**
 * 营销
 */

public class MarkingFragment extends BaseFragment {
    MarkingVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMarkingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_marking, container, false);
        viewModel = new MarkingVM(this, binding);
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
        if (!hidden)
            viewModel.onResume();
    }
}
