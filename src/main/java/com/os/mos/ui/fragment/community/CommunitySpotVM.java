/*
 * Drives a fragment screen that shows a banner header and a paged list of spot items, filtered by
 * a type value and by a province and city code. Building it calls initView, which wires the
 * banner, the list, pull-to-refresh and load-more, and the two copies of the filter bar, then
 * starts the first banner and list loads. Every list load goes through initData, which sends the
 * current filter fields and pageNum. On success, page 1 replaces the list, any later page is
 * appended, and pageNum then advances. Choosing a new type or area in a popup resets pageNum to 1,
 * clears the list and loads again, while requestId drops responses that a newer load has
 * overtaken.
 */
package com.os.mos.ui.fragment.community;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.os.mos.R;
import com.os.mos.adapter.CommunitySpotAdapter;
import com.os.mos.base.BaseFragment;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.BannerBean;
import com.os.mos.bean.SpotItemBean;
import com.os.mos.databinding.FragmentCommunitySpotBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.community.CommunityInfoDetailActivity;
import com.os.mos.ui.activity.community.CommunityRentDetailActivity;
import com.os.mos.ui.activity.community.living.CommunityLivingDetailActivity;
import com.os.mos.ui.activity.community.school.CommunitySchoolDetailActivity;
import com.os.mos.ui.activity.community.spot.CommunitySpotBuyDetailActivity;
import com.os.mos.ui.activity.community.spot.CommunitySpotSupplyDetailActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.PicassoUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.weight.AreaChoosePup;
import com.os.mos.weight.SpotTypeCheckPup;
import com.squareup.picasso.Picasso;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunitySpotVM extends CommunityBaseVM<FragmentCommunitySpotBinding> {

    CommunitySpotAdapter adapter;
    /**
     * Next page to request; it starts at 1, is set back to 1 by refresh and by each filter change,
     * and is increased only after a response to the latest request arrives.
     */
    int pageNum = 1;
    /**
     * Selected type, sent as a string with each list request and passed to the type popup as its
     * starting choice.
     */
    int typeCheck = 2;
    /**
     * Counter of list requests; each initData call takes the next value, and a response whose
     * value is no longer the latest is ignored.
     */
    int requestId = 0;
    /**
     * Province and city codes sent with the list request; both start as "0" and are replaced by
     * the area popup's selection.
     */
    String province_code = "0";
    String city_code = "0";
    /**
     * List positions of the chosen province and city, handed to the area popup when it is first
     * built.
     */
    int check_province = 0;
    int check_city = 0;
    //地址选择弹窗，为空表示未初始化
    AreaChoosePup areaChoosePup = null;
    /**
     * Type popup, built on first use and then reused, like the area popup above.
     */
    SpotTypeCheckPup spotTypeCheckPup = null;

    public CommunitySpotVM(CommunitySpotFragment fragment, FragmentCommunitySpotBinding binding) {
        super(binding, fragment);
        initView();
    }

    private void initView() {
        // Each banner page shows the bean's image URL in the page's ImageView through
        // PicassoUtils.
        binding.header.banner.setAdapter((banner, itemView, model, position) -> {
            BannerBean b = (BannerBean) model;
            PicassoUtils.setPicassoPicture(fragment.get().getContext(), b.getImg_url(), R.drawable.rent_detail, (ImageView) itemView);
        });
        // A tap on a banner page opens a detail screen chosen by directType(bean) and passes the
        // bean's info code as the "info_code" extra; the values 1, 2, 3, 5 and 6 each map to a
        // screen, and any other value opens nothing.
        binding.header.banner.setDelegate((banner, itemView, model, position) -> {
            itemView.setOnClickListener(view -> {
                Intent intent;
                BannerBean bean = (BannerBean) model;
                switch (directType(bean)) {
                    case 1:
                        intent = new Intent(fragment.get().getActivity(), CommunitySchoolDetailActivity.class);
                        intent.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(fragment.get().getActivity(), CommunityInfoDetailActivity.class);
                        intent.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(fragment.get().getActivity(), CommunityRentDetailActivity.class);
                        intent.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(fragment.get().getActivity(), CommunityLivingDetailActivity.class);
                        intent.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent);
                        break;
                    case 6:
                        // For value 6 the content type picks between two screens: 1 opens the
                        // supply detail, and any other value opens the buy detail.
                        if (bean.getDirect_content_type() == 1) {
                            intent = new Intent(fragment.get().getActivity(), CommunitySpotSupplyDetailActivity.class);

                        } else {
                            intent = new Intent(fragment.get().getActivity(), CommunitySpotBuyDetailActivity.class);
                        }
                        intent.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent);
                        break;
                }
            });
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        // With nested scrolling off, scrolling is driven by the enclosing NestedScrollView rather
        // than by the list itself.
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new CommunitySpotAdapter(fragment.get().getContext(), R.layout.item_community_spot, 53);
        binding.recycler.setAdapter(adapter);
        // Image requests tagged "spot" are paused while the list is moving and resumed once it is
        // idle.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Picasso.with(recyclerView.getContext()).resumeTag("spot");
                } else {
                    Picasso.with(recyclerView.getContext()).pauseTag("spot");
                }
            }
        });

        // Load-more fetches the page held in pageNum; refresh first sets it back to 1 so the
        // response replaces the list, and it also reloads the banner.
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                pageNum = 1;
                initData();
                initBanner();
            }
        });
        binding.ptr.setViewPager(binding.header.banner);
        adsorptionHead();
        initBanner();
        initData();
    }

    /**
     * Keeps two copies of the filter bar in step: select scrolls with the content, while
     * layoutSelect floats at a fixed spot and is shown only once select has scrolled up to it.
     * Clicks on either copy open the same type or area popup.
     */
    private void adsorptionHead() {
//        顶部吸附View
        binding.scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Compares the screen Y of the two bars; with layoutSelect at y=200, select at y=190
            // shows the floating bar and select at y=260 hides it again. Each branch runs only
            // when the visibility would actually change.
            int[] location = new int[2];
            binding.layoutSelect.getRoot().getLocationOnScreen(location);
            int heightTop = location[1];
            int[] location2 = new int[2];
            binding.select.getRoot().getLocationOnScreen(location2);
            int localY = location2[1];
            if (localY <= heightTop && (binding.layoutSelect.getRoot().getVisibility() == View.GONE || binding.layoutSelect.getRoot().getVisibility() == View.INVISIBLE)) {
                binding.layoutSelect.getRoot().setVisibility(View.VISIBLE);
            }
            if (localY > heightTop && binding.layoutSelect.getRoot().getVisibility() == View.VISIBLE) {
                binding.layoutSelect.getRoot().setVisibility(View.GONE);
            }
        });
        // A tap on the in-content bar first scrolls it up to the floating bar, then after 231 ms
        // picks the anchor. If the scroll has made the floating bar visible, the popup hangs from
        // it; otherwise it hangs from the in-content bar.
        binding.select.type.setOnClickListener(view -> {
            //先滚动到距离顶端
            doScroll();
            new Handler().postDelayed(() -> {
                //判断浮动Title栏是否显示
                if (binding.layoutSelect.getRoot().getVisibility() == View.GONE || binding.layoutSelect.getRoot().getVisibility() == View.INVISIBLE) {
                    //隐藏
                    initTypeDialog(binding.select.type);
                } else {
                    initTypeDialog(binding.layoutSelect.type);
                }
            }, 231);
        });
        // The floating bar is already at the top, so its tap opens the popup at once without
        // scrolling.
        binding.layoutSelect.type.setOnClickListener(view -> {
            initTypeDialog(binding.layoutSelect.type);
        });
        // Same scroll-then-anchor steps as the type button, here for the area popup.
        binding.select.area.setOnClickListener(view -> {
            //先滚动到距离顶端
            doScroll();
            new Handler().postDelayed(() -> {
                //判断浮动Title栏是否显示
                if (binding.layoutSelect.getRoot().getVisibility() == View.GONE || binding.layoutSelect.getRoot().getVisibility() == View.INVISIBLE) {
                    //隐藏
                    initAreaDialog(binding.select.area);
                } else {
                    initAreaDialog(binding.layoutSelect.area);
                }
            }, 231);
        });
        binding.layoutSelect.area.setOnClickListener(view -> {
            initAreaDialog(binding.layoutSelect.area);
        });


    }

    /**
     * 数据
     */
    private void initData() {
        // Offline, nothing is sent; the user gets a toast and any active refresh is ended.
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // Taking the id before sending lets onSuccess tell whether a newer load, such as one
            // started by a filter change, has begun since. If so, this response is dropped and
            // pageNum is left as it is.
            final int id = ++requestId;
            // Type, page and page size go as strings; for example, typeCheck 2 and pageNum 3 are
            // sent as "2" and "3".
            RetrofitUtils.createService().getSpotList(Constant.SHOP_CODE, Constant.USER_CODE,
                    "" + typeCheck, province_code, city_code, "" + pageNum, "" + Constant.PAGE_SIZE)
                    .enqueue(new RequestCallback<List<SpotItemBean>>(fragment.get().getActivity(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<SpotItemBean> call) {
                            if (id != requestId) {
                                return;
                            }
                            // Page 1 replaces the current rows, and later pages are appended.
                            // Because pageNum advances only here, a request that never reaches
                            // onSuccess leaves the next load-more asking for the same page.
                            if (pageNum == 1) {
                                adapter.removeList();
                            }
                            pageNum++;
                            adapter.addList(call);
                        }
                    });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }

    /**
     * Fetches the banner beans for the shop and hands them to the banner together with a list of
     * their titles; offline it behaves like initData.
     */
    private void initBanner() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService().getBanner(Constant.SHOP_CODE, "6").enqueue(new RequestCallback<List<BannerBean>>(fragment.get().getActivity(), binding.ptr, null) {
                @Override
                public void onSuccess(Context context, List<BannerBean> call) {
                    if (call != null) {
                        // Titles are built in the same order as the beans so each page is paired
                        // with its own title; a null result leaves the banner as it was.
                        List<String> title = new ArrayList<>();
                        for (BannerBean bean : call) {
                            title.add(bean.getTitle());
                        }
                        binding.header.banner.setData(call, title);
                    }
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }

    /**
     * Opens the type popup anchored at view. The popup is built once with the typeCheck of that
     * moment. Each later selection sets typeCheck, restarts from page 1 with an empty list, and
     * writes the type name into both bars so they stay alike.
     */
    private void initTypeDialog(View view) {
        if (spotTypeCheckPup == null) {
            spotTypeCheckPup = new SpotTypeCheckPup(fragment.get().getActivity(), typeCheck, (typeName, typeInt) -> {
                typeCheck = typeInt;
                pageNum = 1;
                adapter.removeList();
                initData();
                binding.layoutSelect.typeText.setText(typeName);
                binding.select.typeText.setText(typeName);
            });
        }
        spotTypeCheckPup.showPopupWindow(view);
    }

    /**
     * Works like the type popup. The selection's province and city codes and positions are stored,
     * both bars show the province name followed by the city name, and the list reloads from page
     * 1. The stored positions are read only when the popup is first built.
     */
    private void initAreaDialog(View view) {
        if (areaChoosePup == null) {
            areaChoosePup = new AreaChoosePup(fragment.get().getActivity(), check_province, check_city, (provinceName, provinceCode, provincePosition, cityName, cityCode, cityPosition) -> {
                binding.select.areaText.setText(provinceName + cityName);
                binding.layoutSelect.areaText.setText(provinceName + cityName);
                province_code = provinceCode;
                city_code = cityCode;
                check_province = provincePosition;
                check_city = cityPosition;
                pageNum = 1;
                adapter.removeList();
                initData();
            });
        }
        areaChoosePup.showPopupWindow(view);
    }

    //获取距离顶部的高度，并滚动至顶部
    public void doScroll() {
        // When the floating bar is already showing, select is at or above it, so no scroll is
        // needed.
        if (binding.layoutSelect.getRoot().getVisibility() == View.GONE || binding.layoutSelect.getRoot().getVisibility() == View.INVISIBLE) {
            int[] location1 = new int[2];
            binding.layoutSelect.getRoot().getLocationOnScreen(location1);
            int heightTop = location1[1];
            int[] location2 = new int[2];
            binding.select.getRoot().getLocationOnScreen(location2);
            int localY = location2[1];
            // The target is the current scroll offset plus the on-screen gap between the two bars.
            // For example, with select at y=650, layoutSelect at y=200 and scrollY 100, this
            // scrolls to 550. It only runs while the floating bar is hidden.
            binding.scrollview.smoothScrollTo(0, binding.scrollview.getScrollY() + localY - heightTop);
        }
    }


    /**
     * Forward to the header's notice view so the holder of this object can stop and restart its
     * flipping.
     */
    public void stopFlipping() {
        binding.header.noticeTitleView.stopFlipping();
    }

    public void startFlipping() {
        binding.header.noticeTitleView.startFlipping();
    }
}
