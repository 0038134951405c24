/*
 * Drives the voucher tier editing screen: it sets up the toolbar and a list of tier rows, starts
 * with one blank tier, and on save checks the rows, submits them and opens the confirmation
 * screen. The add button appends a blank CardBean to the adapter. The save button checks the row
 * views the layout manager holds and the network, shows a progress dialog, builds a JSON body from
 * the adapter's CardBean list and sends it with values from the launching intent. On success it
 * forwards the period, space mode, tier list and shop list to VoucherOKActivity and closes this
 * screen and VoucherMessageActivity.
 */
package com.os.mos.ui.activity.marking.voucher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.VoucherSettingAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mos.bean.CardBean;
import com.os.mos.bean.ShopBean;
import com.os.mos.databinding.ActivityVoucherSettingBinding;
import com.os.mos.databinding.ItemVoucherSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class VoucherSettingVM {

    /**
     * Screen this view model drives, held as a strong reference.
     */
    VoucherSettingActivity activity;
    ActivityVoucherSettingBinding binding;
    /**
     * Holds the CardBean rows; its list is what gets serialised into the request body and
     * forwarded on success.
     */
    VoucherSettingAdapter adapter;
    /**
     * Built on the first save that passes the field and network checks, then reused by later
     * saves.
     */
    MProgressDialog mProgressDialog;


    /**
     * Wires the views at once, so the binding must already be inflated when the view model is
     * created.
     */
    public VoucherSettingVM(VoucherSettingActivity activity, ActivityVoucherSettingBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("优惠设置");
        activity.setSupportActionBar(binding.header.baseToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new VoucherSettingAdapter(activity, R.layout.item_voucher_setting, 5);
        binding.recycler.setAdapter(adapter);
        // The screen opens with one blank tier so the user starts with a row to fill in.
        adapter.addObject(new CardBean());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                adapter.addObject(new CardBean());
                // Scrolls toward the end of the list after the append.
                binding.recycler.smoothScrollToPosition(adapter.getList().size());
                break;
            case R.id.sure_and_save:
                Intent intent = new Intent(activity, VoucherOKActivity.class);
                // Field checks read text straight from each row's views, through the view holder's
                // data binding, not from the CardBean list.
                RecyclerView.LayoutManager layoutManager = binding.recycler.getLayoutManager();
                // With no row views attached nothing is sent and the user is asked to add at least
                // one tier.
                if (layoutManager.getChildCount()==0){
                    ToastUtils.showToast(activity,"请新增最少一级档位");
                    return;
                }
                // The first row with an empty pay amount, amount or gift field stops the save with
                // one toast; rows after it are not checked.
                for (int i = 0; i < layoutManager.getChildCount(); i++) {
                    View item = layoutManager.getChildAt(i);
                    RecyclerViewHolder<ItemVoucherSettingBinding> holder = (RecyclerViewHolder<ItemVoucherSettingBinding>) binding.recycler.getChildViewHolder(item);
                    ItemVoucherSettingBinding bindings = holder.getDataBinding();
                    if (StringUtils.isEmpty(bindings.payMoney.getText().toString())) {
                        ToastUtils.showToast(activity,"请将信息填写完整");
                        return;
                    }
                    if (StringUtils.isEmpty(bindings.getMoney.getText().toString())) {
                        ToastUtils.showToast(activity,"请将信息填写完整");
                        return;
                    }
                    if (StringUtils.isEmpty(bindings.chooseGift.getText().toString())) {
                        ToastUtils.showToast(activity,"请将信息填写完整");
                        return;
                    }
                }
                // Connectivity is checked only after the fields pass, so an offline user sees form
                // errors first.
                if (!NetworkUtil.isConnected(activity)) {
                    ToastUtils.showToast(activity,"当前无网络连接，请检查网络");
                    return;
                }
                if (mProgressDialog==null) {
                    mProgressDialog = new MProgressDialog.Builder(activity)
                            .isCanceledOnTouchOutside(false)
                            .setBackgroundWindowColor(activity.getResources().getColor(R.color.colorDialogWindowBg))
                            .setBackgroundViewColor(activity.getResources().getColor(R.color.colorDialogViewBg))
                            .setCornerRadius(20)
                            .setProgressColor(activity.getResources().getColor(R.color.colorDialogProgressBarColor))
                            .setProgressWidth(3)
                            .setTextColor(activity.getResources().getColor(R.color.colorDialogTextColor))
                            .build();
                }

                // Shown before the request body is built; it is handed to RequestCallback together
                // with the activity.
                mProgressDialog.show();
                // A missing "space" extra defaults to 1, which skips the shop code list below; the
                // value is also sent to the server and forwarded.
                final int space = activity.getIntent().getIntExtra("space",1);
                String code = "";
                // Read even when space is not 0, because the shop list is forwarded to the next
                // screen on success either way.
                final List<ShopBean> beansList = (List<ShopBean>) activity.getIntent().getExtras().get("space_bean");
                // For space 0 the shop sids are joined with a trailing comma, e.g. sids 3 and 8
                // give "3,8,"; otherwise code stays empty.
                if (space==0){
                    for (int i = 0; i < beansList.size(); i++) {
                        code += beansList.get(i).getSid()+",";
                    }
                }
                final List<CardBean> list = adapter.getList();
                final String[] money = new String[list.size()];
                final String[] cents = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    // Each row is rewritten in place: the amount becomes hundredths, rounded to
                    // the nearest whole ("12.5" becomes "1250"). The count becomes
                    // a normalised integer string ("007" becomes "7"). Both fields must parse, or
                    // parsing throws. The entered amounts are restored once the request body is
                    // built; on success the hundredths are set again and the list is passed on
                    // as "card_bean".
                    money[i] = list.get(i).getMoney();
                    cents[i] = ""+Math.round(Double.parseDouble(money[i])*100);
                    list.get(i).setMoney(cents[i]);
                    list.get(i).setCard_count(""+Integer.parseInt(list.get(i).getCard_count()));
                }
                // The body is serialised while the money fields hold hundredths, so the server
                // gets "1250" for an entered "12.5".
                final String json = new Gson().toJson(list);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setMoney(money[i]);
                }

                LogUtils.e("xxx",json);
                // Sends brand, body and shop, the start and end strings and time from the
                // launching intent (time defaults to 0), the fixed value 4, the user, the space
                // mode and the joined shop codes.
                RetrofitUtils.createService().addCardActivity(Constant.BRAND_CODE, json, Constant.SHOP_CODE,
                        activity.getIntent().getStringExtra("start"), activity.getIntent().getStringExtra("end"),
                        activity.getIntent().getIntExtra("time",0), 4,
                        Constant.USER_CODE,space,code)
                        .enqueue(new RequestCallback<Result>(activity,null,mProgressDialog) {
                            @Override
                            public void onSuccess(Context context, Result call) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setMoney(cents[i]);
                                }
                                // Forwards the same period and space values that were sent, read
                                // again from this screen's intent.
                                intent.putExtra("time",activity.getIntent().getIntExtra("time",0));
                                intent.putExtra("start",activity.getIntent().getStringExtra("start"));
                                intent.putExtra("end",activity.getIntent().getStringExtra("end"));
                                intent.putExtra("space",space);
                                Bundle bundle = new Bundle();
                                // Both lists are cast to Serializable, so their runtime types must
                                // implement it or the cast throws ClassCastException.
                                bundle.putSerializable("card_bean", (Serializable) adapter.getList());
                                bundle.putSerializable("space_bean",(Serializable)beansList);
                                intent.putExtras(bundle);
                                // Starts the next screen, then closes the earlier step and this
                                // one through ActivityManager.
                                activity.startActivity(intent);
                                ActivityManager.getInstance().finishActivity(VoucherMessageActivity.class);
                                ActivityManager.getInstance().finishActivity(VoucherSettingActivity.class);
                            }
                        });
                break;
        }
    }

}
