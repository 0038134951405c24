/*
 * Drives the community school tab: it fills a banner header and a paged list of training items
 * from the network, and wires pull gestures to reload them. The constructor runs initView once,
 * which sets up the banner, list and pull layout and then fetches both. Pulling down resets
 * pageNum to 1 and refetches both, while pulling up fetches only the next page. pageNum is shared
 * between the request code and its callbacks, which use it to decide whether a response replaces
 * or extends the list.
 */
package com.os.mos.ui.fragment.community;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.os.mos.R;
import com.os.mos.adapter.CommunitySchoolAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.BannerBean;
import com.os.mos.bean.SchoolItemBean;
import com.os.mos.databinding.FragmentCommunitySchoolBinding;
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

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunitySchoolVM extends CommunityBaseVM<FragmentCommunitySchoolBinding> {
    /**
     * Next page to request, starting at 1; it advances only when a page's response is applied, so
     * a null or dropped response leaves the same page to be asked for again.
     */
    int pageNum = 1;
    CommunitySchoolAdapter adapter;

    public CommunitySchoolVM(CommunitySchoolFragment fragment, FragmentCommunitySchoolBinding binding) {
        super(binding, fragment);
        initView();
    }

    private void initView() {

        // Each banner slide is an ImageView loaded from the bean's img_url, with
        // R.drawable.rent_detail passed along to the image loader.
        binding.header.banner.setAdapter(((banner, itemView, model, position) -> {
            BannerBean b = (BannerBean) model;
            PicassoUtils.setPicassoPicture(fragment.get().getContext(), b.getImg_url(), R.drawable.rent_detail, ((ImageView) itemView));
        }));
        // Opens the detail page that matches the banner's target type
        binding.header.banner.setDelegate(((banner, itemView, model, position) -> {
            itemView.setOnClickListener(view -> {
                BannerBean bean = (BannerBean) model;
                // Only types 1, 2, 3, 5 and 6 start a page, and any other value makes the click do
                // nothing; every target receives the bean's direct info code under the info_code
                // extra.
                switch (directType(bean)) {
                    case 1:
                        Intent intent1 = new Intent(fragment.get().getActivity(), CommunitySchoolDetailActivity.class);
                        intent1.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent1);
                        break;
                    case 2:
                        Intent intent = new Intent(fragment.get().getActivity(), CommunityInfoDetailActivity.class);
                        intent.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent);
                        break;
                    case 3:
                        Intent intent2 = new Intent(fragment.get().getActivity(), CommunityRentDetailActivity.class);
                        intent2.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent2);
                        break;
                    case 5:
                        Intent intent4 = new Intent(fragment.get().getActivity(), CommunityLivingDetailActivity.class);
                        intent4.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent4);
                        break;
                    case 6:
                        Intent intent5;
                        // For type 6 the content type picks the page: 1 opens the supply detail,
                        // and any other value opens the buy detail.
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
        }));

        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // pull layout.
        binding.recycler.setNestedScrollingEnabled(false);
        binding.ptr.setViewPager(binding.header.banner);
        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(20);
        binding.recycler.addItemDecoration(dividerLine);
        adapter = new CommunitySchoolAdapter(fragment.get().getActivity(), R.layout.item_community_school, 49);
        binding.recycler.setAdapter(adapter);

        // BOTH turns on pull-down refresh and pull-up load-more, each handled by one of the two
        // methods below.
        binding.ptr.setMode(PtrFrameLayout.Mode.BOTH);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more uses pageNum as the last applied page left it, so it asks for the next
                // page without resetting anything.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // pageNum must be reset before initData captures it, so that page 1 is requested
                // and its response clears the old items.
                pageNum = 1;
                initData();
                initBanner();
            }
        });
        // The first load runs the same two fetches as a refresh, with pageNum already at 1.
        initBanner();
        initData();
    }

    private void initBanner() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService()
                    .getBanner(Constant.SHOP_CODE, "1")
                    .enqueue(new RequestCallback<List<BannerBean>>(fragment.get().getActivity(), binding.ptr, null) {
                        @Override
                        public void onSuccess(Context context, List<BannerBean> call) {

                            // A null body keeps the current slides; otherwise titles are collected
                            // in the same order as the beans, so each slide gets its own title.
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
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            // Without a network no request is sent, so a pull refresh already in progress is ended
            // here to keep the indicator from staying on.
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }


    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // requestPage records which page this request was for, so it can be compared with
            // pageNum when the answer arrives.
            final int requestPage = pageNum;
            RetrofitUtils.createService()
                    .getTrainingList("" + requestPage, "" + Constant.PAGE_SIZE, Constant.SHOP_CODE, Constant.USER_CODE)
                    .enqueue(new RequestCallback<List<SchoolItemBean>>(fragment.get().getActivity(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<SchoolItemBean> call) {

                            // A response is applied only if pageNum has not moved since the
                            // request. For example, with pageNum at 3, a load-more for page 3 that
                            // returns after a refresh has reset pageNum to 1 is dropped. The
                            // page-1 response then clears the list, sets pageNum to 2 and appends
                            // its items.
                            if (call != null && requestPage == pageNum) {
                                if (pageNum == 1) {
                                    adapter.removeList();
                                }
                                pageNum += 1;
                                adapter.addList(call);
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
     * Halts the header notice view, and startFlipping below resumes it, so callers can pause it
     * while the page is hidden.
     */
    public void stopFlipping() {
        binding.header.noticeTitleView.stopFlipping();
    }

    public void startFlipping() {
        binding.header.noticeTitleView.startFlipping();

    }


}
