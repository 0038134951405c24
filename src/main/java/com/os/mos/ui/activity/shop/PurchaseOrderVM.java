/*
 * Backs the order form for one oil product. initView reads the product extras, shows the
 * favourable price and the crossed-out list price, and adds a text watcher that recomputes the
 * total whenever the count changes. onClick checks the count, builds the progress dialog on the
 * first submit, and sends addOrder with the product code, count, remark and the shop and user
 * codes from Constant. A non-null reply opens PurchaseSuccessActivity and finishes this screen.
 */
package com.os.mos.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.bean.shop.addOrderBean;
import com.os.mos.databinding.ActivityPurchaseOrderBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * Order form of one oil product, as ShopOilAdapter hands it over ("name", "oil_shop_code",
 * "oil_favourable_price", "oil_show_price"). The total is the count in tonnes times the favourable
 * price; submitting places the order with addOrder.
 */
public class PurchaseOrderVM {
    /**
     * Held weakly so pending request callbacks do not keep the activity alive.
     */
    WeakReference<PurchaseOrderActivity> activity;
    ActivityPurchaseOrderBinding binding;
    /**
     * Null until the first submit that passes the count and network checks; later submits reuse
     * the same dialog.
     */
    MProgressDialog mProgressDialog;
    /**
     * Product code from the "oil_shop_code" extra, passed to addOrder as it is.
     */
    private String oilShopCode;
    /**
     * Favourable price per tonne; it is 0 when the extra is missing, and then every total shows 0.
     */
    private double price;

    public PurchaseOrderVM(PurchaseOrderActivity activity, ActivityPurchaseOrderBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("确认订单");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = activity.get().getIntent();
        oilShopCode = intent.getStringExtra("oil_shop_code");
        price = intent.getDoubleExtra("oil_favourable_price", 0);
        binding.oilName.setText(intent.getStringExtra("name"));
        binding.favourablePrice.setText(StringUtils.formatDouble(price) + "元/吨");
        binding.showPrice.setText(StringUtils.formatDouble(intent.getDoubleExtra("oil_show_price", 0)) + "元/吨");
        // setFlags replaces all paint flags with strike-through plus anti-alias, so the list price
        // shows crossed out next to the favourable one.
        binding.showPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The total shows zero until the first edit of the count field.
        binding.total.setText(StringUtils.formatDouble(0) + "元");
        binding.count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The int parameter named count is the number of changed characters; the total
                // uses the count() method, which re-reads the whole field. For example, text "2.5"
                // and price 6000 give 15000 before formatting. Text that does not parse, such as
                // an empty field, gives 0.
                binding.total.setText(StringUtils.formatDouble(count() * price) + "元");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The count typed in, 0 when it is empty or no number.
     */
    private float count() {
        try {
            // Float.parseFloat trims surrounding whitespace, so " 3 " counts as 3.
            return Float.parseFloat(binding.count.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Re-read here rather than taken from the watcher, so the value sent is the
                // field's current text.
                float count = count();
                // Rejects zero and negative counts, which includes empty or non-numeric text,
                // since count() returns 0 for those.
                if (count <= 0) {
                    ToastUtils.showToast(activity.get(), "请输入购买数量");
                    return;
                }
                if (NetworkUtil.isConnected(activity.get())) {
                    // Built lazily, so a screen that is never submitted never creates the dialog.
                    if (mProgressDialog == null) {
                        mProgressDialog = new MProgressDialog.Builder(activity.get())
                                .isCanceledOnTouchOutside(false)
                                .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                                .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                                .setCornerRadius(20f)
                                .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                                .setProgressWidth(3f)
                                .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                                .build();
                    }
                    mProgressDialog.show();
                    // The server gets the float count, not the shown total; the remark is sent
                    // even when empty.
                    RetrofitUtils.createService1().addOrder(oilShopCode, count, binding.remark.getText().toString(),
                            Constant.SHOP_CODE, Constant.USER_CODE).enqueue(new RequestCallback<addOrderBean>(activity.get(), mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, addOrderBean call) {
                            // A null reply leaves the form open and opens nothing.
                            if (call != null) {
                                activity.get().startActivity(new Intent(activity.get(), PurchaseSuccessActivity.class));
                                ActivityManager.getInstance().finishActivity(PurchaseOrderActivity.class);
                            }
                        }
                    });
                } else {
                    // The dialog is not shown in this branch, and the form stays as filled in.
                    ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
                }
                break;
        }
    }
}
