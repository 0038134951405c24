/*
 * View model for a screen that lists the members matching a chosen filter of groups, blacklist
 * flag and system group, and shows the chosen label names as wrapping chips. The constructor reads
 * the label names from the intent, then initView reads the filter extras, builds the comma-joined
 * group string, sets up the list and starts loading page 1. After that, initAutoLL lays out the
 * chips. initData pages through the group-member query and records the total member count. onClick
 * on the next button packs the filter and count into a Message, sends it to the static handler of
 * one of three marketing view models chosen by the intent's "type", and then finishes this
 * activity and the label activity.
 */
package com.os.mos.ui.activity.member;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.ScreenMemberAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.GroupMemberBean;
import com.os.mos.bean.SendHandlerMessage;
import com.os.mos.databinding.ActivityStationChoosememberBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.coupon.StationGiveCouponsVM;
import com.os.mos.ui.activity.marking.smssend.StationSmsMemberVM;
import com.os.mos.ui.activity.marking.teletextmessage.StationTeletextMessageVM;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StationChooseMemberVM {
    WeakReference<StationChooseMemberActivity> activity;
    ActivityStationChoosememberBinding binding;

    MProgressDialog mProgressDialog;
    ScreenMemberAdapter screenMemberAdapter;
    public ObservableField<GroupMemberBean> bean = new ObservableField<>();
    /**
     * The next page to request. Refresh sets it to 1, and each non-null response increments it.
     */
    int pageNum = 1;
    private String group;
    private int is_in_blacklist;
    /**
     * The total member count from the last successful response. It is shown on screen and
     * forwarded in onClick.
     */
    private int countnum = 0;
    private String systemgrouping;
    private ArrayList<String> groupcode = new ArrayList<>();
    private ArrayList<String> mylabelname=new ArrayList<>();
    public StationChooseMemberVM(StationChooseMemberActivity activity, ActivityStationChoosememberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initData1();
        initView();
        initAutoLL();
    }

    /**
     * Must run before initAutoLL, which iterates this list.
     */
    private void initData1() {
        mylabelname=activity.get().getIntent().getStringArrayListExtra("mylabelname");
    }

    /**
     * Lays the chips out in horizontal rows inside stll, wrapping by hand. The usable width is the
     * screen width minus 100dp. Each chip is measured unconstrained. A chip costs its width plus
     * 8dp, including the first chip in a row, although only later chips get the 8dp left margin.
     * With no labels, one empty row is added.
     */
    private void initAutoLL() {
        LinearLayout row = new LinearLayout(activity.get());
        final LinearLayout.LayoutParams lpRowShare
            = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every row gets a 10dp bottom margin.
        final float rowMargin = dipToPx(10);
        dipToPx(68);
        lpRowShare.setMargins(0, 0, 0,(int) rowMargin);
        row.setLayoutParams(lpRowShare);

        boolean nextRow = false;
        float screenWidth100 = getScreenWidth() - dipToPx(100);
        float widthLeft = screenWidth100;
        final LinearLayout.LayoutParams lpChipShare
            = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        lpChipShare.setMargins((int)dipToPx(8),0,0,0);

        // Example: with 900px usable, 300px chips and 8dp equal to 24px, the first chip leaves
        // 576px and the second leaves 252px. The third does not fit, so nextRow is set and i--
        // retries it on a fresh row.
        for (int i = 0; i < mylabelname.size(); i++) {
            // wrap the row manually
            if (nextRow) {
                // The previous row is flushed here, before the retried or next chip is handled.
                binding.stll.addView(row);
                row = new LinearLayout(activity.get());
                row.setLayoutParams(lpRowShare);
                nextRow = false;
            }
            final TextView chip = (TextView)activity.get().getLayoutInflater().inflate(R.layout.view_textview_blue, null);
            chip.setText(mylabelname.get(i));
            // need to call it measure ourselves to obtain dimensions
            chip.measure(0, 0);
            // A chip wider than the whole usable width flushes the current row, even an empty one,
            // and then sits alone on a new row. nextRow forces the following chip onto a further
            // row.
            if (screenWidth100 < chip.getMeasuredWidth()) {
                // this chip doesn't fit anywhere, just put it on new row
                binding.stll.addView(row);
                row = new LinearLayout(activity.get());
                row.setLayoutParams(lpRowShare);

                row.addView(chip);
                nextRow = true;
                widthLeft = screenWidth100;
            } else if (widthLeft < chip.getMeasuredWidth()) {
                // this row can't fit this chip, continue on next one
                nextRow = true;
                // retry the same item in the next row
                i--;
                widthLeft = screenWidth100;
            } else {
                // this row can fit this chip, just add it
                widthLeft -= (chip.getMeasuredWidth()+dipToPx(8));
                if (row.getChildCount() == 0) {
                    row.addView(chip);
                } else {
                    chip.setLayoutParams(lpChipShare);
                    row.addView(chip);

                }
            }
        }
        // The loop never attaches the last row, so it is appended here. removeView does nothing
        // when the row is not yet a child.
        binding.stll.removeView(row);
        binding.stll.addView(row);
    }

    /**
     * Converts dp to pixels with the display density. For example, 10dp at density 3.0 gives 30px.
     */
    private float dipToPx(int dipValue) {
        DisplayMetrics metrics = activity.get().getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }
    private float getScreenWidth() {
        DisplayMetrics dm = null;
        dm = activity.get().getResources().getDisplayMetrics();
        float sWidth = dm.widthPixels;
        return sWidth;
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The blacklist flag defaults to 0 when the extra is absent.
        is_in_blacklist = activity.get().getIntent().getIntExtra("isblack",0);
        groupcode = activity.get().getIntent().getStringArrayListExtra("groupcode");
        systemgrouping = activity.get().getIntent().getStringExtra("systemgroup");

        //拼接组分类id
        if (groupcode.size() == 0) {
            group = "";
        } else {
            group = "";
            for (int i = 0; i < groupcode.size(); i++) {
                group += groupcode.get(i) + ",";
            }
        }

        screenMemberAdapter = new ScreenMemberAdapter(R.layout.item_screen_member, 30, activity.get());
        binding.stcmRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.stcmRecycler.setAdapter(screenMemberAdapter);
        binding.stcmRecycler.addItemDecoration(new DividerLine());

        binding.stcmPtr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.stcmPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                initData();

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
        // The first page loads immediately with the dialog shown. The pull handlers reuse the same
        // initData.
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        Log.e("@@",new Gson().toJson(group));
        if (NetworkUtil.isConnected(activity.get())) {
            // Sends the shop and brand codes, the group string, the blacklist flag and the system
            // group, with a fixed page size of 20.
            RetrofitUtils.createService().queryGroupMembers(
                Constant.SHOP_CODE, Constant.BRAND_CODE, group, is_in_blacklist,systemgrouping, pageNum, 20)
                .enqueue(new RequestCallback<GroupMemberBean>(activity.get(), binding.stcmPtr, mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, GroupMemberBean groupMemberBean) {
                        if (groupMemberBean != null) {
                            // The count is stored before the list update, so onClick forwards the
                            // value from the most recent response.
                            countnum = groupMemberBean.getMemberCount();
                            binding.stmemnum.setText(groupMemberBean.getMemberCount() + "");
                            // Page 1 means a refresh or the first load, so old rows are removed
                            // before the new page is appended.
                            if (pageNum == 1) {
                                screenMemberAdapter.removeList();
                            }
                            pageNum++;
                            screenMemberAdapter.addList(groupMemberBean.getMemberList());
                        }
                    }
                });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.stcmPtr.isRefreshing()) {
                binding.stcmPtr.refreshComplete();
            }
        }
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stcm_next:
                Message message = new Message();
                SendHandlerMessage sendHandlerMessage = new SendHandlerMessage();
                sendHandlerMessage.setGroup(group);
                sendHandlerMessage.setIs_in_blacklist(is_in_blacklist);
                sendHandlerMessage.setSystem_group(systemgrouping);
                sendHandlerMessage.setMemcount(countnum);
                message.obj = sendHandlerMessage;
                message.what = 1;

                // A missing "type" reads as 0 and goes to the coupon handler. For values other
                // than 0, 1 or 2, no message is sent, but both activities are still finished.
                if (activity.get().getIntent().getIntExtra("type", 0) == 1) {

                    StationTeletextMessageVM.mHandler.sendMessage(message);

                } else if (activity.get().getIntent().getIntExtra("type", 0) == 0) {

                    StationGiveCouponsVM.mHandler.sendMessage(message);

                } else if (activity.get().getIntent().getIntExtra("type", 0) == 2) {

                    StationSmsMemberVM.mHandler.sendMessage(message);

                }
                // Both this screen and the label screen before it are closed, so control returns
                // to the screen whose handler received the message.
                ActivityManager.getInstance()
                    .finishActivity(StationChooseMemberActivity.class);
                ActivityManager.getInstance()
                    .finishActivity(StationMemberLabelActivity.class);
                break;
            default:
                break;
        }
    }


}
