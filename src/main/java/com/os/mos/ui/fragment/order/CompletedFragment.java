/*
 * Inflates fragment_completed with data binding and builds a CompletedFVM, whose constructor
 * starts the first load. It sets that model as the layout's view model and returns the root view.
 * onDestroy passes through to the model so the shared static handler is cleared.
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
import com.os.mos.databinding.FragmentCompletedBinding;

public class CompletedFragment extends BaseFragment {


    FragmentCompletedBinding binding;
    CompletedFVM completedFVM;
    protected boolean isVisible;
    private boolean isPrepared;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed, container, false);
        // The model uses the inflated binding at once, so inflation has to come before this call.
        completedFVM =new CompletedFVM(this,binding);
        binding.setViewModel(completedFVM);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        completedFVM.onDestroy();
    }

}
