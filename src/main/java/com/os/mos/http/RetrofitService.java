/*
 * Declares the HTTP endpoints for station data, shift sign records, member search and detail,
 * blacklists, card, coupon, recharge, discount and points activities, SMS and picture messages,
 * training, lease, spot and info listings, paid orders and a goods-ordering module. Retrofit
 * resolves each annotated path against its base URL, fills brace placeholders from @Path
 * arguments, appends @Query arguments to the query string and puts @Field arguments in a form
 * body. The interface keeps no state. Related endpoints differ mainly in their parameter sets:
 * calls for existing activities send id or activity_code, which the launch, build and add calls
 * leave out.
 */
package com.os.mos.http;

import com.os.mos.bean.ActivitionBean;
import com.os.mos.bean.ActivityHistoryBean;
import com.os.mos.bean.AllUserBean;
import com.os.mos.bean.AttendantBean;
import com.os.mos.bean.BannerBean;
import com.os.mos.bean.BlackBean;
import com.os.mos.bean.CardListBean;
import com.os.mos.bean.CashDetailBean;
import com.os.mos.bean.CouponTimeBean;
import com.os.mos.bean.CrudeInfo;
import com.os.mos.bean.CustomLabelBean;
import com.os.mos.bean.EnrollBean;
import com.os.mos.bean.ExchangeBean;
import com.os.mos.bean.ExchangeDetailBean;
import com.os.mos.bean.ExchangeRecordBean;
import com.os.mos.bean.GetMessNum;
import com.os.mos.bean.GroupMemberBean;
import com.os.mos.bean.InfoDetailBean;
import com.os.mos.bean.IntegralBean;
import com.os.mos.bean.IntegralExchangeBean;
import com.os.mos.bean.LivingBean;
import com.os.mos.bean.LivingDetailBean;
import com.os.mos.bean.MemberActiveBean;
import com.os.mos.bean.MemberActiveReminderDetailBean;
import com.os.mos.bean.MemberBean;
import com.os.mos.bean.MemberCoastBean;
import com.os.mos.bean.MemberConsumptionBean;
import com.os.mos.bean.MemberCountBean;
import com.os.mos.bean.MemberDetailBean;
import com.os.mos.bean.MemberExchangeBean;
import com.os.mos.bean.MemberLabelBean;
import com.os.mos.bean.MemberSelectionBean;
import com.os.mos.bean.MultipleDetailBean;
import com.os.mos.bean.MyClassBean;
import com.os.mos.bean.MySubBean;
import com.os.mos.bean.NoticeActiveBean;
import com.os.mos.bean.NoticeClassBean;
import com.os.mos.bean.NoticeHasShiftDetailBean;
import com.os.mos.bean.NoticeShiftsDetailBean;
import com.os.mos.bean.NoticeStationBean;
import com.os.mos.bean.PaperItemBean;
import com.os.mos.bean.ReleaseBean;
import com.os.mos.bean.RentDetailBean;
import com.os.mos.bean.RentItemBean;
import com.os.mos.bean.SchoolDetailBean;
import com.os.mos.bean.SchoolItemBean;
import com.os.mos.bean.SendCardDetailBean;
import com.os.mos.bean.ShiftHistoryBean;
import com.os.mos.bean.ShiftschangeBean;
import com.os.mos.bean.ShopBean;
import com.os.mos.bean.ShopDayDataBean;
import com.os.mos.bean.SmsBean;
import com.os.mos.bean.SmsPeopleBean;
import com.os.mos.bean.SpotDetailBean;
import com.os.mos.bean.SpotItemBean;
import com.os.mos.bean.StationBean;
import com.os.mos.bean.StationCountBean;
import com.os.mos.bean.StationDetailBean;
import com.os.mos.bean.StationNoticeBean;
import com.os.mos.bean.StockWarningBean;
import com.os.mos.bean.StorageUserBean;
import com.os.mos.bean.SystemCashBean;
import com.os.mos.bean.UserBean;
import com.os.mos.bean.UserLoginBean;
import com.os.mos.bean.UserPointBean;
import com.os.mos.bean.VersionBean;
import com.os.mos.bean.activate.ActivateChangeDetailBean;
import com.os.mos.bean.activate.ActivateDetailBean;
import com.os.mos.bean.activate.ActivatePushBean;
import com.os.mos.bean.activate.ActivateSaveBean;
import com.os.mos.bean.community.CommunityBean;
import com.os.mos.bean.foundCondition.RentConditionBean;
import com.os.mos.bean.newusercoupon.NewCouponChangeDetailBean;
import com.os.mos.bean.newusercoupon.NewCouponDetailBean;
import com.os.mos.bean.otn.ONTDetailBean;
import com.os.mos.bean.otn.OTNDetailChangeBean;
import com.os.mos.bean.pay.PayOrderBean;
import com.os.mos.bean.recharge.RechargeChangeBean;
import com.os.mos.bean.recharge.RechargeDetailBean;
import com.os.mos.bean.refuelingcoupons.RefuelingCouponsChangeBean;
import com.os.mos.bean.refuelingcoupons.RefuelingCouponsDetailBean;
import com.os.mos.bean.refuelingdiscounts.RefuelingDiscountsChangeBean;
import com.os.mos.bean.refuelingdiscounts.RefuelingDiscountsDetailBean;
import com.os.mos.bean.refuelingdiscounts.ShopListBean;
import com.os.mos.bean.shop.AddressBean;
import com.os.mos.bean.shop.AgainBean;
import com.os.mos.bean.shop.CountBean;
import com.os.mos.bean.shop.OilListBean;
import com.os.mos.bean.shop.OrderBean;
import com.os.mos.bean.shop.OrderDetailBean;
import com.os.mos.bean.shop.addOrderBean;
import com.os.mos.bean.voucher.AddCardBean;
import com.os.mos.bean.voucher.VoucherChangeBean;
import com.os.mos.bean.voucher.VoucherDetailBean;
import com.os.mos.bean.zhuochuang.ZhuoChuangNewsBean;
import com.os.mos.bean.zhuochuang.ZhuoChuangNewsDetailBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitService {


    /**
     * The shop code is the single path segment, so getAllData("S1") requests getAllData_new/S1.
     * The value is percent-encoded, so a slash inside it does not create an extra segment.
     */
    @GET("getAllData_new/{shop_code}")
    Call<StationBean> getAllData(@Path("shop_code") String shopId);

    /**
     * Places the shop code the same way as getAllData but decodes a StationDetailBean. The Java
     * name shopId differs from the shop_code placeholder, and only the annotation name decides the
     * binding.
     */
    @GET("getRealDayAllSaleAnalysis/{shop_code}")
    Call<StationDetailBean> getAllSaleAnalysis(@Path("shop_code") String shopId);

    /**
     * Only the shop code varies and there is no paging, so one response carries every entry the
     * server returns.
     */
    @GET("getAllUser/{shop_code}")
    Call<List<AllUserBean>> getAllUser(@Path("shop_code") String shopId);

    //首页信息
    @GET("home/get_home_info")
    Call<StationCountBean> getHomeInfo(@Query("shop_code") String shopId);

    /**
     * 场站活动提醒
     * @param shopId
     * @return
     */
    @GET("getActivityRemindList/{shop_id}/{pageSize}/{page}")
    Call<List<NoticeActiveBean>> getActivityRemindList(@Path("shop_id") String shopId, @Path("pageSize") String pagrSize, @Path("page") String page);

    /**
     * The URL template runs shop_code, pageSize, page while the arguments run page, pageSize,
     * shop_code. Binding is by name, so getSignRemindList("2", "20", "S1") requests
     * getSignRemindList/S1/20/2. Callers must follow the method's argument order, not the URL's.
     */
    @GET("getSignRemindList/{shop_code}/{pageSize}/{page}")
    Call<List<NoticeClassBean>> getSignRemindList(@Path("page") String page,@Path("pageSize") String pageSize,@Path("shop_code") String shop_code);

    /**
     * Same reversed order as getSignRemindList: the page comes first and the shop code last,
     * though the URL puts the shop code first and the page last.
     */
    @GET("getExchangeRemindList/{shop_code}/{pageSize}/{page}")
    Call<List<ExchangeBean>> getExchangeRemindList(@Path("page") String page,@Path("pageSize") String pageSize,@Path("shop_code") String shop_code);

    /**
     * The arguments are sign code then shop code, but the URL places shop_code before sign_code,
     * so getSignData("K9", "S1") requests getSignData/S1/K9.
     */
    @GET("getSignData/{shop_code}/{sign_code}")
    Call<NoticeStationBean> getSignData(@Path("sign_code") String sign_code, @Path("shop_code") String shopCode);

    /**
     * Same argument order and URL shape as getSignData, taking the same sign code but returning a
     * list of NoticeHasShiftDetailBean.
     */
    @GET("getSignedOilMan/{shop_code}/{sign_code}")
    Call<List<NoticeHasShiftDetailBean>> getSignedOilMan(@Path("sign_code") String sign_code, @Path("shop_code") String shopCode);

    /**
     * The code argument fills {code} and is passed first, even though the URL puts shop_code
     * first. The result is a single NoticeShiftsDetailBean, not a list.
     */
    @GET("getSignedOilManDetail/{shop_code}/{code}")
    Call<NoticeShiftsDetailBean> getSignedOilManDetail(@Path("code") String code, @Path("shop_code") String shopCode);


    /**
     * Unlike the sign endpoints, the shop code comes first here. The second argument, named
     * sign_code in Java, fills the {user_code} placeholder because the annotation name decides the
     * binding.
     */
    @GET("getUserRecordDetail_new/{shop_code}/{user_code}")
    Call<AttendantBean> getUserRecordDetail(@Path("shop_code") String shopCode, @Path("user_code") String sign_code);

    //当前班号
    @GET("getMaxNo/{shop_code}/{year}")
    Call<Integer> getMaxNo(@Path("shop_code") String shopCode, @Path("year") String year);


    //获取历史班单
    @GET("getSignHisData/{shop_code}/{start_date}/{end_date}/{pageNum}/{pageSize}")
    Call<List<ShiftHistoryBean>> getSignHisData(@Path("end_date") String endDate,
                                                @Path("pageNum") String pageNum,
                                                @Path("pageSize") String pageSize,
                                                @Path("shop_code") String shopCode,
                                                @Path("start_date") String startDate);

    /**
     * The int paging values go into the path as text, so page 1 with size 20 ends the URL in
     * /1/20. getMyCliGoodsListNew sends the same five values as query keys and returns the same
     * bean type.
     */
    @GET("getMyCliGoodsList_new/{brand_code}/{shop_code}/{user_id}/{page}/{pageSize}")
    Call<List<MemberExchangeBean>> getMyCliGoodsList(@Path("brand_code") String brandCode ,
                                                     @Path("shop_code") String shopCode,
                                                     @Path("user_id") String userId,
                                                     @Path("page") int pageNum,
                                                     @Path("pageSize") int pagerSize);

    /**
     * Path-based form of getUserOrderListNew: the same five inputs and MemberConsumptionBean list,
     * with brand, shop, user, page and page size as path segments in that order.
     */
    @GET("getUserOrderList_new/{brand_code}/{shop_code}/{user_id}/{page}/{pageSize}")
    Call<List<MemberConsumptionBean>> getUserOrderList(@Path("brand_code") String brandCode ,
                                                     @Path("shop_code") String shopCode,
                                                     @Path("user_id") String userId,
                                                     @Path("page") int pageNum,
                                                     @Path("pageSize") int pagerSize);

    //获取积分变动记录
    @GET("getUserPointDetail_new/{shop_code}/{pageNum}/{pageSize}/{flag}")
    Call<List<UserPointBean>> getUserPointDetail(@Path("flag") String flag,@Path("pageNum") String pageNumber,
                                                 @Path("pageSize") String pageSize, @Path("shop_code") String shopId);


    /**
     * The arguments are page, size, shop, but the URL is shop_code/pageNum/pageSize, so ("3",
     * "10", "S1") becomes getUserConsumeDetail_new/S1/3/10.
     */
    @GET("getUserConsumeDetail_new/{shop_code}/{pageNum}/{pageSize}")
    Call<List<MemberCoastBean>> getUserConsumeDetail(@Path("pageNum") String pageNumber,
                                      @Path("pageSize") String pageSize, @Path("shop_code") String shopId);

    //登陆接口
    @FormUrlEncoded
    @POST("phone_manager_login")
    Call<UserLoginBean> getLoginInfo(@Query("JPush_code") String jPushCode,
                                     @Query("device_info") String deviceInfo,
                                     @Query("device_ip") String deviceIp,
                                     @Query("device_ver") String deviceVersion,
                                     @Query("login_name") String name,
                                     @Field("pwd") String pwd,
                                     @Query("type") String type);

    //注册接口
    @FormUrlEncoded
    @POST("register")
    Call<Result> register(@Query("login_name") String name,
                          @Field("pwd") String pwd,
                          @Query("name") String userName);

    //发送验证码接口
    @POST("sendSms")
    Call<String> sendSms(@Query("mobile") String mobile);

    /**
     * Pages with pageNum and pageSize as query keys and sends no shop or user code, so the result
     * depends only on those two values.
     */
    @GET("getAllLiving_new")
    Call<List<LivingBean>> getAllLiving(@Query("pageNum") String pageNumber,
                                        @Query("pageSize") String pageSize);

    @POST("getMyClass")
    Call<List<MyClassBean>> getMyClass(@Query("pageNum") String pageNumber,
                                           @Query("pageSize") String pageSize,
                                           @Query("shop_code") String shopCode,
                                           @Query("user_code") String userCode);

    //培训接口
    @POST("getTrainingList")
    Call<List<SchoolItemBean>> getTrainingList(@Query("pageNum") String pageNumber,
                                                @Query("pageSize") String pageSize,
                                                @Query("shop_code") String shopCode,
                                                @Query("user_code") String userCode);
    //二手接口
    @POST("getLeaseAndTransferListWithCondition")
    Call<List<RentItemBean>> getLeaseAndTransferListWithCondition(@Query("shop_code") String shop_code,
                                                                  @Query("user_code") String user_code,
                                                                  @Query("type") String type,
                                                                  @Query("province") String province,
                                                                  @Query("city") String city,
                                                                  @Query("m") String m,
                                                                  @Query("a") String a,
                                                                  @Query("d") String d,
                                                                  @Query("pageSize") String pageSize,
                                                                  @Query("pageNum") String pageNum);
    //二手条件
    @POST("getLeaseAndTransferConditions")
    Call<RentConditionBean> getLeaseAndTransferConditions(@Query("shop_code") String shop_code);
    //二手详情
    @POST("getLeaseAndTransferDetailByCodeNew")
    Call<RentDetailBean> getLeaseAndTransferDetailByCode(@Query("partner_code") String partner_code,
                                                         @Query("info_code") String info_code,
                                                         @Query("user_code") String user_code);

    /**
     * Same four query inputs and POST style as getMyClass, paging by pageNum and returning a
     * MySubBean list.
     */
    @POST("getMySubscribe_new")
    Call<List<MySubBean>> getMySubscribe(@Query("pageNum") String pageNum,
                                         @Query("pageSize") String pageSize,
                                         @Query("shop_code") String shop_code,
                                         @Query("user_code") String user_code);

    /**
     * Adds a type query value between shop_code and user_code. Otherwise it has the same shape as
     * getMySubscribe, paging by pageNum and decoding CommunityBean items.
     */
    @POST("getMyInfoMessage_new")
    Call<List<CommunityBean>> getMyInfoMessage(@Query("pageNum") String pageNum,
                                           @Query("pageSize") String pageSize,
                                           @Query("shop_code") String shop_code,
                                           @Query("type") String type,
                                           @Query("user_code") String user_code);

    //积分特权
    @GET("getIntegralRemindList")
    Call<List<IntegralBean>> getIntegralRemindList(@Query("shop_code") String shopCode,
                                                   @Query("page") int page,
                                                   @Query("pageSize") int pagerSize);

    //积分兑换
    @GET("getExchangeRemindListByDate/{shop_code}/{start_date}/{end_date}/{page}/{pageSize}")
    Call<List<IntegralExchangeBean>> getExchangeRemindListByDate(@Path("end_date") String endDate,
                                                                 @Path("shop_code") String shopCode,
                                                                 @Path("start_date") String startDate,
                                                                 @Path("page") String page,
                                                                 @Path("pageSize") String pageSize);

    /**
     * Reversed order again: page, pageSize and shop code in Java against shop_code/pageSize/page
     * in the URL.
     */
    @GET("getMemberRemindList/{shop_code}/{pageSize}/{page}")
    Call<List<MemberActiveBean>> getMemberRemindList(@Path("page") String page,@Path("pageSize") String pageSize,@Path("shop_code") String shop_code);

    /**
     * Java order is page, pageSize, remind_detail_id, shop_code, while the URL runs
     * shop_code/remind_detail_id/pageSize/page. So ("1", "20", "R5", "S1") requests
     * getRemindMemberList_new/S1/R5/20/1.
     */
    @GET("getRemindMemberList_new/{shop_code}/{remind_detail_id}/{pageSize}/{page}")
    Call<List<MemberActiveReminderDetailBean>> getRemindMemberList(@Path("page") String page, @Path("pageSize") String pageSize, @Path("remind_detail_id") String remind_detail_id, @Path("shop_code") String shop_code);


    /**
     * Here the Java order matches the URL order exactly: brand, shop, activity, page, page size.
     * The argument named shop_id fills {shop_code}.
     */
    @GET("phone_querySendCardRecordUserList_new/{brand_code}/{shop_code}/{activity_code}/{page}/{pageSize}")
    Call<List<MemberBean>> querySendCardRecordUserList(@Path("brand_code") String brand_code,
                                                       @Path("shop_code") String shop_id,
                                                       @Path("activity_code") String activity_code,
                                                       @Path("page") String page,
                                                       @Path("pageSize") String pageSize);

    /**
     * Sends the shop under the query key shop_id rather than shop_code, and sends the argument
     * named activity_id under activity_code.
     */
    @POST("phone_querySendShopCardRecordDetail")
    Call<SendCardDetailBean> querySendShopCardRecordDetail(@Query("brand_code") String brand_code,
                                                           @Query("activity_code") String activity_id,
                                                           @Query("shop_id") String shop_id);

    /**
     * Uses int paging under the page and pageSize keys plus the shop_id key. With page 2 and size
     * 10 the query carries page=2&pageSize=10.
     */
    @POST("phone_querySendShopCardRecordList")
    Call<List<ReleaseBean>> querySendShopCardRecordList(@Query("brand_code") String brand_code,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("shop_id") String shop_id);

    /**
     * Sends only brand and shop, the shop under the shop_id key. There is no paging, so one
     * response holds the full CouponTimeBean list.
     */
    @POST("phone_validShopCardList")
    Call<List<CouponTimeBean>> validShopCardList(@Query("brand_code") String brand_code,
                                                 @Query("shop_id") String shop_id);

    /**
     * Keyed by user only, not by shop, with int paging values under page and pageSize.
     */
    @GET("getRemindUserRecordList")
    Call<List<StationNoticeBean>> getRemindUserRecordList(@Query("page") int page,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("user_code") String user_code);

    /**
     * Takes only the user code and returns a single GetMessNum object, not a list.
     */
    @GET("getMessageNumNew")
    Call<GetMessNum> getMessageNumNew(@Query("user_code") String user_code);



    /**
     * The three filters go under the generic keys condition0, condition1 and condition2. The
     * free-text argument named phone goes under parameter. Passing null for a condition omits that
     * key entirely instead of sending an empty value.
     */
    @POST("phone_query_user_new")
    Call<UserBean> queryUser(
            @Query("brand_code") String brand_code,
            @Query("condition0") String preferenceid,
            @Query("condition1") String preferencevalueid,
            @Query("condition2") String viplevelid,
            @Query("page") int page,
            @Query("pageSize") int size,
            @Query("parameter") String phone,
            @Query("shop_code") String shopCode,
            @Query("year") String year);

    /**
     * Takes only brand and shop codes and returns one MemberSelectionBean rather than a list.
     */
    @POST("phone_query_user_screen_condition_new")
    Call<MemberSelectionBean> queryUserScreenCondition(@Query("brand_code") String brand_code,
                                                       @Query("shop_code") String shopCode);

    /**
     * Has no parameters, so every caller receives the same MemberLabelBean list regardless of
     * brand or shop.
     */
    @GET("querySystemGroup")
    Call<List<MemberLabelBean>> querySystemGroup();

    /**
     * Sends only brand_code, unlike querySystemGroup, which sends nothing, and decodes
     * CustomLabelBean items.
     */
    @GET("queryGroup")
    Call<List<CustomLabelBean>> queryGroup(@Query("brand_code") String brand_code);

    /**
     * Combines shop, brand, group code, a system group string and an int blacklist flag with int
     * paging. The same three selectors, group_code, system_group and is_in_blacklist, recur in
     * sendMsgPicNew, phoneSendShopCardNew and phoneSendMessageNew.
     */
    @POST("queryGroupMembers")
    Call<GroupMemberBean> queryGroupMembers(@Query("shop_code") String shop_code,
                                            @Query("brand_code") String brand_code,
                                            @Query("group_code") String group_code,
                                            @Query("is_in_blacklist") int is_in_blacklist,
                                            @Query("system_group") String system_group,
                                            @Query("page") int page,
                                            @Query("pageSize") int pageSize);


    /**
     * Sends only the shop code, as a path segment, so queryMemberMainData("S1") requests
     * queryMemberMainData_new/S1.
     */
    @GET("queryMemberMainData_new/{shop_code}")
    Call<MemberCountBean> queryMemberMainData(
            @Path("shop_code") String shopCode);



    /**
     * Has the same inputs and result type as memberDetail; only the endpoint path differs, so
     * switching between them changes nothing at the call site.
     */
    @POST("phone_query_user_detail_new")
    Call<MemberDetailBean> queryUserDetail(@Query("brand_code")String brandCode,
                                           @Query("user_id")String id,
                                           @Query("shop_code")String shopCode);

    /**
     * Same signature as queryUserDetail: brand_code, user_id and shop_code in the query, decoded
     * into MemberDetailBean.
     */
    @POST("memberDetail")
    Call<MemberDetailBean> memberDetail(@Query("brand_code")String brandCode,
                                           @Query("user_id")String id,
                                           @Query("shop_code")String shopCode);

    /**
     * Takes no parameters and returns a CrudeInfo list.
     */
    @GET("getOilPrice")
    Call<List<CrudeInfo>> getOilPrice();

    /**
     * Keyed by user code alone and returns one SmsBean.
     */
    @GET("queryMessagePayRuleInfo")
    Call<SmsBean> queryMessagePayRuleInfo(@Query("user_code") String user_code);

    /**
     * Int paging under the page and pageSize keys for brand and shop. A page size of 0 is still
     * sent literally as pageSize=0, since nothing here checks the values.
     */
    @GET("sendCardList")
    Call<List<CardListBean>> sendCardList(@Query("brand_code") String brandCode,
                                          @Query("shop_code") String shopCode,
                                          @Query("page") int pageNum,
                                          @Query("pageSize") int pageSize);

    /**
     * The message text is a query parameter, so Retrofit percent-encodes it and its length adds
     * directly to the URL. The messageNum count is a String, and the argument named user_id goes
     * under user_code.
     */
    @POST("phone_sendMessage_new")
    Call<Result> sendMessageNew(@Query("brand_code") String brandCode,
                                  @Query("shop_code") String shopCode,
                                  @Query("content") String content,
                                  @Query("user_code") String user_id,
                                  @Query("messageNum") String messageNum);


    /**
     * Java names differ from the wire keys. activity_code goes out as card_ids and
     * choose_code_list as choose_codes. level_code, detail_code and car_business_code become
     * condition0 to condition2, shop_id becomes shop_code and user_id becomes user_code. is_invert
     * is a String here but an int in doConfirmPush.
     */
    @POST("phone_sendShopCard_new")
    Call<Result> sendShopCard(@Query("brand_code") String brandCode,
                              @Query("card_ids") String activity_code,
                              @Query("choose_codes") String choose_code_list,
                              @Query("condition0") String level_code,
                              @Query("condition1") String detail_code,
                              @Query("condition2") String car_business_code,
                              @Query("is_invert") String is_invert,
                              @Query("remark") String remark,
                              @Query("shop_code") String shop_id,
                              @Query("user_code") String user_id,
                              @Query("year") String year);

    /**
     * The window is sent under the camel-case keys startTime and endTime from arguments named
     * beginTime and endTime. The format of those strings is left to the caller.
     */
    @GET("getShopDayData")
    Call<ShopDayDataBean> getShopDayData(@Query("shop_code") String shop_id,
                                         @Query("user_code") String userId,
                                         @Query("startTime") String beginTime,
                                         @Query("endTime") String endTime);

    /**
     * A shop code plus a type string select the BannerBean list; the argument named shop_id goes
     * under shop_code.
     */
    @POST("getBanner")
    Call<List<BannerBean>> getBanner(@Query("shop_code") String shop_id,
                                     @Query("type") String type);

    /**
     * Sends an info code with the user and shop and returns a Result. getSubscribe has the same
     * shape but sends partner_code instead of info_code.
     */
    @POST("collect")
    Call<Result> getCollect(@Query("shop_code") String shop_code,
                                      @Query("user_code") String user_id,
                                      @Query("info_code") String info_code);

    /**
     * Same shop and user keys as getCollect, but the third key is partner_code.
     */
    @POST("subscribe")
    Call<Result> getSubscribe(@Query("shop_code") String shop_code,
                              @Query("user_code") String user_id,
                              @Query("partner_code") String partner_code);

    /**
     * The arguments named page and size are sent as pageNum and pageSize, the paging style of the
     * info listings.
     */
    @POST("getPagerOilList")
    Call<List<PaperItemBean>> getOilList(@Query("shop_code") String shop_code,
                                              @Query("user_code") String user_id,
                                              @Query("pageNum") String page,
                                              @Query("pageSize") String size);

    /**
     * Java order is datetime, page, pageSize, shop, against the URL order
     * shop_code/datetime/pageSize/page. So ("X", "1", "20", "S1") requests
     * getExchangeList_new/S1/X/20/1, with the datetime text percent-encoded inside its segment.
     */
    @GET("getExchangeList_new/{shop_code}/{datetime}/{pageSize}/{page}")
    Call<List<ExchangeRecordBean>> getExchangeList(@Path("datetime") String datetime,
                                                   @Path("page") String page,
                                                   @Path("pageSize") String pagerSize,
                                                   @Path("shop_code") String shop_id);

    /**
     * The three path segments run code, shop_code, order_code, matching the argument order.
     */
    @GET("getExchangeDetail_new/{code}/{shop_code}/{order_code}")
    Call<ExchangeDetailBean> getExchangeDetail(@Path("code") String code,
                                               @Path("shop_code") String shop_id,
                                               @Path("order_code") String order_code);


    /**
     * Uses the same query keys as getCollect (shop_code, user_code and info_code) but decodes the
     * InfoDetailBean for that info code.
     */
    @POST("getPaperDetailByCode_new")
    Call<InfoDetailBean> getOilPaperDetailByCode(@Query("shop_code") String shop_code,
                                                    @Query("user_code") String user_id,
                                                    @Query("info_code") String info_code);

    /**
     * Query-string form of getMyCliGoodsList, with the same values under brand_code, shop_code,
     * user_id, page and pageSize. A null String argument here drops its key, whereas in the path
     * version it throws.
     */
    @GET("getMyCliGoodsListNew")
    Call<List<MemberExchangeBean>> getMyCliGoodsListNew(@Query("brand_code") String brand_code,
                                                        @Query("shop_code") String shop_id,
                                                        @Query("user_id") String user_id,
                                                        @Query("page") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * Query-string form of getUserOrderList, with the same difference in null handling as
     * getMyCliGoodsListNew.
     */
    @GET("getUserOrderListNew")
    Call<List<MemberConsumptionBean>> getUserOrderListNew(@Query("brand_code") String brand_code,
                                                          @Query("shop_code") String shop_id,
                                                          @Query("user_id") String user_id,
                                                          @Query("page") int pageNum,
                                                          @Query("pageSize") int pageSize);

    /**
     * Sends brand and shop only and returns one SmsPeopleBean.
     */
    @POST("getMessageMoney")
    Call<SmsPeopleBean> getMessageMoney(@Query("brand_code") String brand_code,
                                        @Query("shop_code") String shop_id);

    /**
     * Brand code alone. It returns the voucher-package AddCardBean, the same type as
     * initBeforeToAddCard, not the newusercoupon AddCardBean used by
     * registerSendCardLaunchActivity.
     */
    @GET("initAddConsumePresentCard")
    Call<AddCardBean> initAddConsumePresentCard(@Query("brand_code") String brand_code);

    /**
     * Same input and result type as initAddConsumePresentCard, differing only in endpoint path.
     */
    @GET("initBeforeToAddCard")
    Call<AddCardBean> initBeforeToAddCard(@Query("brand_code") String brand_code);

    /**
     * Brand code alone, returning a ShopBean list.
     */
    @GET("initBeforeToAddRechargeRule")
    Call<List<ShopBean>> initBeforeToAddRechargeRule(@Query("brand_code") String brand_code);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL. sendMsgPicNew, without a slash, is appended to them instead. The
     * audience is chosen by choose_codes, condition0 to condition2, is_all and year, all Strings.
     */
    @POST("/sendMsgPic")
    Call<Result> sendMsgPic(@Query("brand_code") String brand_code,
                                     @Query("choose_codes") String choose_codes,
                                     @Query("condition0") String condition0,
                                     @Query("condition1") String condition1,
                                     @Query("condition2") String condition2,
                                     @Query("content") String content,
                                     @Query("content_url") String content_url,
                                     @Query("is_all") String is_all,
                                     @Query("picture_url") String picture_url,
                                     @Query("shop_code") String shop_code,
                                     @Query("title") String title,
                                     @Query("user_code") String user_code,
                                     @Query("year") String year);

    /**
     * Relative path. The audience is chosen by the group_code, system_group and int
     * is_in_blacklist trio of queryGroupMembers rather than the condition keys of sendMsgPic.
     */
    @POST("sendMsgPicNew")
    Call<Result> sendMsgPicNew(@Query("brand_code") String brand_code,
                               @Query("shop_code") String shop_code,
                               @Query("title") String title,
                               @Query("picture_url") String picture_url,
                               @Query("content") String content,
                               @Query("content_url") String content_url,
                               @Query("user_code") String user_code,
                               @Query("system_group") String system_group,
                               @Query("is_in_blacklist") int is_in_blacklist,
                               @Query("group_code") String group_code);

    /**
     * The danmu text travels in the query string, so Retrofit percent-encodes it; the reply
     * decodes as a Result.
     */
    @POST("addDanmu")
    Call<Result> addDanmu(@Query("info_code") String info_code,
                          @Query("user_code") String user_code,
                          @Query("danmu") String danmu);

    /**
     * Uses the same three keys as getCollect in a different argument order: info first, then shop,
     * then user. All three are Strings, so a swapped argument is sent under the wrong key without
     * any error.
     */
    @POST("removeHistory")
    Call<Result> removeHistory(@Query("info_code") String info_code,
                               @Query("shop_code") String shop_code,
                               @Query("user_code") String user_code);

    /**
     * Sends the shop and user names and the user's phone alongside their codes, all as query
     * parameters, and decodes an EnrollBean rather than a Result.
     */
    @POST("enrollTraining")
    Call<EnrollBean> enrollTraining(@Query("shop_code") String shop_code,
                                    @Query("shop_name") String shop_name,
                                    @Query("user_code") String user_code,
                                    @Query("user_name") String user_name,
                                    @Query("user_phone") String user_phone,
                                    @Query("info_code") String info_code);

    /**
     * The location filter uses the province_code and city_code keys. Paging uses pageNum, filled
     * from the argument named page.
     */
    @POST("getSpotList")
    Call<List<SpotItemBean>> getSpotList(@Query("shop_code") String shop_code,
                                         @Query("user_code") String user_code,
                                         @Query("type") String type,
                                         @Query("province_code") String province_code,
                                         @Query("city_code") String city_code,
                                         @Query("pageNum") String page,
                                         @Query("pageSize") String pageSize);

    /**
     * This call, getSpotDetailByCode, getLivingDetail and getLeaseAndTransferDetailByCode all send
     * partner_code, info_code and user_code. Argument order varies: user comes before info here
     * and in getSpotDetailByCode.
     */
    @POST("getTrainingDetailByCode_new")
    Call<SchoolDetailBean> getTrainingDetailByCode(@Query("partner_code") String partner_code,
                                           @Query("user_code") String user_code,
                                           @Query("info_code") String info_code);

    /**
     * Argument order is partner, user, info, matching getTrainingDetailByCode rather than
     * getLivingDetail.
     */
    @POST("getSpotDetailByCode_new2")
    Call<SpotDetailBean> getSpotDetailByCode(@Query("partner_code") String partner_code,
                                                   @Query("user_code") String user_code,
                                                   @Query("info_code") String info_code);

    /**
     * Searches blacklisted members by brand, with the free-text value under parameter as queryUser
     * does, and int paging. A null parameter omits the key.
     */
    @GET("getBlackMemberList")
    Call<BlackBean> getBlackMemberList(@Query("brand_code") String brand_code,
                                                     @Query("parameter") String parameter,
                                                     @Query("page") int pageNum,
                                                     @Query("pageSize") int pageSize);

    /**
     * Argument order is partner, info, user, unlike getSpotDetailByCode. Both are Strings, so
     * swapping info and user would send each value under the other key without any error from
     * Retrofit.
     */
    @POST("getLivingDetail")
    Call<LivingDetailBean> getLivingDetail(@Query("partner_code") String partner_code,
                                         @Query("info_code") String info_code,
                                         @Query("user_code") String user_code);

    /**
     * Sends card_ids to the audience picked by group_code, system_group and is_in_blacklist. The
     * arguments named shop_id and user_id go under shop_code and user_code.
     */
    @POST("phoneSendShopCardNew")
    Call<Result> phoneSendShopCardNew(@Query("brand_code") String brand_code,
                                   @Query("shop_code") String shop_id,
                                   @Query("card_ids") String card_ids,
                                   @Query("user_code") String user_id,
                                   @Query("remark") String remark,
                                   @Query("group_code") String group_code,
                                   @Query("is_in_blacklist") int is_in_blacklist,
                                   @Query("system_group") String system_group);

    /**
     * Group-based form of sendMessageNew: the same five values plus system_group, group_code and
     * is_in_blacklist. is_in_blacklist comes last here but earlier in phoneSendShopCardNew.
     */
    @POST("phoneSendMessageNew")
    Call<Result> phoneSendMessageNew(@Query("brand_code") String brand_code,
                                     @Query("shop_code") String shop_code,
                                     @Query("content") String content,
                                     @Query("user_code") String user_id,
                                     @Query("messageNum") String messageNum,
                                     @Query("system_group") String system_group,
                                     @Query("group_code") String group_code,
                                     @Query("is_in_blacklist") int is_in_blacklist);

    /**
     * Takes only the brand code, unlike updateBlackAdd and updateBlackRemove, which also name a
     * user.
     */
    @POST("updateBlackList")
    Call<Result> updateBlackList(@Query("brand_code") String brand_code);

    /**
     * Sends a brand and a user_id; updateBlackRemove takes the identical pair.
     */
    @POST("updateBlackAdd")
    Call<Result> updateBlackAdd(@Query("brand_code") String brand_code,
                               @Query("user_id") String user_id);

    /**
     * Same inputs as updateBlackAdd; only the endpoint path tells the two apart.
     */
    @POST("updateBlackRemove")
    Call<Result> updateBlackRemove(@Query("brand_code") String brand_code,
                                @Query("user_id") String user_id);

    @FormUrlEncoded
    @POST("phone_reset_pwd")
    Call<Result> phoneResetPwd(@Field("new_pwd") String new_pwd,
                               @Field("pwd") String pwd,
                               @Query("shop_code") String shop_code,
                               @Query("user_code") String user_code);

    /**
     * Identifies the shop by shop_id rather than shop_code.
     */
    @POST("phone_log_off")
    Call<Result> logout(@Query("shop_id") String shop_id,
                          @Query("user_code") String user_code);

    /**
     * Paging keys here are page and page_size with an underscore, unlike the pageSize key
     * elsewhere. The four doSearch calls share this shape.
     */
    @POST("doSearchActivityRemindList")
    Call<List<ActivitionBean>> doSearchActivityRemindList(@Query("shop_code") String shopCode,
                                                          @Query("page") int page,
                                                          @Query("page_size") int pageSize);

    /**
     * Same shop_code, page and page_size shape as doSearchActivityRemindList, returning
     * ShiftschangeBean items.
     */
    @POST("doSearchSignRemindList")
    Call<List<ShiftschangeBean>> doSearchSignRemindList(@Query("shop_code") String shopCode,
                                                          @Query("page") int page,
                                                          @Query("page_size") int pageSize);

    /**
     * Same shape again, decoding StorageUserBean items.
     */
    @POST("doSearchRechargeRemindList")
    Call<List<StorageUserBean>> doSearchRechargeRemindList(@Query("shop_code") String shopCode,
                                                        @Query("page") int page,
                                                        @Query("page_size") int pageSize);

    /**
     * Same shape, decoding StockWarningBean items.
     */
    @POST("doSearchOilTankRemindList")
    Call<List<StockWarningBean>> doSearchOilTankRemindList(@Query("shop_code") String shopCode,
                                                           @Query("page") int page,
                                                           @Query("page_size") int pageSize);

    /**
     * Here the argument order follows the URL (shop, pageSize, page), unlike getSignRemindList.
     * ("S1", "20", "1") requests getSystemRecordDetailList/S1/20/1.
     */
    @GET("getSystemRecordDetailList/{shop_code}/{pageSize}/{page}")
    Call<List<SystemCashBean>> getSystemRecordDetailList(@Path("shop_code") String shop_code,
                                                         @Path("pageSize") String pageSize,
                                                         @Path("page") String page);

    /**
     * Sends rule_id, the caller's order_code, ip and trade_type with the app, brand, shop and user
     * codes, and decodes a PayOrderBean. updateRechargeMessageOrder takes the same order_code and
     * trade_type keys.
     */
    @POST("chargeMessage")
    Call<PayOrderBean> chargeMessage(@Query("app_name") String app_name,
                                     @Query("brand_code") String brand_code,
                                     @Query("ip") String ip,
                                     @Query("order_code") String order_code,
                                     @Query("rule_id") String rule_id,
                                     @Query("shop_code") String shop_code,
                                     @Query("trade_type") String trade_type,
                                     @Query("user_code") String user_code);

    /**
     * Shares app_name, ip, order_code, shop_code, trade_type and user_code with chargeMessage, but
     * carries info_code in place of brand_code and rule_id.
     */
    @POST("postSaveInfoOrder")
    Call<PayOrderBean> postSaveInfoOrder(@Query("app_name") String app_name,
                                     @Query("info_code") String info_code,
                                     @Query("ip") String ip,
                                     @Query("order_code") String order_code,
                                     @Query("shop_code") String shop_code,
                                     @Query("trade_type") String trade_type,
                                     @Query("user_code") String user_code);

    /**
     * Takes the same info_code and user_code values that postSaveInfoOrder sends and decodes the
     * reply as a plain String.
     */
    @POST("getOrderCode")
    Call<String> getOrderCode(@Query("info_code") String info_code,
                              @Query("user_code") String user_code);

    /**
     * Sends order_code and trade_type, keys chargeMessage also carries, and returns a Result.
     */
    @POST("updateRechargeMessageOrder")
    Call<Result> updateRechargeMessageOrder(@Query("order_code") String order_code,
                              @Query("trade_type") String trade_type);

    /**
     * Like updateRechargeMessageOrder plus shop_code, which postSaveInfoOrder also sends.
     */
    @POST("postUpdateInfoOrder")
    Call<Result> postUpdateInfoOrder(@Query("order_code") String order_code,
                                              @Query("shop_code") String shop_code,
                                              @Query("trade_type") String trade_type);

    /**
     * Arguments match the URL order, shop code then record code, giving a path such as
     * getSystemRecordDetail/S1/C7.
     */
    @GET("getSystemRecordDetail/{shop_code}/{code}")
    Call<CashDetailBean> getSystemRecordDetail(@Path("shop_code") String shop_code,
                                               @Path("code") String code);

    /**
     * Sends app origin, a unique code and both version code and version name as query strings, and
     * returns one VersionBean.
     */
    @POST("checkCount")
    Call<VersionBean> checkCount(@Query("app_from") String app_from,
                                   @Query("unique_code") String unique_code,
                                   @Query("version_code") String version_code,
                                   @Query("version_name") String version_name);

    /**
     * Name, phone and region codes go in the query string, so they appear in the request URL
     * rather than in a body.
     */
    @POST("apply")
    Call<Result> apply(@Query("name") String name,
                                 @Query("phone") String phone,
                                 @Query("province_code") String province_code,
                                 @Query("city_code") String city_code);

    /**
     * Leading slash, as in sendMsgPic, so the path is taken from the host root rather than
     * appended to the base URL's path. type, page and pageSize are ints.
     */
    @POST("/getZhuoChuangNewsList")
    Call<ZhuoChuangNewsBean> getZhuoChuangNewsList(@Query("type") int type,
                                                   @Query("page") int page,
                                                   @Query("pageSize") int pageSize);

    /**
     * One id selects the detail; initBeforeUpdatePresentCardActivity takes the same single id.
     */
    @GET("getConsumePresentCardActivityDetail")
    Call<RefuelingCouponsDetailBean> getConsumePresentCardActivityDetail(@Query("id") String id);

    /**
     * Id-only lookup returning VoucherDetailBean; initBeforeToUpdateCard has the same id-only
     * shape.
     */
    @GET("getCardActivityDetail")
    Call<VoucherDetailBean> getCardActivityDetail(@Query("id") String id);

    /**
     * Id-only lookup returning RechargeDetailBean; initBeforeToUpdateRechargeRule has the same
     * id-only shape.
     */
    @GET("getRechargeActivityDetail")
    Call<RechargeDetailBean> getRechargeActivityDetail(@Query("id") String id);

    /**
     * Sent as a POST with the item id under the newId key, decoding a single detail bean.
     */
    @POST("getZhuoChuangDetail")
    Call<ZhuoChuangNewsDetailBean> getZhuoChuangDetail(@Query("newId") String newId);


    /**
     * Updates by id and, unlike addConsumePresentCard, sends no brand, shop or user code but does
     * send type. card_json must already be serialized text and is percent-encoded into the URL, so
     * a large card list lengthens the request line. The three fuel flags are ints, so 1 is sent as
     * "1".
     */
    @POST("updateConsumePresentCardActivity")
    Call<Result> updateConsumePresentCardActivity(@Query("id") String id,
                                                         @Query("card_json") String card_json,
                                                         @Query("start_time") String start_time,
                                                         @Query("end_time") String end_time,
                                                         @Query("time_type") int time_type,
                                                         @Query("type") int type,
                                                         @Query("work_shop") int work_shop,
                                                         @Query("work_shop_codes") String work_shop_codes,
                                                         @Query("is_gasoline") int is_gasoline,
                                                         @Query("is_diesel_oil") int is_diesel_oil,
                                                         @Query("is_natural_gas") int is_natural_gas);

    /**
     * Carries everything addRechargeActivity sends, plus the leading id. recharge_json is a
     * pre-serialized String sent in the query string.
     */
    @POST("updateRechargeActivity")
    Call<Result> updateRechargeActivity(@Query("id") String id,
                                        @Query("brand_code") String brand_code,
                                        @Query("recharge_json") String recharge_json,
                                        @Query("shop_code") String shop_code,
                                        @Query("start_time") String start_time,
                                        @Query("end_time") String end_time,
                                        @Query("time_type") int time_type,
                                        @Query("type") int type,
                                        @Query("user_code") String user_code,
                                        @Query("work_shop") int work_shop,
                                        @Query("work_shop_codes") String work_shop_codes);



    /**
     * Same parameter list as addCardActivity, with id added first.
     */
    @POST("updateCardActivity")
    Call<Result> updateCardActivity(@Query("id") String id,
                                    @Query("brand_code") String brand_code,
                                    @Query("card_json") String card_json,
                                    @Query("shop_code") String shop_code,
                                    @Query("start_time") String start_time,
                                    @Query("end_time") String end_time,
                                    @Query("time_type") int time_type,
                                    @Query("type") int type,
                                    @Query("user_code") String user_code,
                                    @Query("work_shop") int work_shop,
                                    @Query("work_shop_codes") String work_shop_codes);

    /**
     * Id-only GET returning RefuelingCouponsChangeBean. As with the other id lookups, a null id
     * omits the key rather than failing on the client.
     */
    @GET("initBeforeUpdatePresentCardActivity")
    Call<RefuelingCouponsChangeBean> initBeforeUpdatePresentCardActivity(@Query("id") String id);

    /**
     * Id-only GET returning VoucherChangeBean.
     */
    @GET("initBeforeToUpdateCard")
    Call<VoucherChangeBean> initBeforeToUpdateCard(@Query("id") String id);

    /**
     * Id-only GET returning RechargeChangeBean.
     */
    @GET("initBeforeToUpdateRechargeRule")
    Call<RechargeChangeBean> initBeforeToUpdateRechargeRule(@Query("id") String id);

    /**
     * Adds the fuel flags is_gasoline, is_diesel_oil and is_natural_gas, which addCardActivity
     * lacks, and has no type key.
     */
    @POST("addConsumePresentCard")
    Call<Result> addConsumePresentCard(@Query("brand_code") String brand_code,
                                       @Query("card_json") String card_json,
                                       @Query("shop_code") String shop_code,
                                       @Query("start_time") String start_time,
                                       @Query("end_time") String end_time,
                                       @Query("time_type") int time_type,
                                       @Query("user_code") String user_code,
                                       @Query("work_shop") int work_shop,
                                       @Query("work_shop_codes") String work_shop_codes,
                                       @Query("is_gasoline") int is_gasoline,
                                       @Query("is_diesel_oil") int is_diesel_oil,
                                       @Query("is_natural_gas") int is_natural_gas);

    /**
     * Carries a type int and no fuel flags. work_shop is an int and work_shop_codes a String, sent
     * side by side.
     */
    @POST("addCardActivity")
    Call<Result> addCardActivity(@Query("brand_code") String brand_code,
                                       @Query("card_json") String card_json,
                                       @Query("shop_code") String shop_code,
                                       @Query("start_time") String start_time,
                                       @Query("end_time") String end_time,
                                       @Query("time_type") int time_type,
                                       @Query("type") int type,
                                       @Query("user_code") String user_code,
                                       @Query("work_shop") int work_shop,
                                       @Query("work_shop_codes") String work_shop_codes);

    /**
     * Same keys as addCardActivity, except that recharge_json replaces card_json.
     */
    @POST("addRechargeActivity")
    Call<Result> addRechargeActivity(@Query("brand_code") String brand_code,
                                     @Query("recharge_json") String recharge_json,
                                     @Query("shop_code") String shop_code,
                                     @Query("start_time") String start_time,
                                     @Query("end_time") String end_time,
                                     @Query("time_type") int time_type,
                                     @Query("type") int type,
                                     @Query("user_code") String user_code,
                                     @Query("work_shop") int work_shop,
                                     @Query("work_shop_codes") String work_shop_codes);

    /**
     * Identifies the activity by title and id only, with no brand or shop code.
     */
    @POST("finish_activity")
    Call<Result> finishActivity(@Query("activity_title") String activity_title,
                              @Query("id") String id);

    /**
     * GET with brand and shop, returning a ShopListBean.
     */
    @GET("add_oil_discount/launch_activity")
    Call<ShopListBean> add_oil_discount_launch_activity(@Query("brand_code") String brand_code,
                                                        @Query("shop_code") String shop_code);

    /**
     * Uses the same four keys (activity_code, brand_code, id and shop_code) as the old_band_new,
     * register_send_card and activate_old_user activity_view calls.
     */
    @GET("add_oil_discount/activity_view")
    Call<RefuelingDiscountsDetailBean> add_oil_discount_activity_view(@Query("activity_code") String activity_code,
                                                              @Query("brand_code") String brand_code,
                                                              @Query("id") String id,
                                                              @Query("shop_code") String shop_code);

    /**
     * Id-only edit lookup, like registerSendCardEditActivity.
     */
    @GET("add_oil_discount/edit_activity")
    Call<RefuelingDiscountsChangeBean> add_oil_discount_edit_activity(@Query("id") String id);

    /**
     * list_json and shop_num are Strings here. register_send_card sends shop_num as an int
     * instead, but both reach the server as the same decimal text.
     */
    @POST("add_oil_discount/do_launch_activity")
    Call<Result> add_oil_discount_do_launch_activity(@Query("brand_code") String brand_code,
                                           @Query("list_json") String list_json,
                                           @Query("shop_code") String shop_code,
                                           @Query("shop_num") String shop_num,
                                           @Query("start_time") String start_time,
                                           @Query("end_time") String end_time,
                                           @Query("time_type") int time_type,
                                           @Query("user_code") String user_code,
                                           @Query("work_shop") int work_shop,
                                           @Query("work_shop_codes") String work_shop_codes,
                                           @Query("is_gasoline") int is_gasoline,
                                           @Query("is_diesel_oil") int is_diesel_oil,
                                           @Query("is_natural_gas") int is_natural_gas);

    /**
     * Edit variant: compared with do_launch_activity, it adds activity_code and id and drops
     * user_code.
     */
    @POST("add_oil_discount/do_edit_activity")
    Call<Result> add_oil_discount_do_edit_activity(@Query("activity_code") String activity_code,
                                              @Query("brand_code") String brand_code,
                                              @Query("list_json") String list_json,
                                              @Query("shop_code") String shop_code,
                                              @Query("shop_num") String shop_num,
                                              @Query("start_time") String start_time,
                                              @Query("end_time") String end_time,
                                              @Query("time_type") int time_type,
                                              @Query("id") String id,
                                              @Query("work_shop") int work_shop,
                                              @Query("work_shop_codes") String work_shop_codes,
                                              @Query("is_gasoline") int is_gasoline,
                                              @Query("is_diesel_oil") int is_diesel_oil,
                                              @Query("is_natural_gas") int is_natural_gas);

    /**
     * Draft save: sends activity_code and id to identify the draft and no user_code, whereas the
     * build call sends user_code and neither of the others. demand_money and limit_num are
     * Strings, so their formatting, such as decimals, is up to the caller.
     */
    @POST("old_band_new/do_launch_activity_draft")
    Call<ActivateSaveBean> oldBandNewDoLaunchActivityDraft(@Query("activity_code") String activity_code,
                                              @Query("branch_title") String branch_title,
                                              @Query("brand_code") String brand_code,
                                              @Query("demand_money") String demand_money,
                                              @Query("end_time") String end_time,
                                              @Query("id") String id,
                                              @Query("limit_num") String limit_num,
                                              @Query("map_json") String map_json,
                                              @Query("shop_code") String shop_code,
                                              @Query("start_time") String start_time,
                                              @Query("title") String title);

    /**
     * Build variant of the draft save, with the same content keys and user_code in place of
     * activity_code and id.
     */
    @POST("old_band_new/do_launch_activity_build")
    Call<ActivateSaveBean> oldBandNewDoLaunchActivityBuild(@Query("branch_title") String branch_title,
                                              @Query("brand_code") String brand_code,
                                              @Query("demand_money") String demand_money,
                                              @Query("end_time") String end_time,
                                              @Query("limit_num") String limit_num,
                                              @Query("map_json") String map_json,
                                              @Query("shop_code") String shop_code,
                                              @Query("start_time") String start_time,
                                              @Query("title") String title,
                                              @Query("user_code") String user_code);

    /**
     * Returns an ONTDetailBean for the four standard view keys.
     */
    @GET("old_band_new/activity_view")
    Call<ONTDetailBean> OldBandNewActivityView(@Query("activity_code") String activity_code,
                                          @Query("brand_code") String brand_code,
                                          @Query("id") String id,
                                          @Query("shop_code") String shop_code);

    /**
     * Draft lookup keyed by activity_code, brand and shop, with no id, returning
     * OTNDetailChangeBean.
     */
    @GET("old_band_new/launch_activity_draft")
    Call<OTNDetailChangeBean> OldBandNewLaunchActivityDraft(@Query("activity_code") String activity_code,
                                          @Query("brand_code") String brand_code,
                                          @Query("shop_code") String shop_code);


    /**
     * The return type is written fully qualified because two AddCardBean classes are in play: the
     * imported voucher one and this newusercoupon one. Dropping the package would bind the voucher
     * type and decode the reply into it.
     */
    @GET("register_send_card/launch_activity")
    Call<com.os.mos.bean.newusercoupon.AddCardBean> registerSendCardLaunchActivity(@Query("brand_code") String brand_code,
                                               @Query("shop_code") String shop_code);


    /**
     * Single-id lookup returning NewCouponChangeDetailBean.
     */
    @GET("register_send_card/edit_activity")
    Call<NewCouponChangeDetailBean> registerSendCardEditActivity(@Query("id") String id);

    /**
     * Edit save: activity_code and id identify the activity, shop_num and time_type are ints, and
     * card_list_json is a pre-serialized String.
     */
    @POST("register_send_card/do_edit_activity")
    Call<ActivateSaveBean> registerSendCardDoEditActivity(@Query("activity_code") String activity_code,
                                                            @Query("brand_code") String brand_code,
                                                            @Query("card_list_json") String card_list_json,
                                                            @Query("end_time") String end_time,
                                                            @Query("id") String id,
                                                            @Query("shop_code") String shop_code,
                                                            @Query("shop_num") int shop_num,
                                                            @Query("start_time") String start_time,
                                                            @Query("time_type") int time_type,
                                                            @Query("work_shop") int work_shop,
                                                            @Query("work_shop_codes") String work_shop_codes);

    /**
     * View by activity_code, brand_code, id and shop_code.
     */
    @GET("register_send_card/activity_view")
    Call<NewCouponDetailBean> registerSendCardActivityView(@Query("activity_code") String activity_code,
                                            @Query("brand_code") String brand_code,
                                            @Query("id") String id,
                                            @Query("shop_code") String shop_code);

    /**
     * Launch save: the same content as the edit call, but user_code replaces activity_code and id.
     */
    @POST("register_send_card/do_launch_activity")
    Call<ActivateSaveBean> registerSendCardDoLaunchActivity(@Query("brand_code") String brand_code,
                                           @Query("card_list_json") String card_list_json,
                                           @Query("end_time") String end_time,
                                           @Query("shop_code") String shop_code,
                                           @Query("shop_num") int shop_num,
                                           @Query("start_time") String start_time,
                                           @Query("time_type") int time_type,
                                           @Query("user_code") String user_code,
                                           @Query("work_shop") int work_shop,
                                           @Query("work_shop_codes") String work_shop_codes);

    /**
     * Draft save keyed by activity_code and id, with no user_code. crowd_range is an int and
     * card_list_json a pre-serialized String.
     */
    @POST("activate_old_user/do_launch_activity_draft")
    Call<ActivateSaveBean> activateOldUserDoLaunchActivityDraft(@Query("activity_code") String activity_code,
                                              @Query("branch_title") String branch_title,
                                              @Query("brand_code") String brand_code,
                                              @Query("card_list_json") String card_list_json,
                                              @Query("crowd_range") int crowd_range,
                                              @Query("id") String id,
                                              @Query("shop_code") String shop_code,
                                              @Query("title") String title);

    /**
     * Build variant of the draft save: user_code replaces activity_code and id, and the other keys
     * match the draft.
     */
    @POST("activate_old_user/do_launch_activity_build")
    Call<ActivateSaveBean> activateOldUser(@Query("branch_title") String branch_title,
                                              @Query("brand_code") String brand_code,
                                              @Query("card_list_json") String card_list_json,
                                              @Query("crowd_range") int crowd_range,
                                              @Query("shop_code") String shop_code,
                                              @Query("title") String title,
                                              @Query("user_code") String user_code);

    /**
     * View by the same four keys as the other activity_view calls.
     */
    @GET("activate_old_user/activity_view")
    Call<ActivateDetailBean> activateOldUserActivityView(@Query("activity_code") String activity_code,
                                          @Query("brand_code") String brand_code,
                                          @Query("id") String id,
                                          @Query("shop_code") String shop_code);

    /**
     * Draft lookup by activity_code, brand and shop, without id.
     */
    @GET("activate_old_user/launch_activity_draft")
    Call<ActivateChangeDetailBean> activateOldUserLaunchActivityDraft(@Query("activity_code") String activity_code,
                                          @Query("brand_code") String brand_code,
                                          @Query("shop_code") String shop_code);

    /**
     * Brand, shop and activity code select the temp info. The argument order starts with brand,
     * unlike the view calls, which start with activity_code.
     */
    @GET("getTimesPointActivityTempInfo")
    Call<MultipleDetailBean> getTimesPointActivityTempInfo(@Query("brand_code") String brand_code,
                                          @Query("shop_code") String shop_code,
                                          @Query("activity_code") String activity_code);


    /**
     * GET with activity_title, brand, id and shop; doConfirmPush also sends activity_title and id.
     */
    @GET("confirm_push")
    Call<ActivatePushBean> confirmPush(@Query("activity_title") String activity_title,
                                         @Query("brand_code") String brand_code,
                                         @Query("id") String id,
                                         @Query("shop_code") String shop_code);



    /**
     * Sends the counts cover_num, message_num and weixin_num, the state ints, push_time as text,
     * and the recipient lists phones and user_ids as Strings. is_invert is an int here, so 1 here
     * and "1" in sendShopCard reach the server as the same text.
     */
    @POST("do_confirm_push")
    Call<Result> doConfirmPush(@Query("activity_code") String activity_code,
                                      @Query("activity_title") String activity_title,
                                      @Query("cover_num") int cover_num,
                                      @Query("id") String id,
                                      @Query("message_num") int message_num,
                                      @Query("message_state") int message_state,
                                      @Query("push_state") int push_state,
                                      @Query("push_time") String push_time,
                                      @Query("state") int state,
                                      @Query("weixin_num") int weixin_num,
                                      @Query("is_invert") int is_invert,
                                      @Query("phones") String phones,
                                      @Query("user_code") String user_code,
                                      @Query("user_ids") String user_ids);

    /**
     * The int condition and type values select the records, and paging uses page and page_size.
     */
    @GET("search_activity_record")
    Call<List<ActivityHistoryBean>> searchActivityRecord(@Query("brand_code") String brand_code,
                               @Query("condition") int condition,
                               @Query("page") int page,
                               @Query("page_size") int pageSize,
                               @Query("shop_code") String shop_code,
                               @Query("type") int type,
                               @Query("user_code") String user_code);

    /**
     * Edit form of addTimesActivity, with activity_code in place of user_code. Every value here is
     * a String, including time_type and the open-state flags, unlike the int time_type of the card
     * and recharge calls.
     */
    @POST("updatePromotionalTimesPointsActivity")
    Call<ActivateSaveBean> updatePromotionalTimesPointsActivity(@Query("brand_code") String brand_code,
                                                                  @Query("activity_code") String activity_code,
                                        @Query("branch_title") String branch_title,
                                        @Query("diesel_open_state") String diesel_open_state,
                                        @Query("end_day") String end_day,
                                        @Query("gas_open_state") String gas_open_state,
                                        @Query("gasoline_open_state") String gasoline_open_state,
                                        @Query("month_end") String month_end,
                                        @Query("month_start") String month_start,
                                        @Query("point_times") String point_times,
                                        @Query("shop_code") String shop_code,
                                        @Query("start_day") String start_day,
                                        @Query("time_type") String time_type,
                                        @Query("title") String title,
                                        @Query("week_day_string") String week_day_string);

    /**
     * Creates the activity with user_code. week_day_string, month_start and month_end are Strings
     * whose format nothing here checks.
     */
    @POST("addTimesActivity")
    Call<ActivateSaveBean> addTimesActivity(@Query("brand_code") String brand_code,
                                @Query("branch_title") String branch_title,
                                @Query("diesel_open_state") String diesel_open_state,
                                @Query("end_day") String end_day,
                                @Query("gas_open_state") String gas_open_state,
                                @Query("gasoline_open_state") String gasoline_open_state,
                                @Query("month_end") String month_end,
                                @Query("month_start") String month_start,
                                @Query("point_times") String point_times,
                                @Query("shop_code") String shop_code,
                                @Query("start_day") String start_day,
                                @Query("time_type") String time_type,
                                @Query("title") String title,
                                @Query("user_code") String user_code,
                                @Query("week_day_string") String week_day_string);

    //商城订单
    @POST("api_mos_order/addOrder")
    Call<addOrderBean> addOrder(@Query("oil_shop_code") String oil_shop_code,
                                @Query("count") float count,
                                @Query("remark") String remark,
                                @Query("shop_code") String shop_code,
                                @Query("user_code") String user_code);

    /**
     * Sends only the order code and returns an AgainBean.
     */
    @POST("api_mos_order/buyTheOneAgain")
    Call<AgainBean> buyTheOneAgain(@Query("order_code") String order_code);

    /**
     * order_status is a String, as in queryOrderByStatus, so the same status text works for both
     * calls.
     */
    @POST("api_mos_order/changeOrderByStatus")
    Call<Result> changeStatus(@Query("order_code") String order_code,
                              @Query("order_status") String order_status);

    /**
     * Filters by oil_type and shop, with paging under page and page_size.
     */
    @POST("api_mos_oil/oilList")
    Call<List<OilListBean>> oilList(@Query("oil_type") String oil_type,
                                    @Query("shop_code") String shop_code,
                                    @Query("page") int page,
                                    @Query("page_size") int pageSize);

    /**
     * Sends only the shop code and returns one CountBean.
     */
    @POST("api_mos_order/queryCount")
    Call<CountBean> queryCount(@Query("shop_code") String shop_code);

    /**
     * Lists orders for one status string and shop, paged by page and page_size.
     */
    @POST("api_mos_order/queryOrderByStatus")
    Call<List<OrderBean>> queryOrderByStatus(@Query("order_status") String order_status,
                                             @Query("shop_code") String shop_code,
                                             @Query("page") int page,
                                             @Query("page_size") int pageSize);

    /**
     * An order code plus a shop code select one OrderDetailBean.
     */
    @POST("api_mos_order/queryOrderDetail")
    Call<OrderDetailBean> queryOrderDetail(@Query("order_code") String order_code,
                                           @Query("shop_code") String shop_code);

    /**
     * Sends only the shop code and returns the AddressBean.
     */
    @POST("api_mos_order/queryReceipt")
    Call<AddressBean> queryReceipt(@Query("shop_code") String shop_code);
}
