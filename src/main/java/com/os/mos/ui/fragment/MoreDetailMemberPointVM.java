/*
 * Loads a paged list of point records for the member id stored in the fragment's arguments and
 * shows them in a RecyclerView inside a pull-to-refresh frame. The constructor builds and shows
 * the progress dialog, sets up the list and the refresh handler, and then loads the first page.
 * pageNum is the state shared between the refresh handler and the success callback: a refresh
 * resets it, and each successful load advances it.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.DetailMemberPointAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.UserPointBean;
import com.os.mos.databinding.FragmentMoreDetailMemberPointBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class MoreDetailMemberPointVM {
    /**
     * Key under which MoreDetailMemberPointFragment.newInstance stores the member id; it must hold
     * the same string as the fragment's TAG.
     */
    public static final String TAG = "MoreDetailMemberPointFragment";
    WeakReference<MoreDetailMemberPointFragment> fragment;
    FragmentMoreDetailMemberPointBinding binding;
    MProgressDialog mProgressDialog;
    DetailMemberPointAdapter adapter;

    public MoreDetailMemberPointVM(MoreDetailMemberPointFragment fragment, FragmentMoreDetailMemberPointBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogTextColor))
                .build();
        // Shown once here; later refresh and load-more requests pass the same dialog to their
        // callbacks without showing it again.
        mProgressDialog.show();
        adapter = new DetailMemberPointAdapter(R.layout.item_detail_member_point, 61);
        binding.recycler.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.recycler.addItemDecoration(new DividerLine());
        binding.recycler.setAdapter(adapter);

        binding.ptr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load more requests the page pageNum already points at, because each success has
                // advanced it.
                initData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                initData();
            }
        });
        initData();
    }

    /**
     * Next page to request, starting at 1. The first load asks for page 1, clears the adapter,
     * appends and sets 2. Load more then asks for page 2 and sets 3, and a pull refresh resets it
     * to 1. A failed request leaves it unchanged, so the same page is asked for again.
     */
    int pageNum = 1;

    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService()
                    .getUserPointDetail(fragment.get().getArguments().getInt(TAG) + "", pageNum + "",
                            Constant.PAGE_SIZE + "", Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<List<UserPointBean>>(fragment.get().getContext(), binding.ptr, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, List<UserPointBean> call) {
                            // Page 1 means a first load or a refresh, so the old rows are removed
                            // before the new ones are added.
                            if(pageNum == 1){
                                adapter.removeList();
                            }
                            pageNum++;
                            adapter.addList(call);
                        }
                    });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            // Offline: the pull frame is released only if a refresh is running, and then the
            // dialog is closed.
            if (binding.ptr.isRefreshing()) {
                binding.ptr.refreshComplete();
            }
            mProgressDialog.dismiss();
        }
    }
}
