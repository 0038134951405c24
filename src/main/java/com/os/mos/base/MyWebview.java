/*
 * Prepares a caller's WebView for app pages by enabling JavaScript, turning off caching and
 * exposing JSInterface to page scripts under the name android. It then loads the given URL and
 * installs a client. The client keeps links on the starting page's host inside the WebView, sends
 * links to other hosts to an ACTION_VIEW intent, and shows a progress dialog from page start to
 * page finish. Page scripts call back into the app through JSInterface, whose methods open member
 * screens.
 */
package com.os.mos.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.member.BlackMemberActivity;
import com.os.mos.ui.activity.member.ClickMemberNumActivity;
import com.os.mos.ui.activity.member.MemberDetailActivity;
import com.os.mos.ui.activity.member.MemberLabelActivity;
import com.os.mos.utils.DateTimeUtils;

public class MyWebview {

    private Context context;

    MProgressDialog mProgressDialog;

    /**
     * This static method is named after the class. Each call builds its own progress dialog, which
     * the client below captures and which a touch outside it can dismiss.
     */
    public static void MyWebview(Context context, WebView webView, String url) {

        MProgressDialog mProgressDialog = new MProgressDialog.Builder(context)
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(context.getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(context.getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(context.getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(context.getResources().getColor(R.color.colorDialogTextColor))
                .build();



        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.addJavascriptInterface(new JSInterface(context),"android");

        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode, available from API 21, lets an HTTPS page load some HTTP
            // subresources instead of blocking all of them.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }



        // Host checks compare against this starting URL, not the page currently shown, so
        // navigation stays in the WebView only while it remains on the first page's host.
        final String pageUrl = url;
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches return true, so the WebView does not load a link by itself;
                // same-host links are loaded explicitly. An external link whose intent cannot be
                // started, for example when no app handles it, is only logged.
                if (!isSameHost(pageUrl, url)) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        Log.e("MyWebview", "cannot open " + url);
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog is shown on each page start, including same-host navigations loaded
                // by the branch above.
                mProgressDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Hosts that differ only in letter case count as equal. A null argument, or a target without a
     * host such as a mailto: URI, yields false, so such links go to the external intent.
     */
    private static boolean isSameHost(String base, String target) {
        if (base == null || target == null) {
            return false;
        }
        String host = Uri.parse(target).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(base).getHost());
    }

    static class JSInterface {
        Context context;

        public JSInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toMemberList() {
            Intent intent = new Intent(context, ClickMemberNumActivity.class);
            // The three member-list calls open the same page and differ only in the index query
            // value 0, 1 or 2. The shop and brand codes come from Constant, and the time value
            // comes from DateTimeUtils.longTime().
            intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "member/total_membership_detail.html?shop_code=" + Constant.SHOP_CODE + "&brand_code=" + Constant.BRAND_CODE + "&index=0&time=" + DateTimeUtils.longTime());
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void toMemberListAdd() {
            Intent intent = new Intent(context, ClickMemberNumActivity.class);
            intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "member/total_membership_detail.html?shop_code=" + Constant.SHOP_CODE + "&brand_code=" + Constant.BRAND_CODE + "&index=1&time=" + DateTimeUtils.longTime());
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void toMemberListIncrease() {
            Intent intent = new Intent(context, ClickMemberNumActivity.class);
            intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "member/total_membership_detail.html?shop_code=" + Constant.SHOP_CODE + "&brand_code=" + Constant.BRAND_CODE + "&index=2&time=" + DateTimeUtils.longTime());
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void toMemberDetail(String user_id) {
            Log.e("@@",user_id);
            // The user id from the page is passed to MemberDetailActivity under the extra key
            // sign.
            Intent intent = new Intent(context,MemberDetailActivity.class);
            intent.putExtra("sign",user_id);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void toMemberLabel() {
            Intent intent = new Intent(context,MemberLabelActivity.class);
            context.startActivity(intent);
        }

        @JavascriptInterface
        public void toblackMember() {
            Intent intent = new Intent(context,BlackMemberActivity.class);
            context.startActivity(intent);
        }

    }
}
