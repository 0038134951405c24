/*
 * Runs a screen that shows points-exchange reports in a single webview. The constructor's initView
 * sets up the toolbar, builds a three-entry menu list and attaches a click listener that opens a
 * dropdown over the menu button; picking an entry updates the title and loads the matching report
 * URL. It then reads the "url" intent extra and loads it as the first page. initSpmx, initSpph and
 * initjbrph each log their URL and pass it to MyWebview.MyWebview with the activity and the
 * webview, so they differ only in the URL their callers build; the activity's options menu calls
 * them too.
 */
package com.os.mos.ui.activity.remind.integral;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.IntegralAdapter;
import com.os.mos.base.MyWebview;
import com.os.mos.databinding.ActivityIntegralExchangeDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.weight.TopRightMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IntegralExchangeDetailVM {
    /**
     * Package-visible so the activity can set the header title directly from its options menu.
     */
    ActivityIntegralExchangeDetailBinding binding;
    private WeakReference<IntegralExchangeDetailActivity> activity;
    private MProgressDialog mProgressDialog;
    private TopRightMenu mTopRightMenu;
    private List<String> data;
    private IntegralAdapter adapter;
    private String url;

    public IntegralExchangeDetailVM(IntegralExchangeDetailActivity integralExchangeDetailActivity, ActivityIntegralExchangeDetailBinding binding) {
        activity = new WeakReference<>(integralExchangeDetailActivity);
        this.binding = binding;
        initView();
    }

    public void initSpmx(String url) {
        Log.e("@@", url);
        MyWebview.MyWebview(activity.get(), binding.integralDetailWebview, url);
    }

    public void initSpph(String url) {
        Log.e("@@", url);
        MyWebview.MyWebview(activity.get(), binding.integralDetailWebview, url);
    }

    public void initjbrph(String url) {
        Log.e("@@", url);
        MyWebview.MyWebview(activity.get(), binding.integralDetailWebview, url);

    }

    private void initView() {
        binding.header.jfToolbar.setTitle("");
        binding.header.titlejf.setText("商品兑换明细");
        activity.get().setSupportActionBar(binding.header.jfToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The order of these labels must match positions 0 to 2 handled in onMenuItemClick below.
        data = new ArrayList<>();
        data.add("商品兑换明细");
        data.add("商品兑换排名");
        data.add("经办人兑换列表");
                /* 点击菜单按钮弹出TopRightMenu */
        binding.header.jfmenu.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // A fresh menu is built on each click and stored in mTopRightMenu, which the item
                // listener below reads to call change on the menu it belongs to.
                mTopRightMenu = new TopRightMenu((Activity) activity.get());

                mTopRightMenu

                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)

                        .dimBackground(true)           //背景变暗

                        .needAnimationStyle(true)   //显示动画

                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)

                        .addMenuList(data)

                        .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {

                            @Override

                            public void onMenuItemClick(int position) {
                                switch (position) {
                                    case 0:
                                        mTopRightMenu.change(position);
                                        binding.header.titlejf.setText("商品兑换明细");
                                        initSpmx(Constant.WEBVIEW_BASE_URL + "score_exchange/exchange_detail.html?shop_code=" + Constant.SHOP_CODE + "&datetime=" + Constant.DATETIME);
                                        break;
                                    case 1:
                                        mTopRightMenu.change(position);
                                        binding.header.titlejf.setText("商品兑换排名");
                                        initSpph(Constant.WEBVIEW_BASE_URL + "score_exchange/goods_exchange_detail.html?shop_code=" + Constant.SHOP_CODE + "&datetime=" + Constant.DATETIME);
                                        break;
                                    case 2:
                                        mTopRightMenu.change(position);
                                        binding.header.titlejf.setText("经办人兑换列表");
                                        // Unlike the other two entries, this URL also carries the
                                        // brand code.
                                        initjbrph(Constant.WEBVIEW_BASE_URL + "score_exchange/user_exchange_detail.html?shop_code=" + Constant.SHOP_CODE + "&datetime=" + Constant.DATETIME + "&brand_code=" + Constant.BRAND_CODE);
                                        break;
                                }
                            }
                        }).showAsDropDown(binding.header.jfmenu, -265, 20);
            }
        });
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // The first page comes from the launching intent's "url" extra rather than from a built
        // URL, so the caller decides which report opens first.
        url = activity.get().getIntent().getStringExtra("url");
        Log.e("@@", url);
        initSpmx(url);
    }

    /**
     * Reloads whichever page the webview currently holds, so it repeats the last report chosen
     * rather than the first one.
     */
    public void refresh() {
        binding.integralDetailWebview.reload();
    }

}
