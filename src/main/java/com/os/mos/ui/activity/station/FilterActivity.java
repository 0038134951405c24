/*
 * Hosts the member filter screen. onCreate inflates the layout through data binding, registers the
 * activity with ActivityManager and passes the binding to a FilterVM, which fills the views and
 * handles clicks. The toolbar's up arrow closes the screen through the same ActivityManager.
 */
package com.os.mos.ui.activity.station;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseActivity;
import com.os.mos.databinding.ActivityFilterBinding;

public class FilterActivity extends BaseActivity {

    FilterVM viewModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFilterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        ActivityManager.getInstance().addActivity(this);
        viewModel = new FilterVM(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ActivityManager.getInstance().finishActivity(this);
                break;
        }
        // Returns true for every item, including ids other than home, so no selection ever reaches
        // the superclass handler.
        return true;
    }
}
