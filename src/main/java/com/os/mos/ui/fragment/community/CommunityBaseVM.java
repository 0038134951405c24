/*
 * Shared base for the community view models: it holds the typed data binding, a weak reference to
 * the hosting fragment, and one progress dialog that subclasses build lazily and show through
 * initProgress.
 */
package com.os.mos.ui.fragment.community;

import android.databinding.ViewDataBinding;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.BaseFragment;
import com.os.mos.bean.BannerBean;

import java.lang.ref.WeakReference;

public class CommunityBaseVM<VB extends ViewDataBinding> {
    protected VB binding;
    protected WeakReference<BaseFragment> fragment;
    protected MProgressDialog mProgressDialog;

    public CommunityBaseVM(VB binding, BaseFragment fragment) {
        this.binding = binding;
        this.fragment = new WeakReference<>(fragment);
    }

    /**
     * Builds the dialog only on first use and reuses it afterwards; the fragment must still be
     * attached, because get() is not checked.
     */
    protected void initProgress() {
        if(mProgressDialog == null) {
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
        // Any instance already showing is dismissed first, so each call ends with show on the
        // single shared dialog.
        mProgressDialog.dismiss();
        mProgressDialog.show();
    }

    /**
     * The banner's direct_type as a number. A non-numeric value gives 0, which no banner switch
     * opens.
     */
    protected static int directType(BannerBean bean) {
        try {
            return Integer.parseInt(bean.getDirect_type());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
