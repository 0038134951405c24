/*
 * Backs the address form: the constructor sets up the toolbar and starts an asynchronous
 * queryReceipt call, and a non-null reply fills in name, phone and address. onClick reads the
 * three fields only when save is pressed, so whatever the user typed after the pre-fill is what
 * goes back to the caller. Saving needs no network; only the pre-fill does.
 */
package com.os.mos.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.shop.AddressBean;
import com.os.mos.databinding.ActivityNewAddressBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * Address form, filled in first with the shop's receipt address (queryReceipt). Saving hands the
 * address text back under "name" with result code 1, as a row of the address list does.
 */
public class NewAddressVM {
    /**
     * Held weakly so this view model and its pending request callback do not keep the activity
     * alive; each use calls get() directly and expects the activity to still exist.
     */
    WeakReference<NewAddressActivity> activity;
    ActivityNewAddressBinding binding;

    public NewAddressVM(NewAddressActivity activity, ActivityNewAddressBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        // The toolbar title is cleared because the header's own text view shows the title.
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("收货地址");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService1().queryReceipt(Constant.SHOP_CODE).enqueue(new RequestCallback<AddressBean>(activity.get()) {
                @Override
                public void onSuccess(Context context, AddressBean call) {
                    // A null reply leaves the fields empty for the user to type in.
                    if (call != null) {
                        binding.edName.setText(call.getName());
                        binding.edPhone.setText(call.getTelephone());
                        binding.edAddress.setText(call.getAddress());
                    }
                }
            });
        } else {
            // Without a network the form stays empty but saving still works, since it makes no
            // request.
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                String name = binding.edName.getText().toString();
                String phone = binding.edPhone.getText().toString();
                String address = binding.edAddress.getText().toString();
                // All three fields must be non-empty; otherwise a toast is shown, the screen stays
                // open and no result is set.
                if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone) || StringUtils.isEmpty(address)) {
                    ToastUtils.showToast(activity.get(), "请将信息填写完整");
                    return;
                }
                Intent intent = new Intent();
                // The parts are joined with single spaces, e.g. name "Ann", phone "555" and
                // address "Road 1" give "Ann 555 Road 1"; the caller receives only this one
                // string.
                intent.putExtra("name", name + " " + phone + " " + address);
                // Result code 1, not RESULT_OK (-1), so the caller must test for 1; the result is
                // set before the finish call so it is delivered.
                activity.get().setResult(1, intent);
                ActivityManager.getInstance().finishActivity(NewAddressActivity.class);
                break;
        }
    }
}
