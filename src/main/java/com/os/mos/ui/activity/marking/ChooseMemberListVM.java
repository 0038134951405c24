/*
 * Pages through the members that match the filter extras (level, coast, oil, register) and lets
 * the user choose recipients for a coupon or picture-text send. Pull-down refresh and pull-up load
 * share initData, which advances pageNum after each successful page and clears the adapter on page
 * 1. checkState records the bulk action in force: 2 means plain per-row choice, -1 means everyone
 * except the unchecked rows, and 0 means only the checked rows after an invert. It decides both
 * how newly loaded rows start and how member_finish encodes the choice as is_invert, choose_code
 * and count for whichever sending screen is still in the activity stack.
 */
package com.os.mos.ui.activity.marking;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.MemberAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.MemberBean;
import com.os.mos.bean.UserBean;
import com.os.mos.databinding.ActivityChooseMemberlistBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.coupon.GiveOutCouponsActivity;
import com.os.mos.ui.activity.marking.teletextmessage.TeletextMessageActivity;
import com.os.mos.ui.activity.member.FoundMemberActivity;
import com.os.mos.ui.activity.station.FilterActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseMemberListVM {
    WeakReference<ChooseMemberListActivity> activity;
    ActivityChooseMemberlistBinding binding;
    MProgressDialog mProgressDialog;
    MemberAdapter mMemberAdapter;
    /**
     * Next page to request; it starts at 1 and is incremented only when a page arrives.
     */
    int pageNum = 1;
    /**
     * Bulk selection mode, one of 2, -1 or 0, as set by member_all, member_opposite and refresh.
     */
    int checkState = 2;
    /**
     * Server-reported total of matching users, refreshed with each page; it is the base count in
     * select-all mode.
     */
    int userCount = 0;
    /**
     * Members already inserted from FoundMemberActivity results, so the same search hit is not
     * added to the top twice.
     */
    List<MemberBean> checkList = new ArrayList<>();

    public ChooseMemberListVM(ChooseMemberListActivity activity, ActivityChooseMemberlistBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("选择会员");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMemberAdapter = new MemberAdapter(R.layout.item_member, 25, activity.get());
        binding.memberRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.memberRecycler.setAdapter(mMemberAdapter);
        binding.memberRecycler.addItemDecoration(new DividerLine());
        binding.memberPtr.setMode(PtrFrameLayout.Mode.BOTH);
        // Mode.BOTH enables both gestures. Load-more reuses the current pageNum, while refresh
        // restarts from page 1 and drops any bulk selection.
        binding.memberPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                // 下拉刷新时重置全选状态为2
                checkState = 2;
                initData();
            }
        });
        //dialog初始化
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)//点击空白可关闭
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//窗口区域的颜色
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))//布局的背景颜色
                .setCornerRadius(20f)//设置圆角大小
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))//进度条的颜色
                .setProgressWidth(3f)//进度条的宽度
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))//进度条文字的颜色
                .build();
        mProgressDialog.show();
        initData();

    }

    private void initData() {

        if (NetworkUtil.isConnected(activity.get())) {
            // Filter values pass through unchanged from this activity's extras; pageNum chooses
            // the page and Constant.PAGE_SIZE its length.
            RetrofitUtils.createService().queryUser(Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("level"), activity.get().getIntent().getStringExtra("coast"), activity.get().getIntent().getStringExtra("oil"), pageNum, Constant.PAGE_SIZE, "", Constant.SHOP_CODE,activity.get().getIntent().getStringExtra("register")).enqueue(new RequestCallback<UserBean>(activity.get(), binding.memberPtr, mProgressDialog) {
                @Override
                public void onSuccess(Context context, UserBean call) {
                    if (call != null) {
                        // Only a page-1 reply clears the list, so a refresh replaces rows while
                        // load-more appends them.
                        if (pageNum == 1) {
                            // 第一页时重置全选状态为2并清空列表
                            checkState = 2;
                            mMemberAdapter.removeList();
                        }
                        // 总用户数量
                        userCount = call.getAll_user_count();
                        pageNum++;
                        // 按当前全选/反选状态设置新加载数据的选中状态
                        switch (checkState) {
                            case -1:
                                for (int i = 0; i < call.getList().size(); i++) {
                                    call.getList().get(i).setChecked(true);
                                }
                                break;
                            case 0:
                                for (int i = 0; i < call.getList().size(); i++) {
                                    call.getList().get(i).setChecked(!call.getList().get(i).isChecked());
                                }
                                break;
                        }
                        mMemberAdapter.addList(call.getList());

                    }

                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            // Offline, the callback never runs, so the pull gesture is ended here instead.
            if (binding.memberPtr.isRefreshing())
                binding.memberPtr.refreshComplete();
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_select_btn:
                ActivityManager.getInstance().finishActivity(ChooseMemberListActivity.class);
                break;
            case R.id.member_finish:

                Intent intent;
                // The target is the first of GiveOutCouponsActivity or TeletextMessageActivity
                // found in the stack; if neither exists, the Intent has no component.
                if (ActivityManager.getInstance().isActivityExist(GiveOutCouponsActivity.class)) {
                    intent = new Intent(activity.get(), GiveOutCouponsActivity.class);
                } else if (ActivityManager.getInstance().isActivityExist(TeletextMessageActivity.class)) {
                    intent = new Intent(activity.get(), TeletextMessageActivity.class);
                } else {
                    intent = new Intent();
                }
                // is_invert 为 -1 时 choose_code 为未选中的用户，为 0 时为选中的用户
                String choose_code = "";
                // Mode 2 is sent as 0, because with no bulk action the checked rows are themselves
                // the selection.
                int isInvert = checkState == 2 ? 0 : checkState;
                // userCount keeps the server's total, so a later try counts from it again.
                int count = userCount;
                // Example: in mode -1 with 50 matching users, 20 loaded and 3 unchecked, count is
                // 47 and choose_code holds those three ids. In mode 0 with 4 rows checked, count
                // is 4 and choose_code holds those four ids.
                switch (isInvert) {
                    case -1:
                        //对当前会员进行排除
                        for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                            if (!mMemberAdapter.getList().get(i).isChecked()) {
                                count--;
                                choose_code += mMemberAdapter.getList().get(i).getUser_id() + ",";
                            }
                        }
                        break;
                    case 0:
                        count = 0;

                        for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                            if (mMemberAdapter.getList().get(i).isChecked()) {
                                count++;
                                choose_code += mMemberAdapter.getList().get(i).getUser_id() + ",";
                            }
                        }
                        break;
                }
                // Each id was appended with a comma, and the end bound length - 1 points at the
                // last of them.
                choose_code = StringUtils.subString(choose_code, 0, choose_code.length() - 1, false);


                intent.putExtra("is_invert", isInvert);
                intent.putExtra("choose_code", choose_code);


                intent.putExtra("level", activity.get().getIntent().getStringExtra("level"));
                intent.putExtra("register", activity.get().getIntent().getStringExtra("register"));
                intent.putExtra("oil", activity.get().getIntent().getStringExtra("oil"));
                intent.putExtra("coast", activity.get().getIntent().getStringExtra("coast"));

                // The check runs after the extras are filled, so a rejected choice just discards
                // the Intent and stays on this screen; a count of 0 or 1 is refused.
                if (count < 2) {
                    ToastUtils.showToast(activity.get(), "请选择最少两个用户");
                    break;
                }

                intent.putExtra("count", count);
                activity.get().startActivity(intent);
                // Closes the filter screen and this one, so backing out of the sending screen does
                // not land on them.
                ActivityManager.getInstance().finishActivity(FilterActivity.class);
                activity.get().finish();
                break;
            case R.id.member_all:
                // Select-all switches to mode -1 and checks the loaded rows; rows loaded later are
                // checked by initData.
                checkState = -1;
                for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                    mMemberAdapter.getList().get(i).setChecked(true);
                }
                mMemberAdapter.notifyItemRangeChanged(0, mMemberAdapter.getList().size());
                break;
            case R.id.member_opposite:
                // From plain choice, invert gives "all except the now-unchecked rows" (-1); from
                // -1 or 0 it gives mode 0, a set of checked rows. Every loaded row's flag is
                // flipped in either case.
                if (checkState == 2)
                    checkState = -1;
                else
                    checkState = 0;
                for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                    mMemberAdapter.getList().get(i).setChecked(!mMemberAdapter.getList().get(i).isChecked());
                }
                mMemberAdapter.notifyItemRangeChanged(0, mMemberAdapter.getList().size());
                break;
            case R.id.member_find:
                Intent intent2 = new Intent(activity.get(), FoundMemberActivity.class);
                intent2.putExtra("level", activity.get().getIntent().getStringExtra("level"));
                intent2.putExtra("register", activity.get().getIntent().getStringExtra("register"));
                intent2.putExtra("oil", activity.get().getIntent().getStringExtra("oil"));
                intent2.putExtra("coast", activity.get().getIntent().getStringExtra("coast"));
                // Request code 161; the member that comes back is handled by onResult.
                activity.get().startActivityForResult(intent2, 161);
                break;
        }
    }

    /**
     * Expects the "user" extra to be a MemberBean, and contains and remove rely on its equals. A
     * member already listed is moved to the top. One not listed and not yet inserted is added at
     * the top and remembered in checkList. One already in checkList but since gone from the list
     * is ignored.
     */
    public void onResult(Intent data) {
        MemberBean mMemberBean = (MemberBean) data.getSerializableExtra("user");
        if (mMemberAdapter.getList().contains(mMemberBean)) {
            mMemberAdapter.getList().remove(mMemberBean);
            if (!checkList.contains(mMemberBean))
                checkList.add(mMemberBean);
            mMemberAdapter.addObject(0, mMemberBean);
        } else if (!checkList.contains(mMemberBean)) {
            mMemberAdapter.addObject(0, mMemberBean);
            checkList.add(mMemberBean);
        }
    }
}
