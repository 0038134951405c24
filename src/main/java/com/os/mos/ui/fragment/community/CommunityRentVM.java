/*
 * Runs the rent and transfer listing screen, which has a banner header, a paged list loaded from
 * the network and three filter popups for type, area and condition. Pull-down resets paging and
 * reloads both the list and the banner. Pull-up asks for the next page. Each filter choice is
 * stored in a field, then the list is cleared and fetched again from page 1, while requestId drops
 * any reply that a newer request has overtaken. The filter bar inside the scrolling content has a
 * second copy, layoutSelect, which is shown only once the inner bar scrolls up to the copy's
 * screen position; either bar opens the same popups.
 */
package com.os.mos.ui.fragment.community;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.os.mos.R;
import com.os.mos.adapter.CommunityRentAdapter;
import com.os.mos.base.BaseFragment;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.BannerBean;
import com.os.mos.bean.RentItemBean;
import com.os.mos.databinding.FragmentCommunityRentBinding;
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
import com.os.mos.weight.RentSelectCheckPup;
import com.os.mos.weight.RentTypeCheckPup;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunityRentVM extends CommunityBaseVM<FragmentCommunityRentBinding>{


    /**
     * Holds the list rows: it is cleared when a page-1 reply arrives and appended to on every
     * accepted reply.
     */
    CommunityRentAdapter adapter;
    /**
     * Next page to request. A value of 1 makes the next accepted reply replace the list, and it
     * only advances after a reply is accepted.
     */
    int pageNum = 1;
    /**
     * Goes up by one on each list request. Each callback keeps its own id and is ignored unless
     * that id is still the latest. For example, if page 2 is in flight as id 2 and a filter change
     * sends id 3, the reply for id 2 is dropped.
     */
    int requestId = 0;
    /**
     * Screen y of the fixed filter copy and of the inner filter bar, both read again on every
     * scroll event.
     */
    int heightTop = 0;
    int localY = 0;
    /**
     * List type, sent as a string with each request; it starts at 1 and is replaced by the type
     * popup's choice.
     */
    int typeCheck = 1;
    /**
     * Province and city codes sent with the list request; "0" is sent until an area is picked.
     */
    String province_code = "0";
    String city_code = "0";
    /**
     * List positions of the chosen province and city, handed to the area popup when it is built.
     */
    int check_province = 0;
    int check_city = 0;
    /**
     * Extra request filters. In this class only condition is updated, from the condition popup;
     * filterA and filterD are sent as they stand.
     */
    String filterA = "";
    String filterD = "";
    String condition = "";
    /**
     * Each popup is built on the first tap and reused after that, so its constructor sees the
     * selection values only at that moment.
     */
    AreaChoosePup areaChoosePup = null;
    RentTypeCheckPup rentTypeCheckPup = null;
    RentSelectCheckPup rentSelectCheckPup = null;

    /**
     * The base constructor stores binding and fragment first, because initView reads both of them.
     */
    public CommunityRentVM(CommunityRentFragment fragment, FragmentCommunityRentBinding binding) {
        super(binding, fragment);
        initView();
    }

    private void initView() {
        // Loads each BannerBean's image URL into its page view through PicassoUtils.
        binding.header.banner.setAdapter((banner, itemView, model, position) -> {
            BannerBean b = (BannerBean) model;
            PicassoUtils.setPicassoPicture(fragment.get().getContext(), b.getImg_url(), R.drawable.rent_detail, (ImageView) itemView);
        });
        // Adds a click listener to each banner page; the bean's direct type picks the detail
        // screen, and every screen receives the bean's info code as "info_code".
        binding.header.banner.setDelegate((banner, itemView, model, position) -> {
            itemView.setOnClickListener(view -> {
                BannerBean bean = (BannerBean) model;
                // Values other than 1, 2, 3, 5 and 6, or a non-numeric direct_type, leave the tap
                // with no effect.
                switch (directType(bean)) {
                    case 1:
                        Intent intent = new Intent(fragment.get().getActivity(),
                                CommunitySchoolDetailActivity.class);
                        intent.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(fragment.get().getActivity(),
                                CommunityInfoDetailActivity.class);
                        intent1.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent1);
                        break;
                    case 3:
                        Intent intent2 = new Intent(fragment.get().getActivity(),
                                CommunityRentDetailActivity.class);
                        intent2.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent2);
                        break;
                    case 5:
                        Intent intent4 = new Intent(fragment.get().getActivity(),
                                CommunityLivingDetailActivity.class);
                        intent4.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent4);
                        break;
                    // For type 6, a content type of 1 opens the supply detail screen and any other
                    // value opens the buy detail screen.
                    case 6:
                        Intent intent5;
                        if (bean.getDirect_content_type() == 1) {
                            intent5 = new Intent(fragment.get().getActivity(), CommunitySpotSupplyDetailActivity.class);
                        } else {
                            intent5 = new Intent(fragment.get().getActivity(), CommunitySpotBuyDetailActivity.class);
                        }
                        intent5.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent5);
                        break;
                }
            });
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new CommunityRentAdapter(fragment.get().getContext(), R.layout.item_community_rent, 48);
        binding.recycler.setAdapter(adapter);
        binding.ptr.setViewPager(binding.header.banner);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Setting page 1 makes the reply replace the list; the banner is fetched again as
                // well.
                pageNum = 1;
                initData();
                initBanner();
            }
        });
        // Listeners go on first, then initProgress runs before initData, which hands
        // mProgressDialog to its callback and dismisses it when offline.
        adsorptionHead();
        initProgress();
        initBanner();
        initData();
    }

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // The id is captured here so the callback can tell whether a newer request has been
            // sent since.
            final int id = ++requestId;
            // Sends the shop and user codes with every stored filter, and the type, page size and
            // page number as strings.
            RetrofitUtils.createService().getLeaseAndTransferListWithCondition(Constant.SHOP_CODE, Constant.USER_CODE, typeCheck + "",
                    province_code, city_code, condition, filterA, filterD,
                    Constant.PAGE_SIZE + "", pageNum + "")
                    .enqueue(new RequestCallback<List<RentItemBean>>
                            (fragment.get().getActivity(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<RentItemBean> call) {
                            if (id != requestId) {
                                return;
                            }
                            // On page 1 the old rows are removed just before the new ones are
                            // added, so a refresh or filter change replaces the list instead of
                            // adding to it.
                            if (pageNum == 1) {
                                adapter.removeList();
                            }
                            // After the first page arrives pageNum becomes 2, so the next
                            // load-more asks for page 2.
                            pageNum++;
                            adapter.addList(call);
                        }
                    });
        } else {
            // When offline, shows a no-network toast, ends any running pull gesture and dismisses
            // the progress dialog so the screen does not stay busy.
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
            mProgressDialog.dismiss();
        }
    }

    private void adsorptionHead() {
        // Compares the two bars' screen y on each scroll. For example, with the copy at 200, an
        // inner bar at 180 shows the copy and an inner bar at 250 hides it.
        binding.scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int[] location = new int[2];
            binding.layoutSelect.getRoot().getLocationOnScreen(location);
            heightTop = location[1];
            int[] location2 = new int[2];
            binding.select.getRoot().getLocationOnScreen(location2);
            localY = location2[1];
            if (localY <= heightTop) {
                if (binding.layoutSelect.getRoot().getVisibility() == View.GONE ||
                        binding.layoutSelect.getRoot().getVisibility() == View.INVISIBLE) {
                    binding.layoutSelect.getRoot().setVisibility(View.VISIBLE);
                }
            }
            if (localY > heightTop) {
                if (binding.layoutSelect.getRoot().getVisibility() == View.VISIBLE) {
                    binding.layoutSelect.getRoot().setVisibility(View.GONE);
                }
            }
        });

        // A tap on the inner bar first scrolls it up to the copy's position. After 231 ms it opens
        // the popup under whichever bar is visible by then.
        binding.select.type.setOnClickListener(view -> {
            doScroll();
            new Handler().postDelayed(() -> {
                if (binding.layoutSelect.getRoot().getVisibility() == View.GONE ||
                        binding.layoutSelect.getRoot().getVisibility() == View.INVISIBLE) {
                    initTypeDialog(binding.select.type);
                } else {
                    initTypeDialog(binding.layoutSelect.type);
                }
            }, 231);

        });
        // A tap on the fixed copy opens the popup at once, since that bar is already in place.
        binding.layoutSelect.type.setOnClickListener(view -> {
            initTypeDialog(binding.layoutSelect.type);
        });
        binding.select.area.setOnClickListener(view -> {
            doScroll();
            new Handler().postDelayed(() -> {
                if (binding.layoutSelect.getRoot().getVisibility() == View.GONE ||
                        binding.layoutSelect.getRoot().getVisibility() == View.INVISIBLE) {
                    initAreaDialog(binding.select.area);
                } else {
                    initAreaDialog(binding.layoutSelect.area);
                }
            }, 231);
        });
        binding.layoutSelect.area.setOnClickListener(view -> {
            initAreaDialog(binding.layoutSelect.area);
        });
        binding.select.cond.setOnClickListener(view -> {
            doScroll();
            new Handler().postDelayed(() -> {
                if (binding.layoutSelect.getRoot().getVisibility() == View.GONE ||
                        binding.layoutSelect.getRoot().getVisibility() == View.INVISIBLE) {
                    initCondDialog(binding.select.cond);
                } else {
                    initCondDialog(binding.layoutSelect.cond);
                }
            }, 231);

        });
        binding.layoutSelect.cond.setOnClickListener(view -> {
            initCondDialog(binding.layoutSelect.cond);
        });
    }

    /**
     * Fetches the banners; null is passed where initData passes the progress dialog. A non-null
     * reply builds a list of titles in banner order and hands both lists to the banner, and a null
     * reply leaves the banner unchanged.
     */
    private void initBanner() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService().getBanner(Constant.SHOP_CODE, "3").enqueue(new RequestCallback<List<BannerBean>>(fragment.get().getActivity(), binding.ptr, null) {
                @Override
                public void onSuccess(Context context, List<BannerBean> call) {
                    if (call != null) {
                        List<String> title = new ArrayList<>();
                        for (BannerBean bean : call) {
                            title.add(bean.getTitle());
                        }
                        binding.header.banner.setData(call, title);
                    }
                }
            });
        } else {
            // Unlike the offline branch of initData, this branch has no progress dialog to
            // dismiss.
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }

    private void initTypeDialog(View view) {
        if (rentTypeCheckPup == null) {
            // The callback stores the chosen type, clears the list at once, fetches page 1 and
            // writes the type name into both bars.
            rentTypeCheckPup = new RentTypeCheckPup(fragment.get().getActivity(), typeCheck, (typeName, typeInt) -> {
                typeCheck = typeInt;
                pageNum = 1;
                adapter.removeList();
                initData();
                binding.layoutSelect.typeText.setText(typeName);
                binding.select.typeText.setText(typeName);
            });
        }
        rentTypeCheckPup.showPopupWindow(view);
    }

    private void initAreaDialog(View view) {
        if (areaChoosePup == null) {
            // The label shows the province name directly followed by the city name. The new codes
            // drive the fetch, and the positions are stored next to them.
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

    private void initCondDialog(View view) {
        if (rentSelectCheckPup == null) {
            // The chosen condition string replaces the stored one and triggers a fresh page-1
            // fetch; no label text is changed here.
            rentSelectCheckPup = new RentSelectCheckPup(fragment.get().getActivity(), condition, check -> {
                condition = check;
                pageNum = 1;
                adapter.removeList();
                initData();
            });
        }
        rentSelectCheckPup.showPopupWindow(view);
    }

    /**
     * Acts only while the fixed copy is hidden. It scrolls by the screen-y gap between the inner
     * bar and the copy, which brings the inner bar up to the copy's place.
     */
    public void doScroll() {
        if (binding.layoutSelect.getRoot().getVisibility() == View.GONE ||
                binding.layoutSelect.getRoot().getVisibility() == View.INVISIBLE) {
            int[] location1 = new int[2];
            binding.layoutSelect.getRoot().getLocationOnScreen(location1);

            int[] location2 = new int[2];
            binding.select.getRoot().getLocationOnScreen(location2);

            // Example: fixed copy at y=200 and select at y=700 give dis=500, and the view scrolls
            // down by 500 from its current position.
            int dis = location2[1] - location1[1];
            binding.scrollview.smoothScrollBy(0, dis);
        }
    }

    /**
     * Stops and starts the header notice view's flipping so its owner can tie the flipping to its
     * lifecycle.
     */
    public void stopFlipping(){
        binding.header.noticeTitleView.stopFlipping();
    }
    public void startFlipping(){
        binding.header.noticeTitleView.startFlipping();
    }
}
