/*
 * Sets up the statistics screen's toolbar and turns taps on three entries into WebActivity
 * launches. Each launch loads a report page scoped to the current shop; nothing is fetched by this
 * class itself.
 */
package com.os.mos.ui.activity.more;

import android.content.Intent;
import android.view.View;

import com.os.mos.R;
import com.os.mos.databinding.ActivityStatisticalAnalysisBinding;
import com.os.mos.global.Constant;
import com.os.mos.ui.activity.WebActivity;

import java.lang.ref.WeakReference;

public class StatisticalAnalysisVM {
    /**
     * Weak reference, so the view model does not keep the activity alive on its own.
     */
    WeakReference<StatisticalAnalysisActivity> activity;
    ActivityStatisticalAnalysisBinding binding;

    public StatisticalAnalysisVM(StatisticalAnalysisActivity activity, ActivityStatisticalAnalysisBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("统计分析");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Each known view id opens WebActivity with a url extra: the report's base address plus a
     * shop_id query built from Constant.SHOP_CODE. The '?' is appended directly, so the base
     * addresses must not already carry a query. Any other id matches no case and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sale_count:
                Intent saleIntent = new Intent(activity.get(), WebActivity.class);
                saleIntent.putExtra("url", Constant.SALE_COUNT_URL + "?shop_id=" + Constant.SHOP_CODE);
                activity.get().startActivity(saleIntent);
                break;
            case R.id.point_count:
                Intent pointIntent = new Intent(activity.get(), WebActivity.class);
                pointIntent.putExtra("url", Constant.POINT_COUNT_URL + "?shop_id=" + Constant.SHOP_CODE);
                activity.get().startActivity(pointIntent);
                break;
            case R.id.member_count:
                Intent memberIntent = new Intent(activity.get(), WebActivity.class);
                memberIntent.putExtra("url", Constant.MEMBER_COUNT_URL + "?shop_id=" + Constant.SHOP_CODE);
                activity.get().startActivity(memberIntent);
                break;
        }
    }
}
