/*
 * Fragment that inflates the news list layout, reads a type from its arguments, and hands the
 * binding and type to a ZhuoChuangNewsVM, which loads and shows the list.
 */
package com.os.mos.ui.fragment.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.FragmentZhuochuangNewsBinding;

public class ZhuoChuangNewsFragment extends BaseFragment {

    private static final String TAG = ZhuoChuangNewsFragment.class.getName();
    ZhuoChuangNewsVM viewModel;

    /**
     * The class name serves as the argument key, so onCreateView can read back the type stored
     * here. The fragment is expected to be made through this method, since its arguments are read
     * without a null check.
     */
    public static ZhuoChuangNewsFragment getInstance(int type) {
        ZhuoChuangNewsFragment fragment = new ZhuoChuangNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentZhuochuangNewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zhuochuang_news, container, false);
        int type = getArguments().getInt(TAG);
        viewModel = new ZhuoChuangNewsVM(this, binding, type);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
