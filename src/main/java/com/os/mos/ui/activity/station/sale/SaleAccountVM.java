/*
 * Drives the shop's sales-summary screen. It fetches one summary object by shop code and shows it
 * through data binding and direct view updates. initView sets up the toolbar, the progress dialog
 * and the list divider, starts the first load and then registers a refresh-only pull handler.
 * Every refresh calls initData again. Each successful response replaces the bound bean, the time
 * label, the fuel lines and the list adapter, so the screen always shows the latest response and
 * does no paging. onClick opens the sales-count web page for the same shop.
 */
package com.os.mos.ui.activity.station.sale;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.StationPayAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.StationDetailBean;
import com.os.mos.bean.StationOilBean;
import com.os.mos.databinding.ActivityStationSaleAccountBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.WebActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

public class SaleAccountVM {


    WeakReference<SaleAccountActivity> activity;
    ActivityStationSaleAccountBinding binding;
    MProgressDialog mProgressDialog;
    /**
     * This field is observable, so layout expressions bound to it update when the response is set
     * on success.
     */
    public ObservableField<StationDetailBean> mStationBean = new ObservableField<>();


    public SaleAccountVM(SaleAccountActivity activity, ActivityStationSaleAccountBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("营业汇总");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mProgressDialog = new MProgressDialog.Builder(activity.get())
                .isCanceledOnTouchOutside(true)//是否点击外部关闭Dialog
                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))//背景窗口的颜色
                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))//背景页面的颜色
                .setCornerRadius(20f)//圆角大小
                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))//圆圈的颜色
                .setProgressWidth(3f)//圆圈的宽度
                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))//文字的颜色
                .build();
        mProgressDialog.show();

        binding.recycler.addItemDecoration(new DividerLine());


        // enqueue runs asynchronously, so registering the pull handler after this call still comes
        // before any response is handled.
        initData();

        // REFRESH allows pull-down only. The summary has no pages, so each pull reloads the whole
        // of it.
        binding.ptr.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().getAllSaleAnalysis(Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<StationDetailBean>(activity.get(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, StationDetailBean call) {
                            mStationBean.set(call);

                            String startTime;
                            String endTime;
                            // When isEmpty reports a time as empty, an empty string is cut
                            // instead.
                            if (StringUtils.isEmpty(call.getStart_time())) {
                                startTime = "";
                            } else {
                                startTime = call.getStart_time();
                            }

                            if (StringUtils.isEmpty(call.getEnd_time())) {
                                endTime = "";
                            } else {
                                endTime = call.getEnd_time();
                            }

                            // Both times are cut with the same bounds, 5 to 16, so the start ("起")
                            // and end ("终") parts of the label line up.
                            binding.stationUpdate.setText("起 " + StringUtils.subString(startTime, 5, 16, false)
                                    + " 终 " + StringUtils.subString(endTime, 5, 16, false));

                            // When the list is null, the fuel views keep what they showed before.
                            // The recycler also gets no layout manager or adapter, because both
                            // are set only inside this block.
                            if (call.getOilDataList() != null) {
                                // The list size picks the layout. Exactly three entries fill the
                                // three fixed fields. An empty list shows zero placeholders for
                                // 92#, 95# and 97#. Any other count joins every entry into the
                                // single stationOil line.
                                switch (call.getOilDataList().size()) {
                                    case 3:
                                        binding.stationAll.setVisibility(View.VISIBLE);
                                        binding.stationOil.setVisibility(View.GONE);
                                        // Each field reads "name:  " followed by the value with
                                        // the unit appended straight after it. Each list entry is
                                        // cast to StationOilBean.
                                        binding.stationO.setText(((StationOilBean) call.getOilDataList().get(0)).getName() + ":  " + ((StationOilBean) call.getOilDataList().get(0)).getValue() + ((StationOilBean) call.getOilDataList().get(0)).getUnit());
                                        binding.stationTw.setText(((StationOilBean) call.getOilDataList().get(1)).getName() + ":  " + ((StationOilBean) call.getOilDataList().get(1)).getValue() + ((StationOilBean) call.getOilDataList().get(1)).getUnit());
                                        binding.stationTr.setText(((StationOilBean) call.getOilDataList().get(2)).getName() + ":  " + ((StationOilBean) call.getOilDataList().get(2)).getValue() + ((StationOilBean) call.getOilDataList().get(2)).getUnit());
                                        break;

                                    case 0:
                                        binding.stationO.setText("92#:  0");
                                        binding.stationTw.setText("95#:  0");
                                        binding.stationTr.setText("97#:  0");
                                        binding.stationOil.setVisibility(View.GONE);
                                        binding.stationAll.setVisibility(View.VISIBLE);
                                        break;

                                    default:
                                        binding.stationOil.setVisibility(View.VISIBLE);
                                        binding.stationAll.setVisibility(View.GONE);
                                        // For example, entries A with 10 L and B with 5 L build
                                        // "A: 10L      B: 5L      ", and trim removes the trailing
                                        // gap to give "A: 10L      B: 5L".
                                        String value = "";
                                        for (int i = 0; i < call.getOilDataList().size(); i++) {
                                            value += ((StationOilBean) call.getOilDataList().get(i)).getName() + ": "
                                                    + ((StationOilBean) call.getOilDataList().get(i)).getValue()
                                                    + ((StationOilBean) call.getOilDataList().get(i)).getUnit() + "      ";
                                        }
                                        value = value.trim();
                                        binding.stationOil.setText(value);
                                        break;
                                }

                                // A fresh layout manager and adapter are set on every successful
                                // load, so the previous sell-detail rows are replaced, not
                                // appended to.
                                binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                                binding.recycler.setAdapter(new StationPayAdapter(R.layout.item_station_pay, call.getSellDetail(), 55));
                            }
                        }
                    });

        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
            // When offline no callback will run, so the dialog and any running refresh are ended
            // here directly.
            mProgressDialog.dismiss();
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }

    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.sale_count:
                intent = new Intent(activity.get(), WebActivity.class);
                // The page address is the configured sales-count URL with the shop code added as
                // the shop_id query value, passed to WebActivity under "url".
                intent.putExtra("url", Constant.SALE_COUNT_URL + "?shop_id=" + Constant.SHOP_CODE);
                activity.get().startActivity(intent);
                break;
        }
    }
}
