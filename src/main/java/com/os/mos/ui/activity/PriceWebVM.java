/*
 * Shows, in a WebView under a toolbar with a back arrow and a fixed title, the page whose address
 * arrives in the launching intent's "url" extra. JavaScript is on, caching is off, and a
 * JSInterface object is exposed to page scripts as "android". A WebViewClient keeps every followed
 * link inside the same WebView and shows a progress dialog from each page start until that page
 * finishes. refresh reloads the current page, which shows and dismisses the dialog the same way.
 */
package com.os.mos.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.databinding.ActivityPricewebBinding;
import com.os.mos.utils.LogUtils;
import com.os.mos.weight.ChooseDatePup;
import com.os.mos.weight.ChoosePeriodPup;
import com.os.mos.weight.ChooseTypePup;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PriceWebVM {

    WeakReference<PriceWebActivity> activity;
    ActivityPricewebBinding binding;
    MProgressDialog mProgressDialog;
    String url;
    ChoosePeriodPup choosePeriodPup = null;
    ChoosePeriodPup choosePeriodPup1 = null;
    ChooseDatePup chooseDatePup = null;
    ChooseTypePup chooseTypePup = null;
    String startTime = "";
    String endTime = "";

    public PriceWebVM(PriceWebActivity activity, ActivityPricewebBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        // startTime and endTime span the whole current day in the device's default time zone,
        // formatted as yyyy-MM-dd 00:00:00 and yyyy-MM-dd 23:59:59.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(date);
        startTime = dateString + " 00:00:00";
        endTime = dateString + " 23:59:59";
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("营业汇总");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Unlike the login dialog on the main screen, this one closes when touched outside, so it
        // can be dismissed while a slow page is still loading.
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
        LogUtils.e("@@", url);
        //用来设置是否 开启 JavaScript支持,JavaScript支持默认是关闭的
        binding.pricrwebview.getSettings().setJavaScriptEnabled(true);
        //不使用缓存
        binding.pricrwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //定义JS接口，增加一个本地的Js对象
        binding.pricrwebview.addJavascriptInterface(new JSInterface(activity.get()), "android");
        //这个不添加的话 加载HTTP的路径图片  就加载不出来
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.pricrwebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 加载网站
        binding.pricrwebview.loadUrl(url);
        binding.pricrwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the app instead of passing it to another browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every navigation, including reloads from refresh, so the dialog
                // reappears each time and onPageFinished closes it again.
                mProgressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressDialog.dismiss();
            }
        });
    }

    public void refresh() {
        binding.pricrwebview.reload();
    }

    /**
     * Holds the context passed in; it declares no methods of its own.
     */
    class JSInterface {
        Context context;

        public JSInterface(Context context) {
            this.context = context;
        }
    }
}
