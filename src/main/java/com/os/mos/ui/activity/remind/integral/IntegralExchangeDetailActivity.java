/*
 * Hosts the points-exchange detail screen: onCreate registers the activity with ActivityManager,
 * inflates the data-bound layout and hands the binding to IntegralExchangeDetailVM, which shows
 * pages in a webview. Options menu items swap the header title and load one of three report pages
 * built from WEBVIEW_BASE_URL plus the shop code and datetime; the home item finishes the activity
 * through ActivityManager. On destroy it writes 0 under "currentid" in the "CURRENTID"
 * preferences.
 */
package com.os.mos.ui.activity.remind.integral;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityIntegralExchangeDetailBinding;
import com.os.mos.global.Constant;

public class IntegralExchangeDetailActivity extends BaseActivity {

    IntegralExchangeDetailVM integralExchangeDetailVM;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityIntegralExchangeDetailBinding binding= DataBindingUtil.setContentView(this, R.layout.activity_integral_exchange_detail);
        integralExchangeDetailVM=new IntegralExchangeDetailVM(this,binding);
        // The view model must exist before setViewModel; its constructor already loads the page
        // passed in the intent.
        binding.setViewModel(integralExchangeDetailVM);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_gd:
                integralExchangeDetailVM.binding.header.titlejf.setText("商品兑换明细");
                integralExchangeDetailVM.initSpmx(Constant.WEBVIEW_BASE_URL + "score_exchange/exchange_detail.html?shop_code=" + Constant.SHOP_CODE + "&datetime=" + Constant.DATETIME);
                break;
            case R.id.menu_pm:
                integralExchangeDetailVM.binding.header.titlejf.setText("商品兑换排名");
                integralExchangeDetailVM.initSpph(Constant.WEBVIEW_BASE_URL + "score_exchange/goods_exchange_detail.html?shop_code=" + Constant.SHOP_CODE + "&datetime=" + Constant.DATETIME);
                break;
            case R.id.menu_jbr:
                integralExchangeDetailVM.binding.header.titlejf.setText("经办人兑换列表");
                integralExchangeDetailVM.initjbrph(Constant.WEBVIEW_BASE_URL + "score_exchange/user_exchange_detail.html?shop_code=" + Constant.SHOP_CODE + "&datetime=" + Constant.DATETIME);
                break;
            case android.R.id.home:
                ActivityManager.getInstance().finishActivity(IntegralExchangeDetailActivity.class);
                break;
        }
        // Returns true for every item, including ids no case matches, so the framework treats each
        // selection as handled.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sharedPreferences=getSharedPreferences("CURRENTID",MODE_PRIVATE);
        // commit() writes synchronously, so the reset is stored before onDestroy goes on.
        sharedPreferences.edit().putInt("currentid",0).commit();
       ActivityManager.getInstance().finishActivity(IntegralExchangeDetailActivity.class);
    }
}
