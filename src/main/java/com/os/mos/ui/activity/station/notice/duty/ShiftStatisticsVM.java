/*
 * Loads the shift summary for one sign value and spreads it over three recyclers: the bean's
 * oil-man list, its unsigned-gun list and its rest-gun list. The constructor runs initView, which
 * sets up the toolbar and a progress dialog, shows the dialog and calls initData. The success
 * handler of the single request stores the bean in an observable field for the layout and fills
 * each list. onClick then passes the same "sign" extra on to NoticeShiftListDetailActivity.
 */
package com.os.mos.ui.activity.station.notice.duty;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.NoticeNotShiftAdapter;
import com.os.mos.adapter.NoticeNotWorkAdapter;
import com.os.mos.adapter.NoticeShiftAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.NoticeStationBean;
import com.os.mos.databinding.ActivityShiftStatisticsBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class ShiftStatisticsVM {

    ActivityShiftStatisticsBinding binding;
    WeakReference<ShiftStatisticsActivity> activity;
    /**
     * Observable, so layout expressions bound to it update once the success handler sets it; it
     * stays empty before that, and a null body never sets it.
     */
    public ObservableField<NoticeStationBean> bean = new ObservableField<>();

    MProgressDialog mProgressDialog;


    public ShiftStatisticsVM(ShiftStatisticsActivity activity,ActivityShiftStatisticsBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("交接班统计");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20f)
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3f)
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown before initData so the request, which is given this dialog, starts with it
        // visible; the offline branch closes it itself.
        mProgressDialog.show();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())){
            // The "sign" extra and Constant.SHOP_CODE are the two request arguments; a missing
            // extra is sent as null.
            RetrofitUtils.createService()
                    .getSignData(activity.get().getIntent().getStringExtra("sign"), Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<NoticeStationBean>(activity.get(),null,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, NoticeStationBean call) {
                            if (call!=null){
                                bean.set(call);
                                // Each heading puts its list's size in brackets, e.g. an oil-man
                                // list of 3 gives 已交班（3人）; the two gun headings work the same way
                                // with their own lists.
                                binding.hasTv.setText("已交班（"+call.getOilManList().size()+"人）");
                                // Layout manager and divider are set here rather than in initView,
                                // so a list only gets them once data has arrived.
                                binding.hasRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                                binding.hasRecycler.addItemDecoration(new DividerLine());
                                binding.hasRecycler.setAdapter(new NoticeShiftAdapter(R.layout.item_notice_detail,call.getOilManList(),0));

                                binding.notHasTv.setText("未加班（"+call.getUnSignedGunList().size()+"人）");
                                binding.notHasRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                                binding.notHasRecycler.addItemDecoration(new DividerLine());
                                binding.notHasRecycler.setAdapter(new NoticeNotShiftAdapter(R.layout.item_notice_detail,call.getUnSignedGunList(),0));

                                binding.notWorkTv.setText("未工作（"+call.getRestGunList().size()+"把）");
                                binding.notWorkRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                                binding.notWorkRecycler.addItemDecoration(new DividerLine());
                                binding.notWorkRecycler.setAdapter(new NoticeNotWorkAdapter(R.layout.item_notice_detail,call.getRestGunList(),0));
                            }
                        }
                    });
        }else {
            mProgressDialog.dismiss();
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
        }
    }


    /**
     * Only the shift_detail id is handled; taps on any other view bound to this method do nothing.
     * The new screen reads the forwarded "sign" extra to request its own list.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shift_detail:
                Intent intent = new Intent(activity.get(), NoticeShiftListDetailActivity.class);
                intent.putExtra("sign",activity.get().getIntent().getStringExtra("sign"));
                activity.get().startActivity(intent);
                break;
        }
    }
}
