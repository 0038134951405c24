/*
 * Backs the "my" page of a shop app. It fills the header with the signed-in shop's name and cover,
 * fetches per-status order counts as badges, routes menu taps to other screens, and signs the user
 * out. All session state lives in static Constant fields, where USER_CODE equal to "empty" marks
 * that there is no session. onResume, onClick and the logout callback all read or reset those
 * fields and update the same binding. The constructor wires the app bar fade and builds the
 * progress dialog, so it runs before any other method. Network replies arrive in
 * RequestCallback.onSuccess, which writes the views directly.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.shop.CountBean;
import com.os.mos.bean.shop.CountMap;
import com.os.mos.databinding.FragmentMyBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.Result;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.more.AboutUsActivity;
import com.os.mos.ui.activity.more.ChangePasswordActivity;
import com.os.mos.ui.activity.more.DetailAccountActivity;
import com.os.mos.ui.activity.more.StatisticalAnalysisActivity;
import com.os.mos.ui.activity.shop.order.MyOrderActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.PicassoUtils;
import com.os.mos.utils.SpUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyFVM {

    FragmentMyBinding binding;

    /**
     * Held weakly so this view model does not keep the fragment alive; every use goes through
     * get().
     */
    private WeakReference<MyFragment> fragment;
    SharedPreferences sharedPreferences;
    MProgressDialog mProgressDialog;
    /**
     * Each flag is set in loadCount when the latest count response holds an entry with order
     * status 1, 2, 3 or 4 respectively. All four are cleared at the start of each response.
     */
    private boolean pen = false;
    private boolean unship = false;
    private boolean ship = false;
    private boolean complete = false;
    /**
     * Replaced wholesale by the list from each count response; the initial empty list only stands
     * until the first reply.
     */
    private List<CountMap> countMaps = new ArrayList<>();

    /**
     * Stores both inputs before initView, since initView reads the binding and the fragment's
     * activity and resources.
     */
    public MyFVM(MyFragment fragment, FragmentMyBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        initView();
    }

    private void initView() {
        //Appbar
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //计算verticalOffset占appBarLayout的百分比
                float offPercentage = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                int mMaxScrollSize = appBarLayout.getTotalScrollRange(); //appBarLayout可上滑动总距离
                int currentScrollPx = Math.abs(verticalOffset);
                // Offsets past the scroll range are skipped, so the alpha set here stays between 0
                // and 1.
                if (currentScrollPx <= mMaxScrollSize) {
                    binding.header.setAlpha(offPercentage);
                    binding.header.setBackgroundResource(R.mipmap.bg_my);
                }
            }
        });

        // Built once here and reused by every logout request; a touch outside cancels it.
        mProgressDialog = new MProgressDialog
                .Builder(fragment.get().getActivity())
                .isCanceledOnTouchOutside(true)
                .setBackgroundWindowColor(fragment.get().getResources().getColor(R.color.colorDialogWindowBg))
                .setBackgroundViewColor(fragment.get().getResources().getColor(R.color.colorDialogViewBg))
                .setCornerRadius(20)
                .setProgressColor(fragment.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                .setProgressWidth(3)
                .setTextColor(fragment.get().getResources().getColor(R.color.colorDialogTextColor))
                .build();
    }

    /**
     * Called by the fragment whenever it resumes or is shown again, so the header follows any
     * login or logout done on other screens.
     */
    public void onResume() {
        // Without a session only the exit row is hidden; the name, avatar and badges are left as
        // they were.
        if (Constant.USER_CODE.equals("empty")) {
            binding.llExit.setVisibility(View.GONE);
        } else {
            binding.tvName.setText(Constant.SHOP_NAME);
            binding.tvBarTitle.setText(Constant.SHOP_NAME);
            binding.llExit.setVisibility(View.VISIBLE);
            // An empty cover falls back to the bundled head image, used for both the picture and
            // the placeholder.
            if (StringUtils.isEmpty(Constant.COVER)) {
                PicassoUtils.setPicassoPicture(fragment.get().getContext(), R.mipmap.img_head, R.mipmap.img_head, binding.ivHead);
            } else {
                PicassoUtils.setPicassoPicture(fragment.get().getContext(), Constant.COVER, R.mipmap.img_head, binding.ivHead);
            }
            // Badge counts are only fetched for a signed-in user, using the SHOP_CODE of the
            // current session.
            loadCount();
        }

    }

    /**
     * Dispatches taps from the layout by view id. Most entries need a session; without one they
     * open LoginActivity and then call onBackPressed on the host activity.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_head:
                // Tapping the avatar while signed in only shows a toast; without a session it
                // leads to login.
                if (!Constant.USER_CODE.equals("empty")) {
                    ToastUtils.showToast(fragment.get().getActivity(), "请先退出");
                } else {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                    fragment.get().getActivity().onBackPressed();
                }
                break;
            case R.id.ll_pwd:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                    fragment.get().getActivity().onBackPressed();
                } else {
                    intent = new Intent(fragment.get().getActivity(), ChangePasswordActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_about:
                intent = new Intent(fragment.get().getActivity(), AboutUsActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.ll_detail:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                    fragment.get().getActivity().onBackPressed();
                } else {
                    intent = new Intent(fragment.get().getActivity(), DetailAccountActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_statistical:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                    fragment.get().getActivity().onBackPressed();
                } else {
                    intent = new Intent(fragment.get().getActivity(), StatisticalAnalysisActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                }

                break;
            // The five order entries differ only in the "state" extra passed to MyOrderActivity: 0
            // for all orders, then 1 to 4 for pending, unshipped, shipped and completed. These are
            // the same numbers loadCount matches for those badges.
            case R.id.ll_all_order:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                    fragment.get().getActivity().onBackPressed();
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    intent.putExtra("state", 0);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_pending:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                    fragment.get().getActivity().onBackPressed();
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    intent.putExtra("state", 1);
                    fragment.get().getActivity().startActivity(intent);
                }

                break;
            case R.id.ll_unship:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                    fragment.get().getActivity().onBackPressed();
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    intent.putExtra("state", 2);
                    fragment.get().getActivity().startActivity(intent);
                }

                break;
            case R.id.ll_shipped:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                    fragment.get().getActivity().onBackPressed();
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    intent.putExtra("state", 3);
                    fragment.get().getActivity().startActivity(intent);
                }

                break;
            case R.id.ll_completed:
                if (Constant.USER_CODE.equals("empty")) {
                    intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent);
                    fragment.get().getActivity().onBackPressed();
                } else {
                    intent = new Intent(fragment.get().getActivity(), MyOrderActivity.class);
                    intent.putExtra("state", 4);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_exit:
                // Asks for confirmation first; the logout request is only sent from the OK action.
                new BaseDialog.Builder()
                        .setTitle("提示")
                        .setContent("确定退出当前账号吗")
                        .setOk("确定", () -> {
                            // When offline, nothing is cleared and only a toast is shown, so the
                            // session survives.
                            if (NetworkUtil.isConnected(fragment.get().getContext())) {
                                mProgressDialog.show();
                                // Sends the current shop and user codes to the server and hands
                                // the progress dialog to the callback.
                                RetrofitUtils.createService().logout(Constant.SHOP_CODE, Constant.USER_CODE)
                                        .enqueue(new RequestCallback<Result>(fragment.get().getContext(), null, mProgressDialog) {
                                            @Override
                                            public void onSuccess(Context context, Result call) {
                                                // Local state is cleared only after the server call
                                                // succeeds. Stored credentials are blanked, and the
                                                // static session fields go back to their signed-out
                                                // values. USER_CODE becomes "empty", so every later
                                                // check treats the user as signed out.
                                                SpUtil.putValue(context, "login", "");
                                                SpUtil.putValue(context, "pwd", "");
                                                Constant.USER_CODE = "empty";

                                                Constant.SHOP_NAME = "empty";
                                                Constant.PERSON_NAME = "";
                                                Constant.USER_IDENTITY = 99;
                                                Constant.BRAND_CODE = "";
                                                Constant.LOGIN_NAME = "";
                                                Constant.PHONE = "";
                                                Constant.SHOP_LOGO = "";
                                                Constant.COVER = "";
                                                // commit writes synchronously, so currentid is
                                                // already 0 before the views below change.
                                                sharedPreferences = context.getSharedPreferences("CUR", Context.MODE_PRIVATE);
                                                sharedPreferences.edit().putInt("currentid", 0).commit();

                                                // Resets the header by hand, because onResume
                                                // changes nothing but the exit row when there is no
                                                // session.
                                                binding.llExit.setVisibility(View.GONE);
                                                binding.tvName.setText("点击登录");
                                                binding.tvBarTitle.setText("点击登录");
                                                PicassoUtils.setPicassoPicture(context, R.mipmap.img_head, ContextCompat.getDrawable(context, R.mipmap.img_head), binding.ivHead);

                                            }
                                        });
                            } else {
                                ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
                            }

                        })
                        .build()
                        .show(fragment.get().getChildFragmentManager(), "");
                break;
        }

    }

    /**
     * Fetches the shop's order counts and turns them into badges on the pending, unshipped and
     * shipped entries.
     */
    private void loadCount() {
        // When offline, a toast is shown and the badges keep their last state.
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService1().queryCount(Constant.SHOP_CODE)
                    .enqueue(new RequestCallback<CountBean>(fragment.get().getActivity()) {
                        @Override
                        public void onSuccess(Context context, CountBean call) {
                            // Flags and positions are reset for each response, so a status missing
                            // from this reply hides its badge even if it was there before.
                            pen = false;
                            unship = false;
                            ship = false;
                            complete = false;
                            int position1 = 0, position2 = 0, position3 = 0;
                            // A null body leaves every badge as it was.
                            if (call != null) {
                                countMaps = call.getCountMap();
                                // Scans every entry. If a status appears more than once, the last
                                // index wins: statuses [1, 3, 1] give position1 = 2.
                                for (int i = 0; i < countMaps.size(); i++) {
                                    if (countMaps.get(i).getOrder_status() == 1) {
                                        pen = true;
                                        position1 = i;
                                    }
                                    if (countMaps.get(i).getOrder_status() == 2) {
                                        unship = true;
                                        position2 = i;
                                    }
                                    if (countMaps.get(i).getOrder_status() == 3) {
                                        ship = true;
                                        position3 = i;
                                    }
                                    // Status 4 only sets complete; no badge is driven from it
                                    // here.
                                    if (countMaps.get(i).getOrder_status() == 4) {
                                        complete = true;
                                    }
                                }

                                // Each badge shows the getStatus() value of its matching entry.
                                // When no entry has that status, the badge turns INVISIBLE, which
                                // keeps its layout space.
                                if (pen) {
                                    binding.tvPend.setVisibility(View.VISIBLE);
                                    binding.tvPend.setText(countMaps.get(position1).getStatus() + "");
                                } else {
                                    binding.tvPend.setVisibility(View.INVISIBLE);
                                }
                                if (unship) {
                                    binding.tvUnship.setVisibility(View.VISIBLE);
                                    binding.tvUnship.setText(countMaps.get(position2).getStatus() + "");
                                } else {
                                    binding.tvUnship.setVisibility(View.INVISIBLE);
                                }
                                if (ship) {
                                    binding.tvShip.setVisibility(View.VISIBLE);
                                    binding.tvShip.setText(countMaps.get(position3).getStatus() + "");
                                } else {
                                    binding.tvShip.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }

    }


}
