/*
 * Drives a detail screen for the record named by the activity's "info_code" extra. It loads that
 * record once, when the view model is constructed, not on each resume. The constructor sets up the
 * toolbar, builds and shows the progress dialog and starts the request. On success the request
 * stores the record in an observable field for the layout binding and sets the header title.
 * onClick handles only the collect toggle and sends users whose USER_CODE is "empty" to
 * LoginActivity. share() opens a OnekeyShare panel for the loaded record that includes a copy-link
 * entry.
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
import com.os.mos.bean.SpotDetailBean;
import com.os.mos.databinding.ActivityCommunitySpotSupplyDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * The activity creates this with its binding; construction alone triggers the single data load.
 */
public class CommunitySpotSupplyDetailVM {

    /**
     * Null until the detail request succeeds; collect and share check it and do nothing while it
     * is null.
     */
    public ObservableField<SpotDetailBean> bean = new ObservableField<>();


    /**
     * Held weakly, but each method calls get() directly, so calls must happen while the activity
     * exists.
     */
    WeakReference<CommunitySpotSupplyDetailActivity> activity;
    ActivityCommunitySpotSupplyDetailBinding binding;

    public CommunitySpotSupplyDetailVM(CommunitySpotSupplyDetailActivity activity, ActivityCommunitySpotSupplyDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        // All setup and loading start here, so each view model instance fetches the record once.
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must be built and shown before initData runs, because initData hands it to the callback
        // and dismisses it when offline.
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        mProgressDialog.show();
        initData();
    }

    /**
     * Assigned in initView and used only for the detail load.
     */
    MProgressDialog mProgressDialog;

    /**
     * With no network the progress dialog is dismissed, a toast is shown and the bean stays null,
     * which leaves collect and share inactive.
     */
    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .getSpotDetailByCode(Constant.SHOP_CODE, Constant.USER_CODE, activity.get().getIntent().getStringExtra("info_code"))
                    .enqueue(new RequestCallback<SpotDetailBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, SpotDetailBean call) {
                            // A null body also leaves the bean null, which keeps collect and share
                            // inactive.
                            if (call != null) {
                                bean.set(call);
                                // The header title is set directly from the record, apart from the
                                // bound fields.
                                binding.header.title.setText(StringUtils.subString(call.getTitle(),   0,14, true));
                            }
                        }
                    });
        } else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    private void initCollect() {
        // Skips silently until a record with a non-empty info code has loaded.
        if (bean.get() != null && !StringUtils.isEmpty(bean.get().getInfo_code())) {
            if (NetworkUtil.isConnected(activity.get())) {
                RetrofitUtils.createService()
                        .getCollect(Constant.SHOP_CODE, Constant.USER_CODE, bean.get().getInfo_code())
                        .enqueue(new RequestCallback<Result>(activity.get(), null, null) {
                            @Override
                            public void onSuccess(Context context, Result call) {
                                if (call != null) {
                                    // The toggle follows the local iscollect value, not the
                                    // response content. For example, iscollect 1 plus a successful
                                    // request sets it to 0 and the button reads collect; any other
                                    // value becomes 1 and the button reads collected.
                                    if (bean.get().getIscollect() == 1) {
                                        bean.get().setIscollect(0);
                                        binding.collect.setText("收藏");
                                        ToastUtils.showToast(CommunitySpotSupplyDetailVM.this.activity.get(), "取消收藏成功");
                                    } else {
                                        bean.get().setIscollect(1);
                                        binding.collect.setText("已收藏");
                                        ToastUtils.showToast(CommunitySpotSupplyDetailVM.this.activity.get(), "收藏成功");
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
     * Only the collect id is handled; any other view id does nothing.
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
        }
    }

    public void share() {
        // Does nothing before a record has loaded.
        if (bean.get() != null) {
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // The link is SHARE_SUPPLY_URL plus "&info_code=" and the record code. It serves as
            // title, page and site URL and is the text the copy entry copies. The share text is
            // province and city joined with no separator.
            String url = Constant.SHARE_SUPPLY_URL + "&info_code=" + bean.get().getInfo_code();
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
