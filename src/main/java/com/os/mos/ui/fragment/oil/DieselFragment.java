/*
 * Fragment whose view is inflated from fragment_diesel through data binding and driven by a
 * DieselFVM. The view model is built from the fragment and the binding each time the view is
 * created, and it is told to clean up in the fragment's onDestroy.
 */
package com.os.mos.ui.fragment.oil;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.FragmentDieselBinding;

/**
 * 柴油
 */
public class DieselFragment extends BaseFragment {
    FragmentDieselBinding binding;
    DieselFVM dieselFVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned below and the fragment manager
        // attaches it to container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diesel, container, false);
        dieselFVM = new DieselFVM(this, binding);
        binding.setViewModel(dieselFVM);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the fragment's own teardown in super.onDestroy().
        dieselFVM.onDestroy();
    }
}
