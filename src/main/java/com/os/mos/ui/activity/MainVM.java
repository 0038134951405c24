/*
 * Drives the main screen of the app: on construction it first tries a silent re-login with
 * credentials kept in SpUtil, then puts the tab fragments in place, then asks the server whether a
 * newer app version exists. Both network calls are enqueued, so their results arrive later, after
 * the fragments are already set up. A successful login copies the account data into static fields
 * of Constant, which serve as shared session state for the rest of the app. Tabs are switched by
 * hiding the current fragment and showing or adding the chosen one. isFragment tracks which
 * fragment is visible, and each fragment is tagged with its simple class name so it can be found
 * again after the activity is recreated.
 */
package com.os.mos.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.RadioGroup;

import cn.jpush.android.api.JPushInterface;

import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.R;
import com.os.mos.app.manager.ActivityManager;
import com.os.mos.base.BaseDialog;
import com.os.mos.bean.UserLoginBean;
import com.os.mos.bean.VersionBean;
import com.os.mos.databinding.ActivityMainBinding;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.service.DownLoadService;
import com.os.mos.ui.fragment.CommunityFragment;
import com.os.mos.ui.fragment.MarkingNewFragment;
import com.os.mos.ui.fragment.MemberFragment;
import com.os.mos.ui.fragment.MemberNewFragment;
import com.os.mos.ui.fragment.MoreFragment;
import com.os.mos.ui.fragment.MyFragment;
import com.os.mos.ui.fragment.ShopMallFragment;
import com.os.mos.ui.fragment.StationNewFragment;
import com.os.mos.utils.MobileUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.SpUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import static com.os.mos.global.Constant.BRAND_CODE;
import static com.os.mos.global.Constant.COVER;
import static com.os.mos.global.Constant.LOGIN_NAME;
import static com.os.mos.global.Constant.LOGIN_STATE;
import static com.os.mos.global.Constant.PARTNER_CODE;
import static com.os.mos.global.Constant.PERSON_NAME;
import static com.os.mos.global.Constant.PHONE;
import static com.os.mos.global.Constant.SHOP_CODE;
import static com.os.mos.global.Constant.SHOP_LIST;
import static com.os.mos.global.Constant.SHOP_LOGO;
import static com.os.mos.global.Constant.SHOP_NAME;
import static com.os.mos.global.Constant.USER_CODE;
import static com.os.mos.global.Constant.USER_IDENTITY;

public class MainVM {

    private ActivityMainBinding binding;
    /**
     * Held weakly so this object does not keep the activity alive; every use goes through get() at
     * the moment it is needed, including inside the network callbacks and dialog actions.
     */
    private WeakReference<MainActivity> activity;
    MarkingNewFragment mMarkingFragment;
    /**
     * Tab fragments, each null until its tab is first chosen or until initFragments finds it by
     * tag after recreation; once set, the same instance is reused so hide and show act on it.
     */
    StationNewFragment mStationFragment;
    MemberFragment mMemberFragment;
    MoreFragment mMoreFragment;
    MProgressDialog mProgressDialog;
    CommunityFragment mCommunityFragment;
    MyFragment myFragment;
    ShopMallFragment shopMallFragment;
    MemberNewFragment memberNewFragment;
    public static Handler handler;

    public MainVM(ActivityMainBinding binding, MainActivity activity, Bundle savedInstanceState) {
        this.binding = binding;
        this.activity = new WeakReference<>(activity);
        initView(savedInstanceState);
    }

    /**
     * The order is login, fragments, then version check, but both network steps only enqueue
     * requests, so their callbacks run after the fragments have been committed.
     */
    private void initView(Bundle savedInstanceState) {
        loginAuto();
        initFragments(savedInstanceState);
        downloadAccountAndCheckUpdate();
    }

    /**
     * Sends the device id and the installed version code and name to checkCount, then compares the
     * server's android_version with the installed version code. The update dialog appears only
     * when the server's number is strictly larger: installed 12 with server 13 shows it, while 12
     * with 12 does nothing. With no connection it only shows a toast and skips the check.
     */
    private void downloadAccountAndCheckUpdate() {
        //当网络状态为连接时，加载数据
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService()
                    .checkCount("1", MobileUtils.id(activity.get()), MobileUtils.getVersionCode(activity.get()) + "", MobileUtils.getVersionName(activity.get())) //设备的id
                    .enqueue(new RequestCallback<VersionBean>(activity.get(), null, null) {
                        @Override
                        public void onSuccess(Context context, VersionBean call) {
                            if (call != null) {
                                int versionCode = MobileUtils.getVersionCode(activity.get());
                                if (versionCode < call.getAndroid_version()) {
                                    BaseDialog baseDialog = new BaseDialog.Builder()
                                            .setTitle("更新")
                                            .setContent("您有新的版本可供下载哦~")
                                            .setCancelVisible(0)
                                            .setOk("确定", () -> {
                                                // An android_from value of 1 hands the URL to
                                                // whatever app handles ACTION_VIEW, such as a
                                                // browser; any other value downloads it in the
                                                // background through DownLoadService, which receives
                                                // it in the "url" extra.
                                                if (call.getAndroid_from() == 1) {
                                                    Intent intent = new Intent("android.intent.action.VIEW",
                                                            Uri.parse(call.getAndroid_url()));
                                                    activity.get().startActivity(intent);
                                                } else {
                                                    Intent service = new Intent(activity.get(), DownLoadService.class);
                                                    service.putExtra("url", call.getAndroid_url());
                                                    ToastUtils.showToast(activity.get(), "正在后台下载中...");
                                                    activity.get().startService(service);
                                                }
                                            })
                                            .setCancel(null, () -> {
                                                // Declining a forced update exits the whole app
                                                // through ActivityManager.appExit, so the installed
                                                // version cannot go on being used; declining an
                                                // optional one runs nothing further here.
                                                if (call.isAndroid_force_update()) {
                                                    ActivityManager.getInstance().appExit();
                                                }
                                            })
                                            .build();
                                    baseDialog.show(activity.get().getSupportFragmentManager(), "");
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * The fragment currently shown in R.id.main_fragment; switchContent hides it before showing
     * another, so initFragments or setDefaultFragment must set it before the first tab change.
     */
    Fragment isFragment = null;

    /**
     * Skips the whole login when LOGIN_STATE is already true, which means a login succeeded
     * earlier in this process, or when either stored value under "login" or "pwd" is empty.
     * Otherwise it shows a progress dialog that an outside touch cannot cancel, passes it to
     * RequestCallback, and posts the stored name and password to getLoginInfo.
     */
    private void loginAuto() {
        Log.e("@@", LOGIN_STATE + "");
        if (LOGIN_STATE) return;
        String name = SpUtil.getValue(activity.get(), "login", "");
        String password = SpUtil.getValue(activity.get(), "pwd", "");
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(password)) return;
        if (NetworkUtil.isConnected(activity.get())) {
            mProgressDialog = new MProgressDialog.Builder(activity.get())
                    .isCanceledOnTouchOutside(false)
                    .setBackgroundWindowColor(activity.get().getResources().getColor(R.color.colorDialogWindowBg))
                    .setBackgroundViewColor(activity.get().getResources().getColor(R.color.colorDialogViewBg))
                    .setCornerRadius(20)
                    .setProgressColor(activity.get().getResources().getColor(R.color.colorDialogProgressBarColor))
                    .setProgressWidth(3)
                    .setTextColor(activity.get().getResources().getColor(R.color.colorDialogTextColor))
                    .build();
            mProgressDialog.show();
            String token = JPushInterface.getRegistrationID(activity.get()); //极光的token
            String device = MobileUtils.id(activity.get()); //设备的id
            String client_ip = "127.0.0.1"; //用户登录手机IP
            String version_code = MobileUtils.getVersionCode(activity.get()) + ""; //用户手机版本号
            String login_name = name; // 手机号
            String password_hide = password; // 密码, saved as its MD5 at login
            String block_login = "0";
            String finalName = name;
            String finalPassword = password;
            RetrofitUtils.createService()
                    .getLoginInfo(token, device, client_ip, version_code, login_name, password_hide, block_login)
                    .enqueue(new RequestCallback<UserLoginBean>(activity.get(), null, mProgressDialog) {
                        @Override
                        public void onSuccess(Context context, UserLoginBean call) {
                            // Only a non-null response counts as success: the credentials are
                            // written back to SpUtil and the session fields below are overwritten
                            // with this account's values.
                            if (call != null) {
                                SpUtil.putValue(activity.get(), "login", finalName);
                                SpUtil.putValue(activity.get(), "pwd", finalPassword);
                                //登录者的标识
                                if (StringUtils.isEmpty(call.getBrand_code())) {
                                    // An empty brand code becomes the marker "empty", whereas the
                                    // string fields further down fall back to "" instead.
                                    BRAND_CODE = "empty";
                                } else {
                                    BRAND_CODE = call.getBrand_code();
                                }
                                //登录者身份
                                USER_IDENTITY = call.getIdentity();
                                Log.e("!!", USER_IDENTITY + "");
                                // Identity 3 takes its current shop from the shop list: a copy of
                                // the list goes to SHOP_LIST, and its first entry's sid and
                                // business name become SHOP_CODE and SHOP_NAME. With a null or
                                // empty list, a placeholder name and the code "empty" are used.
                                // Other identities read shop_code and shop_name directly and leave
                                // SHOP_LIST as it was.
                                if (call.getIdentity() == 3) {
                                    if (call.getShopList() != null && call.getShopList().size() != 0) {
                                        SHOP_LIST = new ArrayList<>(call.getShopList());
                                        SHOP_CODE = call.getShopList().get(0).getSid();
                                        SHOP_NAME = call.getShopList().get(0).getBusiness_name();
                                    } else {
                                        SHOP_NAME = "未绑定油站";
                                        SHOP_CODE = "empty";
                                    }
                                } else {
                                    //门店标识
                                    SHOP_CODE = call.getShop_code();
                                    //门店名字
                                    SHOP_NAME = call.getShop_name();
                                }
                                // Each remaining string field follows the same rule: it is copied
                                // when StringUtils.isEmpty rejects it and otherwise set to "", so
                                // no static keeps the value it held before this login.
                                if (!StringUtils.isEmpty(call.getPartner_code())) {
                                    PARTNER_CODE = call.getPartner_code();
                                } else {
                                    PARTNER_CODE = "";
                                }
                                //账号
                                if (!StringUtils.isEmpty(call.getLogin_name())) {
                                    LOGIN_NAME = call.getLogin_name();
                                } else {
                                    LOGIN_NAME = "";
                                }
                                //用户Code
                                if (!StringUtils.isEmpty(call.getUser_code())) {
                                    USER_CODE = call.getUser_code();
                                } else {
                                    USER_CODE = "";
                                }
                                //手机号
                                if (!StringUtils.isEmpty(call.getPhone())) {
                                    PHONE = call.getPhone();
                                } else {
                                    PHONE = "";
                                }
                                //名字
                                if (!StringUtils.isEmpty(call.getPerson_name())) {
                                    PERSON_NAME = call.getPerson_name();
                                } else {
                                    PERSON_NAME = "";
                                }
                                //店的logo
                                if (!StringUtils.isEmpty(call.getShop_logo())) {
                                    SHOP_LOGO = call.getShop_logo();
                                } else {
                                    SHOP_LOGO = "";
                                }
                                //个人信息背景
                                if (!StringUtils.isEmpty(call.getCover())) {
                                    COVER = call.getCover();
                                } else {
                                    COVER = "";
                                }
                                //登录的状态
                                LOGIN_STATE = true;
                                // LOGIN_STATE, set just above and only on a non-null response,
                                // makes a later MainVM in this process skip loginAuto; a failed or
                                // null response leaves it false, so the next construction tries
                                // again.
                                ToastUtils.showToast(activity.get(), "登录成功");
                            }
                        }
                    });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * A fresh start simply adds the station tab. After recreation, the FragmentManager has already
     * restored the fragments, so they are looked up by the tags used when they were added rather
     * than created again, which would put second copies in the same container.
     */
    private void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            setDefaultFragment();
        } else {
            FragmentManager fm = activity.get().getSupportFragmentManager();
            mStationFragment = (StationNewFragment) fm.findFragmentByTag(StationNewFragment.class.getSimpleName());
            memberNewFragment = (MemberNewFragment) fm.findFragmentByTag(MemberNewFragment.class.getSimpleName());
            myFragment = (MyFragment) fm.findFragmentByTag(MyFragment.class.getSimpleName());
            mCommunityFragment = (CommunityFragment) fm.findFragmentByTag(CommunityFragment.class.getSimpleName());
            shopMallFragment = (ShopMallFragment) fm.findFragmentByTag(ShopMallFragment.class.getSimpleName());
            Fragment[] restored = {mStationFragment, memberNewFragment, myFragment, mCommunityFragment, shopMallFragment};
            // The fragment that is not hidden becomes isFragment; if more than one is visible, the
            // last in this array order wins, so station and shop mall both visible gives shop
            // mall.
            for (Fragment f : restored) {
                if (f != null && !f.isHidden()) {
                    isFragment = f;
                }
            }
            // No restored fragment was visible, so the station tab is used as on a fresh start.
            if (isFragment == null) {
                setDefaultFragment();
            }
        }
    }

    /**
     * Reuses an existing station fragment reference when there is one, marks it as current and
     * adds it under its simple class name, the tag initFragments looks for later.
     */
    private void setDefaultFragment() {
        if (mStationFragment == null) {
            mStationFragment = new StationNewFragment();
        }
        isFragment = mStationFragment;
        activity.get().getSupportFragmentManager().beginTransaction()
                .add(R.id.main_fragment, mStationFragment, StationNewFragment.class.getSimpleName())
                .show(mStationFragment).commit();
    }

    /**
     * Maps each bottom-tab radio id to its fragment and creates the fragment on first use; an id
     * not listed here changes nothing.
     */
    public void tabOnCheckChange(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.main_station:
                if (mStationFragment == null) {
                    mStationFragment = new StationNewFragment();
                }
                switchContent(isFragment, mStationFragment, StationNewFragment.class.getSimpleName());

                break;
            case R.id.main_member:
                if (memberNewFragment == null) {
                    memberNewFragment = new MemberNewFragment();
                }
                switchContent(isFragment, memberNewFragment, MemberNewFragment.class.getSimpleName());
            break;
            case R.id.main_more:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                }
                switchContent(isFragment, myFragment, MyFragment.class.getSimpleName());
                break;
            case R.id.main_community:
                if (mCommunityFragment == null) {
                    mCommunityFragment = new CommunityFragment();
                }
                switchContent(isFragment, mCommunityFragment, CommunityFragment.class.getSimpleName());
                break;
            case R.id.main_shopMall:
                if (shopMallFragment == null) {
                    shopMallFragment = new ShopMallFragment();
                }
                switchContent(isFragment, shopMallFragment, ShopMallFragment.class.getSimpleName());
                break;
        }
    }


    /**
     * Does nothing when the chosen fragment is already current. Otherwise it records the new
     * current fragment, hides the old one, and either adds the new one with its tag the first time
     * or shows it again later, so fragments stay added with their views and state instead of being
     * replaced. The FragmentManager applies the commit asynchronously.
     */
    private void switchContent(Fragment from, Fragment to, String tag) {
        if (from != to) {
            isFragment = to;
            FragmentManager fm = activity.get().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (!to.isAdded()) {
                ft.hide(from).add(R.id.main_fragment, to, tag).commit();
            } else {
                ft.hide(from).show(to).commit();
            }
        }
    }
}
