/*
 * Backs the rent and transfer detail screen. It holds the activity weakly together with its data
 * binding, reloads the detail record on each onResume, and handles the pay button, the collect
 * button and the share action. initData fills the observable bean, and initCollect, the pay branch
 * of onClick and share all read that bean and skip their work while it is still null. initProgress
 * creates the progress dialog once and shows it, and initData then hands it to the request
 * callback. Login state comes from the global Constant.USER_CODE, where the literal "empty" marks
 * a user who has not logged in.
 */
package com.os.mos.ui.activity.community;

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
import com.os.mos.bean.RentDetailBean;
import com.os.mos.databinding.ActivityCommunityRentDetailBinding;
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

public class CommunityRentDetailVM {
    /**
     * Held weakly so this view model does not keep the activity alive; every activity.get() call
     * in this class assumes the activity still exists.
     */
    WeakReference<CommunityRentDetailActivity> activity;
    /**
     * Latest detail record from the server: null until the first successful load and replaced on
     * each later load.
     */
    public ObservableField<RentDetailBean> bean = new ObservableField<>();
    ActivityCommunityRentDetailBinding binding;
    /**
     * Created lazily by initProgress and reused afterwards, so repeated resumes show the same
     * dialog instance.
     */
    MProgressDialog mProgressDialog;

    /**
     * initView runs at once, so the activity must be able to host a support action bar and the
     * binding must contain the header toolbar.
     */
    public CommunityRentDetailVM(CommunityRentDetailActivity activity, ActivityCommunityRentDetailBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // Clears the toolbar's own title; after loading, the header's title view shows the record
        // title instead.
        binding.header.baseToolbar.setTitle("");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //初始化progress
    private void initProgress(){
        if (mProgressDialog == null){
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
        // Runs on every call, even when the dialog already exists, so each resume shows it again
        // before initData starts.
        mProgressDialog.show();
    }

    /**
     * Fetches the detail for the launching intent's info_code extra, using the partner and user
     * codes, then stores it in bean and renders the title and price.
     */
    private void initData() {
        if (NetworkUtil.isConnected(activity.get())){
            RetrofitUtils.createService().getLeaseAndTransferDetailByCode(Constant.PARTNER_CODE,
                    activity.get().getIntent().getStringExtra("info_code"),Constant.USER_CODE)
                    .enqueue(new RequestCallback<RentDetailBean>(activity.get(),null,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, RentDetailBean call) {
                            if (call != null){
                                bean.set(call);
                                // The header title is cut by subString(0, 14, true); the meaning
                                // of the boolean flag is defined in StringUtils.
                                binding.header.title.setText(StringUtils.subString(call.getTitle(),0,14,true));
                                // A price of zero shows the text for a negotiable price instead of
                                // a number.
                                if (call.getPrice() == 0){
                                    binding.price.setText("面议");
                                }else {
                                    // Type 1 gets a per-year suffix and every other type gets only
                                    // the ten-thousand-yuan unit; in both cases the figure is
                                    // int2double applied to the price with 10000.0.
                                    if (call.getType() == 1){
                                        binding.price.setText(StringUtils.int2double(call.getPrice(),10000.0)+"万元/年");
                                    }else {
                                        binding.price.setText(StringUtils.int2double(call.getPrice(),10000.0)+"万元");
                                    }
                                }
                            }
                        }
                    });
        }else {
            // Offline, no request is sent, so the dialog that onResume showed through initProgress
            // has to be closed here.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
        }
    }

    /**
     * Toggles the favourite state of a loaded record that has a non-empty info code. Adding and
     * removing go through the same request, and the local change depends only on the previous
     * iscollect value.
     */
    private void initCollect() {
        if (bean.get() != null && !StringUtils.isEmpty(bean.get().getInfo_code())){
            if (NetworkUtil.isConnected(activity.get())){
                // Unlike the detail request, this call sends Constant.SHOP_CODE and passes no
                // progress dialog to the callback.
                RetrofitUtils.createService().getCollect(Constant.SHOP_CODE,Constant.USER_CODE,bean.get().getInfo_code())
                        .enqueue(new RequestCallback<Result>(activity.get(),null,null) {
                            @Override
                            public void onSuccess(Context context, Result call) {
                                if (call != null){
                                    // Example: iscollect 1 becomes 0 and the button label returns
                                    // to "collect"; any other value becomes 1 and the label shows
                                    // "collected".
                                    if (bean.get().getIscollect() == 1){
                                        bean.get().setIscollect(0);
                                        binding.collect.setText("收藏");
                                        ToastUtils.showToast(activity.get(),"取消收藏成功");
                                    }else {
                                        bean.get().setIscollect(1);
                                        binding.collect.setText("已收藏");
                                        ToastUtils.showToast(activity.get(),"收藏成功");
                                    }
                                }
                            }
                        });
            }else {
                ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
            }
        }
    }

    /**
     * Shows the progress dialog before loading, because the offline branch of initData dismisses
     * it.
     */
    public void onResume() {
        initProgress();
        initData();
    }

    /**
     * Routes the pay and collect buttons. For both, a USER_CODE of "empty" sends the user to
     * LoginActivity.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pay:
                // A tap on pay is ignored when the record has not loaded yet or its
                // browser_expense is 0.
                if (bean.get() != null && bean.get().getBrowser_expense() != 0){
                    if (Constant.USER_CODE.equals("empty")){
                        Intent intent = new Intent(activity.get(), LoginActivity.class);
                        activity.get().startActivity(intent);
                    }else {
                        // ispay 1 means the record is already paid, so the order code is fetched
                        // and shown instead of opening payment.
                        if (bean.get().getIspay() == 1){
                            initOrder();
                        }else {
                            Intent intent = new Intent(activity.get(), PayActivity.class);
                            intent.putExtra("info_code",bean.get().getInfo_code());
                            intent.putExtra("content",bean.get().getTitle());
                            intent.putExtra("price",bean.get().getBrowser_expense());
                            // PayActivity receives info_code, content (the title), price
                            // (browser_expense) and type 1; the living screen sends the same keys.
                            intent.putExtra("type",1);
                            activity.get().startActivity(intent);
                        }
                    }

                }
                break;
            case R.id.collect:
                if (Constant.USER_CODE.equals("empty")){
                    Intent intent = new Intent(activity.get(), LoginActivity.class);
                    activity.get().startActivity(intent);
                }else {
                    initCollect();
                }

                break;
        }
    }

    /**
     * Requests the order code for the current record and user, and shows it appended to the
     * R.string.order text in a dialog whose cancel button is hidden. It reads bean without a
     * check, and its only caller has already checked that bean is not null.
     */
    private void initOrder() {
        if (NetworkUtil.isConnected(activity.get())){
            RetrofitUtils.createService().getOrderCode(bean.get().getInfo_code(),Constant.USER_CODE)
                    .enqueue(new RequestCallback<String>(activity.get(),null,null) {
                        @Override
                        public void onSuccess(Context context, String call) {
                            if (call != null){
                                BaseDialog baseDialog = new BaseDialog.Builder()
                                        .setTitle("咨询")
                                        .setContent(activity.get().getResources().getString(R.string.order)+call)
                                        .setCancelVisible(View.GONE)
                                        .setOk("确定",null)
                                        .build();
                                baseDialog.show(activity.get().getSupportFragmentManager(),"");
                            }
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
        }
    }

    /**
     * Builds a one-key share sheet for the loaded record. The link appends a parameter that starts
     * with "&", so SHARE_LEASE_TRANSFER_URL is expected to already contain a query part.
     */
    public void share(){
        if (bean.get() != null){
            OnekeyShare oks = new OnekeyShare();
//关闭sso授权
            oks.disableSSOWhenAuthorize();
            String url = Constant.SHARE_LEASE_TRANSFER_URL + "&info_code=" + bean.get().getInfo_code();
// title标题
            oks.setTitle(bean.get().getTitle());
// titleUrl是标题的网络链接
            oks.setTitleUrl(url);
// text是分享文本
            oks.setText(bean.get().getProvince()+bean.get().getCity());
//分享网络图片
            oks.setImageUrl(bean.get().getCover());
// url是分享链接
            oks.setUrl(url);
// comment是我对这条分享的评论
            oks.setComment("油联社区");
// site是分享此内容的网站名称
            oks.setSite("油联社区");
// siteUrl是分享此内容的网站地址
            oks.setSiteUrl(url);
            // These overrides are applied per target platform: Wechat gets the cover image and the
            // webpage share type, WechatMoments gets the cover image, and QZone has its title and
            // title link set again.
            oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
                // 微信单独处理
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setImageUrl(bean.get().getCover());
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                // 微信朋友圈单独处理
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setImageUrl(bean.get().getCover());
                }
                // QZone单独处理
                if ("QZone".equals(platform.getName())) {
                    paramsToShare.setTitle(bean.get().getTitle());
                    paramsToShare.setTitleUrl(url);
                    platform.isClientValid();
                }
            });

            // Adds a custom "copy" entry to the sheet. Its click puts the share link on the system
            // clipboard and shows a toast.
            Bitmap enableLogo = BitmapFactory.decodeResource(activity.get().getResources(), R.drawable.ssdk_oks_copy);
            String label = "复制";
            View.OnClickListener listener = new View.OnClickListener() {
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) activity.get().getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                    cm.setText(url);
                    ToastUtils.showToast(activity.get(),"复制成功");
                }
            };
            oks.setCustomerLogo(enableLogo,label,listener);
// 启动分享GUI
            oks.show(activity.get());
        }

    }
}
