/*
 * Inflates fragment_all through data binding and builds an AllFVM over that binding, which sends
 * its first order request while being built. It then sets that model as the layout's view model.
 * onDestroy forwards to the model so that the static handler is emptied and dropped.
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
import com.os.mos.databinding.FragmentAllBinding;

public class AllFragment extends BaseFragment {

    private boolean isFirst=true;
    FragmentAllBinding binding;
    AllFVM allFVM;
    protected boolean isVisible;
    private boolean isPrepared;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all, container, false);
        // Building the model starts its first load immediately, so the binding must be inflated
        // first.
        allFVM =new AllFVM(this,binding);
        binding.setViewModel(allFVM);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        allFVM.onDestroy();
    }

}
