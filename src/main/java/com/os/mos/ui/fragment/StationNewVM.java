/*
 * Drives the station home screen. Construction plays an entry animation and tries an automatic
 * login with the saved credentials. A successful login fills the global Constant fields and
 * requests the shop's day data for a window from midnight to now. That reply is stored in
 * shopdaydatabean, animated into the money view and sorted by remind type into the reminder rows.
 * The toolbar drop-down switches shop and reloads, pull-to-refresh resets the window and reloads,
 * and onClick opens other activities, saving the shown reminder code to preferences before opening
 * a reminder screen.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.bean.RemindListBean;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.ShopDayDataBean;
import com.os.mos.bean.UserLoginBean;
import com.os.mos.databinding.FragmentStationNewBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.PriceWebActivity;
import com.os.mos.ui.activity.marking.coupon.StationGiveCouponsActivity;
import com.os.mos.ui.activity.marking.smssend.StationSmsMemberActivity;
import com.os.mos.ui.activity.marking.teletextmessage.StationTeletextMessageActivity;
import com.os.mos.ui.activity.member.ClickMemberActivity;
import com.os.mos.ui.activity.remind.integral.IntegralExchangeActivity;
import com.os.mos.ui.activity.remind.shifts.ShiftsChangeActivity;
import com.os.mos.ui.activity.remind.stock.StockWarningActivity;
import com.os.mos.ui.activity.remind.storage.StorageUserActivity;
import com.os.mos.ui.activity.user.FreeUseActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.utils.DateTimeUtils;
import com.os.mos.utils.MobileUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.SpUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;
import com.os.mos.view.CircleRefreshLayout;
import com.os.mos.weight.CustomPopupWindow;
import com.os.mos.weight.TopMenu;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

/**流水逻辑界面
 */

public class StationNewVM {
    /**
     * Latest day-data reply; initCount sets it and then reads it back to fill the money figure,
     * the message count and both trend icons.
     */
    public ObservableField<ShopDayDataBean> shopdaydatabean = new ObservableField<>();
    /**
     * Loaded in initView; the title click listener shows sjx beside the title while the shop menu
     * is open and dsj once a shop has been picked.
     */
    Drawable sjx;
    Drawable dsj;
    /**
     * Reassigned more than once: loginAuto points it at the "CUR" file, initView at the file named
     * by Constant.SHOP_NAME, and onClick writes reminder codes into whichever file it holds at
     * that moment.
     */
    private SharedPreferences sharedPreferences;
    private TopMenu mTopRightMenu;
    /**
     * Shop names shown in the drop-down menu, rebuilt on each identity-3 login in the same order
     * as Constant.SHOP_LIST so that a menu position selects the matching shop.
     */
    List<String> dataList=new ArrayList<>();
    /**
     * Last formatted "yyyy-MM-dd HH:mm:ss" timestamp. Characters 0 to 9 are the date, 5 to 9 the
     * month and day, and 5 to 15 the month, day, hour and minute; the labels and the query window
     * are cut from these ranges.
     */
    String dateString;
    /**
     * Query window sent to getShopDayData: starttime is midnight of dateString's day and endtime
     * is dateString itself; login, initView and refresh recompute both together.
     */
    String starttime="";
    String endtime="";
    /**
     * Code of the last remind of each handled type in the latest reply; onClick saves them under
     * jfcode, jjbcode, czcode and kccode before opening the matching screen.
     */
    String jfstring,jjbstring,czstring,kcstring;
    /**
     * Read from preferences in initView; in this class they are only logged.
     */
    String jfcode,jjbcode,hdcode,czcode,kccode;
    /**
     * Held weakly so the view model does not keep the fragment alive; every fragment.get() call
     * here expects the fragment to still exist.
     */
    WeakReference<StationNewFragment> fragment;
    FragmentStationNewBinding binding;
    /**
     * 登录加载
     */
    MProgressDialog mProgressDialog;
    /**
     * 是否登录程序
     */
    public int isSuccess = 0;
    /**
     * Built once in initPop from the pop_list layout and only shown by the station_que click.
     */
    CustomPopupWindow popupWindow;
    /**
     * Calls onResume before initView, so the login request is already enqueued and
     * sharedPreferences points at "CUR" until initView replaces it.
     */
    public StationNewVM(StationNewFragment fragment, FragmentStationNewBinding binding) {
        this.fragment = new WeakReference<>(fragment);
        this.binding = binding;
        // Runs first, so when credentials exist loginAuto has already built and shown
        // mProgressDialog, and initProgress in initView finds it non-null and keeps it.
        onResume();
        initView();
    }

    /**
     * Reads the saved codes, sets the initial time window, wires the shop menu and
     * pull-to-refresh, and makes sure a progress dialog exists before any initCount callback
     * dismisses it.
     */
    private void initView() {
        initPop();
        // Opens the preferences file named by the current Constant.SHOP_NAME, replacing the "CUR"
        // file that loginAuto just opened; the reminder clicks write their codes here until
        // onResume runs again.
        sharedPreferences = fragment.get().getActivity().getSharedPreferences(Constant.SHOP_NAME, 0);
        jfcode = sharedPreferences.getString("jfcode", "");
        jjbcode = sharedPreferences.getString("jjbcode", "");
        hdcode=sharedPreferences.getString("hdcode","");
        czcode=sharedPreferences.getString("czcode","");
        kccode=sharedPreferences.getString("kccode","");
        Log.e("code", jfcode+"&"+jjbcode+"&"+kccode);

        Date date=new Date();
        SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateString=formatter.format(date);
        // Label reads from today's month-day at 00:00 to the current month-day hour:minute, taken
        // from the 5-to-10 and 5-to-16 ranges of dateString.
        binding.stationDate.setText("起 "+dateString.substring(5,10)+" 00:00 终 "+dateString.substring(5,16));
        // Appending " 00:00:00" to the date part makes the window start at the beginning of today
        // and end at the moment dateString was formatted.
        starttime=dateString.substring(0,10)+" 00:00:00";
        endtime=dateString;

        binding.header.baseToolbars.setTitle("");
        binding.header.toptitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the title's right-hand drawable to sjx while the menu is open; the
                // drawable is loaded further down, before any click can arrive.
                binding.header.toptitle.setCompoundDrawablesWithIntrinsicBounds(null, null, sjx, null);
                // A new menu is built on every click, so it always lists the current dataList.
                mTopRightMenu = new TopMenu(fragment.get().getActivity());
                mTopRightMenu
                        .setHeight(-2)
                        .setWidth(-1)
                        .dimBackground(true)           //背景变暗
                        .needAnimationStyle(true)      //显示动画
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                        .addMenuList(dataList)
                        .setOnMenuItemClickListener(new TopMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                mTopRightMenu.change(position);
                                binding.header.toptitle.setText(dataList.get(position));
                                binding.header.toptitle.setCompoundDrawablesWithIntrinsicBounds(null, null, dsj, null);
                                // For identity 3 the menu position also indexes
                                // Constant.SHOP_LIST, which was built in the same order as
                                // dataList, so the global shop code and name used by initCount and
                                // the web URLs switch to the chosen shop.
                                if(Constant.USER_IDENTITY==3){
                                    Constant.SHOP_CODE=Constant.SHOP_LIST.get(position).getSid();
                                    Constant.SHOP_NAME=Constant.SHOP_LIST.get(position).getBusiness_name();
                                }
                                // initProgress only builds a dialog when none exists; initCount
                                // then reloads with the new SHOP_CODE but keeps the current
                                // starttime and endtime.
                                initProgress();
                                initCount();

                            }
                        }).showAsDropDown(binding.header.toptitle,-265,20);   //带偏移量

            }
        });

        sjx = fragment.get().getResources().getDrawable(R.mipmap.sjx);
        dsj = fragment.get().getResources().getDrawable(R.mipmap.dsj);

        // The cast requires the host activity to be an AppCompatActivity; otherwise a
        // ClassCastException is thrown here.
        fragment.get().setHasOptionsMenu(true);
        ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbars);
        // A pull recomputes the window to end at the moment of the pull and reloads; initCount's
        // success and failure callbacks both call finishRefreshing to stop the indicator.
        binding.ptr.setOnRefreshListener(new CircleRefreshLayout.OnCircleRefreshListener() {
            @Override
            public void refreshing() {
                Date date=new Date();
                SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateString=formatter.format(date);
                binding.stationDate.setText("起 "+dateString.substring(5,10)+" 00:00 终 "+dateString.substring(5,16));
                starttime=dateString.substring(0,10)+" 00:00:00";
                endtime=dateString;
                initCount();
            }
        });
        // Ensures mProgressDialog is non-null, because initCount's success path dismisses it
        // without a null check.
        initProgress();
    }

    private void initPop() {
        popupWindow=new CustomPopupWindow.Builder(fragment.get().getActivity()).setContentView(R.layout.pop_list)
                .setwidth(-1).setheight(-2)
                .setBackgroundAlpha(1f).build();
    }

    /**
     * 一般接口请求
     */
    public void initCount() {
        // With no connection it only shows a toast; nothing is requested, so neither the dialog
        // nor the refresh indicator is touched.
        if (!NetworkUtil.isConnected(fragment.get().getContext())) {
            ToastUtils.showToast(fragment.get().getContext(), "当前无网络连接，请检查网络");
        }else{
                Log.e("@@",Constant.SHOP_CODE+"&"+Constant.USER_CODE+"&"+starttime+"&"+endtime);
                // Shop code, user code and window are read when the call is made, so a shop switch
                // or refresh made just before this is included.
                RetrofitUtils.createService()
                        .getShopDayData(Constant.SHOP_CODE,Constant.USER_CODE,starttime,endtime)
                        .enqueue(new RequestCallback<ShopDayDataBean>(fragment.get().getContext(),null,null) {
                            @Override
                            public void onSuccess(Context context, ShopDayDataBean call) {
                                Log.e("@@",new Gson().toJson(call));
                                //数据+动画效果
                                shopdaydatabean.set(call);
                                // Animates mainMoney from 0 to todaySaleData over 1000 ms;
                                // Float.parseFloat throws on a null or non-numeric string.
                                binding.mainMoney.setFloat(Float.parseFloat("0"),Float.parseFloat(shopdaydatabean.get().getTodaySaleData()));
                                binding.mainMoney.setDuration(1000);
                                binding.mainMoney.start();
                                int num=shopdaydatabean.get().getMessageNum();
                                // Integer division gives ten-thousands: 35000 gives 3 and "剩余3W+",
                                // 120000 gives 12 and the capped "剩余9W+", and 8500 gives 0 and
                                // shows the exact "剩余8500".
                                int a=num/10000;
                                if(a<9&a>=1){
                                    binding.messNum.setText("剩余"+a+"W+");
                                }else if(a>=9){
                                    binding.messNum.setText("剩余9W+");
                                }else{
                                    binding.messNum.setText("剩余"+num);
                                }
                                // saleType 0 shows icon z and 2 shows icon j; any other value
                                // hides the icon.
                                if(shopdaydatabean.get().getSaleType()==0){
                                    binding.priceImg.setVisibility(View.VISIBLE);
                                    binding.priceImg.setBackgroundResource(R.mipmap.z);
                                }else if(shopdaydatabean.get().getSaleType()==2){
                                    binding.priceImg.setVisibility(View.VISIBLE);
                                    binding.priceImg.setBackgroundResource(R.mipmap.j);
                                }else{
                                    binding.priceImg.setVisibility(View.GONE);
                                }

                                // Same rule as saleType, applied to userType and memberImg.
                                if(shopdaydatabean.get().getUserType()==0){
                                    binding.memberImg.setVisibility(View.VISIBLE);
                                    binding.memberImg.setBackgroundResource(R.mipmap.z);
                                }else if(shopdaydatabean.get().getUserType()==2){
                                    binding.memberImg.setVisibility(View.VISIBLE);
                                    binding.memberImg.setBackgroundResource(R.mipmap.j);
                                }else{
                                    binding.memberImg.setVisibility(View.GONE);
                                }

                                // With reminders, all five sections are shown, while the four rows
                                // are hidden and their time texts cleared. This matters because
                                // onClick treats an empty time text as "no data", so a row left
                                // over from an earlier reply would otherwise stay clickable.
                                if(call.getRemindList().size()!=0){
                                    binding.stationKcyj.setVisibility(View.VISIBLE);
                                    binding.stationYhczqk.setVisibility(View.VISIBLE);
                                    binding.stationJjbbb.setVisibility(View.VISIBLE);
                                    binding.stationJfdh.setVisibility(View.VISIBLE);
                                    binding.stationHd.setVisibility(View.VISIBLE);
                                    binding.ldh.setVisibility(View.GONE);
                                    binding.ljjb.setVisibility(View.GONE);
                                    binding.lcz.setVisibility(View.GONE);
                                    binding.lkc.setVisibility(View.GONE);
                                    binding.jfTime.setText("");
                                    binding.jbTime.setText("");
                                    binding.czTime.setText("");
                                    binding.kcTime.setText("");
                                    //按提醒类型填充对应的条目
                                    for(int i=0;i<call.getRemindList().size();i++){
                                        if(call.getRemindList().get(i)!=null){
                                            // substring(5,16) expects create_time in the same
                                            // layout as dateString and yields month-day
                                            // hour:minute; a shorter string throws
                                            // StringIndexOutOfBoundsException.
                                            String time=((RemindListBean) call.getRemindList().get(i)).getCreate_time().substring(5,16);
                                            String title=((RemindListBean) call.getRemindList().get(i)).getRemind_msg();
                                            String code=((RemindListBean) call.getRemindList().get(i)).getCode();
                                            if(((RemindListBean) call.getRemindList().get(i)).getType()==3){
                                                binding.ldh.setVisibility(View.VISIBLE);
                                                binding.jfTime.setText(time);
                                                binding.jfTitle.setText(title);
                                                binding.jfCode.setText(code);
                                                jfstring=code;
                                            }

                                            if(((RemindListBean) call.getRemindList().get(i)).getType()==2){
                                                binding.ljjb.setVisibility(View.VISIBLE);
                                                binding.jbTime.setText(time);
                                                binding.jbTitle.setText(title);
                                                binding.jbCode.setText(code);
                                                jjbstring=code;
                                            }

                                            if(((RemindListBean) call.getRemindList().get(i)).getType()==1){
                                            }

                                            if(((RemindListBean) call.getRemindList().get(i)).getType()==6){
                                                binding.lcz.setVisibility(View.VISIBLE);
                                                binding.czTime.setText(time);
                                                binding.czTitle.setText(title);
                                                binding.czCode.setText(code);
                                                czstring=code;
                                            }

                                            if(((RemindListBean) call.getRemindList().get(i)).getType()==5){
                                                binding.lkc.setVisibility(View.VISIBLE);
                                                binding.kcTime.setText(time);
                                                binding.kcTitle.setText(title);
                                                binding.kcCode.setText(code);
                                                kcstring=code;
                                            }

                                        }
                                    }
                                }else{
                                    // An empty list hides all five sections but leaves the row
                                    // texts from the previous reply in place.
                                    gone();
                                }

                                // Relies on the dialog built by initProgress or loginAuto; the
                                // failure path below checks for null first.
                                mProgressDialog.dismiss();
                                binding.ptr.finishRefreshing();
                            }

                            @Override
                            public void onFailure(Call<ShopDayDataBean> call, Throwable t) {
                                // On failure it dismisses the dialog, stops the refresh indicator
                                // and shows a toast; the dashboard keeps the previous reply's
                                // values.
                                if (mProgressDialog != null) {
                                    mProgressDialog.dismiss();
                                }
                                binding.ptr.finishRefreshing();
                                ToastUtils.showToast(fragment.get().getContext(), "数据加载失败，请稍后重试");
                            }
                        });



            }
    }

    /**
     * Hides only the section containers; the row texts, times and stored codes stay as they were
     * until the next non-empty reply resets them.
     */
    private void gone() {
        //没有提醒时全部隐藏
        binding.stationKcyj.setVisibility(View.GONE);
        binding.stationYhczqk.setVisibility(View.GONE);
        binding.stationJjbbb.setVisibility(View.GONE);
        binding.stationJfdh.setVisibility(View.GONE);
        binding.stationHd.setVisibility(View.GONE);
    }

    /***
     * 加载动画初始化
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
     * Plays out_to_left on llMain for 1000 ms with fillAfter, so the view keeps the animation's
     * end state, and then retries the automatic login; the constructor calls it before initView.
     */
    public void onResume() {
        Animation myAnim = AnimationUtils.loadAnimation(fragment.get().getActivity(), R.anim.out_to_left);
        myAnim.setDuration(1000);
        myAnim.setFillAfter(true);
        binding.llMain.startAnimation(myAnim);
        loginAuto();
    }

    /**
     * 自动登录，用保存的账号密码登录，成功后将数据在首页初始化，没有账号密码则显示登录图像
     */
    private void loginAuto() {

        // Rebinds the shared preferences field to "CUR"; currentid, defaulting to 0, is the index
        // used to pick the shop from the returned shop list and the menu title.
        sharedPreferences = fragment.get().getActivity().getSharedPreferences("CUR", 0);
        int id = sharedPreferences.getInt("currentid", 0);
        String login = SpUtil.getValue(fragment.get().getActivity(), "login", "");
        String pwd = SpUtil.getValue(fragment.get().getActivity(), "pwd", "");
        // A missing login or password shows the login prompt without any request.
        if (StringUtils.isEmpty(login)) {
            showPic();
        } else if (StringUtils.isEmpty(pwd)) {
            showPic();
        } else {
            // When offline it only shows a toast; the screen is left as it was, with neither the
            // prompt nor the body changed.
            if (!NetworkUtil.isConnected(fragment.get().getActivity())) {
                ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
            } else {

                //请求登录，获取数据
                mProgressDialog = new MProgressDialog.Builder(fragment.get().getActivity())
                        .isCanceledOnTouchOutside(false)
                        .setBackgroundWindowColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogWindowBg))
                        .setBackgroundViewColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogViewBg))
                        .setCornerRadius(20f)
                        .setProgressColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogProgressBarColor))
                        .setProgressWidth(3f)
                        .setTextColor(fragment.get().getActivity().getResources().getColor(R.color.colorDialogTextColor))
                        .build();
                // A new dialog is built and shown on every attempt and handed to RequestCallback;
                // the field now refers to this dialog, so the earlier one is no longer reachable
                // from here.
                mProgressDialog.show();
                RetrofitUtils.createService()
                        .getLoginInfo(JPushInterface.getRegistrationID(fragment.get().getActivity()),
                                MobileUtils.id(fragment.get().getActivity()),
                                "127.0.0.1", MobileUtils.getVersionCode(fragment.get().getActivity()) + "", login, pwd, "0")
                        .enqueue(new RequestCallback<UserLoginBean>(fragment.get().getActivity(), null, mProgressDialog) {
                            @Override
                            public void onSuccess(Context context, UserLoginBean call) {
                                //将用户名和密码重新存入缓存中
                                if (call != null) {
                                    // Saves the credentials again so that the next onResume can
                                    // repeat the automatic login.
                                    SpUtil.putValue(fragment.get().getActivity(), "login", login);
                                    SpUtil.putValue(fragment.get().getActivity(), "pwd", pwd);
                                    // An empty brand code becomes the marker "empty", which is
                                    // later sent in the member statistics URL.
                                    if (StringUtils.isEmpty(call.getBrand_code())) {
                                        Constant.BRAND_CODE = "empty";
                                    } else {
                                        Constant.BRAND_CODE = call.getBrand_code();
                                    }
                                    Constant.USER_IDENTITY = call.getIdentity(); //用户权限
                                    Log.e("!!", String.valueOf(Constant.USER_IDENTITY));
                                    // For identity 3 with a non-empty shop list, the list is
                                    // copied into SHOP_LIST and entry currentid is selected; an id
                                    // beyond the list size throws IndexOutOfBoundsException. A
                                    // null or empty list sets placeholder name and code values and
                                    // leaves SHOP_LIST unchanged.
                                    if (call.getIdentity() == 3) {
                                        if (call.getShopList() != null && call.getShopList().size() != 0) {
                                            Constant.SHOP_LIST = new ArrayList<ShopBean>(call.getShopList());
                                            //currentid
                                            Constant.SHOP_CODE = ((ShopBean) call.getShopList().get(id)).getSid();
                                            Constant.SHOP_NAME = ((ShopBean) call.getShopList().get(id)).getBusiness_name();
                                        } else {
                                            Constant.SHOP_NAME = "未绑定油站";
                                            Constant.SHOP_CODE = "empty";
                                        }
                                    } else {
                                        // Every other identity takes its single shop straight from
                                        // the reply.
                                        Constant.SHOP_CODE = call.getShop_code();
                                        Constant.SHOP_NAME = call.getShop_name();
                                    }

                                    // Each optional field is copied or reset to "", so no value
                                    // from an earlier login carries over.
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
                                        Constant.PHONE = "";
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


                                    // Marks the session as logged in and restarts the window at
                                    // midnight to now, as initView does, before the first data
                                    // request.
                                    Constant.LOGIN_STATE = true;
                                    Date date=new Date();
                                    SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    dateString=formatter.format(date);
                                    binding.stationDate.setText("起 "+dateString.substring(5,10)+" 00:00 终 "+dateString.substring(5,16));
                                    starttime=dateString.substring(0,10)+" 00:00:00";
                                    endtime=dateString;
                                    Log.e("@@", String.valueOf(Constant.USER_IDENTITY));

                                    //显示主页
                                    if (Constant.USER_IDENTITY <= 4) {
                                        binding.intercepted.setVisibility(View.GONE);
                                        binding.body.setVisibility(View.VISIBLE);
                                        if (Constant.USER_IDENTITY == 3) {
                                            //权限为 3 用 toptitle 选择油站
                                            binding.header.toptitle.setVisibility(View.VISIBLE);
                                            binding.header.title.setVisibility(View.GONE);
                                            // A fresh list is assigned, and the menu built on the
                                            // next title click reads it; the title shows entry id,
                                            // the same index used for SHOP_CODE.
                                            dataList = new ArrayList<>();
                                            for (int i = 0; i < Constant.SHOP_LIST.size(); i++) {
                                                dataList.add(Constant.SHOP_LIST.get(i).getBusiness_name());
                                            }
                                            binding.header.toptitle.setText(dataList.get(id));
                                        } else if (Constant.USER_IDENTITY == 4) {
                                            //如果权限为 4
                                            binding.header.toptitle.setVisibility(View.GONE);
                                            binding.header.title.setVisibility(View.VISIBLE);
                                            binding.header.title.setText(Constant.SHOP_NAME);
                                        }

                                        //请求首页数据
                                        initCount();

                                    } else {
                                        showPic();
                                    }

                                    // isSuccess is public; while it keeps its default 0, every
                                    // successful login shows the toast.
                                    if (isSuccess == 0) {
                                        ToastUtils.showToast(fragment.get().getActivity(), "登录成功");
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<UserLoginBean> call, Throwable throwable) {
                                // Any failed login dismisses the dialog and falls back to the
                                // login prompt.
                                if (mProgressDialog != null) {
                                    mProgressDialog.dismiss();
                                }
                                showPic();
                            }
                        });

            }
        }
    }

    /**
     * Shows the login prompt: the body and the shop selector are hidden, and a plain title is
     * shown.
     */
    private void showPic() {
        //显示登录图像
        binding.header.toptitle.setVisibility(View.GONE);
        binding.header.title.setVisibility(View.VISIBLE);
        binding.intercepted.setVisibility(View.VISIBLE);
        binding.body.setVisibility(View.GONE);
        binding.header.title.setText("油站");
    }

    /**
     * Routes taps by view id. The reminder cases treat an empty time text, cleared in initCount,
     * as having no reminder of that type.
     */
    public void onClick(View view){
            switch (view.getId()) {

                case R.id.price:
                    //当日营业额
                    String starttime=dateString.substring(0,10)+" 00:00:00";
                    String endtime=dateString.substring(0,10)+" 23:59:59";
                    Intent intent2 = new Intent(fragment.get().getActivity(), PriceWebActivity.class);
                    // The query string is built by concatenating the shop code, both times and
                    // DateTimeUtils.longTime().
                    intent2.putExtra("url", Constant.WEBVIEW_BASE_URL + "turnover/day_turnover.html?shop_code=" + Constant.SHOP_CODE
                           +"&startTime="+starttime+"&endTime="+endtime+
                            "&time="+DateTimeUtils.longTime());
                    fragment.get().getActivity().startActivity(intent2);
                    break;

                //交接班
               case R.id.station_jjbbb:
                    // A non-empty time means the last reply held a type 2 remind. Its code is
                    // committed synchronously under "jjbcode" in the current preferences file, the
                    // time's drawables are cleared, and ShiftsChangeActivity is opened.
                    if("".equals(binding.jbTime.getText())){
                        ToastUtils.showToast(fragment.get().getActivity(),"暂无数据");
                    }else{
                        //将执行后的参数放入shared中
                        sharedPreferences.edit().putString("jjbcode",  jjbstring).commit();
                        binding.jbTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        Intent intenta = new Intent(fragment.get().getActivity(), ShiftsChangeActivity.class);
                        fragment.get().getActivity().startActivity(intenta);
                    }

                    break;

                //群发短信
                case R.id.station_qfdx:
                    Intent intent4 = new Intent(fragment.get().getActivity(), StationSmsMemberActivity.class);
                    fragment.get().getActivity().startActivity(intent4);
                    break;

                //优惠券
                case R.id.station_fq:

                    Intent intent3 = new Intent(fragment.get().getActivity(), StationGiveCouponsActivity.class);
                    fragment.get().getActivity().startActivity(intent3);
                    break;


                //会员详情统计
                case R.id.member:
                    Intent intent = new Intent(fragment.get().getActivity(),  ClickMemberActivity.class);
                    intent.putExtra("url", Constant.WEBVIEW_BASE_URL + "member/total_membership.html?shop_code=" + Constant.SHOP_CODE +
                            "&brand_code=" + Constant.BRAND_CODE );
                    fragment.get().getActivity().startActivity(intent);
                    break;

                //储值预警
                case R.id.station_yhczqk:
                    // Same pattern as the jjb row, for the type 6 remind: its code is saved under
                    // "czcode" and StorageUserActivity is opened.
                    if("".equals(binding.czTime.getText())){
                        ToastUtils.showToast(fragment.get().getActivity(),"暂无数据");
                    }else{
                        //将执行后的 存入share中
                        sharedPreferences.edit().putString("czcode", czstring).commit();
                        binding.czTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        Intent intentc = new Intent(fragment.get().getActivity(), StorageUserActivity.class);
                        fragment.get().getActivity().startActivity(intentc);
                    }

                    break;

                //预警库存油警报
                case R.id.station_kcyj:
                    // Same pattern for the type 5 remind: its code is saved under "kccode" and
                    // StockWarningActivity is opened.
                    if("".equals(binding.kcTime.getText())){
                        ToastUtils.showToast(fragment.get().getActivity(),"暂无数据");
                    }else{
                        //将执行后的 存入share中
                        sharedPreferences.edit().putString("kccode",  kcstring).commit();
                        binding.kcTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        Intent intenta = new Intent(fragment.get().getActivity(), StockWarningActivity.class);
                        fragment.get().getActivity().startActivity(intenta);
                    }

                    break;

                //图文消息
                case R.id.station_twxx:
                    Intent intent6= new Intent(fragment.get().getActivity(), StationTeletextMessageActivity.class);
                    fragment.get().getActivity().startActivity(intent6);
                    break;

                //登录
                case R.id.tologin:
                    Intent intent_login = new Intent(fragment.get().getActivity(), LoginActivity.class);
                    fragment.get().getActivity().startActivity(intent_login);
                    // Starts the login screen and then triggers the host activity's back handling.
                    fragment.get().getActivity().onBackPressed();
                    break;

                //活动消息
                case R.id.station_hd:
                    // Always shows the not-yet-open toast and also the no-data toast when hdTime
                    // is empty; nothing is opened.
                    ToastUtils.showToast(fragment.get().getActivity(),"暂未开放");
                    if("".equals(binding.hdTime.getText())){
                        ToastUtils.showToast(fragment.get().getActivity(),"暂无数据");
                    }
                    break;

                //积分兑换
                case R.id.station_jfdh:

                    // Same pattern for the type 3 remind: its code is saved under "jfcode" and
                    // IntegralExchangeActivity is opened.
                    if("".equals(binding.jfTime.getText())){
                        ToastUtils.showToast(fragment.get().getActivity(),"暂无数据");
                    }else{

                        sharedPreferences.edit().putString("jfcode",  jfstring).commit();
                        binding.jfTime.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        Intent intentb = new Intent(fragment.get().getActivity(), IntegralExchangeActivity.class);
                        fragment.get().getActivity().startActivity(intentb);
                    }
                    break;

                //免费使用
                case R.id.free:
                        Intent intent1 = new Intent(fragment.get().getContext(), FreeUseActivity.class);
                        fragment.get().getActivity().startActivity(intent1);

                    break;

                case R.id.station_que:
                    //功能介绍--一个弹窗
                    popupWindow.showAsDropDown(binding.stationQue,-1600,10);
                    break;
                default:
                    break;
            }
    }


}
