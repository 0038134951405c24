/*
 * Hosts the "more" screen: onCreateView inflates fragment_more and binds it to a new MoreVM built
 * from this fragment and the binding.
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
import com.os.mos.databinding.FragmentMoreBinding;

public class MoreFragment extends BaseFragment {
    /**
     * Public no-argument constructor, which Android uses when it re-creates the fragment from
     * saved state.
     */
    public MoreFragment(){
    }

    MoreVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        viewModel = new MoreVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }


}
