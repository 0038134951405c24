/*
 * Backs the screen that sets up a new refueling-discount campaign. It starts the tier list with
 * one empty row and lets the user add tiers and pick fuel types. On save it checks the visible
 * rows, converts the tiers, and sends them through the launch endpoint with the operator code,
 * period and shop selection. The period and shop selection come from the intent. The save sequence
 * mirrors the edit screen's view model, but this one sends no campaign code or id. After a
 * successful response it opens RefuelingDiscountsOKActivity with the converted data and finishes
 * the start and setting screens.
 */
package com.os.mos.ui.activity.marking.refuelingdiscounts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RefuelingDiscountsSettingAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.baserecyclerviewhelper.RecyclerViewHolder;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.refuelingdiscounts.LevelDetailBean;
import com.os.mos.databinding.ActivityRefuelingDiscountsSettingBinding;
import com.os.mos.databinding.ItemRefuelingDiscountsSettingBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitService;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

public class RefuelingDiscountsSettingVM {

    /**
     * Every use goes through activity.get(), which also supplies the intent extras read when
     * saving.
     */
    WeakReference<RefuelingDiscountsSettingActivity> activity;
    ActivityRefuelingDiscountsSettingBinding binding;
    RefuelingDiscountsSettingAdapter adapter;
    /**
     * Built lazily on the first save that passes the row checks, then reused by later saves and
     * handed to RequestCallback.
     */
    MProgressDialog mProgressDialog;

    public RefuelingDiscountsSettingVM(RefuelingDiscountsSettingActivity activity, ActivityRefuelingDiscountsSettingBinding binding) {
        this.activity = new WeakReference(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("优惠设置");
        activity.get().setSupportActionBar(binding.header.baseToolbar);// 这两句话不要也可以。不过不带回退。
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new RefuelingDiscountsSettingAdapter(R.layout.item_refueling_discounts_setting,20);
        binding.recycler.setAdapter(adapter);
        // A new campaign opens with one empty tier, so the list is never empty at first.
        adapter.addObject(new LevelDetailBean());
    }

    /**
     * Handles the add and save buttons. Any other view id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // 添加
            case R.id.add:
                adapter.addObject(new LevelDetailBean());
                binding.recycler.smoothScrollToPosition(adapter.getList().size());
                break;
            // 确定并保存
            case R.id.sure_and_save:

                // Created before validation so the success callback can fill and start it.
                Intent intent = new Intent(activity.get(), RefuelingDiscountsOKActivity.class);

                RecyclerView.LayoutManager manager = binding.recycler.getLayoutManager();
                // Counts attached row views, so removing every row stops the save here with a
                // prompt to add at least one tier.
                if (manager.getChildCount() == 0) {
                    ToastUtils.showToast(activity.get(), "请新增最少一级档位");
                    break;
                }
                // Checks only the pay and get amount fields of each attached row, through its data
                // binding. The first empty field ends the save with a prompt.
                for (int i = 0; i < manager.getChildCount(); i++) {
                    View view1 = manager.getChildAt(i);
                    RecyclerViewHolder viewHolder = (RecyclerViewHolder) binding.recycler.getChildViewHolder(view1);
                    ItemRefuelingDiscountsSettingBinding binding1 = (ItemRefuelingDiscountsSettingBinding) viewHolder.getDataBinding();
                    if (StringUtils.isEmpty(binding1.payMoney.getText().toString())) {
                        ToastUtils.showToast(activity.get(), "请将信息填写完整");
                        return;
                    }
                    if (StringUtils.isEmpty(binding1.getMoney.getText().toString())) {
                        ToastUtils.showToast(activity.get(), "请将信息填写完整");
                        return;
                    }

                }

                if (mProgressDialog == null) {
                    mProgressDialog = new MProgressDialog.Builder(activity.get())
                            .isCanceledOnTouchOutside(false)
                            .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                            .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                            .setCornerRadius(20)
                            .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                            .setProgressWidth(3)
                            .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                            .build();
                }
                // Only a scope value of 0 builds the shop id string and a real shop count. The
                // default of 1 when the extra is missing sends an empty space string and "0".
                int aFloatExtra = activity.get().getIntent().getIntExtra("space", 1);
                String space = "";
                List<ShopBean> beans = (List<ShopBean>) activity.get().getIntent().getExtras().get("space_bean");
                if (aFloatExtra==0){
                    // Each sid is followed by a comma and the result is sent as built, so sids 3
                    // and 7 go out as "3,7,".
                    for (int i=0;i<beans.size();i++){
                        //上传的门店字串
                        space += beans.get(i).getSid()+",";
                    }
                }
                // The JSON round trip through a TypeToken yields a list of new beans. The
                // conversions below therefore leave the adapter's beans untouched.
                List<LevelDetailBean> levelDetailBeans = new Gson().fromJson(new Gson().toJson(adapter.getList()), new TypeToken<List<LevelDetailBean>>(){}.getType());
                // Every tier is checked before any is converted, so a refused tier leaves the
                // typed amounts as they were. Only discounts above 0 and below 10 pass.
                for (int i=0;i<levelDetailBeans.size();i++) {
                    double discount=Double.parseDouble(levelDetailBeans.get(i).getDiscount());
                    if (discount <= 0 || discount >= 10) {
                        ToastUtils.showToast(activity.get(), "折扣必须在0.01和9.99之间");
                        return;
                    }
                }
                // Assigns each tier its 1-based grade, scales oil_money by 100, and rewrites the
                // discount from its parsed value.
                for (int i=0;i<levelDetailBeans.size();i++) {
                    double pay=Double.parseDouble(levelDetailBeans.get(i).getOil_money());
                    // Rounds before the cast, so "0.1" becomes 10 rather than being truncated, and
                    // "12.5" becomes 1250.
                    int oil_money = (int)Math.round(pay*100);
                    double discount=Double.parseDouble(levelDetailBeans.get(i).getDiscount());

                    levelDetailBeans.get(i).setGrade(i + 1);
                    levelDetailBeans.get(i).setOil_money(""+oil_money);
                    // Normalizes the discount text, so "8.50" becomes "8.5".
                    levelDetailBeans.get(i).setDiscount(""+discount);
                }
                LogUtils.e("xxxaqsa", new Gson().toJson(levelDetailBeans));

                //判断网络状态  给用户提示
                if (NetworkUtil.isConnected(activity.get())) {
                    // Shown only when a request is actually sent.
                    mProgressDialog.show();
                    //  服务器请求
                    RetrofitService service = RetrofitUtils.createService();
                    String brand = Constant.BRAND_CODE;
                    String string = new Gson().toJson(levelDetailBeans);
                    String stateName = Constant.SHOP_CODE;
                    // Holds the selected shop count as text when the scope flag is 0, and "0"
                    // otherwise.
                    String shop_count="";
                    if (aFloatExtra == 0){
                        shop_count +=beans.size();
                    }else {
                        shop_count+=0;
                    }
                    String start = activity.get().getIntent().getStringExtra("start");
                    String end = activity.get().getIntent().getStringExtra("end");
                    int time = activity.get().getIntent().getIntExtra("time", 0);
                    // The operator comes from the global user code rather than from the intent.
                    String operator = Constant.USER_CODE;
                    // Checkbox states are sent as 1 or 0.
                    int gasoline = binding.gasoline.isChecked() ? 1 : 0;
                    int dieselOil = binding.dieselOil.isChecked() ? 1 : 0;
                    int naturalGas = binding.naturalGas.isChecked() ? 1 : 0;

                    // The argument order must match the launch endpoint's declaration on
                    // RetrofitService.
                    service.add_oil_discount_do_launch_activity(brand,string,stateName,shop_count,start,end,time,operator,aFloatExtra,space,gasoline,dieselOil,naturalGas)
                            .enqueue(new RequestCallback<Result>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, Result result) {
                                    // Passes on the period and scope from the intent, along with
                                    // the converted tiers and the shop list, for the confirmation
                                    // screen.
                                    intent.putExtra("time",activity.get().getIntent().getIntExtra("time",0));
                                    intent.putExtra("start",activity.get().getIntent().getStringExtra("start"));
                                    intent.putExtra("end",activity.get().getIntent().getStringExtra("end"));
                                    intent.putExtra("space",aFloatExtra);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("recharge_bean",(Serializable)levelDetailBeans);
                                    bundle.putSerializable("space_bean",(Serializable)beans);
                                    intent.putExtras(bundle);
                                    activity.get().startActivity(intent);
                                    // Closes the start and setting screens after the OK screen is
                                    // started, so going back skips the finished setup.
                                    ActivityManager.getInstance().finishActivity(RefuelingDiscountsStartActivity.class);
                                    ActivityManager.getInstance().finishActivity(RefuelingDiscountsSettingActivity.class);
                                }

                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
