/*
 * Shows a member summary page from the "url" extra in a WebView under a plain toolbar with an up
 * button; refresh reloads it in place.
 */
package com.os.mos.ui.activity.member;

import android.annotation.SuppressLint;
import android.util.Log;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.MyWebview;
import com.os.mos.databinding.ActivityClickMemberBinding;

import java.lang.ref.WeakReference;

public class ClickMemberVM {
    private WeakReference<ClickMemberActivity> activity;
    private ActivityClickMemberBinding binding;
    private String url;
    private MProgressDialog mProgressDialog;
    public ClickMemberVM(ClickMemberActivity activity, ActivityClickMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        iitView();
    }
    @SuppressLint("JavascriptInterface")
    private void iitView(){
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员汇总");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        url = activity.get().getIntent().getStringExtra("url");
        Log.e("@@", url);
        // The "url" extra is loaded through the MyWebview helper into clickWebview; it is read
        // once, at construction.
        MyWebview.MyWebview(activity.get(),binding.clickWebview,url);
    }
    /**
     * Reloads whatever page the WebView currently shows.
     */
    public void refresh(){
        binding.clickWebview.reload();
    }
}
