/*
 * Hosts the goods detail screen by inflating activity_goods_detail with data binding and passing
 * the binding to a GoodsDetailVM. It also adds one options-menu item whose selection calls the
 * view model's refresh, and it registers with ActivityManager on create and calls finishActivity
 * for its class on destroy.
 */
package com.os.mos.ui.activity.remind.stock;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityGoodsDetailBinding;

public class GoodsDetailActivity extends BaseActivity {
    /**
     * Set in onCreate; the menu handler below uses it, which works because the options menu is
     * only built after creation.
     */
    GoodsDetailVM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        ActivityGoodsDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_detail);
        viewModel = new GoodsDetailVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a single item with id Menu.FIRST; onOptionsItemSelected matches on that same id, so
        // the two must change together. Returning true makes the menu show.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "刷新");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the added item is consumed here; any other id, the toolbar's up button included,
        // falls through to the superclass handler.
        if (item.getItemId() == Menu.FIRST) {
            viewModel.refresh();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(GoodsDetailActivity.class);
    }
}
