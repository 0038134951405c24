/*
 * Hosts the "my" page. It inflates fragment_my, attaches a MyFVM as the layout's view model, and
 * forwards both resuming and becoming visible to MyFVM.onResume, so the header and order badges
 * refresh each time.
 */
package com.os.mos.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.databinding.FragmentMyBinding;

public class MyFragment extends Fragment {
    FragmentMyBinding binding;

    MyFVM myFVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // The binding is created first because the MyFVM constructor registers the app bar
        // listener on it.
        myFVM = new MyFVM(this, binding);
        binding.setViewModel(myFVM);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        myFVM.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown triggers a refresh.
        if (!hidden) {
            myFVM.onResume();
        }
    }
}
