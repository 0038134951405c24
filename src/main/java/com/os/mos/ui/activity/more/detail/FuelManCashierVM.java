/*
 * Builds the fuel-attendant cashier detail screen as one tab per staff member. The constructor
 * sets up the toolbar and a progress dialog, then initData fetches every user of the current shop.
 * On success each user becomes a tab titled with the person's name, backed by a
 * MoreFuelCashierFragment created from that user's code. The adapter and ViewPager are only wired
 * after the response arrives, so the pager stays empty until then.
 */
package com.os.mos.ui.activity.more.detail;

import android.content.Context;
import android.support.design.widget.TabLayout;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.FragmentCutAdapter;
import com.os.mos.base.BaseFragment;
import com.os.mos.bean.AllUserBean;
import com.os.mos.databinding.ActivityDetailFuelCashierBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.fragment.MoreFuelCashierFragment;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FuelManCashierVM {
    WeakReference<FuelManCashierActivity> activity;
    ActivityDetailFuelCashierBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * Created in the success callback rather than in initView, because its pages depend on the
     * fetched user list.
     */
    FragmentCutAdapter adapter;

    public FuelManCashierVM(FuelManCashierActivity activity, ActivityDetailFuelCashierBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("加油员收银明细");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor)).build();
        mProgressDialog.show();

        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getAllUser(Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<List<AllUserBean>>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<AllUserBean> call) {
                            if (call != null) {
                                List<String> tab = new ArrayList<>();
                                List<BaseFragment> fragments = new ArrayList<>();
                                // Titles and fragments are built in the same loop, so tab i and
                                // page i always belong to the same user. An empty list yields a
                                // pager with no tabs.
                                for (int i = 0; i < call.size(); i++) {
                                    tab.add(call.get(i).getPerson_name());
                                    fragments.add(MoreFuelCashierFragment.newInstance(call.get(i).getUser_code()));
                                }
                                adapter = new FragmentCutAdapter(activity.get().getSupportFragmentManager(), fragments, tab);
                                binding.vp.setAdapter(adapter);
                                // Scrollable mode lets the strip hold any number of staff names
                                // instead of squeezing them into fixed-width tabs.
                                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                                binding.tabLayout.setupWithViewPager(binding.vp);
                            }
                        }
                    });
        } else {
            // Without a network no request is made, so the dialog shown in initView is closed here
            // and the pager is left without an adapter.
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }
}
