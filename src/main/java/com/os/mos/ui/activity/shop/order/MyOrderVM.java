/*
 * Builds the order list screen: a toolbar, five order fragments in a ViewPager tied to a
 * TabLayout, and custom tab views whose text color and underline show which tab is selected. The
 * starting tab comes from the "state" intent extra and must be 0 to 4, because it is passed to
 * getTabAt and matched against title indexes. initView builds everything and then calls initEvent,
 * which installs the listener that restyles tabs as the selection changes.
 */
package com.os.mos.ui.activity.shop.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.adapter.FmPagerAdapter;
import com.os.mos.databinding.ActivityMyOrderBinding;
import com.os.mos.ui.fragment.order.AllFragment;
import com.os.mos.ui.fragment.order.CompletedFragment;
import com.os.mos.ui.fragment.order.PendingPaymentFragment;
import com.os.mos.ui.fragment.order.ShippedFragment;
import com.os.mos.ui.fragment.order.UnShippedFragment;
import com.os.mos.view.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Fuction: 我的订单
 */
public class MyOrderVM {
    private WeakReference<MyOrderActivity> activity;
    private List<String> tabs;
    ActivityMyOrderBinding binding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Order must match the fragments added in initView, and the length must not exceed the tab
     * count, because the loop calls getTabAt(i) for each title.
     */
    private String titles[] = {"全部", "待确认", "待发货", "已发货", "已完成"};
    /**
     * The default of 1 is always replaced in initView by the "state" extra, which falls back to 0.
     */
    private int position = 1;//tab位置

    public MyOrderVM(MyOrderActivity activity, ActivityMyOrderBinding binding){
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
    }

    private void initView() {
        ViewUtils.setStatusBarMode(activity.get(), true, R.color.white);
        position = activity.get().getIntent().getIntExtra("state", 0);
        binding.header.shiftToolbar.setTitle("");
        binding.header.title.setText("订单详情");
        activity.get().setSupportActionBar(binding.header.shiftToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Replaces the list created by the field initializer before the five fragments are added.
        fragments = new ArrayList<>();
        fragments.add(new AllFragment());
        fragments.add(new PendingPaymentFragment());
        fragments.add(new UnShippedFragment());
        fragments.add(new ShippedFragment());
        fragments.add(new CompletedFragment());
        binding.viewpager.setAdapter(new FmPagerAdapter(fragments, activity.get().getSupportFragmentManager()));
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.tablayout.setSelectedTabIndicatorColor(activity.get().getResources().getColor(R.color.blue));
        // A height of 0 hides the built-in indicator; the v_line inside each custom tab view marks
        // the selection instead.
        binding.tablayout.setSelectedTabIndicatorHeight(0);
        // The listener is not installed until initEvent, so this selection does not style any tab;
        // the loop below styles the chosen tab by comparing i with position. For example, state 2
        // makes 待发货 blue with its line visible.
        binding.tablayout.getTabAt(position).select();
        //再设置自定义部分
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            View view = LayoutInflater.from(activity.get()).inflate(R.layout.tabview_main, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_tab);
            tv.setText(titles[i]);
            View v_line = view.findViewById(R.id.v_line);
            // Tabs other than the start tab keep the text color and line visibility from the
            // tabview_main layout.
            if(i == position){
                tv.setTextColor(activity.get().getResources().getColor(R.color.blue));
                v_line.setVisibility(View.VISIBLE);
                tv.setTextColor(activity.get().getResources().getColor(R.color.blue));
            }
            tab.setCustomView(view);
        }

        initEvent();
    }

    private void initEvent() {
        // Selected tabs turn blue with a visible line, and unselected ones turn black with the
        // line hidden. This relies on every tab already having its custom view, which is why
        // initEvent runs only after the loop in initView.
        binding.tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.tv_tab);
                View v_line = view.findViewById(R.id.v_line);
                tv.setTextColor(activity.get().getResources().getColor(R.color.blue));
                v_line.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.tv_tab);
                View v_line = view.findViewById(R.id.v_line);
                tv.setTextColor(activity.get().getResources().getColor(R.color.black));
                v_line.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
