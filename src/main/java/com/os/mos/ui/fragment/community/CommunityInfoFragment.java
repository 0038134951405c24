/*
 * Inflates the community-info layout, builds a CommunityInfoVM on it and binds it as the layout's
 * viewModel; the view model starts its own first load in its constructor.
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
import com.os.mos.databinding.FragmentCommunityInfoBinding;

public class CommunityInfoFragment extends BaseFragment {

    CommunityInfoVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunityInfoBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_community_info,container,false);

        // A new view model is built each time the view is inflated, so a recreated view also gets
        // a fresh load.
        viewModel = new CommunityInfoVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The notice title flips only between onStart and onStop.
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
