/*
 * Drives the community "living" tab: a banner header whose items open detail screens on click, and
 * a paged list of LivingBean items in a RecyclerView under a pull-to-refresh layout. The
 * constructor wires the views and starts the first banner and page-one requests. Pulling down
 * resets paging and reloads both the list and the banner. Pulling up fetches the next page. The
 * pageNum field is the paging state that initData and its callback share.
 */
package com.os.mos.ui.fragment.community;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.os.mos.R;
import com.os.mos.adapter.CommunityLivingAdapter;
import com.os.mos.base.BaseFragment;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.BannerBean;
import com.os.mos.bean.LivingBean;
import com.os.mos.databinding.FragmentCommunityLivingBinding;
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

public class CommunityLivingVM extends CommunityBaseVM<FragmentCommunityLivingBinding> {
    CommunityLivingAdapter    adapter;
    /**
     * The page number the next initData call requests. It starts at 1, is set back to 1 on
     * refresh, and goes up by one after each successful page load.
     */
    int pageNum = 1;

    public CommunityLivingVM(CommunityLivingFragment fragment, FragmentCommunityLivingBinding binding) {
        super(binding, fragment);
        initView();
    }

    private void initView() {
        // Each banner item loads its BannerBean's img_url into the item ImageView, passing
        // R.drawable.rent_detail as the drawable argument.
        binding.header.banner.setAdapter((banner, itemView, model, position) -> {
            BannerBean b = (BannerBean) model;
            PicassoUtils.setPicassoPicture(fragment.get().getContext(), b.getImg_url(), R.drawable.rent_detail, (ImageView) itemView);
        });

        // The click listener is attached per item as the banner binds it. Every opened screen
        // receives the bean's direct_info_code under the extra "info_code".
        binding.header.banner.setDelegate((banner, itemView, model, position) -> itemView.setOnClickListener(view -> {
            BannerBean bean = (BannerBean) model;
            // A non-numeric direct_type and types other than 1, 2, 3, 5 and 6 open nothing on
            // click.
            switch (directType(bean)) {
                case 1:
                    Intent intent = new Intent(fragment.get().getActivity(), CommunitySchoolDetailActivity.class);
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
                    // A direct_content_type of 1 opens the supply detail screen, and any other
                    // value opens the buy detail screen.
                    if (bean.getDirect_content_type() == 1) {
                        intent = new Intent(fragment.get().getActivity(), CommunitySpotSupplyDetailActivity.class);
                    } else {
                        intent = new Intent(fragment.get().getActivity(), CommunitySpotBuyDetailActivity.class);
                    }
                    intent.putExtra("info_code", bean.getDirect_info_code());
                    fragment.get().startActivity(intent);
                    break;

            }
        }));

        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.get().getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        // Turning off nested scrolling keeps the list from taking part in nested scroll events on
        // its own.
        binding.recycler.setNestedScrollingEnabled(false);
        DividerLine dividerLine = new DividerLine();
        dividerLine.setSize(20);
        binding.recycler.addItemDecoration(dividerLine);
        adapter = new CommunityLivingAdapter(fragment.get(), R.layout.item_community_living, 21);
        binding.recycler.setAdapter(adapter);



        binding.ptr.setViewPager(binding.header.banner);
        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {


            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // No reset is needed before loading more, because pageNum already points at the
                // page after the last one loaded.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // pageNum must be reset before initData so that the success callback sees page 1
                // and clears the old items before adding new ones.
                pageNum = 1;
                initData();
                initBanner();
            }
        });

        // initProgress runs before initData, which passes mProgressDialog to the callback and
        // dismisses it when offline.
        initProgress();
        initBanner();
        initData();
    }


    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            // Both the page number and the page size are sent as strings. The callback gets
            // binding.ptr and the progress dialog.
            RetrofitUtils.createService()
                    .getAllLiving(pageNum + "", Constant.PAGE_SIZE + "")
                    .enqueue(new RequestCallback<List<LivingBean>>(fragment.get().getActivity(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<LivingBean> call) {
                            // Example: a refresh sets pageNum to 1, success clears the adapter and
                            // adds page 1, and pageNum becomes 2. The next load-more then requests
                            // page 2 and appends it.
                            if (pageNum == 1) {
                                adapter.removeList();
                            }
                            // pageNum goes up on every success, whatever the number of items
                            // returned.
                            pageNum++;
                            adapter.addList(call);

                        }
                    });
        } else {
            // When offline, any running pull refresh is ended and the progress dialog is
            // dismissed, so the UI does not stay in a loading state.
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
            mProgressDialog.dismiss();
        }
    }


    private void initBanner() {

        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService()
                    .getBanner(Constant.SHOP_CODE, "5")
                    .enqueue(new RequestCallback<List<BannerBean>>(fragment.get().getActivity(), binding.ptr, null) {
                        @Override
                        public void onSuccess(Context context, List<BannerBean> call) {

                            // A null response leaves the current banner as it is. Titles are
                            // collected in the same order as the beans, so each title lines up
                            // with its banner page.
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

            // Unlike initData, the offline path here only ends the refresh, because no progress
            // dialog is involved.
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
        }
    }


    /**
     * Stops the notice title view in the banner header from flipping. startFlipping below resumes
     * it.
     */
    public void stopFlipping() {
        binding.header.noticeTitleView.stopFlipping();
    }

    public void startFlipping() {
        binding.header.noticeTitleView.startFlipping();
    }


}
