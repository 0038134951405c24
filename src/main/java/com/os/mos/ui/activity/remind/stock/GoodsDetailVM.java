/*
 * Shows the convenience-store stock detail page in a web view and lets that page call back into
 * the app. The page address comes from the Intent's "url" extra. JavaScript is enabled, and an
 * object is exposed to the page's scripts under the name "android". A custom client keeps link
 * navigation inside the same view. It also shows the progress dialog from page start until page
 * finish, so refresh reloads behind the same spinner.
 */
package com.os.mos.ui.activity.remind.stock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.databinding.ActivityGoodsDetailBinding;
import com.os.mos.ui.activity.station.sale.SaleAccountActivity;

import java.lang.ref.WeakReference;

public class GoodsDetailVM {

    private WeakReference<GoodsDetailActivity> activity;
    private ActivityGoodsDetailBinding binding;
    private MProgressDialog mProgressDialog;
    private String url;

    public GoodsDetailVM(GoodsDetailActivity activity, ActivityGoodsDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("便利店库存");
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
        url = activity.get().getIntent().getStringExtra("url");

        binding.goodsdetailWebview.getSettings().setJavaScriptEnabled(true);
        binding.goodsdetailWebview.addJavascriptInterface(new JSInterface(activity.get()), "android");
        // setMixedContentMode exists only from API 21, hence the version check. It lets an https
        // page load http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            binding.goodsdetailWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.goodsdetailWebview.loadUrl(url);
        binding.goodsdetailWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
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
        binding.goodsdetailWebview.reload();
    }

    class JSInterface {
        Context context;

        public JSInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void selectPeriod(String start_year, String end_year, String start_no, String end_no) {
            Intent intent = new Intent(activity.get(), SaleAccountActivity.class);
            activity.get().startActivity(intent);
        }

    }
}
