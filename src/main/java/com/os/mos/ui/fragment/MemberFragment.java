/*
 * Hosts the member screen: it inflates the layout through data binding, binds a MemberVM as
 * viewModel, and forwards refreshes to that view model.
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
import com.os.mos.databinding.FragmentMemberBinding;

public class MemberFragment extends BaseFragment{

    MemberVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMemberBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member, container,
                false);
        // The view model is created here, so the onResume calls below rely on onCreateView having
        // run first.
        viewModel = new MemberVM(this, binding);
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
        // Show and hide transactions do not trigger onResume, so becoming visible again calls the
        // view model's onResume here as well.
        if (!hidden){
            viewModel.onResume();
        }
    }
}
