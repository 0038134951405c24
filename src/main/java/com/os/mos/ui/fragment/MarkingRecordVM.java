/*
 * Holds the binding for the marking record screen and reaches its fragment only through a weak
 * reference; the constructor stores both before calling initView, which may then use them.
 */
package com.os.mos.ui.fragment;

import com.os.mos.databinding.FragmentMarkingRecordBinding;

import java.lang.ref.WeakReference;

public class MarkingRecordVM {

    WeakReference<MarkingRecordFragment> fragment;
    FragmentMarkingRecordBinding binding;
    public MarkingRecordVM(MarkingRecordFragment fragment, FragmentMarkingRecordBinding binding){
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {

    }

}
