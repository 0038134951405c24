/*
 * Shows a member summary page from the "url" extra in a WebView under a toolbar with a search bar.
 * Tapping the bar opens SearchActivity for a result, and onResult passes the returned text into
 * the page by calling its searchMember JavaScript function. refresh reloads the WebView in place.
 */
package com.os.mos.ui.activity.member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.MyWebview;
import com.os.mos.databinding.ActivityClickMemberNumBinding;
import com.os.mos.ui.activity.SearchActivity;

import java.lang.ref.WeakReference;

public class ClickMemberNumVM {
    private WeakReference<ClickMemberNumActivity> activity;
    private ActivityClickMemberNumBinding binding;
    private MProgressDialog mProgressDialog;
    private String search_id;
    private String url;

    public ClickMemberNumVM(ClickMemberNumActivity activity, ActivityClickMemberNumBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Runs once from the constructor: toolbar and up button, search-bar handler, then the page
     * load.
     */
    @SuppressLint("JavascriptInterface")
    private void initView() {
        binding.header.searchToolbar.setTitle("");
        binding.header.title.setText("会员汇总");
        activity.get().setSupportActionBar(binding.header.searchToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.header.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity.get(), SearchActivity.class);
                // Opened for a result with request code 1; onResult consumes the returned data.
                activity.get().startActivityForResult(intent, 1);
            }
        });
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
        // The page load goes through the MyWebview helper with the activity and this screen's
        // WebView.
        MyWebview.MyWebview(activity.get(),binding.clickNumWebview,url);
    }
    /**
     * Reloads whatever page the WebView currently shows.
     */
    public void refresh(){
        binding.clickNumWebview.reload();
    }
    public void onResult(Intent data) {
        search_id = data.getExtras().getString("");
        // escape quotes so the search text stays inside the JS string literal
        String escaped = search_id == null ? null : search_id.replace("\\", "\\\\").replace("'", "\\'");
        String js = String.format("javascript:searchMember('%s')", escaped);
        // post queues the call on the WebView's message queue, so it runs on the UI thread after
        // onResult returns.
        binding.clickNumWebview.post(() -> binding.clickNumWebview.loadUrl(js));
    }
}
