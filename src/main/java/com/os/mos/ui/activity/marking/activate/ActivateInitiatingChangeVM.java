/*
 * Loads an existing activity draft and lets the user edit and resubmit it. The constructor builds
 * the toolbar, shows the progress dialog and requests the draft named by the launching intent's
 * "code" extra. The response fills the bean, the title, the crowd-range radio group and the coupon
 * list. onClick then validates the form, sends the edited draft back with the intent's "code" and
 * "id" extras, and either closes the activate screens or moves on to the settings step. onResult
 * swaps in a freshly chosen coupon list. The cardId field is shared by these paths.
 */
package com.os.mos.ui.activity.marking.activate;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.CouponTimeSendAdapter;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.bean.activate.ActivateChangeDetailBean;
import com.os.mos.bean.activate.ActivateSaveBean;
import com.os.mos.databinding.ActivityActivateInitiatingChangeBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.marking.ChooseCouponActivity;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivateInitiatingChangeVM {

    CouponTimeSendAdapter mCouponSendAdapter;
    /**
     * Held through a WeakReference, so every activity.get() call here returns null once the
     * activity has been collected.
     */
    WeakReference<ActivateInitiatingChangeActivity> activity;
    ActivityActivateInitiatingChangeBinding binding;
    MProgressDialog mProgressDialog;

    /**
     * JSON text of the coupons to submit. It starts empty, so the coupon check in onClick fails
     * until either the draft load or onResult has written it.
     */
    String cardId = "";

    /**
     * Setting this ObservableField notifies any data-binding observers, so views bound to it pick
     * up the loaded draft.
     */
    public ObservableField<ActivateChangeDetailBean> bean =new ObservableField<>();

    public ActivateInitiatingChangeVM(final ActivateInitiatingChangeActivity activity, ActivityActivateInitiatingChangeBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("修改活动");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.recycler.setNestedScrollingEnabled(false);

        // The dialog must be built before initData, because initData hands mProgressDialog to its
        // RequestCallback; otherwise that argument would still be null.
        initProgress();
        initData();
    }

    private void initData() {

        // The draft is looked up by the "code" extra of the launching intent, scoped by the global
        // brand and shop codes.
        RetrofitUtils.createService().activateOldUserLaunchActivityDraft(activity.get().getIntent().getStringExtra("code"),
                Constant.BRAND_CODE,
                Constant.SHOP_CODE)
                .enqueue(new RequestCallback<ActivateChangeDetailBean>(activity.get(), null, mProgressDialog) {
                    @Override
                    public void onSuccess(Context context, ActivateChangeDetailBean call) {
                        bean.set(call);
                        // Replaces the fixed header text set in initView with the draft's own
                        // title.
                        binding.header.title.setText(call.getAllocation_map().getTitle());
                        // Only 30, 60 and 90 map to a radio button. Any other crowd_range leaves
                        // the group as the layout defined it.
                        switch (call.getAllocation_map().getCrowd_range()) {
                            case 30:
                                binding.peopleGroup.check(R.id.p_30);
                                break;
                            case 60:
                                binding.peopleGroup.check(R.id.p_60);
                                break;
                            case 90:
                                binding.peopleGroup.check(R.id.p_90);
                                break;
                        }

                        binding.recycler.setNestedScrollingEnabled(false);
                        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
                        binding.recycler.setAdapter(new CouponTimeSendAdapter(R.layout.item_coupon_time, call.getCard_list(), 9));
                        // Until the user picks coupons again, cardId holds the draft's card_list
                        // serialized whole as returned, e.g. a two-card draft gives a two-element
                        // JSON array.
                        cardId = new Gson().toJson(call.getCard_list());
                        LogUtils.e("xxx",cardId);
                    }
                });
    }

    private void initProgress() {
        // Lazily builds the dialog once and reuses it; each call shows it again, whether for the
        // initial load or a later submit.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3f)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
        mProgressDialog.show();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.temp_save:
                // Title, subtitle and coupon selection are checked in that order, and only the
                // first failure is reported, each with its own toast and an early return.
                String title = binding.activityTitle.getText().toString();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showToast(activity.get(), "标题不能为空");
                    return;
                }
                String subTitle = binding.activitySubTitle.getText().toString();
                if (StringUtils.isEmpty(subTitle)) {
                    ToastUtils.showToast(activity.get(), "副标题不能为空");
                    return;
                }
                if (StringUtils.isEmpty(cardId)) {
                    ToastUtils.showToast(activity.get(), "请选择优惠券");
                    return;
                }

                // Stays 0 when none of the three crowd buttons is checked, and is sent as 0 in
                // that case.
                int people = 0;

                switch (binding.peopleGroup.getCheckedRadioButtonId()) {
                    case R.id.p_30:
                        people = 30;
                        break;
                    case R.id.p_60:
                        people = 60;
                        break;
                    case R.id.p_90:
                        people = 90;
                        break;
                }

                // Offline, nothing is sent and only a toast is shown; the progress dialog is shown
                // only on the connected path.
                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    // Saves the edited draft under the same "code" and "id" extras used to open
                    // this screen, together with the validated form values and the current cardId.
                    RetrofitUtils.createService().activateOldUserDoLaunchActivityDraft(activity.get().getIntent().getStringExtra("code"),
                            subTitle,
                            Constant.BRAND_CODE,
                            cardId,
                            people,
                            activity.get().getIntent().getStringExtra("id"),
                            Constant.SHOP_CODE,
                            title)
                            .enqueue(new RequestCallback<ActivateSaveBean>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, ActivateSaveBean call) {
                                    ToastUtils.showToast(activity.get(), "保存成功");

                                    // After a successful save, this finishes the change screen
                                    // plus the detail, history and initiating screens through the
                                    // shared ActivityManager.
                                    ActivityManager.getInstance().finishActivity(ActivateInitiatingChangeActivity.class);
                                    ActivityManager.getInstance().finishActivity(ActivateDetailActivity.class);
                                    ActivityManager.getInstance().finishActivity(ActivateHistoryActivity.class);
                                    ActivityManager.getInstance().finishActivity(ActivateInitiatingActivity.class);
                                }
                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
            case R.id.choose:
                Intent intent = new Intent(activity.get(), ChooseCouponActivity.class);
                // Opens coupon selection for a result with request code 161. The chosen list comes
                // back to onResult in the "coupons" extra.
                activity.get().startActivityForResult(intent, 161);
                break;
            // Runs the same validation and save as temp_save, but on success it moves on to the
            // settings step instead of closing screens.
            case R.id.next:
                String title1 = binding.activityTitle.getText().toString();
                if (StringUtils.isEmpty(title1)) {
                    ToastUtils.showToast(activity.get(), "标题不能为空");
                    return;
                }
                String subTitle1 = binding.activitySubTitle.getText().toString();
                if (StringUtils.isEmpty(subTitle1)) {
                    ToastUtils.showToast(activity.get(), "副标题不能为空");
                    return;
                }
                if (StringUtils.isEmpty(cardId)) {
                    ToastUtils.showToast(activity.get(), "请选择优惠券");
                    return;
                }

                int people1 = 0;

                switch (binding.peopleGroup.getCheckedRadioButtonId()) {
                    case R.id.p_30:
                        people1 = 30;
                        break;
                    case R.id.p_60:
                        people1 = 60;
                        break;
                    case R.id.p_90:
                        people1 = 90;
                        break;
                }

                if (NetworkUtil.isConnected(activity.get())) {
                    initProgress();
                    RetrofitUtils.createService().activateOldUserDoLaunchActivityDraft(activity.get().getIntent().getStringExtra("code"),
                            subTitle1,
                            Constant.BRAND_CODE,
                            cardId,
                            people1,
                            activity.get().getIntent().getStringExtra("id"),
                            Constant.SHOP_CODE,
                            title1)
                            .enqueue(new RequestCallback<ActivateSaveBean>(activity.get(), null, mProgressDialog) {
                                @Override
                                public void onSuccess(Context context, ActivateSaveBean call) {
                                    // Only a non-null response carries the id and activity code
                                    // that the settings-change screen receives as its "id" and
                                    // "code" extras.
                                    if (call != null) {
                                        Intent intent = new Intent(activity.get(), ActivateSettingChangeActivity.class);
                                        intent.putExtra("id", call.getId());
                                        intent.putExtra("code", call.getActivity_code());
                                        activity.get().startActivity(intent);
                                    }
                                }
                            });
                } else {
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }

    }

    /**
     * Rebuilds the list adapter from the coupons picked in the chooser and recomputes cardId from
     * them, replacing whatever the draft load had stored.
     */
    public void onResult(Intent data) {
        List<CouponTimeBean> list = (List<CouponTimeBean>) data.getSerializableExtra("coupons");

        mCouponSendAdapter = new CouponTimeSendAdapter(R.layout.item_coupon_time, list, 9);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity.get()));
        binding.recycler.setAdapter(mCouponSendAdapter);

        // Each picked coupon becomes a fresh CouponTimeBean with only its card id and a count of 1
        // set. Three picks give a three-element array. An empty pick gives "[]", which is
        // non-empty text and so passes the coupon check.
        List<CouponTimeBean> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CouponTimeBean bean = new CouponTimeBean();
            bean.setCard_id(list.get(i).getCard_id());
            bean.setNum(1);
            temp.add(bean);
        }
        cardId = new Gson().toJson(temp);

    }
}
