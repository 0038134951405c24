/*
 * Drives the station home screen bound to FragmentStationListBinding. On creation it plays an
 * entry animation and, if a saved login name and password exist, logs in again, copies the reply
 * into the shared Constant fields and then loads one shop's figures for a time range. That range
 * lives in startTime and endTime; login, pull-to-refresh and the hosting fragment's date picker
 * reset it, and each of them (and the shop menu) then calls initCount. initCount fills the
 * animated totals, badges, message count and remind list. Without credentials, on login failure,
 * or for an identity above 4, showPic swaps the body for an intercept view.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.adapter.RemindListAdapter;
import com.os.mos.base.baserecyclerviewhelper.DividerLine;
import com.os.mos.bean.ShopDayDataBean;
import com.os.mos.bean.UserLoginBean;
import com.os.mos.databinding.FragmentStationListBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.PriceWebActivity;
import com.os.mos.ui.activity.marking.coupon.StationGiveCouponsActivity;
import com.os.mos.ui.activity.marking.smssend.StationSmsMemberActivity;
import com.os.mos.ui.activity.marking.teletextmessage.StationTeletextMessageActivity;
import com.os.mos.ui.activity.member.ClickMemberActivity;
import com.os.mos.ui.activity.user.FreeUseActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.utils.DateTimeUtils;
import com.os.mos.utils.MobileUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.SpUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.view.CircleRefreshLayout;
import com.os.mos.view.waveview.WaveView;
import com.os.mos.weight.CustomPopupWindow;
import com.os.mos.weight.TopMenu;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class StationListVM {

    /**
     * sjx goes on the right of the title while the shop menu is open, and dsj replaces it after a
     * shop is picked; both are loaded near the end of initView, before any tap can use them.
     */
    Drawable sjx,dsj ;
    private TopMenu mTopRightMenu;
    private RemindListAdapter remindListAdapter;
    MProgressDialog mProgressDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Holds the latest shop day reply; initCount sets it and then reads every figure back from it.
     */
    public ObservableField<ShopDayDataBean> shopDayDataBean = new ObservableField<>();
    /**
     * Last formatted "yyyy-MM-dd HH:mm:ss" timestamp, stamped by initView, pull-to-refresh and
     * login; the price page builds its whole-day range from it, so a date picked in the fragment
     * does not change that page.
     */
    String dateString;
    /**
     * Business names of Constant.SHOP_LIST in list order, so a menu position is also an index into
     * SHOP_LIST; it is rebuilt on each login of an identity 3 user.
     */
    List<String> dataList=new ArrayList<>();
    /**
     * Request range for initCount; the hosting fragment writes these two fields directly when a
     * date is picked.
     */
    String startTime="";
    String endTime="";
    CustomPopupWindow popupWindow;
    /**
     * Stays 0 until the fragment is shown again, after which the login success toast is no longer
     * shown.
     */
    public int isSuccess=0;

    /**
     * Weak link to the owning fragment; every use goes through get() with no null check, so the
     * fragment must still be alive when any method here runs.
     */
    WeakReference<StationNewFragment> fragment;
    FragmentStationListBinding binding;
    private WaveView waveView;

    /**
     * onResume runs before initView, so the login request is enqueued before the listeners,
     * adapter and popup are set up; the request's callback arrives later.
     */
    public StationListVM(StationNewFragment fragment, FragmentStationListBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding=binding;
        onResume();
        initView();
    }

    /**
     * Builds the popup, the default today range, the shop drop-down, the toolbar, pull-to-refresh
     * and the remind list, then makes sure the progress dialog exists.
     */
    private void initView() {

        initPop();

        binding.waveView.setProgress(5);
        sharedPreferences = fragment.get().getActivity().getSharedPreferences(Constant.SHOP_NAME, Context.MODE_PRIVATE);

        //设置初始时间(当日)
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateString = formatter.format(date);
        // With the "yyyy-MM-dd HH:mm:ss" pattern, substring(5, 10) is "MM-dd" and substring(5, 16)
        // is "MM-dd HH:mm", so the label runs from midnight to the current minute.
        binding.stationDate.setText("起 "+dateString.substring(5, 10)+" 00:00 终 "+dateString.substring(5, 16));
        //转为String
        startTime=dateString.substring(0, 10) + " 00:00:00";
        endTime=dateString;

        binding.header.baseToolbars.setTitle("");
        binding.header.toptitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //三角形上指
                binding.header.toptitle.setCompoundDrawablesWithIntrinsicBounds(null, null, sjx, null);
                // A new TopMenu is built on each tap and takes dataList as it is at that moment.
                mTopRightMenu = new TopMenu(fragment.get().getActivity());
                mTopRightMenu
                        .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                        .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                        .dimBackground(true)
                        .needAnimationStyle(true)
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                        .addMenuList(dataList)
                        .setOnMenuItemClickListener(new TopMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                mTopRightMenu.change(position);
                                binding.header.toptitle.setText(dataList.get(position));

                                //三角形向下
                                binding.header.toptitle.setCompoundDrawablesWithIntrinsicBounds(null, null, dsj, null);
                                //更新数据
                                if (Constant.USER_IDENTITY==3){
                                    // For identity 3 the menu position picks the shop in
                                    // SHOP_LIST, whose order matches dataList; for other
                                    // identities only the title text changes.
                                    Constant.SHOP_CODE=Constant.SHOP_LIST.get(position).getSid();
                                    Constant.SHOP_NAME=Constant.SHOP_LIST.get(position).getBusiness_name();
                                }
                                // The dialog is created if needed, then the day data is reloaded
                                // for the new shop with the current range.
                                initProgress();
                                initCount();
                            }
                        })
                        .showAsDropDown(binding.header.toptitle, -265, 20);

            }
        });
        sjx = fragment.get().getResources().getDrawable(R.mipmap.sjx);
        dsj = fragment.get().getResources().getDrawable(R.mipmap.dsj);

        fragment.get().setHasOptionsMenu(true);
        ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbars);

        // 圆圈下拉刷新
        binding.ptr.setOnRefreshListener(new CircleRefreshLayout.OnCircleRefreshListener() {
            @Override
            public void refreshing() {
                // A pull resets the range to today from midnight to now, dropping any date picked
                // earlier, and reloads; initCount calls finishRefreshing on success, on failure
                // and when there is no network.
                Date date = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateString = formatter.format(date);
                binding.stationDate.setText("起 "+dateString.substring(5, 10)+" 00:00 终 "+dateString.substring(5, 16));
                startTime=dateString.substring(0, 10) + " 00:00:00";
                endTime=dateString;
                initCount();
            }
        });

        // initCount clears and refills this adapter on each successful load.
        remindListAdapter = new RemindListAdapter(R.layout.item_remind_list, 47, fragment.get().getActivity());
        binding.rvMain.setLayoutManager(new LinearLayoutManager(fragment.get().getActivity()));
        binding.rvMain.setAdapter(remindListAdapter);
        binding.rvMain.addItemDecoration(new DividerLine());

        initProgress();

    }


    /**
     * Built once here; onClick shows it below station_que.
     */
    private void initPop() {
        popupWindow = new CustomPopupWindow.Builder(fragment.get().getActivity())
                .setContentView(R.layout.pop_list)
                .setwidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(1f)
                .build();

    }

    public void initCount() {
        // Requests figures for Constant.SHOP_CODE and Constant.USER_CODE over startTime to
        // endTime; without a network it only shows a toast and stops the refresh spinner.
        if (NetworkUtil.isConnected(fragment.get().getContext())) {
            Log.e("@@",Constant.SHOP_CODE + "&" + Constant.USER_CODE + "&" + startTime + "&" + endTime);
            RetrofitUtils.createService().getShopDayData(
                    Constant.SHOP_CODE, Constant.USER_CODE, startTime, endTime).enqueue(new RequestCallback<ShopDayDataBean>(fragment.get().getContext(), null, mProgressDialog) {

                @Override
                public void onSuccess(Context context, ShopDayDataBean call) {
                    Log.e("@@",new Gson().toJson(call));

                    shopDayDataBean.set(call);
                    // The sale total arrives as a string and is parsed to a float, then counted up
                    // from 0 over 1000 ms; the member count is animated the same way.
                    binding.mainMoney.setFloat(Float.parseFloat("0"),Float.parseFloat(shopDayDataBean.get().getTodaySaleData()));
                    binding.mainMoney.setDuration(1000);
                    binding.mainMoney.start();
                    binding.tvMemberNum.setInteger(0,shopDayDataBean.get().getTodayUserData());
                    binding.tvMemberNum.setDuration(1000);
                    binding.tvMemberNum.start();

                    int num = shopDayDataBean.get().getMessageNum();
                    // Counts of ten thousand or more are shortened: 25000 gives 25000 / 10000 = 2,
                    // shown as "剩余2W+"; 95000 gives 9, which the next branch shows as "剩余9W+";
                    // 8000 stays "剩余8000".
                    if (num / 10000 >= 1 & num / 10000 < 9) {
                        binding.messNum.setText("剩余" + num / 10000 + "W+");
                    } else if (num / 10000 >= 9) {
                        binding.messNum.setText("剩余9W+");
                    } else {
                        binding.messNum.setText("剩余" + num);
                    }
                    // Sale type 0 shows image z, 2 shows image j and any other value hides the
                    // image; the member badge below follows the same rule with the user type.
                    if (shopDayDataBean.get().getSaleType() == 0) {
                        binding.priceImg.setVisibility(View.VISIBLE);
                        binding.priceImg.setBackgroundResource(R.mipmap.z);
                    } else if (shopDayDataBean.get().getSaleType() == 2) {
                        binding.priceImg.setVisibility(View.VISIBLE);
                        binding.priceImg.setBackgroundResource(R.mipmap.j);
                    } else {
                        binding.priceImg.setVisibility(View.GONE);
                    }
                    if (shopDayDataBean.get().getUserType() == 0) {
                        binding.memberImg.setVisibility(View.VISIBLE);
                        binding.memberImg.setBackgroundResource(R.mipmap.z);
                    } else if (shopDayDataBean.get().getUserType() == 2) {
                        binding.memberImg.setVisibility(View.VISIBLE);
                        binding.memberImg.setBackgroundResource(R.mipmap.j);
                    } else {
                        binding.memberImg.setVisibility(View.GONE);
                    }
                    // The old reminders are cleared before adding, so each load replaces the list,
                    // and an empty reply leaves it empty.
                    remindListAdapter.removeList();
                    if (call.getRemindList().size() != 0) {
                        remindListAdapter.addList(shopDayDataBean.get().getRemindList());
                    }
                    // Closes the dialog that loginAuto or the caller showed and stops the
                    // pull-to-refresh animation.
                    mProgressDialog.dismiss();
                    binding.ptr.finishRefreshing();
                }


                @Override
                public void onFailure(Call<ShopDayDataBean> call, Throwable t) {
                    // A failed load leaves the previous figures on screen and only closes the
                    // dialog and the spinner.
                    if (mProgressDialog != null){
                        mProgressDialog.dismiss();
                    }
                    binding.ptr.finishRefreshing();
                }
            });
            return;
        }
        ToastUtils.showToast(fragment.get().getContext(), "当前无网络连接，请检查网络");
        binding.ptr.finishRefreshing();
    }

    /**
     * Builds the progress dialog once; later calls keep the same instance, which loginAuto shows
     * and initCount's callbacks dismiss.
     */
    public void initProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(fragment.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(fragment.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20f)
                    .setProgressColor(fragment.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3f)
                    .setTextColor(fragment.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
        }
    }

    /**
     * Runs from the constructor and whenever the fragment is shown again: plays the out_to_left
     * animation on the main layout, held at its end state by setFillAfter, then logs in again with
     * the saved credentials.
     */
    public void onResume() {

        Animation myAnim = AnimationUtils.loadAnimation(fragment.get().getActivity(), R.anim.out_to_left);
        myAnim.setDuration(1000);
        myAnim.setFillAfter(true);
        binding.llMain.startAnimation(myAnim);

        loginAuto();
    }

    private void loginAuto() {
        // currentid in the "CUR" preferences is the saved index of the chosen shop, 0 if absent;
        // the fragment resets it to 0 when it is destroyed.
        sharedPreferences = fragment.get().getActivity().getSharedPreferences("CUR", Context.MODE_PRIVATE);
        int id = sharedPreferences.getInt("currentid", 0);

        String name = SpUtil.getValue(fragment.get().getActivity(), "login", "");
        String password = SpUtil.getValue(fragment.get().getActivity(), "pwd", "");
        // A missing name or password means no saved login, so the intercept view is shown and no
        // request is sent.
        if (StringUtils.isEmpty(name)) {
            showPic();
            return;
        }if (StringUtils.isEmpty(password)) {
            showPic();
            return;
        }
        // Without a network only a toast is shown, and the current views stay as they are.
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            initProgress();
            mProgressDialog.show();

            // Logs in with the push registration id, a device id, the app version code and the
            // saved name and password; the other two arguments are fixed literals.
            RetrofitUtils.createService().getLoginInfo(
                    JPushInterface.getRegistrationID(fragment.get().getActivity()),
                    MobileUtils.id(fragment.get().getActivity()),
                    "127.0.0.1",
                    MobileUtils.getVersionCode(fragment.get().getActivity()) + "",
                    name,
                    password,
                    "0"

            ).enqueue(new RequestCallback<UserLoginBean>(fragment.get().getActivity(), null, mProgressDialog) {
                @Override
                public void onSuccess(Context context, UserLoginBean call) {
                    // A non-null reply stores the credentials again and copies its fields into the
                    // shared Constant values that initCount and onClick read; a null reply changes
                    // nothing here.
                    if (call != null) {
                        SpUtil.putValue(fragment.get().getActivity(), "login", name);
                        SpUtil.putValue(fragment.get().getActivity(), "pwd", password);

                        // An empty brand code is stored as the text "empty" rather than left
                        // blank; onClick passes it into the member page URL.
                        if (StringUtils.isEmpty(call.getBrand_code())) {
                            Constant.BRAND_CODE = "empty";
                        } else {
                            Constant.BRAND_CODE = call.getBrand_code();
                        }

                        //标识身份
                        Constant.USER_IDENTITY=call.getIdentity();
                        Log.e("!!",String.valueOf(Constant.USER_IDENTITY));

                        // Identity 3 gets a list of shops: SHOP_LIST is copied, and the saved
                        // index picks the current shop unless it is out of range. With 2 shops, id
                        // 1 picks the second shop and id 3 falls back to index 0.
                        if (call.getIdentity() == 3) {
                            if (call.getShopList()!=null&&call.getShopList().size() != 0) {
                                //把数据拷贝出来
                                Constant.SHOP_LIST=new ArrayList<>(call.getShopList());
                                int index = id < call.getShopList().size() ? id : 0;
                                Constant.SHOP_CODE=call.getShopList().get(index).getSid();
                                Constant.SHOP_NAME=call.getShopList().get(index).getBusiness_name();
                            } else {
                                // With no shops the list is empty and the shop code becomes the
                                // text "empty", so the drop-down has no entries.
                                Constant.SHOP_LIST=new ArrayList<>();
                                Constant.SHOP_NAME = "未绑定油站";
                                Constant.SHOP_CODE = "empty";
                            }
                        } else {
                            // Other identities get their single shop straight from the reply.
                            Constant.SHOP_CODE = call.getShop_code();
                            Constant.SHOP_NAME = call.getShop_name();
                        }

                        // Each of these text fields falls back to an empty string when missing, so
                        // a value from an earlier login is overwritten on every successful login.
                        if (!StringUtils.isEmpty(call.getPartner_code())) {
                            Constant.PARTNER_CODE = call.getPartner_code();
                        } else {
                            Constant.PARTNER_CODE = "";
                        }

                        if (!StringUtils.isEmpty(call.getLogin_name())) {
                            Constant.LOGIN_NAME = call.getLogin_name();
                        } else {
                            Constant.LOGIN_NAME = "";
                        }

                        if (!StringUtils.isEmpty(call.getUser_code())) {
                            Constant.USER_CODE = call.getUser_code();
                        } else {
                            Constant.USER_CODE = "";
                        }

                        if (!StringUtils.isEmpty(call.getPhone())) {
                            Constant.PHONE = call.getPhone();
                        } else {
                            Constant.PHONE ="";
                        }

                        if (!StringUtils.isEmpty(call.getPerson_name())) {
                            Constant.PERSON_NAME = call.getPerson_name();
                        } else {
                            Constant.PERSON_NAME = "";
                        }

                        if (!StringUtils.isEmpty(call.getShop_logo())) {
                            Constant.SHOP_LOGO = call.getShop_logo();
                        } else {
                            Constant.SHOP_LOGO = "";
                        }

                        if (!StringUtils.isEmpty(call.getCover())) {
                            Constant.COVER = call.getCover();
                        } else {
                            Constant.COVER = "";
                        }

                        //标识已登录
                        Constant.LOGIN_STATE = true;
                        // The range is reset to today from midnight to now before loading, as in
                        // initView.
                        Date date = new Date();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        dateString = formatter.format(date);
                        binding.stationDate.setText("起 "+dateString.substring(5, 10)+" 00:00 终 "+dateString.substring(5, 16));
                        startTime=dateString.substring(0, 10) + " 00:00:00";
                        endTime=dateString;
                        Log.e("@@",String.valueOf(Constant.USER_IDENTITY));
                        // Identities up to 4 see the body and load data; higher identities get the
                        // intercept view and no load.
                        if (Constant.USER_IDENTITY<=4){
                            binding.intercepted.setVisibility(View.GONE);
                            binding.body.setVisibility(View.VISIBLE);
                            // Identity 3 gets the tappable shop title and identity 4 a fixed title
                            // with its one shop name; lower identities keep the titles as they
                            // are.
                            if (Constant.USER_IDENTITY==3){
                                binding.header.toptitle.setVisibility(View.VISIBLE);
                                binding.header.title.setVisibility(View.GONE);
                                dataList=new ArrayList<>();
                                for (int i=0;i<Constant.SHOP_LIST.size();i++){
                                    dataList.add(Constant.SHOP_LIST.get(i).getBusiness_name());
                                }
                                // If id is out of range, SHOP_NAME holds the first shop's name set
                                // above, or "未绑定油站" when the list is empty.
                                binding.header.toptitle.setText(id < dataList.size() ? dataList.get(id) : Constant.SHOP_NAME);
                            }else if (Constant.USER_IDENTITY==4){
                                binding.header.toptitle.setVisibility(View.GONE);
                                binding.header.title.setVisibility(View.VISIBLE);
                                binding.header.title.setText(Constant.SHOP_NAME);
                            }

                            //更新数据
                            initCount();
                        }else {
                            showPic();
                        }

                        // The toast appears only while isSuccess is 0, that is until the fragment
                        // has been hidden and shown again.
                        if(isSuccess ==0){
                            ToastUtils.showToast(fragment.get().getActivity(),"登录成功");
                        }

                    }
                }

                @Override
                public void onFailure(Call<UserLoginBean> call, Throwable t) {
                    // A failed login closes the dialog and shows the intercept view; Constant
                    // values from any earlier login stay as they were.
                    if (mProgressDialog != null){
                        mProgressDialog.dismiss();
                    }
                    showPic();
                }
            });

            return;
        }
        ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
    }

    /**
     * Hides the shop drop-down title and the body, shows the intercept view, and sets the plain
     * title to "油站".
     */
    private void showPic() {
        //隐藏标题
        binding.header.toptitle.setVisibility(View.GONE);
        binding.header.title.setVisibility(View.VISIBLE);

        binding.intercepted.setVisibility(View.VISIBLE);
        binding.body.setVisibility(View.GONE);
        binding.header.title.setText("油站");
    }

    //点击事件
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.free:
                intent = new Intent(fragment.get().getContext(), FreeUseActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.member:
                intent = new Intent(fragment.get().getActivity(), ClickMemberActivity.class);
                // The member page URL carries the current shop and brand codes, so it follows the
                // last login or menu choice.
                intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "member/total_membership.html?shop_code=" + Constant.SHOP_CODE+"&brand_code="+Constant.BRAND_CODE);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.price:
                // These locals shadow the fields, so the price page always covers the whole day of
                // dateString, 00:00:00 to 23:59:59, whatever range is on screen;
                // DateTimeUtils.longTime() is added as the time parameter.
                String startTime = dateString.substring(0, 10) + " 00:00:00";
                String endTime = dateString.substring(0, 10) + " 23:59:59";
                intent = new Intent(fragment.get().getActivity(), PriceWebActivity.class);
                intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "turnover/day_turnover.html?shop_code=" + Constant.SHOP_CODE + "&startTime=" + startTime + "&endTime=" + endTime + "&time=" + DateTimeUtils.longTime());
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.station_fq:
                intent = new Intent(fragment.get().getActivity(), StationGiveCouponsActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.station_qfdx:
                //点击跳转群发短信
                intent = new Intent(fragment.get().getActivity(), StationSmsMemberActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.station_twxx:
                intent = new Intent(fragment.get().getActivity(), StationTeletextMessageActivity.class);
                fragment.get().getActivity().startActivity(intent);
                break;
            case R.id.station_que:
                popupWindow.showAsDropDown(binding.stationQue,-1600,10);
                break;
            case R.id.tologin:
                intent = new Intent(fragment.get().getActivity(), LoginActivity.class);
                fragment.get().getActivity().startActivity(intent);
                // Starts the login screen, then sends a back press to the host activity.
                fragment.get().getActivity().onBackPressed();
                break;
        }
    }
}
