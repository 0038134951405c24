/*
 * Hosts the shipped order list: it inflates the data-bound layout, builds a ShippedFVM that starts
 * loading at once, sets it as the binding's view model and passes onDestroy on to it.
 */
package com.os.mos.ui.fragment.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.FragmentShippedBinding;

public class ShippedFragment extends BaseFragment {

    FragmentShippedBinding binding;

    ShippedFVM shippedFVM;

    private boolean isPrepared;//是否已准备好（加载好布局文件）   
    protected boolean isVisible;//是否可见  

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipped, container, false);
        shippedFVM = new ShippedFVM(this, binding);
        binding.setViewModel(shippedFVM);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class's onDestroy and clears the view model's static handler.
        shippedFVM.onDestroy();
    }
}
