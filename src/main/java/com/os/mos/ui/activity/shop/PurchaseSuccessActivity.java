/*
 * Confirmation screen shown after a successful order or reorder; it has no view model and sets its
 * two button listeners itself. One opens MyOrderActivity with a "state" extra and then finishes
 * this screen; the other only finishes it, so the user returns to the screen beneath it.
 */
package com.os.mos.ui.activity.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityPurchaseSuccessBinding;
import com.os.mos.ui.activity.shop.order.MyOrderActivity;

/**
 * 下单成功：查看订单进入待确认订单，继续购买回到商城
 */
public class PurchaseSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityPurchaseSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_success);
        // The toolbar title is cleared because the header's text view carries the title.
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("下单成功");
        setSupportActionBar(binding.header.baseToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.checkOrder.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyOrderActivity.class);
            // tab 1 lists the orders waiting for confirmation
            intent.putExtra("state", 1);
            startActivity(intent);
            // Finished after startActivity so this confirmation page does not stay in the back
            // stack behind the order list.
            ActivityManager.getInstance().finishActivity(this);
        });
        // Only closes this page; no order data is passed anywhere.
        binding.goOn.setOnClickListener(v -> ActivityManager.getInstance().finishActivity(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(PurchaseSuccessActivity.class);
    }
}
