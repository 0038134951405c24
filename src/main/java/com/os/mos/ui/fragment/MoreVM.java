/*
 * Holds the binding for the "more" screen and a weak reference to MoreFragment. On construction it
 * builds a styled progress dialog from the fragment's activity and colour resources, and does not
 * show it here.
 */
package com.os.mos.ui.fragment;

import android.content.SharedPreferences;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.databinding.FragmentMoreBinding;

import java.lang.ref.WeakReference;

public class MoreVM {

    SharedPreferences sharedPreferences;
    /**
     * Weak, so the view model does not keep the fragment alive; fragment.get() must still return
     * it during construction, when initProgress uses it.
     */
    WeakReference<MoreFragment> fragment;
    FragmentMoreBinding binding;
    MProgressDialog mProgressDialog;


    public MoreVM(MoreFragment fragment, FragmentMoreBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initProgress();
    }

    private void initProgress() {
        mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(fragment.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(fragment.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(fragment.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(fragment.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
    }

}
