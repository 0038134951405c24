/*
 * Sets up the oil tank stock detail screen: a toolbar with a back arrow, a progress dialog and a
 * web view. The web view's address comes from the Intent's "url" extra. MyWebview.MyWebview is
 * given the activity, the view and that address. refresh reloads the view's current page.
 */
package com.os.mos.ui.activity.remind.stock;

import android.util.Log;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.MyWebview;
import com.os.mos.databinding.ActivityOilDetailBinding;

import java.lang.ref.WeakReference;

public class OilDetailVM {
    private WeakReference<OilDetailActivity> activity;
    private ActivityOilDetailBinding binding;
    private MProgressDialog mProgressDialog;
    private String url;

    public OilDetailVM(OilDetailActivity activity, ActivityOilDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("油罐库存");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Only the value present at construction is kept, so a later change to the Intent is not
        // picked up.
        url = activity.get().getIntent().getStringExtra("url");
        Log.e("@@", url);
        MyWebview.MyWebview(activity.get(), binding.oildetailWebview,
                url);
    }

    public void refresh() {
        binding.oildetailWebview.reload();
    }

}
