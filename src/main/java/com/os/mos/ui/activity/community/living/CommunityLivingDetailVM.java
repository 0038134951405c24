/*
 * Backs the live-stream detail screen. It loads the record for the intent's info_code, renders the
 * banner, the title and a coloured state label, and drives the enroll button and the share sheet
 * from the loaded bean. Unlike the rent screen, initData is public and shows the progress dialog
 * only after the network check passes. The enroll flow combines login, live state (1 started, 2
 * upcoming, anything else ended) and the ispay flag to choose between a payment prompt, the player
 * and a toast.
 */
package com.os.mos.ui.activity.community.living;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.LivingDetailBean;
import com.os.mos.databinding.ActivityCommunityLivingDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.pay.PayActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.PicassoUtils;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class CommunityLivingDetailVM {
    /**
     * Held weakly so the view model does not keep the activity alive; each get() call assumes the
     * activity is still present.
     */
    WeakReference<CommunityLivingDetailActivity> activity;
    /**
     * Null until the first successful load. enroll and share both check it before acting.
     */
    public ObservableField<LivingDetailBean> bean = new ObservableField<>();
    ActivityCommunityLivingDetailBinding binding;
    /**
     * Built once by initProgress and then reused across loads.
     */
    MProgressDialog mProgressDialog;

    public CommunityLivingDetailVM(CommunityLivingDetailActivity activity, ActivityCommunityLivingDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //初始化progress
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
        // Shown on every call, including when the dialog was already built.
        mProgressDialog.show();
    }

    /**
     * Each call sends a new request and replaces bean on success.
     */
    public void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The dialog is shown only on the online path, so the offline branch has nothing to
            // dismiss.
            initProgress();
            RetrofitUtils.createService().getLivingDetail(Constant.PARTNER_CODE,
                    activity.get().getIntent().getStringExtra("info_code"), Constant.USER_CODE)
                    .enqueue(new RequestCallback<LivingDetailBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, LivingDetailBean call) {
                            // bean is set before the views are filled, so enroll and share see the
                            // new record as soon as it arrives.
                            bean.set(call);
                            // Loads the record's banner URL into the banner view through
                            // PicassoUtils, passing R.drawable.rent_detail as its drawable
                            // argument.
                            PicassoUtils.setPicassoPicture(activity.get(), call.getBanner(), R.drawable.rent_detail, binding.banner);
                            binding.header.title.setText(StringUtils.subString(call.getTitle(), 0, 14, true));
                            // A state outside 1 to 3 leaves the label's previous text and colour
                            // unchanged.
                            switch (call.getState()) {
                                case 1:
                                    binding.state.setText("已开始");
                                    binding.state.setTextColor(activity.get().getResources().getColor(R.color.blue));
                                    break;
                                case 2:
                                    binding.state.setText("即将开始");
                                    binding.state.setTextColor(activity.get().getResources().getColor(R.color.pale_green));
                                    break;
                                case 3:
                                    binding.state.setText("已结束");
                                    binding.state.setTextColor(activity.get().getResources().getColor(R.color.gray));
                                    break;
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Same share-sheet setup as the rent screen, but built on SHARE_LIVING_URL, with the summary
     * as text and the banner as image.
     */
    public void share() {
        if (bean.get() != null) {
            OnekeyShare oks = new OnekeyShare();
//关闭sso授权
            oks.disableSSOWhenAuthorize();
            String url = Constant.SHARE_LIVING_URL + "&info_code=" + bean.get().getInfo_code();
// title标题
            oks.setTitle(bean.get().getTitle());
// titleUrl是标题的网络链接
            oks.setTitleUrl(url);
// text是分享文本
            oks.setText(bean.get().getSummary());
//分享网络图片
            oks.setImageUrl(bean.get().getBanner());
// url是分享链接
            oks.setUrl(url);
// comment是我对这条分享的评论
            oks.setComment("油联社区");
// site是分享此内容的网站名称
            oks.setSite("油联社区");
// siteUrl是分享此内容的网站地址
            oks.setSiteUrl(url);
            // Per-platform overrides: Wechat gets the banner and the webpage share type,
            // WechatMoments gets the banner, and QZone has its title and title link set again.
            oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
                // 微信单独处理
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setImageUrl(bean.get().getBanner());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                // 微信朋友圈单独处理
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setImageUrl(bean.get().getBanner());
                }
                // QZone单独处理
                if ("QZone".equals(platform.getName())) {
                    paramsToShare.setTitle(bean.get().getTitle());
                    paramsToShare.setTitleUrl(url);
                    platform.isClientValid();
                }
            });

            // Custom "copy" entry that puts the share link on the system clipboard and shows a
            // toast.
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
// 启动分享GUI
            oks.show(activity.get());
        }

    }

    /**
     * Only the enroll button is handled here, and a tap before the detail has loaded does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enroll:
                if (bean.get() == null) {
                    break;
                }
                // Login is required only for paid streams. Example: with browser_expense 0,
                // USER_CODE "empty", state 1 and ispay 1, the tap opens the player without asking
                // for login.
                if (bean.get().getBrowser_expense() != 0 && Constant.USER_CODE.equals("empty")) {
                    Intent intent = new Intent(activity.get(), LoginActivity.class);
                    activity.get().startActivity(intent);
                } else {
                    if (bean.get().getState() == 1) {
                        // Started but unpaid: a confirmation dialog opens PayActivity with the
                        // same extras that the rent screen's pay path sends.
                        if (bean.get().getIspay() == 0) {
                            BaseDialog baseDialog = new BaseDialog.Builder()
                                    .setTitle("提示")
                                    .setContent("直播正在进行中，您还未付费，是否付费")
                                    .setOk("去付费", () -> {
                                        Intent intent1 = new Intent(activity.get(), PayActivity.class);
                                        intent1.putExtra("info_code", bean.get().getInfo_code());
                                        intent1.putExtra("content", bean.get().getTitle());
                                        intent1.putExtra("price", bean.get().getBrowser_expense());
                                        intent1.putExtra("type", 1);
                                        activity.get().startActivity(intent1);
                                    })
                                    .build();
                            baseDialog.show(activity.get().getSupportFragmentManager(), "");
                            // Returning here skips the trailing break; the effect is the same
                            // because nothing follows the switch.
                            return;
                        } else {
                            // Paid and started: opens the player with the RTMP pull-stream
                            // address, the info code and the title.
                            Intent intent = new Intent(activity.get(), NEVideoPlayerActivity.class);
                            intent.putExtra("url", bean.get().getLive_pull_stream_rtmp());
                            intent.putExtra("info_code", bean.get().getInfo_code());
                            intent.putExtra("title", bean.get().getTitle());
                            activity.get().startActivity(intent);
                        }
                    } else if (bean.get().getState() == 2) {
                        // An upcoming, unpaid stream offers payment in advance; an upcoming, paid
                        // stream only shows a toast, since there is nothing to play yet.
                        if (bean.get().getIspay() == 0) {
                            BaseDialog baseDialog = new BaseDialog.Builder()
                                    .setTitle("提示")
                                    .setContent("直播未开始，您可以预约付费，是否付费")
                                    .setOk("去付费", () -> {
                                        Intent intent1 = new Intent(activity.get(), PayActivity.class);
                                        intent1.putExtra("info_code", bean.get().getInfo_code());
                                        intent1.putExtra("content", bean.get().getTitle());
                                        intent1.putExtra("price", bean.get().getBrowser_expense());
                                        intent1.putExtra("type", 1);
                                        activity.get().startActivity(intent1);
                                    })
                                    .build();
                            baseDialog.show(activity.get().getSupportFragmentManager(), "");
                            return;
                        } else {
                            ToastUtils.showToast(activity.get(), "直播暂未开始，无法观看");
                        }
                    } else {
                        // Any state other than 1 or 2, including 3, is treated as ended.
                        ToastUtils.showToast(activity.get(), "直播已结束，无法观看");
                    }
                }
                break;
        }
    }
}
