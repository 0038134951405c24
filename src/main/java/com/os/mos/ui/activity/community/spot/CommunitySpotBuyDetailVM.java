/*
 * Drives a detail screen for the record named by the activity's "info_code" extra. On every resume
 * it reloads that record from the server and keeps it in an observable field for the layout
 * binding. It also writes the header title, invoice label and shipping label by hand. Clicks
 * either toggle the collect state or handle paying, which fetches an order code for a paid record
 * or opens PayActivity for an unpaid one; a USER_CODE of "empty" sends the user to LoginActivity
 * first. share() opens a OnekeyShare panel for the loaded record that includes a copy-link entry.
 */
package com.os.mos.ui.activity.community.spot;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.SpotDetailBean;
import com.os.mos.databinding.ActivityCommunitySpotBuyDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.pay.PayActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * The activity creates this with its binding; the constructor only sets up the toolbar, and data
 * loading waits until onResume.
 */
public class CommunitySpotBuyDetailVM {

    /**
     * Holds the last successfully loaded record. It is null until the first load succeeds, and
     * collect, pay and share all do nothing while it is null.
     */
    public ObservableField<SpotDetailBean> bean = new ObservableField<>();


    /**
     * Held weakly, but every method calls get() directly, so these methods must run only while the
     * activity exists.
     */
    WeakReference<CommunitySpotBuyDetailActivity> activity;
    ActivityCommunitySpotBuyDetailBinding binding;

    public CommunitySpotBuyDetailVM(CommunitySpotBuyDetailActivity activity, ActivityCommunitySpotBuyDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // The toolbar's own title is cleared because onSuccess fills the header title view from
        // the loaded record.
        binding.header.baseToolbar.setTitle("");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Built on the first resume and reused after that; the detail request's callback receives this
     * same instance.
     */
    MProgressDialog mProgressDialog;

    /**
     * Builds the dialog only once, so repeated resumes reuse one instance, but it is shown again
     * on every call.
     */
    private void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(true)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20f)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3f)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }

    /**
     * Reloads the record on each resume, replacing the bean so later reads see fresh values. With
     * no network it closes the progress dialog, shows a toast and the old bean stays.
     */
    private void initData() {
        // The record code comes from the "info_code" intent extra, and this request sends
        // PARTNER_CODE, whereas the collect request sends SHOP_CODE.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .getSpotDetailByCode(Constant.PARTNER_CODE, Constant.USER_CODE, activity.get().getIntent().getStringExtra("info_code"))
                    .enqueue(new RequestCallback<SpotDetailBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, SpotDetailBean call) {
                            // A null body leaves the previous bean and all labels unchanged.
                            if (call != null) {
                                // Setting the bean updates the bound views; the header title and
                                // the two labels below are set directly.
                                bean.set(call);
                                binding.header.title.setText(StringUtils.subString(call.getTitle(), 0, 14, true));
                                // Invoice flag 1, 2 or 3 shows yes, no or negotiable; any other
                                // value leaves the label's current text.
                                switch (call.getIs_invoice()) {
                                    case 1:
                                        binding.paper.setText("是");
                                        break;
                                    case 2:
                                        binding.paper.setText("否");
                                        break;
                                    case 3:
                                        binding.paper.setText("可议");
                                        break;
                                }
                                // Shipping code 1 shows delivery, 2 shows self-pickup and 3 shows
                                // negotiable; any other value leaves the label as it was.
                                switch (call.getShipping_way()) {
                                    case 1:
                                        binding.way.setText("配送");
                                        break;
                                    case 2:
                                        binding.way.setText("自提");
                                        break;
                                    case 3:
                                        binding.way.setText("可议");
                                        break;
                                }
                            }
                        }
                    });
        } else {
            // Without a request there is no callback to receive the dialog, so the dialog shown by
            // initProgress is closed here.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    private void initCollect() {
        // Does nothing until a record with a non-empty info code has loaded.
        if (bean.get() != null && !StringUtils.isEmpty(bean.get().getInfo_code())) {
            if (NetworkUtil.isConnected(activity.get())) {
                RetrofitUtils.createService()
                        .getCollect(Constant.SHOP_CODE, Constant.USER_CODE, bean.get().getInfo_code())
                        .enqueue(new RequestCallback<Result>(activity.get(), null, null) {
                            @Override
                            public void onSuccess(Context context, Result call) {
                                if (call != null) {
                                    // The toggle follows the local iscollect value, not the
                                    // response content. For example, iscollect 0 plus a successful
                                    // request sets it to 1 and the button reads collected;
                                    // iscollect 1 becomes 0 and the button reads collect.
                                    if (bean.get().getIscollect() == 1) {
                                        bean.get().setIscollect(0);
                                        binding.collect.setText("收藏");
                                        ToastUtils.showToast(CommunitySpotBuyDetailVM.this.activity.get(), "取消收藏成功");
                                    } else {
                                        bean.get().setIscollect(1);
                                        binding.collect.setText("已收藏");
                                        ToastUtils.showToast(CommunitySpotBuyDetailVM.this.activity.get(), "收藏成功");
                                    }
                                }
                            }
                        });
            } else {
                ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            }
        }
    }

    /**
     * Reached only from the pay branch of onClick after it has checked that the bean is loaded and
     * ispay is 1.
     */
    private void initOrder() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .getOrderCode(bean.get().getInfo_code(), Constant.USER_CODE)
                    .enqueue(new RequestCallback<String>(activity.get(), null, null) {
                        @Override
                        public void onSuccess(Context context, String call) {
                            if (call != null) {
                                // The dialog text is the R.string.order text followed by the
                                // returned string, with the cancel button hidden and a null OK
                                // listener.
                                BaseDialog baseDialog = new BaseDialog.Builder()
                                        .setTitle("咨询")
                                        .setContent(CommunitySpotBuyDetailVM.this.activity.get().getResources().getString(R.string.order) + call)
                                        .setCancelVisible(View.GONE)
                                        .setOk("确定", null)
                                        .build();
                                baseDialog.show(CommunitySpotBuyDetailVM.this.activity.get().getSupportFragmentManager(), "");
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Order matters: initData passes mProgressDialog to its callback and dismisses it when
     * offline, so the dialog must exist before initData runs.
     */
    public void onResume() {
        initProgress();
        initData();
    }

    /**
     * Handles the collect and pay view ids; any other id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect:
                // A USER_CODE equal to "empty" is treated as no user, so the login screen opens
                // instead of the request.
                if (Constant.USER_CODE.equals("empty")) {
                    Intent intent1 = new Intent(activity.get(), LoginActivity.class);
                    activity.get().startActivity(intent1);
                } else {
                    initCollect();
                }
                break;
            case R.id.pay:
                // Paying acts only on a loaded record whose getBrowser_expense() is non-zero; when
                // the fee is zero the click does nothing.
                if (bean.get() != null && bean.get().getBrowser_expense() != 0) {
                    if (Constant.USER_CODE.equals("empty")) {
                        Intent intent1 = new Intent(activity.get(), LoginActivity.class);
                        activity.get().startActivity(intent1);
                    } else {
                        // ispay 1 fetches and shows the order code; any other value opens
                        // PayActivity with the code, title, fee and type 1.
                        if (bean.get().getIspay() == 1) {
                            initOrder();
                        } else {
                            Intent intent = new Intent(activity.get(), PayActivity.class);
                            intent.putExtra("info_code", bean.get().getInfo_code());
                            intent.putExtra("content", bean.get().getTitle());
                            intent.putExtra("price", bean.get().getBrowser_expense());
                            intent.putExtra("type", 1);
                            activity.get().startActivity(intent);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Does nothing before a record has loaded.
     */
    public void share() {
        if (bean.get() != null) {
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // For info code A1 the link is SHARE_DEMAND_URL followed by "&info_code=A1". The same
            // link serves as title URL, page URL, site URL and the copied text. The share text is
            // province and city joined with no separator.
            String url = Constant.SHARE_DEMAND_URL + "&info_code=" + bean.get().getInfo_code();

            //分享标题
            oks.setTitle(bean.get().getTitle());
            // titleUrl是标题的网络链接，QQ和QQ空间等使用
            oks.setTitleUrl(url);
            // text是分享文本，所有平台都需要这个字段
            oks.setText(bean.get().getProvince() + bean.get().getCity());
            // url仅在微信（包括好友和朋友圈）中使用
            oks.setImageUrl(bean.get().getCover());
            oks.setUrl(url);
            // comment是我对这条分享的评论，仅在人人网和QQ空间使用
            oks.setComment("油联社区");
            // site是分享此内容的网站名称，仅在QQ空间使用
            oks.setSite("油联社区");
            // siteUrl是分享此内容的网站地址，仅在QQ空间使用
            oks.setSiteUrl(url);

            // Per-platform overrides applied when a target is picked: Wechat gets the cover image
            // and the webpage share type, WechatMoments gets the cover image, and QZone gets the
            // title and title URL again.
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                    if ("Wechat".equals(platform.getName())) {
                        paramsToShare.setImageUrl(bean.get().getCover());
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    }
                    if ("WechatMoments".equals(platform.getName())) {
                        paramsToShare.setImageUrl(bean.get().getCover());
                    }
                    if ("QZone".equals(platform.getName())) {
                        paramsToShare.setTitle(bean.get().getTitle());
                        paramsToShare.setTitleUrl(url);
                        platform.isClientValid();
                    }

                }
            });

            // Adds a custom copy entry to the panel, using the ssdk_oks_copy drawable as its icon.
            Bitmap enableLogo = BitmapFactory.decodeResource(activity.get().getResources(), R.drawable.ssdk_oks_copy);
            String label = "复制";
            // The listener captures the link built above and reads the activity only when it is
            // clicked.
            View.OnClickListener listener = new View.OnClickListener() {
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) activity.get().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(url);
                    ToastUtils.showToast(activity.get(), "复制成功");
                }
            };
            oks.setCustomerLogo(enableLogo, label, listener);

            // Opens the panel against the current activity.
            oks.show(activity.get());
        }
    }
}
