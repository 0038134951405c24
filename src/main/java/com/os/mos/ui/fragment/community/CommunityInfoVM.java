/*
 * Runs the community-info list: a banner header fed by getBanner and a paged list of PaperItemBean
 * rows fed by getOilList, both inside one pull frame that supports refresh and load-more. pageNum
 * is the shared paging state. A refresh resets it to 1 and reloads both banner and list, a
 * load-more requests the current page, and each successful page advances it. Tapping a banner
 * opens a detail screen chosen by its direct type and passes its info code. The constructor shows
 * the progress dialog and starts the first banner and list loads.
 */
package com.os.mos.ui.fragment.community;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.os.mos.R;
import com.os.mos.adapter.CommunityInfoAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.BannerBean;
import com.os.mos.bean.PaperItemBean;
import com.os.mos.databinding.FragmentCommunityInfoBinding;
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

public class CommunityInfoVM extends CommunityBaseVM<FragmentCommunityInfoBinding>{
    /**
     * Next page to request, counting from 1. For example, the first load asks for page 1, clears
     * the adapter, appends and moves to 2; a load-more then fetches page 2, appends, and leaves 3;
     * a pull-down sets it back to 1, so the next reply replaces the list.
     */
    int pageNum = 1;
    CommunityInfoAdapter adapter;
    public CommunityInfoVM(CommunityInfoFragment fragment, FragmentCommunityInfoBinding binding) {
        super(binding,fragment);
        initView();
    }

    private void initView() {
        binding.header.banner.setAdapter((banner, itemView, model, position) -> {
            BannerBean b = (BannerBean) model;
            PicassoUtils.setPicassoPicture(fragment.get().getContext(), b.getImg_url(), R.drawable.rent_detail,(ImageView) itemView);
        });
        // The delegate attaches a click listener to each item view, and the bean is read from that
        // item's model when it is tapped.
        binding.header.banner.setDelegate((banner, itemView, model, position) ->
            itemView.setOnClickListener(view -> {
                BannerBean bean = (BannerBean) model;
                Intent intent;
                // A non-numeric direct_type, type 4 and any unlisted value open nothing.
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
                        // Content type 1 opens the supply screen; any other value opens the buy
                        // screen.
                        if(bean.getDirect_content_type() == 1) {
                            intent = new Intent(fragment.get().getActivity(), CommunitySpotSupplyDetailActivity.class);
                        }else {
                            intent = new Intent(fragment.get().getActivity(), CommunitySpotBuyDetailActivity.class);
                        }
                        intent.putExtra("info_code", bean.getDirect_info_code());
                        fragment.get().startActivity(intent);
                        break;
                }
            }));

        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.addItemDecoration(new DividerLine());
        adapter = new CommunityInfoAdapter(fragment.get().getActivity(), R.layout.item_community_info, 40);
        binding.recycler.setAdapter(adapter);

        binding.ptr.setViewPager(binding.header.banner);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more does not reset the page, so it asks for whatever page the last success
                // left in pageNum.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before initData so the reply counts as page 1 and replaces the list.
                pageNum = 1;
                initData();
                initBanner();
            }
        });

        // The dialog is shown only here, for the first load; refreshes and load-mores do not call
        // initProgress.
        initProgress();
        initBanner();
        initData();
    }

    private void initBanner() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // The banner call passes no dialog, so only the list request is tied to
            // mProgressDialog; a null reply keeps the current banner.
            RetrofitUtils.createService().getBanner(Constant.SHOP_CODE, "2").enqueue(new RequestCallback<List<BannerBean>>(fragment.get().getActivity(),binding.ptr,null) {
                @Override
                public void onSuccess(Context context, List<BannerBean> call) {
                    if (call != null) {
                        // Titles are collected in the same order as the beans, so each title lines
                        // up with its banner item.
                        List<String> title = new ArrayList<>();
                        for (BannerBean bean : call) {
                            title.add(bean.getTitle());
                        }
                        binding.header.banner.setData(call,title);
                    }
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(),"当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService().getOilList(Constant.SHOP_CODE,Constant.USER_CODE,pageNum + "",Constant.PAGE_SIZE + "").enqueue(new RequestCallback<List<PaperItemBean>>(fragment.get().getActivity(),binding.ptr,mProgressDialog) {
                @Override
                public void onSuccess(Context context, List<PaperItemBean> call) {
                    // pageNum is checked before it is incremented, so only a page-1 reply clears
                    // the old rows.
                    if (pageNum == 1) {
                        adapter.removeList();
                    }
                    // Advances on every successful reply, whatever the reply's size.
                    pageNum++;
                    adapter.addList(call);
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(),"当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
            // mProgressDialog is never null here, because initProgress built it in the constructor
            // before the first initData call.
            mProgressDialog.dismiss();
        }
    }

    /**
     * Called from the fragment's onStop and onDestroy; startFlipping is called from onStart.
     */
    public void stopFlipping() {
        binding.header.noticeTitleView.stopFlipping();
    }

    public void startFlipping() {
        binding.header.noticeTitleView.startFlipping();
    }
}
