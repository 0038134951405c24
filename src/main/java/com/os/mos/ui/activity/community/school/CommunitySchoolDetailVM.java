/*
 * Backs the community school detail screen. The constructor installs the toolbar. initData fetches
 * one training by the info_code extra and stores it in bean. onClick and share read that stored
 * bean later, while onPause and onBackPressed manage the video player. Until a fetch succeeds with
 * a non-null body, bean stays empty: enroll and share do nothing, and ask can only redirect to
 * login. The activity is held weakly, and each method calls activity.get() directly, so calls are
 * expected only while the activity is alive.
 */
package com.os.mos.ui.activity.community.school;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.jzvd.JZVideoPlayer;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.SchoolDetailBean;
import com.os.mos.databinding.ActivityCommunitySchoolDetailBinding;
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

public class CommunitySchoolDetailVM {
    /**
     * Holds the last successfully loaded detail. It is written only in onSuccess and read by the
     * click handler and the share callbacks, and data binding observes it.
     */
    public ObservableField<SchoolDetailBean> bean = new ObservableField<>();

    /**
     * Weak so this view model does not by itself keep the activity reachable.
     */
    WeakReference<CommunitySchoolDetailActivity> activity;
    ActivityCommunitySchoolDetailBinding binding;

    /**
     * Created on the first initData call and reused by later ones. It is also handed to each
     * RequestCallback.
     */
    MProgressDialog mProgressDialog;

    public CommunitySchoolDetailVM(CommunitySchoolDetailActivity mContext, ActivityCommunitySchoolDetailBinding binding) {
        this.activity = new WeakReference<>(mContext);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // The empty toolbar title leaves the text to the header's own title view, which onSuccess
        // fills from the loaded item.
        binding.header.baseToolbar.setTitle("");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initProgress() {
        // The dialog is built once, so repeated initData calls show the same dialog instead of
        // creating new ones.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))  //设置背景色
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))  //设置背景色
                    .setCornerRadius(20) //设置圆角半径
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))   //设置进度条颜色
                    .setProgressWidth(3)    //设置进度条宽度
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))   //设置字体颜色
                    .build();
        }
        mProgressDialog.show();
    }

    public void initData() {
        // With no connection, no request is sent and no dialog is shown, only a toast.
        if (NetworkUtil.isConnected(activity.get())) {
            initProgress();
            // The request is keyed by the partner code, the user code and the info_code extra of
            // the launching intent. A missing extra is passed on as null.
            RetrofitUtils.createService().getTrainingDetailByCode(Constant.PARTNER_CODE, Constant.USER_CODE,
                    activity.get().getIntent().getStringExtra("info_code")).enqueue(new RequestCallback<SchoolDetailBean>(activity.get(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, SchoolDetailBean call) {
                    // A null body leaves bean and every view unchanged.
                    if (call != null) {
                        bean.set(call);
                        binding.header.title.setText(StringUtils.subString(call.getTitle(), 0, 14, true));
                        // Only an item that is both expired and of type 1 hides functionLayout.
                        // All other combinations leave that layout's visibility untouched.
                        if ((call.getIsexpired() == 1 && call.getType() == 1)) {
                            binding.functionLayout.setVisibility(View.GONE);
                        }

                        // Media choice: only isenroll 1 with isexpired 1 shows the video player.
                        // For example, isenroll 1 with isexpired 0, or isenroll 0 with any
                        // isexpired, shows the banner image with rent_detail as the placeholder.
                        if (call.getIsenroll() == 1) {
                            if (call.getIsexpired() == 1) {
                                binding.videoplayer.setVisibility(View.VISIBLE);
                                binding.banner.setVisibility(View.GONE);

                                // The player gets the video URL and uses the training name as its
                                // title.
                                binding.videoplayer.setUp(call.getVideo(), 0, call.getTraining_name());
                            } else {
                                binding.videoplayer.setVisibility(View.GONE);
                                binding.banner.setVisibility(View.VISIBLE);

                                PicassoUtils.setPicassoPicture(activity.get(), call.getBanner(),
                                        R.drawable.rent_detail, binding.banner);
                            }
                        } else {
                            binding.videoplayer.setVisibility(View.GONE);
                            binding.banner.setVisibility(View.VISIBLE);

                            PicassoUtils.setPicassoPicture(activity.get(), call.getBanner(),
                                    R.drawable.rent_detail, binding.banner);
                        }
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Dispatches by view id. Ids other than ask and enroll are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ask: {
                // A user code equal to the literal "empty" sends the user to LoginActivity instead
                // of showing the contact dialog. The enroll branch uses the same check.
                if (Constant.USER_CODE.equals("empty")) {
                    Intent intent = new Intent(activity.get(), LoginActivity.class);
                    activity.get().startActivity(intent);
                } else {
                    // The contact dialog needs loaded detail. A blank phone shows only the label,
                    // and the dialog offers just an OK button with cancel hidden.
                    if (bean.get() != null) {
                        BaseDialog baseDialog = new BaseDialog.Builder()
                                .setTitle("咨询")
                                .setContent("联系方式：" + (StringUtils.isEmpty(bean.get().getPhone()) ? "" : bean.get().getPhone()))
                                .setCancelVisible(View.GONE)
                                .setOk("确定", null)
                                .build();
                        baseDialog.show(activity.get().getSupportFragmentManager(), "");
                    }
                }
            }
            break;
            case R.id.enroll: {
                // Enroll reacts only when detail is loaded and browser expense is non-zero. Before
                // loading or at zero expense the click is ignored, even the login redirect.
                if (bean.get() != null && bean.get().getBrowser_expense() != 0) {
                    if (Constant.USER_CODE.equals("empty")) {
                        Intent intent = new Intent(activity.get(), LoginActivity.class);
                        activity.get().startActivity(intent);
                    } else {
                        // An enrolled user gets a non-clickable button. Otherwise type 1 opens the
                        // offline form with info_code, and any other type opens PayActivity. The
                        // "type" extra there is always 1, while community_type carries the item's
                        // real type.
                        if (bean.get().getIsenroll() == 1) {
                            binding.enroll.setClickable(false);
                        } else {
                            binding.enroll.setClickable(true);
                            if (bean.get().getType() == 1) {
                                //线下报名
                                Intent intent = new Intent(activity.get(), EnrollOfflineActivity.class);
                                intent.putExtra("info_code", bean.get().getInfo_code());
                                activity.get().startActivity(intent);
                            } else {
                                //线上报名
                                Intent intent = new Intent(activity.get(), PayActivity.class);
                                intent.putExtra("info_code", bean.get().getInfo_code());
                                intent.putExtra("content", bean.get().getTraining_name());
                                intent.putExtra("price", bean.get().getBrowser_expense());
                                intent.putExtra("type", 1);
                                intent.putExtra("community_type", bean.get().getType());
                                activity.get().startActivity(intent);
                            }
                        }
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    public void onPause() {
        // Releases every JZVideoPlayer so playback does not continue while the screen is paused.
        JZVideoPlayer.releaseAllVideos();
    }

    public void onBackPressed() {
        // The activity is finished through ActivityManager only when the player did not take the
        // back press itself.
        if (!JZVideoPlayer.backPress()) {
            ActivityManager.getInstance().finishActivity(CommunitySchoolDetailActivity.class);
        }
    }

    /**
     * Nothing is shared before the detail has loaded.
     */
    public void share() {
        if (bean.get() != null) {
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            String url;
            // The base URL is chosen by type (1 for offline, anything else for online), then
            // info_code is appended. For example, code 42 gives the base followed by
            // "&info_code=42".
            if (bean.get().getType() == 1) {
                //分享的是线下培训
                url = Constant.SHARE_TRAINING_OFFLINE_URL + "&info_code=" + bean.get().getInfo_code();
            } else {
                //分享的是线上培训
                url = Constant.SHARE_TRAINING_ONLINE_URL + "&info_code=" + bean.get().getInfo_code();
            }
            oks.setTitle(bean.get().getTitle());
            oks.setTitleUrl(url);
            // text是分享文本
            oks.setText(bean.get().getSummary());
            oks.setImageUrl(bean.get().getCover());
            oks.setUrl(url);
            oks.setComment("油联社区");
            // site是分享此内容的网站名称
            oks.setSite("油联社区");
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl(url);

            String s = url;
            // These per-platform changes apply when a target is picked. Wechat shares as a webpage
            // with the cover image, WechatMoments sets the cover again, and QZone sets the title
            // and title URL again. All other platforms keep the values set above.
            oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setImageUrl(bean.get().getCover());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setImageUrl(bean.get().getCover());
                }
                if ("QZone".equals(platform.getName())) {
                    paramsToShare.setTitle(bean.get().getTitle());
                    paramsToShare.setTitleUrl(s);
                    //判断Qzone平台是否安装有效，false为未安装
                    platform.isClientValid();
                }
            });
            // Adds a custom copy entry with the ssdk_oks_copy icon to the share panel. Tapping it
            // puts the share URL on the clipboard and shows a toast.
            Bitmap enableLogo = BitmapFactory.decodeResource(activity.get().getResources(),
                    R.drawable.ssdk_oks_copy);
            String label = "复制";
            View.OnClickListener listener = v -> {
                // 复制链接到剪切板
                ClipboardManager cm = (ClipboardManager) activity.get().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(s);
                ToastUtils.showToast(activity.get(), "复制成功");
            };
            oks.setCustomerLogo(enableLogo, label, listener);

            // 启动分享GUI
            oks.show(activity.get());
        }
    }
}
