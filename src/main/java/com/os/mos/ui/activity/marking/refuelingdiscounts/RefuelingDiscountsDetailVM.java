/*
 * Drives the discount activity detail screen and fills its binding from a server response. The
 * constructor sets up the toolbar, shows the progress dialog and requests the detail using the
 * "code" and "id" intent extras plus the brand and shop constants. A successful response is stored
 * in the observable bean and fills the station and level lists. onClick then uses that bean to
 * toggle the station list, route an edit request by open_state, or confirm and send a stop
 * request. The one progress dialog is shared by the first load and the stop request, so it must
 * exist before either request is queued.
 */
package com.os.mos.ui.activity.marking.refuelingdiscounts;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RechargeResultSpaceAdapter;
import com.os.mos.adapter.RefuelingDiscountsLevelAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.refuelingdiscounts.RefuelingDiscountsDetailBean;
import com.os.mos.databinding.ActivityRefuelingDiscountsDetailBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class RefuelingDiscountsDetailVM {
    /**
     * A weak reference, so this object does not by itself keep the screen reachable; every use
     * dereferences get() directly.
     */
    WeakReference<RefuelingDiscountsDetailActivity> activity;
    ActivityRefuelingDiscountsDetailBinding binding;
    /**
     * Built once by initProgress and then reused, so the detail load and the stop request show the
     * same dialog instance.
     */
    MProgressDialog mProgressDialog;
    /**
     * Stays empty until the first successful load; the edit and stop branches of onClick do
     * nothing while it is null.
     */
    public ObservableField<RefuelingDiscountsDetailBean> bean=new ObservableField<>();
    public RefuelingDiscountsDetailVM(RefuelingDiscountsDetailActivity activity, ActivityRefuelingDiscountsDetailBinding binding){
        this.activity=new WeakReference<>(activity);
        this.binding=binding;
        initView();
    }
    private void initView(){
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("活动详情");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initProgress must run before initData, because the dialog is handed to the request
        // callback and is dismissed directly on the offline path, where a null field would throw.
        initProgress();
        initData();
    }
    private void initProgress(){
        // Only the first call builds the dialog; later calls, such as the one from the stop
        // confirmation, just show it again.
        if (mProgressDialog==null){
            mProgressDialog= new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }
    private void initData(){
        if (NetworkUtil.isConnected(activity.get())){
            // Code and id come from the intent that opened this screen, while brand and shop codes
            // come from global constants.
            RetrofitUtils.createService().add_oil_discount_activity_view(activity.get().getIntent().getStringExtra("code"), Constant.BRAND_CODE,activity.get().getIntent().getStringExtra("id"),Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<RefuelingDiscountsDetailBean>(activity.get(),null,mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, RefuelingDiscountsDetailBean call) {
                            // The state from the launching intent replaces whatever the response
                            // carried, defaulting to 0 when the extra is absent; 0 matches no case
                            // in onClick, so edit then does nothing.
                            call.setOpen_state(activity.get().getIntent().getIntExtra("open_state",0));
                            bean.set(call);
                            // With three shops, the first shop's name becomes the summary, the
                            // toggle reads "3所油站" and the full list goes into the hidden recycler;
                            // a null or empty list shows the all-stations label and hides the
                            // toggle.
                            if (call.getShopList()!=null&&call.getShopList().size()>0){
                                binding.moreSpace.setVisibility(View.VISIBLE);
                                binding.space.setText(call.getShopList().get(0).getBusiness_name());
                                binding.moreSpace.setText(call.getShopList().size()+"所油站");
                                binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                                binding.spaceRecycler.setAdapter(new RechargeResultSpaceAdapter(R.layout.item_recharge_result_station,call.getShopList(),52));
                                binding.spaceRecycler.setNestedScrollingEnabled(false);
                            }else {
                                binding.space.setText("全部油站");
                                binding.moreSpace.setVisibility(View.GONE);
                            }
                            binding.levelRecycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                            binding.levelRecycler.setAdapter(new RefuelingDiscountsLevelAdapter(R.layout.item_refueling_discounts_level,call.getList(),45));
                            binding.levelRecycler.setNestedScrollingEnabled(false);
                            // States 3 and 5 are the ones onClick reports as ended and stopped, so
                            // the stop button is hidden there; in other states it keeps its layout
                            // visibility.
                            if (call.getOpen_state()==3||call.getOpen_state()==5){
                                binding.stopActivity.setVisibility(View.GONE);
                            }
                        }
                    });
        }else {
            ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
            // Offline, no callback will run, so the dialog shown by initProgress has to be
            // dismissed here.
            mProgressDialog.dismiss();
        }

    }
    public void onClick(View view){
        switch (view.getId()){
            case R.id.more_space:
                // INVISIBLE is treated like GONE, so any hidden state expands the list and only
                // VISIBLE collapses it.
                if (binding.spaceRecycler.getVisibility()==View.INVISIBLE||binding.spaceRecycler.getVisibility()==View.GONE){
                    binding.spaceRecycler.setVisibility(View.VISIBLE);
                }else {
                    binding.spaceRecycler.setVisibility(View.GONE);
                }
                break;
            case R.id.change_activity://修改活动
                if (bean.get()!=null){
                    // Only state 1 opens the edit screen, passing the same id it was given; states
                    // 2, 3 and 5 only explain by toast why editing is refused, and any other value
                    // is ignored.
                    switch (bean.get().getOpen_state()){
                        case 1:
                            Intent intent=new Intent(activity.get(), RefuelingDiscountsStartChangeActivity.class);
                            intent.putExtra("id",activity.get().getIntent().getStringExtra("id"));
                            activity.get().startActivity(intent);
                            break;
                        case 2:
                            ToastUtils.showToast(activity.get(),"活动正在进行中，无法修改");
                            break;
                        case 3:
                            ToastUtils.showToast(activity.get(),"活动已结束，无法修改");
                            break;
                        case 5:
                            ToastUtils.showToast(activity.get(),"活动已停止，无法修改");
                            break;
                    }
                }
                break;
            case R.id.stop_activity://停止活动
                if (bean.get()!=null){
                    // The stop request is sent only from the OK action, after the user confirms;
                    // cancel does nothing.
                    new BaseDialog.Builder()
                            .setTitle("提示")
                            .setContent("确认结束活动？")
                            .setCancel("取消",null)
                            .setOk("确认",()->{
                                if (NetworkUtil.isConnected(activity.get())){
                                    // Shows the shared dialog again before the request so the
                                    // callback has a dialog to manage.
                                    initProgress();
                                    RetrofitUtils.createService().finishActivity("充值优惠",activity.get().getIntent().getStringExtra("id"))
                                            .enqueue(new RequestCallback<Result>(activity.get(),null,mProgressDialog) {
                                                @Override
                                                public void onSuccess(Context context, Result call) {
                                                    ToastUtils.showToast(activity.get(),"活动已停止");
                                                    // On success, the detail screen is closed through
                                                    // the activity manager rather than by this object.
                                                    ActivityManager.getInstance().finishActivity(RefuelingDiscountsDetailActivity.class);
                                                }
                                            });
                                }else {
                                    // No dialog was shown on this path, so nothing needs
                                    // dismissing.
                                    ToastUtils.showToast(activity.get(),"当前无网络连接，请检查网络");
                                }

                            })
                            .build()
                            .show(activity.get().getSupportFragmentManager(),"");
                }
                break;
        }
    }
}
