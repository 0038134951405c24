/*
 * Drives the web screen: it sets up the toolbar and a progress dialog, loads the URL from the
 * starting intent into a JavaScript-enabled WebView, and registers the inner JSInterface under the
 * script name "android". Page scripts call the bridge to open native pickers. Each picker is built
 * once on the UI thread, cached in a field and reused, and its result goes back to the page by
 * loading a javascript: URL that calls the matching page callback. The activity is held weakly,
 * and every method reads it through get(), so calls assume the activity is still alive.
 */
package com.os.mos.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.databinding.ActivityWebBinding;
import com.os.mos.utils.LogUtils;
import com.os.mos.weight.ChooseDatePup;
import com.os.mos.weight.ChoosePeriodPup;
import com.os.mos.weight.ChooseTypePup;

import java.lang.ref.WeakReference;

public class WebVM {
    /**
     * Weak so this object does not keep the activity alive; each use calls get() again.
     */
    WeakReference<WebActivity> activity;
    ActivityWebBinding binding;
    String url;
    MProgressDialog mProgressDialog;
    /**
     * Picker caches, null until the page first asks for that picker; choosePeriodPup and
     * choosePeriodPup1 are separate so two period selectors keep their own state.
     */
    ChoosePeriodPup choosePeriodPup = null;
    ChoosePeriodPup choosePeriodPup1 = null;
    ChooseDatePup chooseDatePup = null;
    ChooseTypePup chooseTypePup = null;

    public WebVM(WebActivity activity, ActivityWebBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        binding.header.baseToolbar.setTitle("");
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
        // Page address comes from the "url" intent extra set by whoever started WebActivity.
        url = activity.get().getIntent().getStringExtra("url");
        LogUtils.e("webUrl", url);
        // 开启js支持
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // 为js注入对象
        binding.webview.addJavascriptInterface(new WebVM.JSInterface(activity.get()), "android");
        // The mixed-content setting exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.webview.loadUrl(url);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The header shows the page's own title after each page finishes loading.
                binding.header.title.setText(view.getTitle());
            }
        });
    }

    public void refresh() {
        binding.webview.reload();
    }

    /**
     * Its methods are called on a WebView background thread, so each one moves its work onto the
     * UI thread with runOnUiThread before touching views.
     */
    class JSInterface {
        Context context;

        public JSInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void selectDate(String start_date, String end_date) {
            activity.get().runOnUiThread(() -> {
                // The picker is created with the bounds from the first call only; later calls
                // reuse it and ignore their new arguments.
                if (chooseDatePup == null) {
                    chooseDatePup = new ChooseDatePup(activity.get(), start_date, end_date, (start, end) -> {
                        // Picking start a and end b yields javascript:selectDateCallback('a','b'),
                        // which runs the page function with both values as strings.
                        String js = String.format("javascript:selectDateCallback('%s','%s')", start, end);
                        // Posting queues loadUrl on the WebView's own message queue rather than
                        // running it inside the picker's listener.
                        binding.webview.post(() -> binding.webview.loadUrl(js));
                    });
                }
                chooseDatePup.showPopupWindow();
            });
        }

        @JavascriptInterface
        public void selectPeriod(String start_year, String end_year, String start_no, String end_no) {
            activity.get().runOnUiThread(() -> {
                if (choosePeriodPup == null) {
                    choosePeriodPup = new ChoosePeriodPup(activity.get(), start_year, end_year, start_no, end_no, ((startYear, endYear, startNo, endNo) -> {
                        LogUtils.e("WebView", "javascript:selectPeriodCallback(" + startYear + "\n" + endYear + "\n" + startNo + "\n" + endNo + ")");
                        String js = String.format("javascript:selectPeriodCallback('%s','%s','%s','%s')", startYear, endYear, startNo, endNo);
                        binding.webview.post(() -> binding.webview.loadUrl(js));
                    }));
                }
                choosePeriodPup.showPopupWindow();
            });
        }

        @JavascriptInterface
        public void selectPeriod1(String start_year, String end_year, String start_no, String end_no) {
            activity.get().runOnUiThread(() -> {
                if (choosePeriodPup1 == null) {
                    choosePeriodPup1 = new ChoosePeriodPup(activity.get(), start_year, end_year, start_no, end_no, ((startYear, endYear, startNo, endNo) -> {
                        // Same flow as selectPeriod but reports to selectPeriodCallback1.
                        String js = String.format("javascript:selectPeriodCallback1('%s','%s','%s','%s')", startYear, endYear, startNo, endNo);
                        binding.webview.post(() -> binding.webview.loadUrl(js));
                    }));
                }
                choosePeriodPup1.showPopupWindow();
            });
        }

        @JavascriptInterface
        public void selectItem(int count_by) {
            activity.get().runOnUiThread(() -> {
                if (chooseTypePup == null) {
                    chooseTypePup = new ChooseTypePup(activity.get(), count_by, i -> {
                        // The int choice is formatted with %s inside quotes, so choosing 2 calls
                        // selectItemCallback('2') and the page receives a string.
                        String js = String.format("javascript:selectItemCallback('%s')", i);
                        binding.webview.post(() -> binding.webview.loadUrl(js));
                    });
                }
                chooseTypePup.showPopupWindow();
            });
        }
    }
}
