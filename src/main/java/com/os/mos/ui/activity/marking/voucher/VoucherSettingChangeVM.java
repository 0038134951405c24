/*
 * Edits the tiers of an existing voucher activity and saves them. Building the screen loads the
 * card_bean tiers from the Intent into the adapter. The add button appends empty tiers. Save first
 * checks the row fields, then sends the tiers as JSON in cents, together with the id, time and
 * space extras this screen received. On success it opens VoucherOKActivity with the tiers in cents
 * and asks ActivityManager to close the earlier voucher screens. The adapter's list is the single
 * source of tier data, and it is changed in place during save.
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
import com.os.mos.databinding.ActivityVoucherSettingChangeBinding;
import com.os.mos.databinding.ItemVoucherSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class VoucherSettingChangeVM {
    VoucherSettingChangeActivity activity;
    ActivityVoucherSettingChangeBinding binding;
    VoucherSettingAdapter adapter;

    public VoucherSettingChangeVM(VoucherSettingChangeActivity activity, ActivityVoucherSettingChangeBinding binding) {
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
        // card_bean must be present in the extras; the rows then share the CardBean objects taken
        // from the Intent.
        adapter.addList((List<CardBean>) activity.getIntent().getExtras().get("card_bean"));
        // The loaded money is in cents; the rows edit yuan, as on the create screen.
        for (CardBean card : adapter.getList()) {
            card.setMoney(StringUtils.formatDouble(card.getMoney(), 100.0));
        }
    }

    MProgressDialog mProgressDialog;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // A new CardBean is appended with whatever default fields it has; it must be
                // filled in before save, because toCents and Integer.parseInt read its money and
                // card_count.
                adapter.addObject(new CardBean());
                binding.recycler.smoothScrollToPosition(adapter.getList().size());
                break;
            case R.id.sure_and_save:
                Intent intent = new Intent(activity, VoucherOKActivity.class);
                RecyclerView.LayoutManager mLayoutManager = binding.recycler.getLayoutManager();
                // getChildCount counts the row views the layout manager currently holds, so zero
                // means no tier rows are laid out.
                if (mLayoutManager.getChildCount() == 0) {
                    ToastUtils.showToast(activity, "请新增最少一级档位");
                } else {
                    // The three text fields of each attached row must be non-empty; the first
                    // empty one stops the save before the dialog or the request.
                    for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
                        View child = mLayoutManager.getChildAt(i);
                        RecyclerViewHolder holder = (RecyclerViewHolder) binding.recycler.getChildViewHolder(child);
                        ItemVoucherSettingBinding childBinding = (ItemVoucherSettingBinding) holder.getDataBinding();
                        if (StringUtils.isEmpty(childBinding.payMoney.getText().toString())) {
                            ToastUtils.showToast(activity, "请将信息填写完整");
                            return;
                        }
                        if (StringUtils.isEmpty(childBinding.getMoney.getText().toString())) {
                            ToastUtils.showToast(activity, "请将信息填写完整");
                            return;
                        }
                        if (StringUtils.isEmpty(childBinding.chooseGift.getText().toString())) {
                            ToastUtils.showToast(activity, "请将信息填写完整");
                            return;
                        }
                    }
                    if (NetworkUtil.isConnected(activity)) {
                        if (mProgressDialog == null) {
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
                        mProgressDialog.show();
                        // space follows the convention from the message screen: 0 means chosen
                        // stations, and a missing extra defaults to 1 (all stations).
                        int space = activity.getIntent().getIntExtra("space", 1);
                        String sids = "";
                        List<ShopBean> spaceList = (List<ShopBean>) activity.getIntent().getExtras().get("space_bean");
                        if (space == 0) {
                            // Sids are joined with a comma after each one, so stations with sids A
                            // and B give "A,B,"; for all stations, sids stays empty.
                            for (int i = 0; i < spaceList.size(); i++) {
                                sids = sids + spaceList.get(i).getSid() + ",";
                            }
                        }
                        // setList is the adapter's own list, so the conversion below changes the
                        // visible rows; the yuan array keeps the typed values so they can be
                        // restored.
                        List<CardBean> setList = adapter.getList();
                        String[] yuan = new String[setList.size()];
                        // Converts each tier in place before serializing. Money becomes rounded
                        // integer hundredths, so "12.5" becomes "1250", and card_count becomes a
                        // plain integer string, so "05" becomes "5". Both fields must hold numeric
                        // text, or the parse throws here.
                        for (int i = 0; i < setList.size(); i++) {
                            yuan[i] = setList.get(i).getMoney();
                            setList.get(i).setMoney(toCents(yuan[i]));
                            setList.get(i).setCard_count(Integer.parseInt(setList.get(i).getCard_count()) + "");
                        }
                        String json = new Gson().toJson(setList);
                        // The rows keep yuan until the save succeeds, so saving again converts
                        // from yuan.
                        for (int i = 0; i < setList.size(); i++) {
                            setList.get(i).setMoney(yuan[i]);
                        }
                        // The request reuses the id, start, end and time extras this screen was
                        // opened with; only the tiers and the station ids are built here.
                        RetrofitUtils.createService().updateCardActivity(activity.getIntent().getStringExtra("id"),
                                Constant.BRAND_CODE,
                                json,
                                Constant.SHOP_CODE, activity.getIntent().getStringExtra("start"), activity.getIntent().getStringExtra("end"), activity.getIntent().getIntExtra("time", 0), 4,
                                Constant.USER_CODE, space, sids).enqueue(new RequestCallback<Result>(activity, null, mProgressDialog) {
                            @Override
                            public void onSuccess(Context context, Result call) {
                                // time, start and end are passed through unchanged so the result
                                // screen shows the same period that was saved.
                                intent.putExtra("time", activity.getIntent().getIntExtra("time", 0));
                                intent.putExtra("start", activity.getIntent().getStringExtra("start"));
                                intent.putExtra("end", activity.getIntent().getStringExtra("end"));
                                intent.putExtra("space", space);
                                // The rows are converted to cents again from the saved yuan
                                // values, so card_bean leaves in the same unit this screen
                                // received it in.
                                for (int i = 0; i < setList.size(); i++) {
                                    setList.get(i).setMoney(toCents(yuan[i]));
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("card_bean", (Serializable) adapter.getList());
                                // For all stations, spaceList may be null; the result screen does
                                // not read it in that mode.
                                bundle.putSerializable("space_bean", (Serializable) spaceList);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                // This closes the message, detail, history and edit screens,
                                // including this one, so that only the result screen stays on top.
                                ActivityManager.getInstance().finishActivity(VoucherMessageActivity.class);
                                ActivityManager.getInstance().finishActivity(VoucherDetailActivity.class);
                                ActivityManager.getInstance().finishActivity(VoucherHistoryActivity.class);
                                ActivityManager.getInstance().finishActivity(VoucherMessageChangeActivity.class);
                                ActivityManager.getInstance().finishActivity(VoucherSettingChangeActivity.class);
                            }
                        });

                    } else {
                        ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
                    }
                }
                break;
        }
    }

    /**
     * Scales yuan by 100 and rounds to the nearest whole cent, so "8" becomes "800"; empty or
     * non-numeric text throws NumberFormatException.
     */
    private static String toCents(String yuan) {
        return Math.round(Double.parseDouble(yuan) * 100) + "";
    }
}
