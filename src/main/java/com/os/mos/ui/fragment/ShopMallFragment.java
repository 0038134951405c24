/*
 * Hosts the shop mall page. It inflates fragment_shop_mall, sets a ShopMallVM as its view model,
 * and forwards lifecycle events to it: onResume on resume, and onHidden when the fragment is shown
 * again after being hidden.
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
import com.os.mos.databinding.FragmentShopMallBinding;

public class ShopMallFragment extends BaseFragment {

    FragmentShopMallBinding binding;
    ShopMallVM shopMallVM;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_mall, container, false);
        shopMallVM = new ShopMallVM(this, binding);
        binding.setViewModel(shopMallVM);

        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown change is forwarded; hiding the fragment calls nothing.
        if (!hidden) {
            shopMallVM.onHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // shopMallVM is set in onCreateView, which the fragment lifecycle runs before onResume.
        shopMallVM.onResume();
    }
}
