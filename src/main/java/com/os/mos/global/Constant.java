/*
 * Holds app-wide values as static fields of one class, which any code can read without an
 * instance. The final strings are short keys or type names used to pass and tell apart values. The
 * non-final fields hold shared session state such as shop code, user code and login state, and any
 * class may overwrite them. SHOP_CODE and USER_CODE start as the text "empty" and LOGIN_STATE
 * starts false. The page addresses are built by joining WEBVIEW_BASE_URL with a path once, when
 * the class initializes. Assigning a new WEBVIEW_BASE_URL later therefore leaves INFO_TRAIN_URL,
 * the SHARE_ addresses and the others unchanged.
 */
package com.os.mos.global;

import com.os.mos.bean.ShopBean;

import java.util.List;

/**
 * 全局常量存放类
 */

public class Constant {

    /**
     * 请求相关常量
     */
    /**
     * 打印网络请求
     */
    public static final Boolean DEBUG = true;
    /**
     * Fragment页面跳转确定点击相关值
     */
    public static final int INTENT_RESULT_FLAG = 0xa1;
    /**
     * 油站的code编码
     */
    public static String SHOP_CODE = "empty";
    /**
     * 油站列表
     */
    public static List<ShopBean> SHOP_LIST;
    /**
     * 登录名称
     */
    public static String LOGIN_NAME;
    /**
     * 登录用户的真实名称
     */
    public static String PERSON_NAME;
    /**
     * 登录用户的code编码
     */
    public static String USER_CODE = "empty";
    /**
     * 品牌code编码
     */
    public static String BRAND_CODE = "";
    /**
     * 用户身份
     */
    public static int USER_IDENTITY = 99;
    /**
     * 二维码存储地点
     */
    public static String COVER = "";
    /**是否已登录**/
    public static boolean LOGIN_STATE = false;
    /**
     * 上下级关系
     */
    public static String PARTNER_CODE = "";
    //首页数据请求的日期
    public static String DATETIME = "";
    //油站名称
    public static String SHOP_NAME;
    //油站logo
    public static String SHOP_LOGO;
    //用户的的手机号
    public static String PHONE;
    //网页基础地址
    public static String WEBVIEW_BASE_URL = "http://app.example/MOSWeb/page/";
    //培训详情页面
    public static String INFO_TRAIN_URL=WEBVIEW_BASE_URL+"community/training_detail.html?";
    //油价详情页面
    public static String INFO_PAGER_URL=WEBVIEW_BASE_URL+"community/oil_info_detail.html?";
    //销量统计页面
    public static String SALE_COUNT_URL=WEBVIEW_BASE_URL+"sale_count/index.html";
    //会员统计页面
    public static String MEMBER_COUNT_URL=WEBVIEW_BASE_URL+"member_count/index.html";
    //会员积分趋势页面
    public static String POINT_COUNT_URL=WEBVIEW_BASE_URL+"member_count/point_trend_analysis.html";
    //加油工统计页面
    public static String OILMAN_COUNT_URL=WEBVIEW_BASE_URL+"oilman_count/index.html";
    //会员详情页面
    public static String MEMBER_DETAIL_URL=WEBVIEW_BASE_URL+"member_count/member_detail.html";
    //基础地址
    public static final String BASE_URL = "url";
    //券相关的Code
    public static final String COUPONS_ACTIVITY_CODE = "code";
    public static final String SEARCH_ID = "";

    /**
     * Declared as a boxed Integer, not an int, so arithmetic unboxes it, and comparing it to
     * another Integer with == compares references rather than values.
     */
    public static final Integer PAGE_SIZE=20;
    /**阿里支付的标题**/
    public static final String ZFB="ZFB-MICROPAY-APP";
    /**微信支付的标题**/
    public static final String WX="MICROPAY-APP";
    /**会员详情测试数据的msg**/
    public static final String MEMBER_DETAIL_CODE = "sign";
    /**
     * 活动相关的常量定义
     */
    public static final String ACTIVITY_CODE = "code";//右下角空腹消息相关的code
    /**
     * Holds the same text, "title", as COMMUNITY_TITLE and ZC_TITLE, so in one key-value container
     * these keys would overwrite each other.
     */
    public static final String ACTIVITY_TITLE = "title";//右下角空腹消息相关的title
    public static final String ACTIVITY_ID = "id";//右下角空腹消息相关的活动id
    /**
     * Equal to NOTICE_TIME ("time"); the two keys collide if they are used in the same container.
     */
    public static final String ACTIVITY_TIME = "time";//右下角空腹消息相关的活动时间
    public static final String ACTIVITY_CHOOSE = "choose";//左侧选中关的
    public static final String ACTIVITY_SPACE = "space";//活动页面空白点击事件
    /**
     * Unlike most activity keys, this text ("open_state") is shared with no other constant here.
     */
    public static final String ACTIVITY_STATE = "open_state";//开启右下角消息提醒
    public static final String USER_LOGIN = "login";
    public static final String USER_PWD = "pwd";
    /**会员统计相关的常量定义**/
    public static final String MEMBER_CODE = "code";//会员统计代码
    /**
     * The text "type" is also used by NOTICE_TYPE and PAY_TYPE, so a reader cannot tell these
     * apart by key alone.
     */
    public static final String MEMBER_TYPE = "type";//会员列表的分类
    public static final String MEMBER_USER = "user";//会员信息
    /**
     * The MEMBER_KEY_ constants below share one description but each has distinct text, so all of
     * them can sit in one container side by side.
     */
    public static final String MEMBER_USERCOUNT = "count";//会员统计信息
    public static final String MEMBER_KEY_COAST = "coast";//会员统计信息
    public static final String MEMBER_KEY_OIL = "oil";//会员统计信息
    public static final String MEMBER_KEY_LEVEL = "level";//会员统计信息
    public static final String MEMBER_KEY_REGISTRT = "register";//会员统计信息
    /**
     * Its text "choose_code" differs from ACTIVITY_CHOOSE ("choose"), so the member list and
     * activity selections use separate keys.
     */
    public static final String MEMBER_CHOOSE_CODE = "choose_code";//会员列表选中的Code
    public static final String MEMBER_COUPONS = "coupons";
    public static final String MEMBER_IS_INVERT = "is_invert";

    /**
     * 培训，资讯分享页面
     */
    public static String APP_NAME = "油联易捷-社区";
    public static final String COMMUNITY_TITLE = "title";
    /**
     * Has the same text, "url", as BASE_URL above, so either name produces the same key.
     */
    public static final String COMMUNITY_URL = "url";
    /**
     * The text "info_code" is also used by PAY_INFO_CODE.
     */
    public static final String COMMUNITY_INFO_CODE = "info_code";
    public static final String COMMUNITY_TYPE = "community_type";
    /**
     * 微信分享相关设置
     */
    //APPID
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    //商户号
    public static String WX_PARENTER_ID = "YOUR_WX_PARTNER_ID";
    //分享培训页面(线下)
    public static String SHARE_TRAINING_OFFLINE_URL = WEBVIEW_BASE_URL+"community/share_offline.html?";
    //分享培训页面（线上）
    public static String SHARE_TRAINING_ONLINE_URL =  WEBVIEW_BASE_URL+"community/share_online.html?";
    //分享资讯页面
    public static String SHARE_GREAT_INFO_URL =  WEBVIEW_BASE_URL+"community/share_oil_price.html?";
    //发布供应页面
    public static String SHARE_SUPPLY_URL =  WEBVIEW_BASE_URL+"community/share_provide.html?";
    //发布需求页面
    public static String SHARE_DEMAND_URL =  WEBVIEW_BASE_URL+"community/share_require.html?";
    //发布租转页面
    public static String SHARE_LEASE_TRANSFER_URL =  WEBVIEW_BASE_URL+"community/share_hire.html?";
    //发布生活服务页面
    public static String SHARE_LIVING_URL =  WEBVIEW_BASE_URL+"community/share_live.html?";
    //充值规则
    public static final String RECHARGE_RULE = "recharge_rule";
    /**
     * 推送管理页面
     *
     */
    public static final String NOTICE_TIME = "time";//推送时间
    public static final String NOTICE_TYPE = "type";//推送类型
    /**
     * The text "sign" is also used by MEMBER_DETAIL_CODE.
     */
    public static final String NOTICE_SIGN = "sign";//sign值
    //重超提醒
    public static String NOTICE_WHITE_EXCESS_ALERT = WEBVIEW_BASE_URL+"notice/excess_alert.html?";
    //白名单用户清单
    public static String NOTICE_WHITE_USER_LIST = WEBVIEW_BASE_URL+"notice/user_list.html?";
    //发票流失提醒
    public static String NOTICE_INVOICE = WEBVIEW_BASE_URL+"notice/invoice.html?";
    //营销管理-积分使用*
        //积分分析
            //积分统计
            public static String INTEGRATE_STATISTICS = WEBVIEW_BASE_URL+"notice/integral_statistics.html?";
            //加油豆统计
            public static String BEAN_STATISTICS = WEBVIEW_BASE_URL+"notice/bean_statistics.html?";

    /**
     * 充值管理-油品入库*
     */
    //汽油种类
    public static final String GAS_OIL = "gas_oil";
    //柴油种类
    public static final String DIESEL_OIL = "diesel_oil";
    //天然气种类
    public static final String NATURAL_GAS = "natural_gas";
    /**
     * 支付管理*
     */
    public static final String PAY_BEAN = "bean";
    /**
     * 充值管理*
     */
    public static final String RECHARGE_BEAN = "recharge_bean";
    /**
     * 礼品管理*
     */
    public static final String GIFT_BEAN = "gift_bean";
    /**
     * 空间管理*
     */
    public static final String SPACE_BEAN = "space_bean";
    /**
     * 会员卡管理*
     */
    public static final String CARD_BEAN = "card_bean";
    /**
     * 支付，授权得Type
     */
    public static final String PAY_TYPE = "type";
    /**
     * 内容
     */
    public static final String PAY_CONTENT = "content";
    /**
     *  sign值
     */
    public static final String PAY_INFO_CODE = "info_code";
    /**
     *  支付金额
     */
    public static final String PAY_PRICE = "price";
    /**
     * 专车路线查询
     */
    public static final String FIRST = "first";
    /**
     * START_TIME and END_TIME are a pair of distinct keys ("start" and "end") for the two ends of
     * a time range.
     */
    public static final String START_TIME = "start";
    public static final String END_TIME = "end";

    public static final String ZC_NEWSID = "newsId";
    /**
     * The third constant whose text is "title", alongside ACTIVITY_TITLE and COMMUNITY_TITLE.
     */
    public static final String ZC_TITLE = "title";
    /**
     * Not final, unlike the keys around it: a text toggle that starts as "off" and that any class
     * may reassign. Because the reference can change at runtime, check it with equals rather than
     * ==.
     */
    public static String SWITCH = "off";
}
