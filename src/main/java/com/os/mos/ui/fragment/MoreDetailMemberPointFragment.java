/*
 * Hosts the member point detail list. newInstance stores an int id in the arguments, and
 * onCreateView inflates the layout and hands the binding to MoreDetailMemberPointVM, which reads
 * that id back to request the records.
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
import com.os.mos.databinding.FragmentMoreDetailMemberPointBinding;

public class MoreDetailMemberPointFragment extends BaseFragment {
    public static final String TAG = "MoreDetailMemberPointFragment";

    public static MoreDetailMemberPointFragment newInstance(int id) {
        Bundle args = new Bundle();
        // The key is TAG. MoreDetailMemberPointVM reads the id with its own TAG constant, which
        // holds the same string, so the two must stay equal.
        args.putInt(TAG, id);
        MoreDetailMemberPointFragment fragment = new MoreDetailMemberPointFragment();
        fragment.setArguments(args);
        return fragment;
    }

    MoreDetailMemberPointVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMoreDetailMemberPointBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_detail_member_point, container, false);
        viewModel = new MoreDetailMemberPointVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

}
