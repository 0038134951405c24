/*
 * Hosts the gasoline list screen. onCreateView inflates the layout, creates GasolineVM and binds
 * it to the layout. GasolineVM's constructor wires the list, pull-to-refresh and load-more, and
 * starts the first page request at once.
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
import com.os.mos.databinding.FragmentGasolineBinding;

/**
 * 加油活动
 */
public class GasolineFragment extends BaseFragment {
    FragmentGasolineBinding binding;
    GasolineVM gasolineVM;
    protected boolean isVisible;
    private boolean isPrepared;
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gasoline, container, false);
        gasolineVM = new GasolineVM(this, binding);
        binding.setViewModel(gasolineVM);
        return binding.getRoot();
    }

}
