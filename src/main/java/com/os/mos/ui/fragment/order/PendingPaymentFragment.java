/*
 * Hosts the pending-payment order list: it inflates the data-bound layout, hands the binding to a
 * PendingPaymentFVM, which starts loading as soon as it is built, and forwards onDestroy to it.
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
import com.os.mos.databinding.FragmentPendingPaymentBinding;

public class PendingPaymentFragment extends BaseFragment {

    FragmentPendingPaymentBinding binding;

    PendingPaymentFVM pendingPaymentFVM;

    private boolean isPrepared;//是否已准备好（加载好布局文件）   
    protected boolean isVisible;//是否可见  
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_payment, container, false);
        // Built after inflation because the view model's constructor reads the binding's views and
        // the fragment's activity.
        pendingPaymentFVM = new PendingPaymentFVM(this, binding);
        binding.setViewModel(pendingPaymentFVM);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model's static handler and its queued messages.
        pendingPaymentFVM.onDestroy();
    }
}
