/*
 * Pages the members of the chosen groups into a list and lays out the chosen label names as
 * wrapping rows of tags. The constructor's order matters: initData1 fills mylabelname before
 * initAutoLL lays it out, and initView reads the remaining intent filters before its first
 * initData call. pageNum is shared by the pull handlers, initData and the success callback. A
 * refresh resets it to 1, and each successful page clears the list when it is page 1 and then
 * advances it. The next button forwards the same filters and the last member count to
 * MemberOperateActivity.
 */
package com.os.mos.ui.activity.member;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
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
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.GroupMemberBean;
import com.os.mos.databinding.ActivityChooseMemberBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ChooseMemberVM {
    /**
     * Member total from the latest successful response; it stays 0 until one arrives and is what
     * onClick forwards.
     */
    private int countmem;
    public ObservableField<GroupMemberBean> bean = new ObservableField<>();
    MProgressDialog mProgressDialog;
    ScreenMemberAdapter screenMemberAdapter;
    WeakReference<ChooseMemberActivity> activity;
    ActivityChooseMemberBinding binding;
    /**
     * Next page to request: a refresh sets 1, each successful page increments it, so load-more
     * asks for the page after the last one shown.
     */
    int pageNum = 1;
    private ArrayList<String> groupcode = new ArrayList<>();
    /**
     * group is the group codes, each followed by a comma, built once in initView and sent
     * unchanged with every page request.
     */
    private String group,systemgrouping;
    private int is_in_blacklist;
    private ArrayList<String> mylabelname=new ArrayList<>();
    public ChooseMemberVM(ChooseMemberActivity activity, ActivityChooseMemberBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initData1();
        initView();
        initAutoLL();
    }
    /**
     * Flow-wraps the label names into horizontal rows added to binding.ll, measuring each tag and
     * starting a new row when it cannot fit the space left.
     */
    private void initAutoLL(){
        LinearLayout rowLL = new LinearLayout(activity.get());//每一行外层layout
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        float rowMargin = dipToPx(10) ;//每一行距
        float tagMargin = dipToPx(68);
        rowLP.setMargins(0, 0, 0, (int) rowMargin);
        rowLL.setLayoutParams(rowLP);
        boolean isNewLayout = false;
        // maxWidth is a full row (screen width less 100dp); elseWidth is what remains in the row
        // being filled.
        float maxWidth = getScreenWidth()-dipToPx(100);
        float elseWidth = maxWidth;
        LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // This 8dp left gap is given only to tags after the first in a row, matching the 8dp
        // subtracted at each placement.
        textViewLP.setMargins((int) dipToPx(8), 0, 0, 0);
        for (int i = 0; i < mylabelname.size(); i++) {
            // A row closed on the previous pass is attached only here, when the next tag arrives,
            // so it is complete before it goes into binding.ll.
            if (isNewLayout) {//换行
                binding.ll.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                isNewLayout = false;
            }
            TextView textView = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_textview_blue, null);
            textView.setText(mylabelname.get(i));
            //测量文字宽度
            textView.measure(0, 0);
            // A tag wider than a whole row gets a row to itself: the current row is attached, the
            // tag starts a new one, and the flag makes the next tag open yet another row.
            if (maxWidth < textView.getMeasuredWidth()) {//超出屏幕换行
                binding.ll.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(textView);
                isNewLayout = true;
                elseWidth = maxWidth;
            } else if (elseWidth < textView.getMeasuredWidth()) {//当前层装不下添加下一层
                isNewLayout = true;
                i--;
                elseWidth = maxWidth;
            } else {//当前行
                elseWidth = elseWidth - textView.getMeasuredWidth() - dipToPx(8);
                if (rowLL.getChildCount() == 0) {
                    rowLL.addView(textView);
                } else {
                    textView.setLayoutParams(textViewLP);
                    rowLL.addView(textView);
                }
            }
        }
        binding.ll.removeView(rowLL);
        // The loop attaches a row only when moving past it, so the last row is attached here; with
        // no labels this is an empty row.
        binding.ll.addView(rowLL);
    }
    /**
     * Scales dp by the activity's display density, e.g. 10dp at density 2.0 gives 20px.
     */
    private float dipToPx(int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, activity.get().getResources().getDisplayMetrics());
    }
    /**
     * @return 屏幕宽度
     */
    private float getScreenWidth() {
        // Full display width in pixels, not the width of binding.ll.
        DisplayMetrics dm = activity.get().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
    private void initData1() {
        mylabelname = this.activity.get().getIntent().getStringArrayListExtra("mylabelname");
    }
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Blacklist flag defaults to 0 when absent; these filters are reused for every page
        // request and passed on by onClick.
        is_in_blacklist=activity.get().getIntent().getIntExtra("isblack",0);
        groupcode=activity.get().getIntent().getStringArrayListExtra("groupcode");
        systemgrouping=activity.get().getIntent().getStringExtra("systemgroup");
        // Both branches start from the empty string; ["A","B"] becomes "A,B," and an empty list
        // gives "".
        if(groupcode.size()==0){
            group="";
        }else{
            group="";
            for (int i=0;i<groupcode.size();i++){
                group=group+groupcode.get(i)+",";
            }
        }

        screenMemberAdapter = new ScreenMemberAdapter(R.layout.item_screen_member, 30, activity.get());
        binding.cmRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.cmRecycler.setAdapter(screenMemberAdapter);
        binding.cmRecycler.addItemDecoration(new DividerLine());
        // BOTH enables pull-down refresh and pull-up load-more; only refresh resets pageNum.
        binding.cmPtr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.cmPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum=1;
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
        // The dialog covers only this first load; it is handed to each RequestCallback along with
        // the pull frame.
        mProgressDialog.show();
        initData();
    }
    private void initData() {
        Log.e("@@", new Gson().toJson(group));
        // Requests page pageNum, 20 members per page, for the current shop and brand with the
        // group, blacklist and system-group filters.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .queryGroupMembers(Constant.SHOP_CODE, Constant.BRAND_CODE,group,is_in_blacklist,systemgrouping,pageNum,20)
                    .enqueue(new RequestCallback<GroupMemberBean>(activity.get(), binding.cmPtr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, GroupMemberBean call) {
                            // A null body leaves the list, count and pageNum untouched, so the
                            // next load-more asks for the same page again.
                            if (call != null) {
                                countmem=call.getMemberCount();
                                binding.memnum.setText(call.getMemberCount()+"");
                                // Refresh or first load: the list is cleared and page 1 added,
                                // pageNum becomes 2, and a load-more then appends page 2.
                                if (pageNum == 1) {
                                    screenMemberAdapter.removeList();
                                }
                                pageNum++;
                                screenMemberAdapter.addList(call.getMemberList());
                            }
                        }
                    });
        } else {
            // No request is made, so the dialog and any pull spinner are ended here.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.cmPtr.isRefreshing()) {
                binding.cmPtr.refreshComplete();
            }
        }
    }
    public void onClick(View view) {
        switch (view.getId()) {
            // Forwards the comma-joined group string rather than the list, with the count from the
            // last loaded page.
            case R.id.cm_next:
                Intent baseinfo = new Intent(activity.get(), MemberOperateActivity.class);
                baseinfo.putExtra("countmem",countmem);
                baseinfo.putExtra("isblack",is_in_blacklist);
                baseinfo.putExtra("groupcode",group);
                baseinfo.putExtra("systemgroup",systemgrouping);
                activity.get().startActivity(baseinfo);
                break;
            default:
                break;
        }
    }
}
