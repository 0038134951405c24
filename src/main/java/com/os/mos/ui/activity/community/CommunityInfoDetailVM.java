/*
 * Backs the community article detail screen. Though it extends BaseActivity, it is used as a view
 * model that the activity creates with its binding. The constructor sets up the toolbar, shows a
 * progress dialog, requests the article record by the "info_code" intent extra and loads the same
 * article as a web page. The fetched record is kept in bean; the collect and share actions read it
 * and do nothing until it has been set.
 */
package com.os.mos.ui.activity.community;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.BaseActivity;
import com.os.mos.bean.InfoDetailBean;
import com.os.mos.databinding.ActivityCommunityInfoDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class CommunityInfoDetailVM extends BaseActivity {
    WeakReference<CommunityInfoDetailActivity> activity;
    ActivityCommunityInfoDetailBinding binding;
    MProgressDialog mProgressDialog;
    // 该页面数据
    public ObservableField<InfoDetailBean> bean = new ObservableField<>();

    public CommunityInfoDetailVM(CommunityInfoDetailActivity activity, ActivityCommunityInfoDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        // 加载页面内容
        initView();
    }

    private void initView() {
        // Toolbar设置
        binding.header.baseToolbar.setTitle("");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 自定义加载dialog大小以及UI
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20).setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3).setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor)).build();
        // The dialog is shown before the request; the offline branch of initData dismisses it, and
        // the online branch passes it to RequestCallback.
        mProgressDialog.show();
        // 请求该页面数据
        initData();
        // JavaScript and DOM storage are turned on for the article page.
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.webview.setWebChromeClient(new WebChromeClient());
        String url = Constant.INFO_PAGER_URL + "shop_code=" + Constant.SHOP_CODE + "&user_code=" + Constant.USER_CODE +
                "&info_code=" + activity.get().getIntent().getStringExtra("info_code");
        binding.webview.loadUrl(url);
    }

    // 网页资讯详情
    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getOilPaperDetailByCode(Constant.SHOP_CODE, Constant.USER_CODE,
                    activity.get().getIntent().getStringExtra("info_code")).enqueue(new RequestCallback<InfoDetailBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, InfoDetailBean call) {
                    // A null body leaves bean unset, so the title stays empty and collect and
                    // share stay inactive.
                    if (call != null) {
                        bean.set(call);
                        // The header title is the article title passed through
                        // StringUtils.subString with range 0 to 14.
                        binding.header.title.setText(StringUtils.subString(call.getTitle(), 0, 14, true));
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
        }
    }

    // 收藏资讯
    private void initCollect() {
        // Runs only once an article with a non-empty info_code has loaded; otherwise the tap does
        // nothing.
        if (bean.get() != null && !StringUtils.isEmpty(bean.get().getInfo_code())) {
            if (NetworkUtil.isConnected(activity.get())) {
                RetrofitUtils.createService().getCollect(Constant.SHOP_CODE, Constant.USER_CODE,
                        bean.get().getInfo_code()).enqueue(new RequestCallback<Result>(activity.get(), null, null) {
                    @Override
                    public void onSuccess(Context context, Result call) {
                    }
                });
            } else {
                ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            }
        }
    }

    // 订阅
    private void initSub() {
        // Subscribes to the article's partner, only when partner_code is non-empty.
        if (!StringUtils.isEmpty(bean.get().getPartner_code())) {
            if (NetworkUtil.isConnected(activity.get())) {
                RetrofitUtils.createService().getSubscribe(Constant.SHOP_CODE, Constant.USER_CODE,
                        bean.get().getPartner_code()).enqueue(new RequestCallback<Result>(activity.get(), null, null) {
                    @Override
                    public void onSuccess(Context context, Result call) {
                    }
                });
            } else {
                ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            }
        }
    }

    // 加载页面按钮点击事件
    public void onClick(View v) {
        // Only the collect button is handled; other view ids fall through to default.
        switch (v.getId()) {
            case R.id.collect:
                // 收藏资讯
                if (Constant.USER_CODE.equals("empty")) {
                    Intent intent = new Intent(activity.get(), LoginActivity.class);
                    activity.get().startActivity(intent);
                } else {
                    initCollect();
                }
                break;
            default:
                break;
        }
    }

    // 分享
    public void share() {
        // Share opens only after the article record has arrived.
        if (bean.get() != null) {
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // Final because the customize callback and the copy listener both capture this
            // address.
            final String url = Constant.SHARE_GREAT_INFO_URL + "&info_code=" + bean.get().getInfo_code();
            // title标题
            oks.setTitle(bean.get().getTitle());
            oks.setTitleUrl(url);
            // text是分享文本
            oks.setText("精品资讯");
            oks.setImageUrl(bean.get().getCover());//网络图片rul
            oks.setUrl(url);
            oks.setComment("油联社区");
            oks.setSite("油联社区");
            oks.setSiteUrl(url);
            // Adjusts the share parameters per target platform, matched by the platform's name
            // string.
            oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setImageUrl(bean.get().getCover());
                    // For this platform the share is sent as a web page with the article cover as
                    // its image.
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }

                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setImageUrl(bean.get().getCover());
                }

                if ("QZone".equals(platform.getName())) {
                    paramsToShare.setTitle(bean.get().getTitle());
                    paramsToShare.setTitleUrl(url);
                    if (!platform.isClientValid()) {
                    }
                }
            });
            // 复制链接
            Bitmap enableLogo = BitmapFactory.decodeResource(activity.get().getResources(), R.drawable.ssdk_oks_copy);
            String label = "复制";
            View.OnClickListener listener = v -> {
                ClipboardManager cm = (ClipboardManager) activity.get().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(url);
                ToastUtils.showToast(activity.get(), "复制成功");
            };
            oks.setCustomerLogo(enableLogo, label, listener);
            oks.show(activity.get());
        }
    }

    /**
     * Posted to the WebView's queue so loading the blank page runs on the view's own thread,
     * replacing the article.
     */
    public void loadBlank() {
        binding.webview.post(() -> binding.webview.loadUrl("about:blank"));
    }
}
