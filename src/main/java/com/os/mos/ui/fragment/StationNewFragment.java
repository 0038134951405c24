/*
 * Hosts the station screen: it inflates the layout, hands the binding to StationListVM, which does
 * the login and loading, and binds that view model. The toolbar date item opens a day picker that
 * writes a one-day range into the view model and reloads. Showing the fragment again reruns the
 * login, and destroying it resets the saved shop index and finishes MainActivity.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseFragment;
import com.os.mos.databinding.FragmentStationListBinding;
import com.os.mos.ui.activity.MainActivity;
import com.os.mos.weight.ChooseDate;

public class StationNewFragment extends BaseFragment {
    StationListVM viewModel;
    FragmentStationListBinding binding;
    SharedPreferences sharedPreferences;
    ChooseDate chooseDatePup = null;
    String start_times = "", end_time = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_station_list, container, false);
        // Creating the view model starts the animation and the login at once.
        viewModel = new StationListVM(this, binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_date:
                // The picker is built once; its callback reads only start_time, so the range
                // always covers one full day.
                if (chooseDatePup == null) {
                    chooseDatePup = new ChooseDate(getActivity(), "", "", (start_time, end_time1) -> {
                        start_times = start_time;
                        viewModel.startTime=start_time+" 00:00:00";
                        viewModel.endTime=start_time+" 23:59:59";

                        //设置时间
                        binding.stationDate.setText("起 "+start_times.substring(5,start_times.length())+" 00:00 终 "+start_times.substring(5,start_times.length())+" 23:59");

                        viewModel.initProgress();
                        viewModel.initCount();
                    });
                }
                chooseDatePup.showPopupWindow();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Marks this as a repeat login so the success toast is skipped.
            viewModel.isSuccess=1;
            viewModel.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sharedPreferences = getActivity().getSharedPreferences("CUR", Context.MODE_PRIVATE);
        // commit writes at once, so the next login picks shop index 0.
        sharedPreferences.edit().putInt("currentid", 0).commit();
        ActivityManager.getInstance().finishActivity(MainActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
