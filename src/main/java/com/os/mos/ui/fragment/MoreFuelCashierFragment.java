/*
 * Hosts a record detail screen for one user code. newInstance stores the code as a String argument
 * under TAG, and onCreateView inflates the layout and passes the binding to MoreFuelCashierVM,
 * which reads the code with getString(MoreFuelCashierFragment.TAG).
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
import com.os.mos.databinding.FragmentMoreFuelCashierBinding;

public class MoreFuelCashierFragment extends BaseFragment {
    public static final String TAG="MoreFuelCashierFragment";

    public static MoreFuelCashierFragment newInstance(String id) {
        Bundle args = new Bundle();
        // Stored as a String, so it must be read with getString; getInt on this key would return
        // the default value instead.
        args.putString(TAG, id);
        MoreFuelCashierFragment fragment = new MoreFuelCashierFragment();
        fragment.setArguments(args);
        return fragment;
    }

    MoreFuelCashierVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMoreFuelCashierBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_fuel_cashier, container, false);
        viewModel = new MoreFuelCashierVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

}
