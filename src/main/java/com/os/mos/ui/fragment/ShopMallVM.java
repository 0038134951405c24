/*
 * Drives the shop screen of a fragment: a tabbed pager of three child fragments, an auto-scrolling
 * banner with indicator dots, and an intercepted view that hides the shop when the user may not
 * see it. The constructor first calls onResume to choose the visible views from
 * Constant.USER_IDENTITY, then initView to build the tabs, the banner and the listeners. A Handler
 * message advances the banner, and each page selection schedules the next message 3000 ms later,
 * so the timer and the page listener form one loop. onHidden also checks stored login data before
 * showing the shop, and initData loads oil items into a paged adapter.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.BannerAdapter;
import com.os.mos.adapter.FmPagerAdapter;
import com.os.mos.adapter.ShopOilAdapter;
import com.os.mos.bean.shop.OilListBean;
import com.os.mos.databinding.FragmentShopMallBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.ui.fragment.oil.DieselFragment;
import com.os.mos.ui.fragment.oil.OtherFragment;
import com.os.mos.utils.DensityUtil;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.SpUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.TopMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 商城
 */

public class ShopMallVM {

    /**
     * Weak, so this object does not keep the fragment alive; each use calls get() again, and the
     * banner handler checks it for null before touching views.
     */
    WeakReference<ShopMallFragment> fragment;
    FragmentShopMallBinding binding;
    /**
     * Tab labels, in the same order as the child fragments added in initView; the tab styling loop
     * runs over this array's length.
     */
    private String[] titles = new String[]{"汽油", "柴油", "其他"};
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private TopMenu mTopRightMenu;
    /**
     * Banner image URLs; the size sets the number of indicator dots and the modulus that maps the
     * pager's large positions back to a dot.
     */
    private List<String> mViewList = new ArrayList<>();
    private List<View> mViewOil = new ArrayList<>();
    List<String> dataList = new ArrayList<>();
    private ShopOilAdapter shopOilAdapter;
    /**
     * Next page number for initData; a result for page 1 replaces the adapter's list, and later
     * results append to it.
     */
    private int page = 1;
    private MProgressDialog mProgressDialog;

    /**
     * Order matters: onResume sets which views are visible before initView fills them. mHandler
     * and HOME_AD_RESULT are field initializers, so they are already set when initView runs, even
     * though they are declared below it.
     */
    public ShopMallVM(ShopMallFragment activity, FragmentShopMallBinding binding) {
        fragment = new WeakReference<>(activity);
        this.binding = binding;
        onResume();
        initView();
    }

    public void initView() {
        fragments.add(new GasolineFragment());
        fragments.add(new DieselFragment());
        fragments.add(new OtherFragment());
        // The pages are managed by the fragment's child FragmentManager, so they belong to this
        // screen rather than to the host activity.
        FmPagerAdapter fmPagerAdapter = new FmPagerAdapter(fragments, fragment.get().getChildFragmentManager());
        binding.title.setText(Constant.SHOP_NAME);
        binding.viewpager.setAdapter(fmPagerAdapter);
        // setupWithViewPager creates one tab per pager page, so the getTabAt calls in the loop
        // below find the three tabs.
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.tablayout.setSelectedTabIndicatorColor(fragment.get().getResources().getColor(R.color.blue));
        // Zero height hides the built-in indicator; the v_line view inside each custom tab takes
        // its place.
        binding.tablayout.setSelectedTabIndicatorHeight(0);
        // Tab 0 is selected before initEvent registers the selection listener, so the loop below
        // styles the first tab by hand.
        binding.tablayout.getTabAt(0).select();

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            // Each tab gets its own inflated view with the count badge hidden; only tab 0 starts
            // with blue text and a visible line.
            View view = LayoutInflater.from(fragment.get().getActivity()).inflate(R.layout.tabview_main, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_tab);
            TextView num = (TextView) view.findViewById(R.id.tv_num);
            View view1 = view.findViewById(R.id.v_line);
            num.setVisibility(View.GONE);
            tv.setText(titles[i]);
            if (i == 0) {
                view1.setVisibility(View.VISIBLE);
                tv.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue));
            }
            tab.setCustomView(view);
        }


        mViewList = new ArrayList<>();
        mViewList.add("http://cdn.example/miniApp/slider01.png");
        mViewList.add("http://cdn.example/miniApp/slider02.png");
        BannerAdapter adapter = new BannerAdapter(fragment.get().getActivity(), mViewList);
        binding.vpPage.setAdapter(adapter);
        // With two URLs the start position set below is 2 × 1000 = 2000, which leaves room to
        // swipe back, and 2000 % 2 = 0 matches dot 0, the one enabled by default.
        addIndicatorImageViews(mViewList.size());
        //起始居中
        binding.vpPage.setCurrentItem(mViewList.size() * 1000, false);
        // First auto-advance 3000 ms from now; after that, onPageSelected schedules each next one.
        mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);


        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Whenever the offset's magnitude is within the total scroll range, the toolbar
                // background is set to white.
                float testY = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                int toolbarHeight = appBarLayout.getTotalScrollRange();
                int dy = Math.abs(verticalOffset);
                if (dy <= toolbarHeight) {
                    binding.toolbar.setBackgroundColor(fragment.get().getActivity().getResources().getColor(R.color.white));
                }

            }
        });

        //监听滚动
        binding.vpPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the large pager position to a dot; for example, position 2001 with two
                // images gives dot 1. Any pending advance is then replaced by a fresh 3000 ms one,
                // so a manual swipe restarts the countdown.
                refreshPoint(position % mViewList.size());
                if (mHandler.hasMessages(HOME_AD_RESULT)) {
                    mHandler.removeMessages(HOME_AD_RESULT);
                }
                mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // While the user drags, the pending advance is dropped so the pager does not move
                // under the finger; the next onPageSelected schedules a new one.
                if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                    if (mHandler.hasMessages(HOME_AD_RESULT)) {
                        mHandler.removeMessages(HOME_AD_RESULT);
                    }
                }
            }
        });
        // Registered after tab 0 was already selected, so this listener only reacts to later tab
        // changes.
        initEvent();

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                fmPagerAdapter.getItem(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The message code used both by the senders in initView and by the case in mHandler.
     */
    private final int HOME_AD_RESULT = 1;

    //动态添加详情ViewPager的指示点
    private void addIndicatorImageViews(int size) {
        // Clearing first keeps the number of dots equal to size if this runs again.
        binding.llIndexContainer.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(fragment.get().getActivity());
            // Dots are 5 dp square with 7 dp gaps, converted to pixels for this device; the first
            // dot gets no left margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(fragment.get().getActivity(), 5), DensityUtil.dip2px(fragment.get().getActivity(), 5));
            if (i != 0) {
                lp.leftMargin = DensityUtil.dip2px(fragment.get().getActivity(), 7);
            }
            iv.setLayoutParams(lp);
            // The selector background draws enabled and disabled dots differently, so setEnabled
            // marks the current dot; only dot 0 starts enabled.
            iv.setBackgroundResource(R.drawable.xml_round_orange_grey_sel);
            iv.setEnabled(false);
            //设置默认值
            if (i == 0) {
                iv.setEnabled(true);
            }
            binding.llIndexContainer.addView(iv);
        }
    }

    //设置index小圆点
    private void refreshPoint(int position) {
        // Disables every dot and re-enables the one at position; a position with no matching child
        // leaves all dots disabled.
        if (binding.llIndexContainer != null) {
            for (int i = 0; i < binding.llIndexContainer.getChildCount(); i++) {
                binding.llIndexContainer.getChildAt(i).setEnabled(false);
                if (i == position) {
                    binding.llIndexContainer.getChildAt(i).setEnabled(true);
                }
            }
        }
    }

    /**
     * Created with no Looper argument, so it runs on the thread that builds this object. It
     * returns without scrolling once the fragment is gone or has no view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HOME_AD_RESULT:
                    ShopMallFragment host = fragment.get();
                    if (host == null || host.getView() == null) {
                        break;
                    }
                    // Smooth-scrolls one page forward; the resulting onPageSelected schedules the
                    // next message, which keeps the loop going.
                    binding.vpPage.setCurrentItem(binding.vpPage.getCurrentItem() + 1, true);
                    break;
            }
        }
    };


    private void initEvent() {
        // Swaps the custom tab look: the selected tab gets blue text and a visible line, while the
        // unselected one gets black text and an invisible line that still keeps its space.
        binding.tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.tv_tab);
                View view1 = view.findViewById(R.id.v_line);
                tv.setTextColor(fragment.get().getResources().getColor(R.color.blue));
                view1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv = (TextView) view.findViewById(R.id.tv_tab);
                View view1 = view.findViewById(R.id.v_line);
                tv.setTextColor(fragment.get().getResources().getColor(R.color.black));
                view1.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public void onResume() {
        // Identities up to 4 see the shop. Any other identity gets the intercepted view. The first
        // branch makes the app bar and pager visible again.
        if (Constant.USER_IDENTITY <= 4) {
            binding.title.setText(Constant.SHOP_NAME);
            binding.intercepted.setVisibility(View.GONE);
            binding.appbar.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
        } else {
            binding.intercepted.setVisibility(View.VISIBLE);
            binding.appbar.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
            binding.tvUnLogin.setText("油站");
        }
    }

    /**
     * Shows the shop only when both a stored login name and a stored password are present and the
     * identity is 4 or lower. Missing either stored value shows the intercepted view, and an
     * identity above 4 with both values stored leaves visibility as it was.
     */
    public void onHidden() {
        String name = SpUtil.getValue(fragment.get().getActivity(), "login", "");
        String password = SpUtil.getValue(fragment.get().getActivity(), "pwd", "");
        if (StringUtils.isEmpty(name)) {
            binding.intercepted.setVisibility(View.VISIBLE);
            binding.appbar.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        } else if (StringUtils.isEmpty(password)) {
            binding.intercepted.setVisibility(View.VISIBLE);
            binding.appbar.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        } else {
            if (Constant.USER_IDENTITY <= 4) {
                binding.title.setText(Constant.SHOP_NAME);
                binding.intercepted.setVisibility(View.GONE);
                binding.appbar.setVisibility(View.VISIBLE);
                binding.viewpager.setVisibility(View.VISIBLE);
                // Sends what 1 with obj "1" to the static handler in GasolineVM.
                Message message = new Message();
                message.what = 1;
                message.obj = "1";
                GasolineVM.mHandler.sendMessage(message);


            }
        }

    }

    /**
     * Only the tologin view acts: it opens LoginActivity and then calls onBackPressed on the host
     * activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tologin:
                Intent intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                fragment.get().getActivity().startActivity(intent);
                fragment.get().getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Requests one page of oil items, 20 per page, for Constant.SHOP_CODE. For example, the first
     * success with page 1 clears the adapter, adds the items and moves page to 2; the next success
     * appends its items and moves page to 3. A null result leaves page and the list unchanged, and
     * without a connection only a toast is shown.
     */
    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService1().oilList("1", Constant.SHOP_CODE, page, 20)
                    .enqueue(new RequestCallback<List<OilListBean>>(fragment.get().getActivity(),
                            mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<OilListBean> call) {
                            if (call != null) {
                                if (page == 1) {
                                    shopOilAdapter.removeList();
                                }
                                page++;
                                shopOilAdapter.addList(call);
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }

}
