/*
 * Backs the screen that edits an existing new-user coupon campaign. It fills the reward-tier list
 * from the "card_bean" extra, lets the user append blank tiers, and on save checks the visible
 * tier rows, converts the tiers to CardBean JSON and sends an edit request. Every value the
 * request needs comes from the calling intent's extras (code, id, start, end, time, space,
 * space_bean), read through the weakly held activity. After a successful response it passes the
 * same schedule, tiers and shops to NewUserCouponOKActivity and finishes the earlier screens of
 * the flow.
 */
package com.os.mos.ui.activity.marking.newusercoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.NewUserCouponSettingAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.activate.ActivateSaveBean;
import com.os.mos.bean.newusercoupon.CardBean;
import com.os.mos.bean.newusercoupon.GiftBean;
import com.os.mos.databinding.ActivityNncSettingChangeBinding;
import com.os.mos.databinding.ItemNncSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：优惠卡券修改
 */

public class NewUserCouponSettingChangeVM {

    ActivityNncSettingChangeBinding binding;
    /**
     * Held weakly so this object does not keep the activity alive; every use calls get() and
     * expects the activity to still exist.
     */
    WeakReference<NewUserCouponSettingChangeActivity> activity;
    /**
     * Built on the first save that reaches the network step, then reused by later saves.
     */
    MProgressDialog mProgressDialog;
    /**
     * Its getList() is the single source for both the JSON sent to the server and the "card_bean"
     * extra passed on success.
     */
    NewUserCouponSettingAdapter adapter;

    public NewUserCouponSettingChangeVM(NewUserCouponSettingChangeActivity activity, ActivityNncSettingChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    /**
     * Installs the toolbar as the action bar with an up button, then sets up the list. Unlike the
     * create screen, the list starts with the tiers passed in as "card_bean" instead of one blank
     * tier.
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("优惠设置");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new NewUserCouponSettingAdapter(activity.get(), R.layout.item_nnc_setting, 13);
        binding.recycler.setAdapter(adapter);
        // The caller must put a List of GiftBean under "card_bean" in the intent extras; the value
        // is cast without a type check.
        adapter.addList((List<GiftBean>) activity.get().getIntent().getExtras().get("card_bean"));
    }
    
    /**
     * The add button appends an empty tier; sure_and_save validates the rows and, when online,
     * submits the edit.
     */
    public void onClick(final View v){
        switch (v.getId()){
            case R.id.add:
                adapter.addObject(new GiftBean());
                binding.recycler.smoothScrollToPosition(adapter.getList().size());
                break;
            case R.id.sure_and_save:
                //以下是判断并保存的过程
                final Intent intent = new Intent(activity.get(), NewUserCouponOKActivity.class);
                RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
                // No laid-out rows means there are no tiers. The break leaves the switch after the
                // toast, so nothing is sent.
                if (layoutManager.getChildCount() == 0){
                    ToastUtils.showToast(activity.get(), "请新增最少一级档位");
                    break;
                }
                // Only rows currently attached to the layout manager are checked, each through its
                // item binding. The first row with an empty amount or gift field shows the toast
                // and returns from onClick, so no request is built.
                for (int s = 0; s < layoutManager.getChildCount(); s++){
                    View vq = layoutManager.getChildAt(s);
                    RecyclerViewHolder viewHolder = (RecyclerViewHolder) binding.recycler.getChildViewHolder(vq);
                    ItemNncSettingBinding binding1 = (ItemNncSettingBinding) viewHolder.getDataBinding();
                    if (StringUtils.isEmpty(binding1.getMoney.getText().toString())){
                        ToastUtils.showToast(activity.get(), "请将信息填写完整");
                        return;
                    }
                    if (StringUtils.isEmpty(binding1.chooseGift.getText().toString())){
                        ToastUtils.showToast(activity.get(), "请将信息填写完整");
                        return;
                    }
                }
                // When offline, only the toast in the else branch runs, and the progress dialog is
                // never created.
                if (NetworkUtil.isConnected(activity.get())) {
                    if (mProgressDialog == null) {
                        mProgressDialog = new MProgressDialog
                                .Builder(activity.get())
                                .isCanceledOnTouchOutside(false)
                                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                                .setCornerRadius(20)
                                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                                .setProgressWidth(3f)
                                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                                .build();
                    }
                    mProgressDialog.show();
                    // "space" defaults to 1 when absent. Only the value 0 makes the request carry
                    // shop codes.
                    final int index = activity.get().getIntent().getIntExtra("space",1);
                    String space_code = "";
                    final List<ShopBean> beans = (List<ShopBean>) activity.get().getIntent().getExtras().get("space_bean");
                    if (index == 0){
                        // Appends each shop sid followed by a comma, so sids A1 and B2 give
                        // "A1,B2,". For any other index, space_code stays the empty string.
                        for (int p = 0; p < beans.size(); p++){
                            space_code += beans.get(p).getSid() + ",";
                        }
                    }
                    List<CardBean> beanList = new ArrayList<>();
                    // Each GiftBean becomes a CardBean holding only num and card_id. num is a
                    // string, and Integer.parseInt throws NumberFormatException if it is not a
                    // whole number.
                    for (int k = 0; k < adapter.getList().size(); k++){
                        CardBean bean = new CardBean();
                        bean.setNum(Integer.parseInt(adapter.getList().get(k).getNum()));
                        bean.setCard_id(adapter.getList().get(k).getCard_id());
                        beanList.add(bean);
                    }
                    LogUtils.e("xxx", new Gson().toJson(beanList) + "\n" + activity.get().getIntent().getStringExtra("start") +"\n" + activity.get().getIntent().getStringExtra("code"));
                    // Unlike the launch request, the edit request carries the campaign "code" and
                    // "id" extras. The shop count is 0 when no "space_bean" list was passed. The
                    // same progress dialog is handed to RequestCallback.
                    RetrofitUtils.createService()
                            .registerSendCardDoEditActivity(activity.get().getIntent().getStringExtra("code"),
                                    Constant.BRAND_CODE,
                                    new Gson().toJson(beanList),
                                    activity.get().getIntent().getStringExtra("end"),
                                    activity.get().getIntent().getStringExtra("id"),
                                    Constant.SHOP_CODE,
                                    beans == null ? 0 : beans.size(),
                                    activity.get().getIntent().getStringExtra("start"),
                                    activity.get().getIntent().getIntExtra("time",0),
                                    index,space_code)
                            .enqueue(new RequestCallback<ActivateSaveBean>(activity.get(),null,mProgressDialog) {
                                // On success, copies time, start, end and space plus the full tier
                                // list and shop list into the intent for the confirmation screen,
                                // then starts it.
                                @Override
                                public void onSuccess(Context context, ActivateSaveBean bean) {
                                    intent.putExtra("time",activity.get().getIntent().getIntExtra("time",0));
                                    intent.putExtra("start",activity.get().getIntent().getStringExtra("start"));
                                    intent.putExtra("end",activity.get().getIntent().getStringExtra("end"));
                                    intent.putExtra("space",index);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("card_bean",(Serializable)adapter.getList());
                                    bundle.putSerializable("space_bean",(Serializable) beans);
                                    intent.putExtras(bundle);
                                    activity.get().startActivity(intent);
                                    // After the confirmation screen is started, asks
                                    // ActivityManager to finish five screens of the flow, this one
                                    // included.
                                    ActivityManager.getInstance().finishActivity(NewUserCouponMessageChangeActivity.class);
                                    ActivityManager.getInstance().finishActivity(NewUserCouponSettingChangeActivity.class);
                                    ActivityManager.getInstance().finishActivity(NewUserCouponDetailActivity.class);
                                    ActivityManager.getInstance().finishActivity(NewUserCouponHistoryActivity.class);
                                    ActivityManager.getInstance().finishActivity(NewUserCouponMessageActivity.class);
                                }
                            });

                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
