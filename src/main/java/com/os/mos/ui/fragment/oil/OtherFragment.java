/*
 * Fragment whose view is inflated from fragment_other through data binding and driven by an
 * OtherFVM. The view model is built from the fragment and the binding in onCreateView, and its
 * onDestroy is called when the fragment is destroyed.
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
import com.os.mos.databinding.FragmentOtherBinding;

/**
 * 其他油品
 */
public class OtherFragment extends BaseFragment {
    FragmentOtherBinding binding;
    OtherFVM otherFVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached to container by the fragment
        // manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other, container, false);
        otherFVM = new OtherFVM(this, binding);
        binding.setViewModel(otherFVM);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        otherFVM.onDestroy();
    }
}
