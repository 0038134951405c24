/*
 * Shows one news article inside a WebView. The constructor sets up the toolbar from the "title"
 * extra, shows a progress dialog, configures the WebView and then fetches the article named by the
 * "newsId" extra. With a network, the detail request runs asynchronously, and its HTML content is
 * rewritten by getNewContent before being loaded. Without a network, a toast is shown and the
 * dialog is dismissed at once. The activity is held weakly, so every activity.get() here assumes
 * the screen is still alive.
 */
package com.os.mos.ui.activity.community.zhuochuang;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.bean.zhuochuang.ZhuoChuangNewsDetailBean;
import com.os.mos.databinding.ActivityZhuochuangDetailBinding;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ZhuoChuangDetailVM {
    WeakReference<ZhuoChuangDetailActivity> activity;
    ActivityZhuochuangDetailBinding binding;
    MProgressDialog mProgressDialog;


    public ZhuoChuangDetailVM(ZhuoChuangDetailActivity activity, ActivityZhuochuangDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        binding.header.baseToolbar.setTitle(activity.get().getIntent().getStringExtra("title"));
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //dialog初始化
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)//点击空白可关闭
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//窗口区域的颜色
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))//布局的背景颜色
                .setCornerRadius(20f)//设置圆角大小
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))//进度条的颜色
                .setProgressWidth(3f)//进度条的宽度
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))//进度条文字的颜色
                .build();
        mProgressDialog.show();
        // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version guard;
        // JavaScript is enabled for every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {

        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getZhuoChuangDetail(activity.get().getIntent().getStringExtra("newsId")).enqueue(new RequestCallback<ZhuoChuangNewsDetailBean>(activity.get(), mProgressDialog) {
                @Override
                public void onSuccess(Context context, ZhuoChuangNewsDetailBean call) {
                    // The MIME type and UTF-8 encoding tell the WebView how to read the rewritten
                    // string; the null base URL gives relative links in the content no page to
                    // resolve against.
                    binding.webview.loadDataWithBaseURL(null, getNewContent(call.getContent()), "text/html", "UTF-8", null);
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    //用jsoup工具，把每个Img的长宽加上，超出屏幕的图片，会自动缩放到手机能接受的范围
    public String getNewContent(String htmltext) {
        // Jsoup wraps a fragment in html, head and body, and toString returns that whole document.
        // For example, <img src="a.png" width="800"> comes back as <img src="a.png" width="100%"
        // height="auto">, while HTML with no img tags is only re-serialized.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
