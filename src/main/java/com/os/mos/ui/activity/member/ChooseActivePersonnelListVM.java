/*
 * Drives the member picker: it loads pages of members matching the level, coast, oil and register
 * extras of the launching intent, lets the user check rows, check all or invert, and hands the
 * choice to HotActivity. checkState keeps the selection mode so pages loaded later match it.
 * Members found through FoundMemberActivity come back via onResult, go to the top and into
 * checkList, and are removed from later pages so they appear once. On finish the mode decides
 * whether the sent ids are exclusions from the server total or the explicit picks.
 */
package com.os.mos.ui.activity.member;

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
import com.os.mos.databinding.ActivityChooseActivePersonnellistBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.station.HotActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseActivePersonnelListVM {

    WeakReference<ChooseActivePersonnelListActivity> activity;

    ActivityChooseActivePersonnellistBinding binding;

    MemberAdapter mMemberAdapter;

    /**
     * Next page to request; raised on each non-null response and reset to 1 on pull-down.
     */
    int pageNum = 1;

    // -1: all selected, 0: inverted / explicit selection, 2: untouched
    int checkState = 2;

    /**
     * Total matching members reported by the last page response; the starting point of the
     * all-mode count.
     */
    int userCount = 0;

    /**
     * Members picked through the search screen; kept across refreshes while any of them is
     * checked, and filtered out of each loaded page.
     */
    List<MemberBean> checkList = new ArrayList<>();

    MProgressDialog mProgressDialog;

    public ChooseActivePersonnelListVM(ChooseActivePersonnelListActivity activity, ActivityChooseActivePersonnellistBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("选择会员");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown at once because initView ends by fetching page 1.
        mProgressDialog.show();
        mMemberAdapter = new MemberAdapter(R.layout.item_member, 25, activity.get());
        binding.memberRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.memberRecycler.setAdapter(mMemberAdapter);
        binding.memberRecycler.addItemDecoration(new DividerLine());
        binding.memberPtr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.memberPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down resets paging and the selection mode and clears all rows.
                pageNum = 1;
                checkState = 2;
                mMemberAdapter.removeList();
                // If any searched member is still checked, the whole checkList goes back on top
                // before page 1 loads; if none is, the list is dropped.
                if (checkList != null && checkList.size() > 0) {
                    Boolean type = false;
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i).isChecked()) {
                            type = true;
                            break;
                        }
                    }
                    if (type) {
                        mMemberAdapter.addList(checkList);
                    } else {
                        checkList.clear();
                    }
                }
                initData();
            }
        });
        // Loads page 1 right away.
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            // The filter values come from the launching intent; Constant.PAGE_SIZE sets the page
            // size and the empty string and shop code are sent as they stand.
            RetrofitUtils.createService().queryUser(Constant.BRAND_CODE, activity.get().getIntent().getStringExtra("level"), activity.get().getIntent().getStringExtra("coast"), activity.get().getIntent().getStringExtra("oil"), pageNum, Constant.PAGE_SIZE, "", Constant.SHOP_CODE, activity.get().getIntent().getStringExtra("register")).enqueue(new RequestCallback<UserBean>(activity.get(),binding.memberPtr,mProgressDialog) {
                @Override
                public void onSuccess(Context context, UserBean call) {
                    if (call != null) {
                        userCount = call.getAll_user_count();
                        pageNum++;
                        // Rows already in checkList are taken out of the page so searched members
                        // show only once; matching relies on MemberBean's equals.
                        for (int j = 0; j < checkList.size(); j++) {
                            if (call.getList().contains(checkList.get(j))) {
                                call.getList().remove(checkList.get(j));
                            }
                        }
                        // New rows follow the current mode: all mode checks them, mode 0 flips
                        // each flag as received, and untouched mode keeps them as sent.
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
                            case 2:
                                break;
                        }
                        mMemberAdapter.addList(call.getList());
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            mProgressDialog.dismiss();
            if (binding.memberPtr.isRefreshing()) {
                binding.memberPtr.refreshComplete();
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.member_select_btn:
                // Closes this screen through ActivityManager without passing a selection.
                ActivityManager.getInstance().finishActivity(ChooseActivePersonnelListActivity.class);
                break;
            case R.id.member_all:
                // Marks all mode so pages loaded later arrive checked too.
                checkState = -1;
                for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                    mMemberAdapter.getList().get(i).setChecked(true);
                }
                mMemberAdapter.notifyItemRangeChanged(0, mMemberAdapter.getList().size());
                break;
            case R.id.member_opposite:
                // From untouched the mode becomes -1, from -1 or 0 it becomes 0; the loaded rows'
                // flags are flipped either way.
                if (checkState == 2) {
                    checkState = -1;
                } else {
                    checkState = 0;
                }
                for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                    mMemberAdapter.getList().get(i).setChecked(!mMemberAdapter.getList().get(i).isChecked());
                }
                mMemberAdapter.notifyItemRangeChanged(0, mMemberAdapter.getList().size());
                break;
            case R.id.member_finish:
                Intent intent = new Intent(activity.get(), HotActivity.class);
                // Untouched is sent as 0, so rows the user ticked one by one are treated as
                // explicit picks.
                int finishState = checkState;
                if (finishState == 2) {
                    finishState = 0;
                }
                String choose_code = "";
                // userCount keeps the server's total, so a later try counts from it again.
                int count = userCount;
                switch (finishState) {
                    // In "all" mode the unchecked rows are the exclusions. Their ids are joined
                    // with commas and each one lowers the total, e.g. a total of 50 with 3
                    // unchecked gives 47.
                    case -1:
                        for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                            if (!mMemberAdapter.getList().get(i).isChecked()) {
                                count--;
                                choose_code += mMemberAdapter.getList().get(i).getUser_id() + ",";
                            }
                        }
                        break;
                    // In explicit mode the count and ids come only from checked rows, e.g. 3
                    // checked rows give count 3 and three ids, each followed by a comma.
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
                // Fewer than two chosen members stops here and nothing is started.
                if (count < 2) {
                    ToastUtils.showToast(activity.get(), "请选择最少两个用户");
                    return;
                }
                // is_invert carries -1 or 0, so the mode travels with choose_code and count; type
                // 1 and the four filter extras go along.
                intent.putExtra("is_invert", finishState);
                intent.putExtra("choose_code", choose_code);
                intent.putExtra("level", activity.get().getIntent().getStringExtra("level"));
                intent.putExtra("register", activity.get().getIntent().getStringExtra("register"));
                intent.putExtra("oil", activity.get().getIntent().getStringExtra("oil"));
                intent.putExtra("coast", activity.get().getIntent().getStringExtra("coast"));
                intent.putExtra("type", 1);
                intent.putExtra("count", count);
                // This screen is left open after starting HotActivity.
                activity.get().startActivity(intent);
                break;
            case R.id.member_find:
                Intent intents = new Intent(activity.get(), FoundMemberActivity.class);
                intents.putExtra("level", activity.get().getIntent().getStringExtra("level"));
                intents.putExtra("register", activity.get().getIntent().getStringExtra("register"));
                intents.putExtra("oil", activity.get().getIntent().getStringExtra("oil"));
                intents.putExtra("coast", activity.get().getIntent().getStringExtra("coast"));
                // Opens the search with the same filters under request code 161.
                activity.get().startActivityForResult(intents, 161);
                break;
        }
    }

    /**
     * Puts the searched member on top: one already listed is moved up and recorded in checkList, a
     * new one is inserted and recorded, and one already in checkList but not listed is ignored.
     */
    public void onResult(Intent data) {
        // The search screen returns the member as a Serializable extra under "user".
        MemberBean bean = (MemberBean) data.getSerializableExtra("user");
        if (mMemberAdapter.getList().contains(bean)) {
            mMemberAdapter.getList().remove(bean);
            if (!checkList.contains(bean)) {
                checkList.add(bean);
            }
            mMemberAdapter.addObject(0, bean);
        } else {
            if (!checkList.contains(bean)) {
                mMemberAdapter.addObject(0, bean);
                checkList.add(bean);
            }
        }
    }
}
