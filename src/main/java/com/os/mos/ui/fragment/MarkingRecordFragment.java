/*
 * Builds the marking record screen: the layout is inflated via data binding, wrapped by a
 * MarkingRecordVM, and exposed to the layout as its viewModel.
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
import com.os.mos.databinding.FragmentMarkingRecordBinding;

public class MarkingRecordFragment extends BaseFragment{

    MarkingRecordVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        FragmentMarkingRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_marking_record, container, false);
        viewModel = new MarkingRecordVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
