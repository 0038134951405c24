/*
 * Maps Android layout resources to their data-binding classes through three lookups that share no
 * state. getDataBinder switches on a layout id and calls the static bind(view, bindingComponent)
 * of the one binding class paired with that id, returning null when no arm matches. Its overload
 * taking a View array returns null for every input. getLayoutId turns a view tag of the form
 * layout/<name>_0 into the same kind of R.layout id: it hashes the tag first, confirms with
 * equals, and returns 0 for null or unknown tags. convertBrIdToString reads a fixed, sorted table
 * of 65 names by index and returns null for any index outside it.
 */
package android.databinding;

import android.view.View;

import com.os.mos.databinding.ActivityAboutUsBinding;
import com.os.mos.databinding.ActivityAcEffectBinding;
import com.os.mos.databinding.ActivityAcMemberBinding;
import com.os.mos.databinding.ActivityAcSummaryBinding;
import com.os.mos.databinding.ActivityActivateDetailBinding;
import com.os.mos.databinding.ActivityActivateHistoryBinding;
import com.os.mos.databinding.ActivityActivateInitiatingBinding;
import com.os.mos.databinding.ActivityActivateInitiatingChangeBinding;
import com.os.mos.databinding.ActivityActivateSettingBinding;
import com.os.mos.databinding.ActivityActivateSettingChangeBinding;
import com.os.mos.databinding.ActivityActivitionBinding;
import com.os.mos.databinding.ActivityAddressManagerBinding;
import com.os.mos.databinding.ActivityBlackMemberBinding;
import com.os.mos.databinding.ActivityChooseActivePersonnellistBinding;
import com.os.mos.databinding.ActivityChooseCouponBinding;
import com.os.mos.databinding.ActivityChooseMemberBinding;
import com.os.mos.databinding.ActivityChooseMemberlistBinding;
import com.os.mos.databinding.ActivityClickMemberBinding;
import com.os.mos.databinding.ActivityClickMemberNumBinding;
import com.os.mos.databinding.ActivityCommunityInfoDetailBinding;
import com.os.mos.databinding.ActivityCommunityLivingDetailBinding;
import com.os.mos.databinding.ActivityCommunityRentDetailBinding;
import com.os.mos.databinding.ActivityCommunitySchoolDetailBinding;
import com.os.mos.databinding.ActivityCommunitySchoolEnrollBinding;
import com.os.mos.databinding.ActivityCommunitySchoolEnrollOkBinding;
import com.os.mos.databinding.ActivityCommunitySpotBuyDetailBinding;
import com.os.mos.databinding.ActivityCommunitySpotSupplyDetailBinding;
import com.os.mos.databinding.ActivityCompletedBinding;
import com.os.mos.databinding.ActivityCouponsBinding;
import com.os.mos.databinding.ActivityCouponsHistoryBinding;
import com.os.mos.databinding.ActivityDateCalendarBinding;
import com.os.mos.databinding.ActivityDetailBinding;
import com.os.mos.databinding.ActivityDetailFuelCashierBinding;
import com.os.mos.databinding.ActivityDetailMemberCoastBinding;
import com.os.mos.databinding.ActivityDetailMemberPointBinding;
import com.os.mos.databinding.ActivityDetailSystemCashierBinding;
import com.os.mos.databinding.ActivityExchangeRecordBinding;
import com.os.mos.databinding.ActivityExchangeRecordDetailBinding;
import com.os.mos.databinding.ActivityExchangeReminderBinding;
import com.os.mos.databinding.ActivityFilterBinding;
import com.os.mos.databinding.ActivityFoundMemberBinding;
import com.os.mos.databinding.ActivityFreeUseBinding;
import com.os.mos.databinding.ActivityGoodsDetailBinding;
import com.os.mos.databinding.ActivityGuideBinding;
import com.os.mos.databinding.ActivityHistoryDetailBinding;
import com.os.mos.databinding.ActivityHistoryMemberDetailBinding;
import com.os.mos.databinding.ActivityHotBinding;
import com.os.mos.databinding.ActivityIntegralExchangeBinding;
import com.os.mos.databinding.ActivityIntegralExchangeDetailBinding;
import com.os.mos.databinding.ActivityIntegralExchangeRecordBinding;
import com.os.mos.databinding.ActivityLoginBinding;
import com.os.mos.databinding.ActivityMainBinding;
import com.os.mos.databinding.ActivityMarkingSmsRechargeBinding;
import com.os.mos.databinding.ActivityMemberActiveBinding;
import com.os.mos.databinding.ActivityMemberActiveDetailBinding;
import com.os.mos.databinding.ActivityMemberConsumptionRecordBinding;
import com.os.mos.databinding.ActivityMemberDetailBinding;
import com.os.mos.databinding.ActivityMemberExchangeRecordBinding;
import com.os.mos.databinding.ActivityMemberLabelBinding;
import com.os.mos.databinding.ActivityMemberOperateBinding;
import com.os.mos.databinding.ActivityMoreChangePasswordBinding;
import com.os.mos.databinding.ActivityMultipleDetailBinding;
import com.os.mos.databinding.ActivityMultipleHistoryBinding;
import com.os.mos.databinding.ActivityMultipleSettingBinding;
import com.os.mos.databinding.ActivityMultipleSettingChangeBinding;
import com.os.mos.databinding.ActivityMultipleStartBinding;
import com.os.mos.databinding.ActivityMultipleStartChangeBinding;
import com.os.mos.databinding.ActivityMyClassBinding;
import com.os.mos.databinding.ActivityMyCollectBinding;
import com.os.mos.databinding.ActivityMyHistoryBinding;
import com.os.mos.databinding.ActivityMyOrderBinding;
import com.os.mos.databinding.ActivityMySubBinding;
import com.os.mos.databinding.ActivityNewAddressBinding;
import com.os.mos.databinding.ActivityNncHistoryBinding;
import com.os.mos.databinding.ActivityNncMessageBinding;
import com.os.mos.databinding.ActivityNncMessageChangeBinding;
import com.os.mos.databinding.ActivityNncSettingBinding;
import com.os.mos.databinding.ActivityNncSettingChangeBinding;
import com.os.mos.databinding.ActivityNnsDetailBinding;
import com.os.mos.databinding.ActivityNnsOkBinding;
import com.os.mos.databinding.ActivityNoticeActiveBinding;
import com.os.mos.databinding.ActivityNoticeBinding;
import com.os.mos.databinding.ActivityNoticeClassBinding;
import com.os.mos.databinding.ActivityNoticeClassListBinding;
import com.os.mos.databinding.ActivityNoticeShiftDetailBinding;
import com.os.mos.databinding.ActivityNoticeShiftListDetailBinding;
import com.os.mos.databinding.ActivityOilDetailBinding;
import com.os.mos.databinding.ActivityOtnDetailBinding;
import com.os.mos.databinding.ActivityOtnHistoryBinding;
import com.os.mos.databinding.ActivityOtnSettingBinding;
import com.os.mos.databinding.ActivityOtnSettingChangeBinding;
import com.os.mos.databinding.ActivityOtnStartBinding;
import com.os.mos.databinding.ActivityOtnStartChangeBinding;
import com.os.mos.databinding.ActivityPayBinding;
import com.os.mos.databinding.ActivityPaySmsBinding;
import com.os.mos.databinding.ActivityPendingPaymentBinding;
import com.os.mos.databinding.ActivityPricewebBinding;
import com.os.mos.databinding.ActivityPurchaseAgainBinding;
import com.os.mos.databinding.ActivityPurchaseOrderBinding;
import com.os.mos.databinding.ActivityPurchaseSuccessBinding;
import com.os.mos.databinding.ActivityRechargeDetailBinding;
import com.os.mos.databinding.ActivityRechargeHistoryBinding;
import com.os.mos.databinding.ActivityRechargeMessageBinding;
import com.os.mos.databinding.ActivityRechargeMessageChangeBinding;
import com.os.mos.databinding.ActivityRechargeOkBinding;
import com.os.mos.databinding.ActivityRechargeSettingBinding;
import com.os.mos.databinding.ActivityRechargeSettingChangeBinding;
import com.os.mos.databinding.ActivityRefuelingCouponsDetailBinding;
import com.os.mos.databinding.ActivityRefuelingCouponsHistoryBinding;
import com.os.mos.databinding.ActivityRefuelingCouponsOkBinding;
import com.os.mos.databinding.ActivityRefuelingCouponsSettingBinding;
import com.os.mos.databinding.ActivityRefuelingCouponsSettingChangeBinding;
import com.os.mos.databinding.ActivityRefuelingCouponsStartBinding;
import com.os.mos.databinding.ActivityRefuelingCouponsStartChangeBinding;
import com.os.mos.databinding.ActivityRefuelingDiscountsDetailBinding;
import com.os.mos.databinding.ActivityRefuelingDiscountsHistoryBinding;
import com.os.mos.databinding.ActivityRefuelingDiscountsOkBinding;
import com.os.mos.databinding.ActivityRefuelingDiscountsSettingBinding;
import com.os.mos.databinding.ActivityRefuelingDiscountsSettingChangeBinding;
import com.os.mos.databinding.ActivityRefuelingDiscountsStartBinding;
import com.os.mos.databinding.ActivityRefuelingDiscountsStartChangeBinding;
import com.os.mos.databinding.ActivityRegisterBinding;
import com.os.mos.databinding.ActivitySearchBinding;
import com.os.mos.databinding.ActivitySelectMemberBinding;
import com.os.mos.databinding.ActivitySendfailBinding;
import com.os.mos.databinding.ActivitySendsuccessBinding;
import com.os.mos.databinding.ActivityShiftStatisticsBinding;
import com.os.mos.databinding.ActivityShiftsChangeBinding;
import com.os.mos.databinding.ActivityShiftsDetailBinding;
import com.os.mos.databinding.ActivityShippedBinding;
import com.os.mos.databinding.ActivitySmsMemberBinding;
import com.os.mos.databinding.ActivityStationChoosememberBinding;
import com.os.mos.databinding.ActivityStationGivecouponsBinding;
import com.os.mos.databinding.ActivityStationMemberAccountBinding;
import com.os.mos.databinding.ActivityStationMemberlabelBinding;
import com.os.mos.databinding.ActivityStationPickerBinding;
import com.os.mos.databinding.ActivityStationSaleAccountBinding;
import com.os.mos.databinding.ActivityStationSmsmemberBinding;
import com.os.mos.databinding.ActivityStationTeletextBinding;
import com.os.mos.databinding.ActivityStatisticalAnalysisBinding;
import com.os.mos.databinding.ActivityStockWarningBinding;
import com.os.mos.databinding.ActivityStorageDetailBinding;
import com.os.mos.databinding.ActivityStorageUserBinding;
import com.os.mos.databinding.ActivityTeletextMessageBinding;
import com.os.mos.databinding.ActivityUnshippedBinding;
import com.os.mos.databinding.ActivityVoucherDetailBinding;
import com.os.mos.databinding.ActivityVoucherHistoryBinding;
import com.os.mos.databinding.ActivityVoucherMessageBinding;
import com.os.mos.databinding.ActivityVoucherMessageChangeBinding;
import com.os.mos.databinding.ActivityVoucherOkBinding;
import com.os.mos.databinding.ActivityVoucherSettingBinding;
import com.os.mos.databinding.ActivityVoucherSettingChangeBinding;
import com.os.mos.databinding.ActivityWebBinding;
import com.os.mos.databinding.ActivityWeekDayPickerBinding;
import com.os.mos.databinding.ActivityWelcomeBinding;
import com.os.mos.databinding.ActivityZhuochuangDetailBinding;
import com.os.mos.databinding.DialogBaseBinding;
import com.os.mos.databinding.DialogCancelBinding;
import com.os.mos.databinding.FragmentAllBinding;
import com.os.mos.databinding.FragmentCommunityBinding;
import com.os.mos.databinding.FragmentCommunityInfoBinding;
import com.os.mos.databinding.FragmentCommunityLivingBinding;
import com.os.mos.databinding.FragmentCommunityRentBinding;
import com.os.mos.databinding.FragmentCommunitySchoolBinding;
import com.os.mos.databinding.FragmentCommunitySpotBinding;
import com.os.mos.databinding.FragmentCommunityTabBinding;
import com.os.mos.databinding.FragmentCompletedBinding;
import com.os.mos.databinding.FragmentDieselBinding;
import com.os.mos.databinding.FragmentGasolineBinding;
import com.os.mos.databinding.FragmentMarkingActiveBinding;
import com.os.mos.databinding.FragmentMarkingBinding;
import com.os.mos.databinding.FragmentMarkingNewBinding;
import com.os.mos.databinding.FragmentMarkingRecordBinding;
import com.os.mos.databinding.FragmentMemberBinding;
import com.os.mos.databinding.FragmentMemberNewBinding;
import com.os.mos.databinding.FragmentMoreBinding;
import com.os.mos.databinding.FragmentMoreDetailMemberPointBinding;
import com.os.mos.databinding.FragmentMoreFuelCashierBinding;
import com.os.mos.databinding.FragmentMyBinding;
import com.os.mos.databinding.FragmentOtherBinding;
import com.os.mos.databinding.FragmentPendingPaymentBinding;
import com.os.mos.databinding.FragmentShippedBinding;
import com.os.mos.databinding.FragmentShopMallBinding;
import com.os.mos.databinding.FragmentStationBinding;
import com.os.mos.databinding.FragmentStationListBinding;
import com.os.mos.databinding.FragmentStationNewBinding;
import com.os.mos.databinding.FragmentUnshippedBinding;
import com.os.mos.databinding.FragmentZhuochuangNewsBinding;
import com.os.mos.databinding.HeaderSelectThreeBinding;
import com.os.mos.databinding.HeaderSelectTwoBinding;
import com.os.mos.databinding.HeaderVpAndPriceBinding;
import com.os.mos.databinding.ItemActivitionBinding;
import com.os.mos.databinding.ItemActivitionMoreBinding;
import com.os.mos.databinding.ItemActivityHistoryBinding;
import com.os.mos.databinding.ItemActivityHistoryNewcouponBinding;
import com.os.mos.databinding.ItemActivityHistoryTimeBinding;
import com.os.mos.databinding.ItemAddressBinding;
import com.os.mos.databinding.ItemBlackMemberBinding;
import com.os.mos.databinding.ItemCancelBinding;
import com.os.mos.databinding.ItemChooseMemberBinding;
import com.os.mos.databinding.ItemCoastBinding;
import com.os.mos.databinding.ItemCommunityInfoBinding;
import com.os.mos.databinding.ItemCommunityLivingBinding;
import com.os.mos.databinding.ItemCommunityRentBinding;
import com.os.mos.databinding.ItemCommunitySchoolBinding;
import com.os.mos.databinding.ItemCommunitySpotBinding;
import com.os.mos.databinding.ItemCompletedBinding;
import com.os.mos.databinding.ItemCouponHistoryMemberBinding;
import com.os.mos.databinding.ItemCouponTimeBinding;
import com.os.mos.databinding.ItemCouponTimeChooseBinding;
import com.os.mos.databinding.ItemCouponTimeYuanBinding;
import com.os.mos.databinding.ItemCouponsHistoryBinding;
import com.os.mos.databinding.ItemDetailFuelCashierBinding;
import com.os.mos.databinding.ItemDetailMemberCoastBinding;
import com.os.mos.databinding.ItemDetailMemberPointBinding;
import com.os.mos.databinding.ItemDetailSystemBinding;
import com.os.mos.databinding.ItemExchangeBinding;
import com.os.mos.databinding.ItemExchangeRecordBinding;
import com.os.mos.databinding.ItemFailureBinding;
import com.os.mos.databinding.ItemIntegralExchangeBinding;
import com.os.mos.databinding.ItemIntegralExchangeRecordBinding;
import com.os.mos.databinding.ItemMemberActiveBinding;
import com.os.mos.databinding.ItemMemberActiveDetailBinding;
import com.os.mos.databinding.ItemMemberBinding;
import com.os.mos.databinding.ItemMemberCoastBinding;
import com.os.mos.databinding.ItemMemberExchangeBinding;
import com.os.mos.databinding.ItemMemberSelectBinding;
import com.os.mos.databinding.ItemMyEnrollSchoolBinding;
import com.os.mos.databinding.ItemMyInfoBinding;
import com.os.mos.databinding.ItemMyRentBinding;
import com.os.mos.databinding.ItemMySchoolBinding;
import com.os.mos.databinding.ItemMySpotBinding;
import com.os.mos.databinding.ItemMySubInfoBinding;
import com.os.mos.databinding.ItemNncSettingBinding;
import com.os.mos.databinding.ItemNnsLevelBinding;
import com.os.mos.databinding.ItemNnsResultSettingBinding;
import com.os.mos.databinding.ItemNoticeActiveBinding;
import com.os.mos.databinding.ItemNoticeClassBinding;
import com.os.mos.databinding.ItemNoticeDetailBinding;
import com.os.mos.databinding.ItemNoticeGunBinding;
import com.os.mos.databinding.ItemNoticeShiftDetailBinding;
import com.os.mos.databinding.ItemNoticeShiftHistoryBinding;
import com.os.mos.databinding.ItemPendingPaymentBinding;
import com.os.mos.databinding.ItemRechargeLevelBinding;
import com.os.mos.databinding.ItemRechargeResultSettingBinding;
import com.os.mos.databinding.ItemRechargeResultStationBinding;
import com.os.mos.databinding.ItemRechargeSettingBinding;
import com.os.mos.databinding.ItemRechargeStationBinding;
import com.os.mos.databinding.ItemRefuelingCouponsSettingBinding;
import com.os.mos.databinding.ItemRefuelingDiscountsLevelBinding;
import com.os.mos.databinding.ItemRefuelingDiscountsResultSettingBinding;
import com.os.mos.databinding.ItemRefuelingDiscountsSettingBinding;
import com.os.mos.databinding.ItemRemindListBinding;
import com.os.mos.databinding.ItemScreenMemberBinding;
import com.os.mos.databinding.ItemShiftsChangeBinding;
import com.os.mos.databinding.ItemShippedBinding;
import com.os.mos.databinding.ItemShopOilBinding;
import com.os.mos.databinding.ItemStationNoticeBinding;
import com.os.mos.databinding.ItemStationPayBinding;
import com.os.mos.databinding.ItemStationPickerBinding;
import com.os.mos.databinding.ItemStationTypeBinding;
import com.os.mos.databinding.ItemStockWarningBinding;
import com.os.mos.databinding.ItemStorageUserBinding;
import com.os.mos.databinding.ItemUbshippedBinding;
import com.os.mos.databinding.ItemVipaddoilBinding;
import com.os.mos.databinding.ItemViplevelBinding;
import com.os.mos.databinding.ItemVipregisterBinding;
import com.os.mos.databinding.ItemVoucherLevelBinding;
import com.os.mos.databinding.ItemVoucherResultSettingBinding;
import com.os.mos.databinding.ItemVoucherSettingBinding;
import com.os.mos.databinding.ItemWeekDayPickerBinding;
import com.os.mos.databinding.ItemZhuochuangBinding;
import com.os.mos.databinding.PopListBinding;
import com.os.mos.databinding.PupItemAreaBinding;
import com.os.mos.databinding.PupItemSelectCondBinding;
import com.os.mos.databinding.ToolbarBlackBinding;
import com.os.mos.databinding.ToolbarBlueBinding;
import com.os.mos.databinding.ToolbarHeaderBinding;
import com.os.mos.databinding.ToolbarHeaderJfBinding;
import com.os.mos.databinding.ToolbarMemerdetailBinding;
import com.os.mos.databinding.ToolbarSearchBinding;
import com.os.mos.databinding.ToolbarSelectheaderBinding;
import com.os.mos.databinding.ToolbarShiftBinding;

/**
 * Package-private, so only classes in the android.databinding package can name it or reach its
 * package-private methods, even though the constructor below is public. The class has no instance
 * fields, so every answer comes from the arguments and from static tables. Two instances therefore
 * give the same result for the same input, and the order in which the lookups are called never
 * changes what any of them returns.
 */
class DataBinderMapper {
  /**
   * A compile-time constant: it is static, final and set from a literal, so Java copies the value
   * into every class that reads it when that class is compiled. Changing the number here reaches
   * such readers only after they are rebuilt too. Being package-private, it can be read only from
   * within the android.databinding package.
   */
  final static int TARGET_MIN_SDK = 21;
  
  /**
   * Takes no arguments and sets nothing, because there is no per-instance state to prepare.
   * Constructing an instance is all a caller needs before using any lookup, and no setup or
   * registration call has to come first.
   */
  public DataBinderMapper() {
  }

  /**
   * Resolves a layout id to a binding in one switch. The arm whose label equals layoutId calls
   * that layout's binding class's static bind with the view and the component, and that result is
   * returned. Each class name follows the layout's resource name: underscores are dropped, the
   * letter after each underscore and the first letter are capitalized, and Binding is appended.
   * For example, activity_refueling_coupons_start_change pairs with
   * ActivityRefuelingCouponsStartChangeBinding. The view and bindingComponent are forwarded
   * unchanged and in that order, and this method never inspects either one itself.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Starts as null so that a layoutId matching none of the labels leaves the switch with nothing
    // assigned, and the method then returns null. A matching arm overwrites it exactly once and
    // then breaks, so no later arm can replace the value.
    ViewDataBinding binding = null;
    // Java requires each case label to be a compile-time constant and rejects two equal labels.
    // Each layout id can therefore select at most one arm, and two layouts can never share an arm
    // here. If the R.layout fields stopped being constants, this switch would no longer compile.
    // The choice depends on layoutId alone: nothing checks that the view was really inflated from
    // that layout.
    switch(layoutId) {
      // First arm. A layoutId equal to R.layout.activity_about_us lands here and nowhere else.
      // Passing that id together with a view inflated from the activity_about_us layout returns
      // whatever ActivityAboutUsBinding.bind produces for that view and component.
      case com.os.mos.R.layout.activity_about_us: {
        // The call's result is stored in a ViewDataBinding local, so each binding class's bind
        // must declare a return type assignable to ViewDataBinding. The caller receives the object
        // typed only as that base class. To reach members declared on ActivityAboutUsBinding
        // itself, the caller has to cast the returned value.
        binding = ActivityAboutUsBinding.bind(view, bindingComponent);
        // The break ends the switch. Without it, Java would fall through into the next arm and
        // also run ActivityAcEffectBinding.bind on the same view, overwriting binding with an
        // object of a class that belongs to a different layout. Every arm in this switch ends with
        // a break for the same reason, and a new arm needs one too.
        break;
      }
      // Braces give each arm its own block scope. No arm declares a local, but if one did, the
      // braces would let another arm reuse the same name. Bare case bodies would all share the
      // switch's single scope, and a repeated name there would be a duplicate-declaration error.
      case com.os.mos.R.layout.activity_ac_effect: {
        binding = ActivityAcEffectBinding.bind(view, bindingComponent);
        break;
      }
      // Layouts with a shared prefix, such as activity_ac_effect, activity_ac_member and
      // activity_ac_summary, are told apart only by their whole integer ids. Nothing here compares
      // names or prefixes. If a layout is renamed, its R.layout field is renamed with it, so this
      // label and the binding class name must change together or the file stops compiling.
      case com.os.mos.R.layout.activity_ac_member: {
        binding = ActivityAcMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_ac_summary: {
        binding = ActivityAcSummaryBinding.bind(view, bindingComponent);
        break;
      }
      // activity_activate_detail through activity_activate_setting_change form six neighbouring
      // arms. Each base layout and its _change variant have separate ids and separate binding
      // classes. Passing R.layout.activity_activate_setting therefore yields
      // ActivityActivateSettingBinding, never ActivityActivateSettingChangeBinding, because the
      // arm is picked by the id and not by the view.
      case com.os.mos.R.layout.activity_activate_detail: {
        binding = ActivityActivateDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_activate_history: {
        binding = ActivityActivateHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_activate_initiating: {
        binding = ActivityActivateInitiatingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_activate_initiating_change: {
        binding = ActivityActivateInitiatingChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_activate_setting: {
        binding = ActivityActivateSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_activate_setting_change: {
        binding = ActivityActivateSettingChangeBinding.bind(view, bindingComponent);
        break;
      }
      // The resource name activity_activition and the class ActivityActivitionBinding use the
      // spelling shown. The pairing rule holds letter for letter, so a rename of the layout must
      // be mirrored in the label here, in the binding class name, and in the tag string that
      // getLayoutId compares.
      case com.os.mos.R.layout.activity_activition: {
        binding = ActivityActivitionBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_address_manager: {
        binding = ActivityAddressManagerBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_black_member: {
        binding = ActivityBlackMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_choose_active_personnellist: {
        binding = ActivityChooseActivePersonnellistBinding.bind(view, bindingComponent);
        break;
      }
      // activity_choose_member and activity_choose_memberlist differ only by a suffix, yet they
      // select different arms and different classes. Labels are whole ids, so neither can shadow
      // the other. Moving either arm up or down the switch has no effect on which one a given id
      // selects.
      case com.os.mos.R.layout.activity_choose_coupon: {
        binding = ActivityChooseCouponBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_choose_member: {
        binding = ActivityChooseMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_choose_memberlist: {
        binding = ActivityChooseMemberlistBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_click_member: {
        binding = ActivityClickMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_click_member_num: {
        binding = ActivityClickMemberNumBinding.bind(view, bindingComponent);
        break;
      }
      // Seven activity_community_* layouts follow. The name rule capitalizes every segment after
      // an underscore, including two-letter ones: activity_community_school_enroll_ok pairs with
      // ActivityCommunitySchoolEnrollOkBinding. Likewise, activity_community_spot_supply_detail
      // pairs with ActivityCommunitySpotSupplyDetailBinding.
      case com.os.mos.R.layout.activity_community_info_detail: {
        binding = ActivityCommunityInfoDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_community_living_detail: {
        binding = ActivityCommunityLivingDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_community_rent_detail: {
        binding = ActivityCommunityRentDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_community_school_detail: {
        binding = ActivityCommunitySchoolDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_community_school_enroll: {
        binding = ActivityCommunitySchoolEnrollBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_community_school_enroll_ok: {
        binding = ActivityCommunitySchoolEnrollOkBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_community_spot_buy_detail: {
        binding = ActivityCommunitySpotBuyDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_community_spot_supply_detail: {
        binding = ActivityCommunitySpotSupplyDetailBinding.bind(view, bindingComponent);
        break;
      }
      // The same word appears under three prefixes: activity_completed here, and
      // fragment_completed and item_completed further down. Each is a separate resource with its
      // own id, and the prefix becomes part of the class name. ActivityCompletedBinding,
      // FragmentCompletedBinding and ItemCompletedBinding are therefore three distinct types, and
      // a caller must pass the id of the exact layout it inflated.
      case com.os.mos.R.layout.activity_completed: {
        binding = ActivityCompletedBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_coupons: {
        binding = ActivityCouponsBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_coupons_history: {
        binding = ActivityCouponsHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_date_calendar: {
        binding = ActivityDateCalendarBinding.bind(view, bindingComponent);
        break;
      }
      // activity_detail and the activity_detail_* arms after it match only on exact id equality,
      // so a shorter name never catches a longer one. An id for activity_detail_fuel_cashier
      // reaches ActivityDetailFuelCashierBinding two arms below, not this one.
      case com.os.mos.R.layout.activity_detail: {
        binding = ActivityDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_detail_fuel_cashier: {
        binding = ActivityDetailFuelCashierBinding.bind(view, bindingComponent);
        break;
      }
      // The resource name activity_detail_member_coast and the class
      // ActivityDetailMemberCoastBinding are used as spelled. The same word recurs in item_coast,
      // item_member_coast and item_detail_member_coast, each of which has its own arm and its own
      // binding class.
      case com.os.mos.R.layout.activity_detail_member_coast: {
        binding = ActivityDetailMemberCoastBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_detail_member_point: {
        binding = ActivityDetailMemberPointBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_detail_system_cashier: {
        binding = ActivityDetailSystemCashierBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_exchange_record: {
        binding = ActivityExchangeRecordBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_exchange_record_detail: {
        binding = ActivityExchangeRecordDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_exchange_reminder: {
        binding = ActivityExchangeReminderBinding.bind(view, bindingComponent);
        break;
      }
      // A switch selects its arm by value, not by testing the arms above one after another the way
      // an if-else chain would. The position of this activity_filter arm in the list therefore has
      // no effect on the result, and a new arm can be inserted anywhere without changing what
      // existing ids return.
      case com.os.mos.R.layout.activity_filter: {
        binding = ActivityFilterBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_found_member: {
        binding = ActivityFoundMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_free_use: {
        binding = ActivityFreeUseBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_goods_detail: {
        binding = ActivityGoodsDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_guide: {
        binding = ActivityGuideBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_history_detail: {
        binding = ActivityHistoryDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_history_member_detail: {
        binding = ActivityHistoryMemberDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_hot: {
        binding = ActivityHotBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_integral_exchange: {
        binding = ActivityIntegralExchangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_integral_exchange_detail: {
        binding = ActivityIntegralExchangeDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_integral_exchange_record: {
        binding = ActivityIntegralExchangeRecordBinding.bind(view, bindingComponent);
        break;
      }
      // The arms happen to follow the order of the resource names, which only helps reading;
      // activity_login sits between activity_integral_exchange_record and activity_main for that
      // reason alone. Because each label is unique, sorting, grouping or reordering the arms
      // changes nothing about which class an id produces.
      case com.os.mos.R.layout.activity_login: {
        binding = ActivityLoginBinding.bind(view, bindingComponent);
        break;
      }
      // activity_main gets no special treatment. Nothing in the mapper ranks screens or keeps a
      // default binding, so an unknown id yields null rather than falling back to this arm or any
      // other.
      case com.os.mos.R.layout.activity_main: {
        binding = ActivityMainBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_marking_sms_recharge: {
        binding = ActivityMarkingSmsRechargeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_member_active: {
        binding = ActivityMemberActiveBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_member_active_detail: {
        binding = ActivityMemberActiveDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_member_consumption_record: {
        binding = ActivityMemberConsumptionRecordBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_member_detail: {
        binding = ActivityMemberDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_member_exchange_record: {
        binding = ActivityMemberExchangeRecordBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_member_label: {
        binding = ActivityMemberLabelBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_member_operate: {
        binding = ActivityMemberOperateBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_more_change_password: {
        binding = ActivityMoreChangePasswordBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_multiple_detail: {
        binding = ActivityMultipleDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_multiple_history: {
        binding = ActivityMultipleHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_multiple_setting: {
        binding = ActivityMultipleSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_multiple_setting_change: {
        binding = ActivityMultipleSettingChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_multiple_start: {
        binding = ActivityMultipleStartBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_multiple_start_change: {
        binding = ActivityMultipleStartChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_my_class: {
        binding = ActivityMyClassBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_my_collect: {
        binding = ActivityMyCollectBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_my_history: {
        binding = ActivityMyHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_my_order: {
        binding = ActivityMyOrderBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_my_sub: {
        binding = ActivityMySubBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_new_address: {
        binding = ActivityNewAddressBinding.bind(view, bindingComponent);
        break;
      }
      // The nnc, nns and otn layouts are used by their names as given. The pairing rule applies
      // letter for letter, for example activity_nnc_message_change with
      // ActivityNncMessageChangeBinding. When one of these layouts is added or renamed, that is
      // the check to make against the label.
      case com.os.mos.R.layout.activity_nnc_history: {
        binding = ActivityNncHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_nnc_message: {
        binding = ActivityNncMessageBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_nnc_message_change: {
        binding = ActivityNncMessageChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_nnc_setting: {
        binding = ActivityNncSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_nnc_setting_change: {
        binding = ActivityNncSettingChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_nns_detail: {
        binding = ActivityNnsDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_nns_ok: {
        binding = ActivityNnsOkBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_notice: {
        binding = ActivityNoticeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_notice_active: {
        binding = ActivityNoticeActiveBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_notice_class: {
        binding = ActivityNoticeClassBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_notice_class_list: {
        binding = ActivityNoticeClassListBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_notice_shift_detail: {
        binding = ActivityNoticeShiftDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_notice_shift_list_detail: {
        binding = ActivityNoticeShiftListDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_oil_detail: {
        binding = ActivityOilDetailBinding.bind(view, bindingComponent);
        break;
      }
      // Six activity_otn_* arms follow, each base layout paired with a _change variant. As with
      // the activate, multiple, recharge and voucher groups, each variant is its own resource, so
      // the id decides between ActivityOtnStartBinding and ActivityOtnStartChangeBinding.
      case com.os.mos.R.layout.activity_otn_detail: {
        binding = ActivityOtnDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_otn_history: {
        binding = ActivityOtnHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_otn_setting: {
        binding = ActivityOtnSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_otn_setting_change: {
        binding = ActivityOtnSettingChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_otn_start: {
        binding = ActivityOtnStartBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_otn_start_change: {
        binding = ActivityOtnStartChangeBinding.bind(view, bindingComponent);
        break;
      }
      // activity_pay and activity_pay_sms are unrelated ids despite the shared start. Each maps
      // only to its own class, ActivityPayBinding here and ActivityPaySmsBinding in the next arm.
      case com.os.mos.R.layout.activity_pay: {
        binding = ActivityPayBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_pay_sms: {
        binding = ActivityPaySmsBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_pending_payment: {
        binding = ActivityPendingPaymentBinding.bind(view, bindingComponent);
        break;
      }
      // The class name capitalizes only the first letter and letters that follow an underscore. A
      // single segment such as priceweb therefore becomes Priceweb, giving ActivityPricewebBinding
      // and not a name with an inner capital. The same holds for activity_sendfail with
      // ActivitySendfailBinding and activity_station_choosemember with
      // ActivityStationChoosememberBinding.
      case com.os.mos.R.layout.activity_priceweb: {
        binding = ActivityPricewebBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_purchase_again: {
        binding = ActivityPurchaseAgainBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_purchase_order: {
        binding = ActivityPurchaseOrderBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_purchase_success: {
        binding = ActivityPurchaseSuccessBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_recharge_detail: {
        binding = ActivityRechargeDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_recharge_history: {
        binding = ActivityRechargeHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_recharge_message: {
        binding = ActivityRechargeMessageBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_recharge_message_change: {
        binding = ActivityRechargeMessageChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_recharge_ok: {
        binding = ActivityRechargeOkBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_recharge_setting: {
        binding = ActivityRechargeSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_recharge_setting_change: {
        binding = ActivityRechargeSettingChangeBinding.bind(view, bindingComponent);
        break;
      }
      // Seven activity_refueling_coupons_* arms follow, and seven activity_refueling_discounts_*
      // arms after them, laid out with the same suffixes: detail, history, ok, setting,
      // setting_change, start, start_change. The two groups share no ids. For example, the id of
      // activity_refueling_coupons_ok yields ActivityRefuelingCouponsOkBinding and never the
      // discounts variant.
      case com.os.mos.R.layout.activity_refueling_coupons_detail: {
        binding = ActivityRefuelingCouponsDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_coupons_history: {
        binding = ActivityRefuelingCouponsHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_coupons_ok: {
        binding = ActivityRefuelingCouponsOkBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_coupons_setting: {
        binding = ActivityRefuelingCouponsSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_coupons_setting_change: {
        binding = ActivityRefuelingCouponsSettingChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_coupons_start: {
        binding = ActivityRefuelingCouponsStartBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_coupons_start_change: {
        binding = ActivityRefuelingCouponsStartChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_discounts_detail: {
        binding = ActivityRefuelingDiscountsDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_discounts_history: {
        binding = ActivityRefuelingDiscountsHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_discounts_ok: {
        binding = ActivityRefuelingDiscountsOkBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_discounts_setting: {
        binding = ActivityRefuelingDiscountsSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_discounts_setting_change: {
        binding = ActivityRefuelingDiscountsSettingChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_discounts_start: {
        binding = ActivityRefuelingDiscountsStartBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_refueling_discounts_start_change: {
        binding = ActivityRefuelingDiscountsStartChangeBinding.bind(view, bindingComponent);
        break;
      }
      // activity_register is an ordinary arm. The separate string register in the lookup table at
      // the bottom of this class is matched by index in convertBrIdToString, never by this switch,
      // so the two are not linked by any code shown here.
      case com.os.mos.R.layout.activity_register: {
        binding = ActivityRegisterBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_search: {
        binding = ActivitySearchBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_select_member: {
        binding = ActivitySelectMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_sendfail: {
        binding = ActivitySendfailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_sendsuccess: {
        binding = ActivitySendsuccessBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_shift_statistics: {
        binding = ActivityShiftStatisticsBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_shifts_change: {
        binding = ActivityShiftsChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_shifts_detail: {
        binding = ActivityShiftsDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_shipped: {
        binding = ActivityShippedBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_sms_member: {
        binding = ActivitySmsMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_station_choosemember: {
        binding = ActivityStationChoosememberBinding.bind(view, bindingComponent);
        break;
      }
      // activity_station_givecoupons keeps givecoupons as one segment, so the class is
      // ActivityStationGivecouponsBinding. The station_* arms below follow the same rule:
      // memberlabel becomes Memberlabel and smsmember becomes Smsmember.
      case com.os.mos.R.layout.activity_station_givecoupons: {
        binding = ActivityStationGivecouponsBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_station_member_account: {
        binding = ActivityStationMemberAccountBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_station_memberlabel: {
        binding = ActivityStationMemberlabelBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_station_picker: {
        binding = ActivityStationPickerBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_station_sale_account: {
        binding = ActivityStationSaleAccountBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_station_smsmember: {
        binding = ActivityStationSmsmemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_station_teletext: {
        binding = ActivityStationTeletextBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_statistical_analysis: {
        binding = ActivityStatisticalAnalysisBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_stock_warning: {
        binding = ActivityStockWarningBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_storage_detail: {
        binding = ActivityStorageDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_storage_user: {
        binding = ActivityStorageUserBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_teletext_message: {
        binding = ActivityTeletextMessageBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_unshipped: {
        binding = ActivityUnshippedBinding.bind(view, bindingComponent);
        break;
      }
      // Seven activity_voucher_* arms follow: detail, history, message, message_change, ok,
      // setting and setting_change. Each is matched by its own id and binds its own class, so
      // picking the wrong variant can only come from the caller passing the wrong layoutId.
      case com.os.mos.R.layout.activity_voucher_detail: {
        binding = ActivityVoucherDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_voucher_history: {
        binding = ActivityVoucherHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_voucher_message: {
        binding = ActivityVoucherMessageBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_voucher_message_change: {
        binding = ActivityVoucherMessageChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_voucher_ok: {
        binding = ActivityVoucherOkBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_voucher_setting: {
        binding = ActivityVoucherSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_voucher_setting_change: {
        binding = ActivityVoucherSettingChangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_web: {
        binding = ActivityWebBinding.bind(view, bindingComponent);
        break;
      }
      // activity_week_day_picker here and item_week_day_picker further down are separate
      // resources. They bind ActivityWeekDayPickerBinding and ItemWeekDayPickerBinding
      // respectively, even though the two names differ only in the prefix.
      case com.os.mos.R.layout.activity_week_day_picker: {
        binding = ActivityWeekDayPickerBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_welcome: {
        binding = ActivityWelcomeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.activity_zhuochuang_detail: {
        binding = ActivityZhuochuangDetailBinding.bind(view, bindingComponent);
        break;
      }
      // Dialog layouts are handled exactly like activity layouts. The mapper does not know or care
      // whether the view belongs to a dialog, an activity, a fragment, a list item or a toolbar;
      // it acts only on the id.
      case com.os.mos.R.layout.dialog_base: {
        binding = DialogBaseBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.dialog_cancel: {
        binding = DialogCancelBinding.bind(view, bindingComponent);
        break;
      }
      // The fragment_* arms begin here and run through fragment_zhuochuang_news. fragment_all
      // becomes FragmentAllBinding under the same naming rule, so the prefix fragment turns into
      // Fragment at the start of each class name in this group.
      case com.os.mos.R.layout.fragment_all: {
        binding = FragmentAllBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_community: {
        binding = FragmentCommunityBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_community_info: {
        binding = FragmentCommunityInfoBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_community_living: {
        binding = FragmentCommunityLivingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_community_rent: {
        binding = FragmentCommunityRentBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_community_school: {
        binding = FragmentCommunitySchoolBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_community_spot: {
        binding = FragmentCommunitySpotBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_community_tab: {
        binding = FragmentCommunityTabBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_completed: {
        binding = FragmentCompletedBinding.bind(view, bindingComponent);
        break;
      }
      // fragment_diesel and fragment_gasoline are two separate arms with distinct classes. Nothing
      // shares code between them here, so a change to one layout's binding class leaves the other
      // untouched.
      case com.os.mos.R.layout.fragment_diesel: {
        binding = FragmentDieselBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_gasoline: {
        binding = FragmentGasolineBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_marking: {
        binding = FragmentMarkingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_marking_active: {
        binding = FragmentMarkingActiveBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_marking_new: {
        binding = FragmentMarkingNewBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_marking_record: {
        binding = FragmentMarkingRecordBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_member: {
        binding = FragmentMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_member_new: {
        binding = FragmentMemberNewBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_more: {
        binding = FragmentMoreBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_more_detail_member_point: {
        binding = FragmentMoreDetailMemberPointBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_more_fuel_cashier: {
        binding = FragmentMoreFuelCashierBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_my: {
        binding = FragmentMyBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_other: {
        binding = FragmentOtherBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_pending_payment: {
        binding = FragmentPendingPaymentBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_shipped: {
        binding = FragmentShippedBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_shop_mall: {
        binding = FragmentShopMallBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_station: {
        binding = FragmentStationBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_station_list: {
        binding = FragmentStationListBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_station_new: {
        binding = FragmentStationNewBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_unshipped: {
        binding = FragmentUnshippedBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.fragment_zhuochuang_news: {
        binding = FragmentZhuochuangNewsBinding.bind(view, bindingComponent);
        break;
      }
      // header_select_three, header_select_two and header_vp_and_price are matched like any other
      // layout. vp stays a lowercase segment in the resource name and becomes Vp in
      // HeaderVpAndPriceBinding, two arms below.
      case com.os.mos.R.layout.header_select_three: {
        binding = HeaderSelectThreeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.header_select_two: {
        binding = HeaderSelectTwoBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.header_vp_and_price: {
        binding = HeaderVpAndPriceBinding.bind(view, bindingComponent);
        break;
      }
      // The item_* arms run from here to item_zhuochuang. item_activition and item_activition_more
      // are distinct ids, so an id for the _more variant lands on ItemActivitionMoreBinding in the
      // next arm and never here.
      case com.os.mos.R.layout.item_activition: {
        binding = ItemActivitionBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_activition_more: {
        binding = ItemActivitionMoreBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_activity_history: {
        binding = ItemActivityHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_activity_history_newcoupon: {
        binding = ItemActivityHistoryNewcouponBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_activity_history_time: {
        binding = ItemActivityHistoryTimeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_address: {
        binding = ItemAddressBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_black_member: {
        binding = ItemBlackMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_cancel: {
        binding = ItemCancelBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_choose_member: {
        binding = ItemChooseMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_coast: {
        binding = ItemCoastBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_community_info: {
        binding = ItemCommunityInfoBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_community_living: {
        binding = ItemCommunityLivingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_community_rent: {
        binding = ItemCommunityRentBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_community_school: {
        binding = ItemCommunitySchoolBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_community_spot: {
        binding = ItemCommunitySpotBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_completed: {
        binding = ItemCompletedBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_coupon_history_member: {
        binding = ItemCouponHistoryMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_coupon_time: {
        binding = ItemCouponTimeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_coupon_time_choose: {
        binding = ItemCouponTimeChooseBinding.bind(view, bindingComponent);
        break;
      }
      // item_coupon_time, item_coupon_time_choose and item_coupon_time_yuan are three ids with
      // three classes. The yuan segment becomes Yuan, as in ItemCouponTimeYuanBinding, under the
      // capitalization rule.
      case com.os.mos.R.layout.item_coupon_time_yuan: {
        binding = ItemCouponTimeYuanBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_coupons_history: {
        binding = ItemCouponsHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_detail_fuel_cashier: {
        binding = ItemDetailFuelCashierBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_detail_member_coast: {
        binding = ItemDetailMemberCoastBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_detail_member_point: {
        binding = ItemDetailMemberPointBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_detail_system: {
        binding = ItemDetailSystemBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_exchange: {
        binding = ItemExchangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_exchange_record: {
        binding = ItemExchangeRecordBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_failure: {
        binding = ItemFailureBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_integral_exchange: {
        binding = ItemIntegralExchangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_integral_exchange_record: {
        binding = ItemIntegralExchangeRecordBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_member: {
        binding = ItemMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_member_active: {
        binding = ItemMemberActiveBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_member_active_detail: {
        binding = ItemMemberActiveDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_member_coast: {
        binding = ItemMemberCoastBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_member_exchange: {
        binding = ItemMemberExchangeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_member_select: {
        binding = ItemMemberSelectBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_my_enroll_school: {
        binding = ItemMyEnrollSchoolBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_my_info: {
        binding = ItemMyInfoBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_my_rent: {
        binding = ItemMyRentBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_my_school: {
        binding = ItemMySchoolBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_my_spot: {
        binding = ItemMySpotBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_my_sub_info: {
        binding = ItemMySubInfoBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_nnc_setting: {
        binding = ItemNncSettingBinding.bind(view, bindingComponent);
        break;
      }
      // item_nns_level, like the item_*_level arms for recharge, refueling discounts and voucher,
      // binds its own class. These lookalike layouts never share a binding object through this
      // mapper.
      case com.os.mos.R.layout.item_nns_level: {
        binding = ItemNnsLevelBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_nns_result_setting: {
        binding = ItemNnsResultSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_notice_active: {
        binding = ItemNoticeActiveBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_notice_class: {
        binding = ItemNoticeClassBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_notice_detail: {
        binding = ItemNoticeDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_notice_gun: {
        binding = ItemNoticeGunBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_notice_shift_detail: {
        binding = ItemNoticeShiftDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_notice_shift_history: {
        binding = ItemNoticeShiftHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_pending_payment: {
        binding = ItemPendingPaymentBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_recharge_level: {
        binding = ItemRechargeLevelBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_recharge_result_setting: {
        binding = ItemRechargeResultSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_recharge_result_station: {
        binding = ItemRechargeResultStationBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_recharge_setting: {
        binding = ItemRechargeSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_recharge_station: {
        binding = ItemRechargeStationBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_refueling_coupons_setting: {
        binding = ItemRefuelingCouponsSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_refueling_discounts_level: {
        binding = ItemRefuelingDiscountsLevelBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_refueling_discounts_result_setting: {
        binding = ItemRefuelingDiscountsResultSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_refueling_discounts_setting: {
        binding = ItemRefuelingDiscountsSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_remind_list: {
        binding = ItemRemindListBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_screen_member: {
        binding = ItemScreenMemberBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_shifts_change: {
        binding = ItemShiftsChangeBinding.bind(view, bindingComponent);
        break;
      }
      // item_shipped here and item_ubshipped further down are different resource names with
      // different ids. They bind ItemShippedBinding and ItemUbshippedBinding respectively, and
      // both spellings must stay in step with their layout files.
      case com.os.mos.R.layout.item_shipped: {
        binding = ItemShippedBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_shop_oil: {
        binding = ItemShopOilBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_station_notice: {
        binding = ItemStationNoticeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_station_pay: {
        binding = ItemStationPayBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_station_picker: {
        binding = ItemStationPickerBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_station_type: {
        binding = ItemStationTypeBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_stock_warning: {
        binding = ItemStockWarningBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_storage_user: {
        binding = ItemStorageUserBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_ubshipped: {
        binding = ItemUbshippedBinding.bind(view, bindingComponent);
        break;
      }
      // vipaddoil, viplevel and vipregister are single segments, so the classes are
      // ItemVipaddoilBinding, ItemViplevelBinding and ItemVipregisterBinding, each with only the
      // first letter of the segment capitalized.
      case com.os.mos.R.layout.item_vipaddoil: {
        binding = ItemVipaddoilBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_viplevel: {
        binding = ItemViplevelBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_vipregister: {
        binding = ItemVipregisterBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_voucher_level: {
        binding = ItemVoucherLevelBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_voucher_result_setting: {
        binding = ItemVoucherResultSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_voucher_setting: {
        binding = ItemVoucherSettingBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_week_day_picker: {
        binding = ItemWeekDayPickerBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.item_zhuochuang: {
        binding = ItemZhuochuangBinding.bind(view, bindingComponent);
        break;
      }
      // pop_list and the pup_item_* arms that follow are distinct prefixes. pop_list gives
      // PopListBinding, while pup_item_area and pup_item_select_cond give PupItemAreaBinding and
      // PupItemSelectCondBinding.
      case com.os.mos.R.layout.pop_list: {
        binding = PopListBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.pup_item_area: {
        binding = PupItemAreaBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.pup_item_select_cond: {
        binding = PupItemSelectCondBinding.bind(view, bindingComponent);
        break;
      }
      // The toolbar_* arms close the switch. toolbar_header and toolbar_header_jf are separate
      // ids, and the two-letter jf segment becomes Jf in ToolbarHeaderJfBinding.
      case com.os.mos.R.layout.toolbar_black: {
        binding = ToolbarBlackBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.toolbar_blue: {
        binding = ToolbarBlueBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.toolbar_header: {
        binding = ToolbarHeaderBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.toolbar_header_jf: {
        binding = ToolbarHeaderJfBinding.bind(view, bindingComponent);
        break;
      }
      // toolbar_memerdetail and ToolbarMemerdetailBinding are used as spelled. memerdetail is one
      // segment, so only its first letter is capitalized in the class name.
      case com.os.mos.R.layout.toolbar_memerdetail: {
        binding = ToolbarMemerdetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.toolbar_search: {
        binding = ToolbarSearchBinding.bind(view, bindingComponent);
        break;
      }
      case com.os.mos.R.layout.toolbar_selectheader: {
        binding = ToolbarSelectheaderBinding.bind(view, bindingComponent);
        break;
      }
      // Last arm. After its break, and equally after a layoutId that matched no label, control
      // reaches the return below. There is no default arm, so an unknown id passes every label
      // without running any code.
      case com.os.mos.R.layout.toolbar_shift: {
        binding = ToolbarShiftBinding.bind(view, bindingComponent);
        break;
      }
    }
    // Returns the bound object from the one matching arm, or the initial null when layoutId equals
    // none of the labels. Any id that is not listed in the switch, including the 0 that
    // getLayoutId returns for an unknown tag, comes back as null, so callers must check the result
    // before using it.
    return binding;
  }

  /**
   * This overload, taking several root views, returns null for every argument, including ids of
   * the layouts handled by the single-view method above. A caller that goes this way receives no
   * binding from this class and has to handle null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a view tag into a layout id in two steps. First, tag.hashCode() picks a case. Then
   * equals checks that the tag is exactly the string that case expects. Each expected string is
   * layout/ followed by a resource name and _0. For example, layout/activity_main_0 returns
   * R.layout.activity_main. Tags such as layout/activity_main_1 or layout-land/activity_main_0
   * return 0, because only the exact strings listed here match. The ids returned are the R.layout
   * constants that getDataBinder switches on, so a tag resolved here can be passed there as
   * layoutId.
   */
  int getLayoutId(String tag) {
    // The null check must come before hashCode, because calling a method on a null reference
    // throws NullPointerException. Testing first turns a missing tag into the ordinary not-found
    // result instead of an exception.
    if (tag == null) {
      // 0 is the not-found value, the same one returned at the end for an unknown tag. A caller
      // cannot tell a null tag from an unrecognized one by the result alone.
      return 0;
    }
    // String.hashCode sums each character times 31 to the power of the number of characters after
    // it, in 32-bit int arithmetic. For example, "ab" gives 97*31+98 = 3105. Long tags overflow
    // and wrap around, which is why many labels below are negative. The value is computed once and
    // stored in a local, so each case comparison reuses it.
    final int code = tag.hashCode();
    // Switching on the hash narrows the search to at most one case before any string comparison
    // runs. Java rejects duplicate labels, so no two tags here share a label. A new tag whose hash
    // equals an existing label would have to be tested inside that same case, because a second
    // case with the same value does not compile.
    switch(code) {
      // The label is the value the code pairs with the tag tested inside. Reaching this case only
      // shows that the hashes agree, not that the strings do, since different strings can share a
      // hash. That is why an equals test follows.
      case -2111896200: {
        // equals compares the whole string exactly and with case sensitivity. A tag such as
        // Layout/activity_recharge_history_0, or one with a trailing space, fails this test even
        // if it somehow reached this case, and ends with the return 0 below.
        if(tag.equals("layout/activity_recharge_history_0")) {
          // Returning here leaves the method at once, so no later case is examined. The value is
          // the same R.layout constant that getDataBinder uses for its activity_recharge_history
          // arm.
          return com.os.mos.R.layout.activity_recharge_history;
        }
        // On a hash match with different text, break leaves the switch instead of falling into the
        // next case's string test, and control reaches the final return 0. Every case below ends
        // the same way, so a collision can never pick a neighbouring layout by accident.
        break;
      }
      case -2083152549: {
        if(tag.equals("layout/activity_member_operate_0")) {
          return com.os.mos.R.layout.activity_member_operate;
        }
        break;
      }
      case -2061082735: {
        if(tag.equals("layout/pup_item_area_0")) {
          return com.os.mos.R.layout.pup_item_area;
        }
        break;
      }
      case -2054180166: {
        if(tag.equals("layout/activity_nnc_setting_0")) {
          return com.os.mos.R.layout.activity_nnc_setting;
        }
        break;
      }
      case -2051772708: {
        if(tag.equals("layout/item_activity_history_0")) {
          return com.os.mos.R.layout.item_activity_history;
        }
        break;
      }
      // The label for layout/activity_community_school_enroll_ok_0 differs from the one for
      // layout/activity_community_school_enroll_0 further down. The extra _ok changes the hash, so
      // each variant has its own case. A tag for one is rejected by the other's equals test even
      // if the hashes collided.
      case -2011953572: {
        if(tag.equals("layout/activity_community_school_enroll_ok_0")) {
          return com.os.mos.R.layout.activity_community_school_enroll_ok;
        }
        break;
      }
      case -1990399702: {
        if(tag.equals("layout/fragment_community_rent_0")) {
          return com.os.mos.R.layout.fragment_community_rent;
        }
        break;
      }
      // The labels show how hashCode works: item_my_rent's -1979614730 and item_my_spot's
      // -1940797057 differ by 38817673, exactly the gap between the fragment_community_rent and
      // fragment_community_spot labels. In both pairs, rent and spot are followed by the same two
      // characters, _0. Each character is weighted by 31 raised to the number of characters after
      // it, so the shared gap is 40393 times 31 squared.
      case -1979614730: {
        if(tag.equals("layout/item_my_rent_0")) {
          return com.os.mos.R.layout.item_my_rent;
        }
        break;
      }
      case -1951582029: {
        if(tag.equals("layout/fragment_community_spot_0")) {
          return com.os.mos.R.layout.fragment_community_spot;
        }
        break;
      }
      case -1940797057: {
        if(tag.equals("layout/item_my_spot_0")) {
          return com.os.mos.R.layout.item_my_spot;
        }
        break;
      }
      case -1934080387: {
        if(tag.equals("layout/activity_my_history_0")) {
          return com.os.mos.R.layout.activity_my_history;
        }
        break;
      }
      case -1865886824: {
        if(tag.equals("layout/activity_history_detail_0")) {
          return com.os.mos.R.layout.activity_history_detail;
        }
        break;
      }
      case -1857111022: {
        if(tag.equals("layout/item_activity_history_time_0")) {
          return com.os.mos.R.layout.item_activity_history_time;
        }
        break;
      }
      case -1853335769: {
        if(tag.equals("layout/activity_priceweb_0")) {
          return com.os.mos.R.layout.activity_priceweb;
        }
        break;
      }
      case -1852569602: {
        if(tag.equals("layout/activity_nnc_history_0")) {
          return com.os.mos.R.layout.activity_nnc_history;
        }
        break;
      }
      case -1839428198: {
        if(tag.equals("layout/activity_oil_detail_0")) {
          return com.os.mos.R.layout.activity_oil_detail;
        }
        break;
      }
      case -1828553149: {
        if(tag.equals("layout/activity_refueling_discounts_setting_0")) {
          return com.os.mos.R.layout.activity_refueling_discounts_setting;
        }
        break;
      }
      case -1824192660: {
        if(tag.equals("layout/activity_voucher_setting_change_0")) {
          return com.os.mos.R.layout.activity_voucher_setting_change;
        }
        break;
      }
      case -1806819243: {
        if(tag.equals("layout/activity_refueling_discounts_start_0")) {
          return com.os.mos.R.layout.activity_refueling_discounts_start;
        }
        break;
      }
      case -1796215745: {
        if(tag.equals("layout/activity_otn_start_change_0")) {
          return com.os.mos.R.layout.activity_otn_start_change;
        }
        break;
      }
      case -1776093805: {
        if(tag.equals("layout/activity_my_collect_0")) {
          return com.os.mos.R.layout.activity_my_collect;
        }
        break;
      }
      case -1764188776: {
        if(tag.equals("layout/activity_station_choosemember_0")) {
          return com.os.mos.R.layout.activity_station_choosemember;
        }
        break;
      }
      case -1746351591: {
        if(tag.equals("layout/activity_shipped_0")) {
          return com.os.mos.R.layout.activity_shipped;
        }
        break;
      }
      case -1729336527: {
        if(tag.equals("layout/activity_history_member_detail_0")) {
          return com.os.mos.R.layout.activity_history_member_detail;
        }
        break;
      }
      case -1729186646: {
        if(tag.equals("layout/item_zhuochuang_0")) {
          return com.os.mos.R.layout.item_zhuochuang;
        }
        break;
      }
      case -1728263953: {
        if(tag.equals("layout/activity_multiple_start_0")) {
          return com.os.mos.R.layout.activity_multiple_start;
        }
        break;
      }
      case -1721719131: {
        if(tag.equals("layout/fragment_community_school_0")) {
          return com.os.mos.R.layout.fragment_community_school;
        }
        break;
      }
      case -1716545756: {
        if(tag.equals("layout/item_recharge_level_0")) {
          return com.os.mos.R.layout.item_recharge_level;
        }
        break;
      }
      case -1704882017: {
        if(tag.equals("layout/activity_detail_member_point_0")) {
          return com.os.mos.R.layout.activity_detail_member_point;
        }
        break;
      }
      case -1686423757: {
        if(tag.equals("layout/activity_found_member_0")) {
          return com.os.mos.R.layout.activity_found_member;
        }
        break;
      }
      case -1681849886: {
        if(tag.equals("layout/item_notice_detail_0")) {
          return com.os.mos.R.layout.item_notice_detail;
        }
        break;
      }
      // layout/fragment_my_0 is among the shortest tags here, but it is still long enough for the
      // 32-bit sum to wrap. A short name gives no hint of the label's sign, so labels must be
      // worked out from the exact tag string and never estimated.
      case -1676979001: {
        if(tag.equals("layout/fragment_my_0")) {
          return com.os.mos.R.layout.fragment_my;
        }
        break;
      }
      case -1653089005: {
        if(tag.equals("layout/activity_hot_0")) {
          return com.os.mos.R.layout.activity_hot;
        }
        break;
      }
      case -1646113106: {
        if(tag.equals("layout/activity_pay_0")) {
          return com.os.mos.R.layout.activity_pay;
        }
        break;
      }
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return com.os.mos.R.layout.activity_web;
        }
        break;
      }
      case -1633932933: {
        if(tag.equals("layout/activity_notice_shift_detail_0")) {
          return com.os.mos.R.layout.activity_notice_shift_detail;
        }
        break;
      }
      case -1626942585: {
        if(tag.equals("layout/activity_refueling_discounts_history_0")) {
          return com.os.mos.R.layout.activity_refueling_discounts_history;
        }
        break;
      }
      case -1598335878: {
        if(tag.equals("layout/activity_recharge_ok_0")) {
          return com.os.mos.R.layout.activity_recharge_ok;
        }
        break;
      }
      case -1594509869: {
        if(tag.equals("layout/activity_refueling_coupons_setting_change_0")) {
          return com.os.mos.R.layout.activity_refueling_coupons_setting_change;
        }
        break;
      }
      case -1586651583: {
        if(tag.equals("layout/item_shop_oil_0")) {
          return com.os.mos.R.layout.item_shop_oil;
        }
        break;
      }
      case -1571438030: {
        if(tag.equals("layout/item_member_exchange_0")) {
          return com.os.mos.R.layout.item_member_exchange;
        }
        break;
      }
      case -1568047844: {
        if(tag.equals("layout/activity_integral_exchange_0")) {
          return com.os.mos.R.layout.activity_integral_exchange;
        }
        break;
      }
      case -1549776926: {
        if(tag.equals("layout/toolbar_search_0")) {
          return com.os.mos.R.layout.toolbar_search;
        }
        break;
      }
      case -1537886763: {
        if(tag.equals("layout/item_member_active_0")) {
          return com.os.mos.R.layout.item_member_active;
        }
        break;
      }
      case -1536651568: {
        if(tag.equals("layout/activity_refueling_coupons_start_0")) {
          return com.os.mos.R.layout.activity_refueling_coupons_start;
        }
        break;
      }
      case -1517612205: {
        if(tag.equals("layout/activity_coupons_0")) {
          return com.os.mos.R.layout.activity_coupons;
        }
        break;
      }
      case -1508187980: {
        if(tag.equals("layout/activity_filter_0")) {
          return com.os.mos.R.layout.activity_filter;
        }
        break;
      }
      case -1493361749: {
        if(tag.equals("layout/fragment_marking_active_0")) {
          return com.os.mos.R.layout.fragment_marking_active;
        }
        break;
      }
      case -1485869516: {
        if(tag.equals("layout/item_recharge_result_station_0")) {
          return com.os.mos.R.layout.item_recharge_result_station;
        }
        break;
      }
      case -1458776700: {
        if(tag.equals("layout/activity_member_exchange_record_0")) {
          return com.os.mos.R.layout.activity_member_exchange_record;
        }
        break;
      }
      case -1448147152: {
        if(tag.equals("layout/item_recharge_setting_0")) {
          return com.os.mos.R.layout.item_recharge_setting;
        }
        break;
      }
      case -1433351749: {
        if(tag.equals("layout/item_station_notice_0")) {
          return com.os.mos.R.layout.item_station_notice;
        }
        break;
      }
      case -1426302104: {
        if(tag.equals("layout/activity_coupons_history_0")) {
          return com.os.mos.R.layout.activity_coupons_history;
        }
        break;
      }
      case -1425708821: {
        if(tag.equals("layout/fragment_more_fuel_cashier_0")) {
          return com.os.mos.R.layout.fragment_more_fuel_cashier;
        }
        break;
      }
      case -1361163439: {
        if(tag.equals("layout/activity_member_active_0")) {
          return com.os.mos.R.layout.activity_member_active;
        }
        break;
      }
      case -1354895194: {
        if(tag.equals("layout/activity_choose_memberlist_0")) {
          return com.os.mos.R.layout.activity_choose_memberlist;
        }
        break;
      }
      case -1317763265: {
        if(tag.equals("layout/item_viplevel_0")) {
          return com.os.mos.R.layout.item_viplevel;
        }
        break;
      }
      case -1317289657: {
        if(tag.equals("layout/activity_community_rent_detail_0")) {
          return com.os.mos.R.layout.activity_community_rent_detail;
        }
        break;
      }
      case -1295443692: {
        if(tag.equals("layout/activity_ac_effect_0")) {
          return com.os.mos.R.layout.activity_ac_effect;
        }
        break;
      }
      case -1285701320: {
        if(tag.equals("layout/item_vipaddoil_0")) {
          return com.os.mos.R.layout.item_vipaddoil;
        }
        break;
      }
      case -1250901719: {
        if(tag.equals("layout/activity_my_sub_0")) {
          return com.os.mos.R.layout.activity_my_sub;
        }
        break;
      }
      case -1237008062: {
        if(tag.equals("layout/activity_week_day_picker_0")) {
          return com.os.mos.R.layout.activity_week_day_picker;
        }
        break;
      }
      case -1205306326: {
        if(tag.equals("layout/activity_notice_shift_list_detail_0")) {
          return com.os.mos.R.layout.activity_notice_shift_list_detail;
        }
        break;
      }
      // layout/pop_list_0 resolves to R.layout.pop_list, the same id the pop_list arm of
      // getDataBinder switches on. A tag absent from these cases returns 0, and passing that 0 on
      // to getDataBinder gives null, so both methods need an entry before a layout can be resolved
      // from its tag.
      case -1204395390: {
        if(tag.equals("layout/pop_list_0")) {
          return com.os.mos.R.layout.pop_list;
        }
        break;
      }
      case -1149596133: {
        if(tag.equals("layout/activity_new_address_0")) {
          return com.os.mos.R.layout.activity_new_address;
        }
        break;
      }
      case -1117979597: {
        if(tag.equals("layout/activity_choose_active_personnellist_0")) {
          return com.os.mos.R.layout.activity_choose_active_personnellist;
        }
        break;
      }
      case -1116537214: {
        if(tag.equals("layout/item_refueling_coupons_setting_0")) {
          return com.os.mos.R.layout.item_refueling_coupons_setting;
        }
        break;
      }
      case -1112287896: {
        if(tag.equals("layout/activity_activate_initiating_0")) {
          return com.os.mos.R.layout.activity_activate_initiating;
        }
        break;
      }
      case -1098788767: {
        if(tag.equals("layout/activity_my_class_0")) {
          return com.os.mos.R.layout.activity_my_class;
        }
        break;
      }
      case -1097775097: {
        if(tag.equals("layout/header_select_two_0")) {
          return com.os.mos.R.layout.header_select_two;
        }
        break;
      }
      case -1079312046: {
        if(tag.equals("layout/item_member_0")) {
          return com.os.mos.R.layout.item_member;
        }
        break;
      }
      case -1075722442: {
        if(tag.equals("layout/toolbar_header_jf_0")) {
          return com.os.mos.R.layout.toolbar_header_jf;
        }
        break;
      }
      case -1071124930: {
        if(tag.equals("layout/item_nnc_setting_0")) {
          return com.os.mos.R.layout.item_nnc_setting;
        }
        break;
      }
      case -1060930693: {
        if(tag.equals("layout/item_refueling_discounts_level_0")) {
          return com.os.mos.R.layout.item_refueling_discounts_level;
        }
        break;
      }
      case -1023362805: {
        if(tag.equals("layout/activity_refueling_discounts_ok_0")) {
          return com.os.mos.R.layout.activity_refueling_discounts_ok;
        }
        break;
      }
      case -1013476731: {
        if(tag.equals("layout/activity_voucher_setting_0")) {
          return com.os.mos.R.layout.activity_voucher_setting;
        }
        break;
      }
      case -1013463203: {
        if(tag.equals("layout/fragment_marking_new_0")) {
          return com.os.mos.R.layout.fragment_marking_new;
        }
        break;
      }
      case -982446037: {
        if(tag.equals("layout/activity_recharge_message_0")) {
          return com.os.mos.R.layout.activity_recharge_message;
        }
        break;
      }
      case -972699216: {
        if(tag.equals("layout/fragment_more_0")) {
          return com.os.mos.R.layout.fragment_more;
        }
        break;
      }
      case -962669392: {
        if(tag.equals("layout/activity_free_use_0")) {
          return com.os.mos.R.layout.activity_free_use;
        }
        break;
      }
      case -961902060: {
        if(tag.equals("layout/item_failure_0")) {
          return com.os.mos.R.layout.item_failure;
        }
        break;
      }
      case -955971242: {
        if(tag.equals("layout/activity_integral_exchange_record_0")) {
          return com.os.mos.R.layout.activity_integral_exchange_record;
        }
        break;
      }
      case -935502132: {
        if(tag.equals("layout/activity_purchase_order_0")) {
          return com.os.mos.R.layout.activity_purchase_order;
        }
        break;
      }
      case -927675427: {
        if(tag.equals("layout/activity_ac_member_0")) {
          return com.os.mos.R.layout.activity_ac_member;
        }
        break;
      }
      case -918781047: {
        if(tag.equals("layout/activity_voucher_ok_0")) {
          return com.os.mos.R.layout.activity_voucher_ok;
        }
        break;
      }
      case -902298874: {
        if(tag.equals("layout/activity_recharge_message_change_0")) {
          return com.os.mos.R.layout.activity_recharge_message_change;
        }
        break;
      }
      case -882686368: {
        if(tag.equals("layout/item_activition_more_0")) {
          return com.os.mos.R.layout.item_activition_more;
        }
        break;
      }
      case -882413932: {
        if(tag.equals("layout/activity_multiple_setting_change_0")) {
          return com.os.mos.R.layout.activity_multiple_setting_change;
        }
        break;
      }
      case -869920075: {
        if(tag.equals("layout/activity_date_calendar_0")) {
          return com.os.mos.R.layout.activity_date_calendar;
        }
        break;
      }
      case -850572203: {
        if(tag.equals("layout/activity_station_memberlabel_0")) {
          return com.os.mos.R.layout.activity_station_memberlabel;
        }
        break;
      }
      case -819923225: {
        if(tag.equals("layout/activity_detail_system_cashier_0")) {
          return com.os.mos.R.layout.activity_detail_system_cashier;
        }
        break;
      }
      case -817482116: {
        if(tag.equals("layout/activity_shift_statistics_0")) {
          return com.os.mos.R.layout.activity_shift_statistics;
        }
        break;
      }
      case -811866167: {
        if(tag.equals("layout/activity_voucher_history_0")) {
          return com.os.mos.R.layout.activity_voucher_history;
        }
        break;
      }
      case -809140188: {
        if(tag.equals("layout/fragment_station_list_0")) {
          return com.os.mos.R.layout.fragment_station_list;
        }
        break;
      }
      case -793227682: {
        if(tag.equals("layout/activity_purchase_again_0")) {
          return com.os.mos.R.layout.activity_purchase_again;
        }
        break;
      }
      case -779669097: {
        if(tag.equals("layout/activity_nnc_setting_change_0")) {
          return com.os.mos.R.layout.activity_nnc_setting_change;
        }
        break;
      }
      case -759813743: {
        if(tag.equals("layout/activity_storage_detail_0")) {
          return com.os.mos.R.layout.activity_storage_detail;
        }
        break;
      }
      case -758460140: {
        if(tag.equals("layout/item_recharge_station_0")) {
          return com.os.mos.R.layout.item_recharge_station;
        }
        break;
      }
      case -753775505: {
        if(tag.equals("layout/activity_station_member_account_0")) {
          return com.os.mos.R.layout.activity_station_member_account;
        }
        break;
      }
      case -723119439: {
        if(tag.equals("layout/activity_nnc_message_0")) {
          return com.os.mos.R.layout.activity_nnc_message;
        }
        break;
      }
      case -698542694: {
        if(tag.equals("layout/item_coupon_time_yuan_0")) {
          return com.os.mos.R.layout.item_coupon_time_yuan;
        }
        break;
      }
      case -674794638: {
        if(tag.equals("layout/item_nns_result_setting_0")) {
          return com.os.mos.R.layout.item_nns_result_setting;
        }
        break;
      }
      case -663622619: {
        if(tag.equals("layout/activity_refueling_coupons_detail_0")) {
          return com.os.mos.R.layout.activity_refueling_coupons_detail;
        }
        break;
      }
      case -662919242: {
        if(tag.equals("layout/activity_community_spot_supply_detail_0")) {
          return com.os.mos.R.layout.activity_community_spot_supply_detail;
        }
        break;
      }
      case -636624330: {
        if(tag.equals("layout/fragment_marking_record_0")) {
          return com.os.mos.R.layout.fragment_marking_record;
        }
        break;
      }
      case -593104548: {
        if(tag.equals("layout/activity_more_change_password_0")) {
          return com.os.mos.R.layout.activity_more_change_password;
        }
        break;
      }
      case -553378782: {
        if(tag.equals("layout/item_remind_list_0")) {
          return com.os.mos.R.layout.item_remind_list;
        }
        break;
      }
      case -553046734: {
        if(tag.equals("layout/item_cancel_0")) {
          return com.os.mos.R.layout.item_cancel;
        }
        break;
      }
      case -524083677: {
        if(tag.equals("layout/activity_otn_detail_0")) {
          return com.os.mos.R.layout.activity_otn_detail;
        }
        break;
      }
      case -511703648: {
        if(tag.equals("layout/item_integral_exchange_0")) {
          return com.os.mos.R.layout.item_integral_exchange;
        }
        break;
      }
      case -510296364: {
        if(tag.equals("layout/activity_exchange_reminder_0")) {
          return com.os.mos.R.layout.activity_exchange_reminder;
        }
        break;
      }
      case -509141394: {
        if(tag.equals("layout/activity_detail_fuel_cashier_0")) {
          return com.os.mos.R.layout.activity_detail_fuel_cashier;
        }
        break;
      }
      case -506405246: {
        if(tag.equals("layout/item_community_school_0")) {
          return com.os.mos.R.layout.item_community_school;
        }
        break;
      }
      case -472071248: {
        if(tag.equals("layout/fragment_community_0")) {
          return com.os.mos.R.layout.fragment_community;
        }
        break;
      }
      case -469333941: {
        if(tag.equals("layout/activity_member_label_0")) {
          return com.os.mos.R.layout.activity_member_label;
        }
        break;
      }
      case -464529617: {
        if(tag.equals("layout/activity_recharge_detail_0")) {
          return com.os.mos.R.layout.activity_recharge_detail;
        }
        break;
      }
      // The tag for fragment_all follows the same layout/<name>_0 shape as activity tags. The kind
      // of layout makes no difference here either: resolution depends only on the hash and the
      // exact text.
      case -458197016: {
        if(tag.equals("layout/fragment_all_0")) {
          return com.os.mos.R.layout.fragment_all;
        }
        break;
      }
      case -448885952: {
        if(tag.equals("layout/activity_refueling_discounts_detail_0")) {
          return com.os.mos.R.layout.activity_refueling_discounts_detail;
        }
        break;
      }
      case -378437103: {
        if(tag.equals("layout/activity_activate_setting_change_0")) {
          return com.os.mos.R.layout.activity_activate_setting_change;
        }
        break;
      }
      case -372700662: {
        if(tag.equals("layout/toolbar_shift_0")) {
          return com.os.mos.R.layout.toolbar_shift;
        }
        break;
      }
      case -364767195: {
        if(tag.equals("layout/activity_detail_member_coast_0")) {
          return com.os.mos.R.layout.activity_detail_member_coast;
        }
        break;
      }
      case -356987804: {
        if(tag.equals("layout/activity_pending_payment_0")) {
          return com.os.mos.R.layout.activity_pending_payment;
        }
        break;
      }
      case -345001702: {
        if(tag.equals("layout/header_vp_and_price_0")) {
          return com.os.mos.R.layout.header_vp_and_price;
        }
        break;
      }
      case -312695357: {
        if(tag.equals("layout/activity_select_member_0")) {
          return com.os.mos.R.layout.activity_select_member;
        }
        break;
      }
      case -253048886: {
        if(tag.equals("layout/fragment_more_detail_member_point_0")) {
          return com.os.mos.R.layout.fragment_more_detail_member_point;
        }
        break;
      }
      case -242206988: {
        if(tag.equals("layout/activity_click_member_num_0")) {
          return com.os.mos.R.layout.activity_click_member_num;
        }
        break;
      }
      case -239896639: {
        if(tag.equals("layout/activity_sendsuccess_0")) {
          return com.os.mos.R.layout.activity_sendsuccess;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.os.mos.R.layout.activity_login;
        }
        break;
      }
      case -209913468: {
        if(tag.equals("layout/activity_zhuochuang_detail_0")) {
          return com.os.mos.R.layout.activity_zhuochuang_detail;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return com.os.mos.R.layout.activity_guide;
        }
        break;
      }
      case -172860390: {
        if(tag.equals("layout/fragment_shipped_0")) {
          return com.os.mos.R.layout.fragment_shipped;
        }
        break;
      }
      case -170391517: {
        if(tag.equals("layout/item_detail_member_point_0")) {
          return com.os.mos.R.layout.item_detail_member_point;
        }
        break;
      }
      case -154633386: {
        if(tag.equals("layout/activity_black_member_0")) {
          return com.os.mos.R.layout.activity_black_member;
        }
        break;
      }
      case -153430272: {
        if(tag.equals("layout/activity_member_consumption_record_0")) {
          return com.os.mos.R.layout.activity_member_consumption_record;
        }
        break;
      }
      case -145404477: {
        if(tag.equals("layout/toolbar_selectheader_0")) {
          return com.os.mos.R.layout.toolbar_selectheader;
        }
        break;
      }
      case -126754780: {
        if(tag.equals("layout/activity_nns_ok_0")) {
          return com.os.mos.R.layout.activity_nns_ok;
        }
        break;
      }
      case -120062036: {
        if(tag.equals("layout/activity_community_school_detail_0")) {
          return com.os.mos.R.layout.activity_community_school_detail;
        }
        break;
      }
      case -119223338: {
        if(tag.equals("layout/fragment_member_new_0")) {
          return com.os.mos.R.layout.fragment_member_new;
        }
        break;
      }
      case -106637795: {
        if(tag.equals("layout/item_station_type_0")) {
          return com.os.mos.R.layout.item_station_type;
        }
        break;
      }
      case -99442433: {
        if(tag.equals("layout/item_notice_shift_detail_0")) {
          return com.os.mos.R.layout.item_notice_shift_detail;
        }
        break;
      }
      case -87584937: {
        if(tag.equals("layout/item_notice_active_0")) {
          return com.os.mos.R.layout.item_notice_active;
        }
        break;
      }
      case -53229773: {
        if(tag.equals("layout/activity_exchange_record_0")) {
          return com.os.mos.R.layout.activity_exchange_record;
        }
        break;
      }
      case -43251247: {
        if(tag.equals("layout/activity_otn_setting_change_0")) {
          return com.os.mos.R.layout.activity_otn_setting_change;
        }
        break;
      }
      case -31908095: {
        if(tag.equals("layout/activity_purchase_success_0")) {
          return com.os.mos.R.layout.activity_purchase_success;
        }
        break;
      }
      // Dialog layouts use the same tag shape, so layout/dialog_base_0 resolves like any other
      // tag. A tag written without the layout/ prefix, such as dialog_base_0, fails every equals
      // test and returns 0.
      case -9777420: {
        if(tag.equals("layout/dialog_base_0")) {
          return com.os.mos.R.layout.dialog_base;
        }
        break;
      }
      case -6868129: {
        if(tag.equals("layout/activity_exchange_record_detail_0")) {
          return com.os.mos.R.layout.activity_exchange_record_detail;
        }
        break;
      }
      // The first positive label. Whether a label is negative or positive depends only on where
      // the wrapped 32-bit sum ends up, not on the name's length or prefix. item_choose_member
      // lands just above zero, while the longer activity_choose_member tag has the positive label
      // 196506376.
      case 19783052: {
        if(tag.equals("layout/item_choose_member_0")) {
          return com.os.mos.R.layout.item_choose_member;
        }
        break;
      }
      case 52704369: {
        if(tag.equals("layout/item_my_school_0")) {
          return com.os.mos.R.layout.item_my_school;
        }
        break;
      }
      case 69737495: {
        if(tag.equals("layout/activity_station_givecoupons_0")) {
          return com.os.mos.R.layout.activity_station_givecoupons;
        }
        break;
      }
      case 71037239: {
        if(tag.equals("layout/activity_community_spot_buy_detail_0")) {
          return com.os.mos.R.layout.activity_community_spot_buy_detail;
        }
        break;
      }
      case 89138387: {
        if(tag.equals("layout/activity_notice_active_0")) {
          return com.os.mos.R.layout.activity_notice_active;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return com.os.mos.R.layout.activity_search;
        }
        break;
      }
      case 104544766: {
        if(tag.equals("layout/activity_refueling_coupons_setting_0")) {
          return com.os.mos.R.layout.activity_refueling_coupons_setting;
        }
        break;
      }
      case 122355931: {
        if(tag.equals("layout/item_exchange_0")) {
          return com.os.mos.R.layout.item_exchange;
        }
        break;
      }
      case 135284672: {
        if(tag.equals("layout/activity_otn_setting_0")) {
          return com.os.mos.R.layout.activity_otn_setting;
        }
        break;
      }
      case 173388249: {
        if(tag.equals("layout/item_refueling_discounts_result_setting_0")) {
          return com.os.mos.R.layout.item_refueling_discounts_result_setting;
        }
        break;
      }
      case 185912677: {
        if(tag.equals("layout/fragment_pending_payment_0")) {
          return com.os.mos.R.layout.fragment_pending_payment;
        }
        break;
      }
      case 196506376: {
        if(tag.equals("layout/activity_choose_member_0")) {
          return com.os.mos.R.layout.activity_choose_member;
        }
        break;
      }
      case 226218011: {
        if(tag.equals("layout/toolbar_memerdetail_0")) {
          return com.os.mos.R.layout.toolbar_memerdetail;
        }
        break;
      }
      case 255307858: {
        if(tag.equals("layout/item_black_member_0")) {
          return com.os.mos.R.layout.item_black_member;
        }
        break;
      }
      case 257710925: {
        if(tag.equals("layout/activity_detail_0")) {
          return com.os.mos.R.layout.activity_detail;
        }
        break;
      }
      case 258586494: {
        if(tag.equals("layout/activity_station_teletext_0")) {
          return com.os.mos.R.layout.activity_station_teletext;
        }
        break;
      }
      case 304380251: {
        if(tag.equals("layout/activity_teletext_message_0")) {
          return com.os.mos.R.layout.activity_teletext_message;
        }
        break;
      }
      case 306155330: {
        if(tag.equals("layout/activity_refueling_coupons_history_0")) {
          return com.os.mos.R.layout.activity_refueling_coupons_history;
        }
        break;
      }
      case 311949765: {
        if(tag.equals("layout/fragment_gasoline_0")) {
          return com.os.mos.R.layout.fragment_gasoline;
        }
        break;
      }
      case 317583996: {
        if(tag.equals("layout/activity_voucher_message_0")) {
          return com.os.mos.R.layout.activity_voucher_message;
        }
        break;
      }
      case 336895236: {
        if(tag.equals("layout/activity_otn_history_0")) {
          return com.os.mos.R.layout.activity_otn_history;
        }
        break;
      }
      case 366178689: {
        if(tag.equals("layout/activity_member_active_detail_0")) {
          return com.os.mos.R.layout.activity_member_active_detail;
        }
        break;
      }
      case 372469741: {
        if(tag.equals("layout/activity_click_member_0")) {
          return com.os.mos.R.layout.activity_click_member;
        }
        break;
      }
      case 377114524: {
        if(tag.equals("layout/activity_refueling_discounts_start_change_0")) {
          return com.os.mos.R.layout.activity_refueling_discounts_start_change;
        }
        break;
      }
      case 388797594: {
        if(tag.equals("layout/fragment_community_living_0")) {
          return com.os.mos.R.layout.fragment_community_living;
        }
        break;
      }
      case 390112338: {
        if(tag.equals("layout/item_integral_exchange_record_0")) {
          return com.os.mos.R.layout.item_integral_exchange_record;
        }
        break;
      }
      case 407512338: {
        if(tag.equals("layout/activity_otn_start_0")) {
          return com.os.mos.R.layout.activity_otn_start;
        }
        break;
      }
      // layout/activity_main_0 is matched against this case only. Suffixes other than _0 are not
      // handled anywhere in this method, so layout/activity_main_1 returns 0 even though
      // activity_main itself is a known layout.
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.os.mos.R.layout.activity_main;
        }
        break;
      }
      case 433390078: {
        if(tag.equals("layout/item_address_0")) {
          return com.os.mos.R.layout.item_address;
        }
        break;
      }
      case 475630996: {
        if(tag.equals("layout/activity_choose_coupon_0")) {
          return com.os.mos.R.layout.activity_choose_coupon;
        }
        break;
      }
      case 476378845: {
        if(tag.equals("layout/activity_recharge_setting_change_0")) {
          return com.os.mos.R.layout.activity_recharge_setting_change;
        }
        break;
      }
      case 487740113: {
        if(tag.equals("layout/item_notice_gun_0")) {
          return com.os.mos.R.layout.item_notice_gun;
        }
        break;
      }
      case 519267281: {
        if(tag.equals("layout/activity_completed_0")) {
          return com.os.mos.R.layout.activity_completed;
        }
        break;
      }
      case 537437681: {
        if(tag.equals("layout/item_station_picker_0")) {
          return com.os.mos.R.layout.item_station_picker;
        }
        break;
      }
      case 541275372: {
        if(tag.equals("layout/item_coupons_history_0")) {
          return com.os.mos.R.layout.item_coupons_history;
        }
        break;
      }
      case 556039641: {
        if(tag.equals("layout/activity_nns_detail_0")) {
          return com.os.mos.R.layout.activity_nns_detail;
        }
        break;
      }
      case 561116528: {
        if(tag.equals("layout/item_ubshipped_0")) {
          return com.os.mos.R.layout.item_ubshipped;
        }
        break;
      }
      case 576910460: {
        if(tag.equals("layout/item_community_info_0")) {
          return com.os.mos.R.layout.item_community_info;
        }
        break;
      }
      case 587202085: {
        if(tag.equals("layout/activity_shifts_detail_0")) {
          return com.os.mos.R.layout.activity_shifts_detail;
        }
        break;
      }
      case 599256482: {
        if(tag.equals("layout/activity_sendfail_0")) {
          return com.os.mos.R.layout.activity_sendfail;
        }
        break;
      }
      case 615871912: {
        if(tag.equals("layout/item_notice_shift_history_0")) {
          return com.os.mos.R.layout.item_notice_shift_history;
        }
        break;
      }
      case 632819725: {
        if(tag.equals("layout/activity_notice_class_0")) {
          return com.os.mos.R.layout.activity_notice_class;
        }
        break;
      }
      case 641426135: {
        if(tag.equals("layout/item_screen_member_0")) {
          return com.os.mos.R.layout.item_screen_member;
        }
        break;
      }
      case 648636509: {
        if(tag.equals("layout/activity_multiple_setting_0")) {
          return com.os.mos.R.layout.activity_multiple_setting;
        }
        break;
      }
      case 663391090: {
        if(tag.equals("layout/activity_community_info_detail_0")) {
          return com.os.mos.R.layout.activity_community_info_detail;
        }
        break;
      }
      case 690743933: {
        if(tag.equals("layout/item_member_active_detail_0")) {
          return com.os.mos.R.layout.item_member_active_detail;
        }
        break;
      }
      case 722026798: {
        if(tag.equals("layout/activity_station_smsmember_0")) {
          return com.os.mos.R.layout.activity_station_smsmember;
        }
        break;
      }
      case 730569414: {
        if(tag.equals("layout/item_week_day_picker_0")) {
          return com.os.mos.R.layout.item_week_day_picker;
        }
        break;
      }
      // item_shipped's label 735274909 and item_vipregister's 735729738 in the next case are close
      // in value but still distinct, so each tag has its own case. Nearness of labels means
      // nothing about how similar the names are.
      case 735274909: {
        if(tag.equals("layout/item_shipped_0")) {
          return com.os.mos.R.layout.item_shipped;
        }
        break;
      }
      case 735729738: {
        if(tag.equals("layout/item_vipregister_0")) {
          return com.os.mos.R.layout.item_vipregister;
        }
        break;
      }
      case 741285767: {
        if(tag.equals("layout/toolbar_header_0")) {
          return com.os.mos.R.layout.toolbar_header;
        }
        break;
      }
      case 777982952: {
        if(tag.equals("layout/item_coupon_time_choose_0")) {
          return com.os.mos.R.layout.item_coupon_time_choose;
        }
        break;
      }
      case 791890909: {
        if(tag.equals("layout/dialog_cancel_0")) {
          return com.os.mos.R.layout.dialog_cancel;
        }
        break;
      }
      case 798165064: {
        if(tag.equals("layout/item_shifts_change_0")) {
          return com.os.mos.R.layout.item_shifts_change;
        }
        break;
      }
      case 798250004: {
        if(tag.equals("layout/activity_notice_0")) {
          return com.os.mos.R.layout.activity_notice;
        }
        break;
      }
      case 807769984: {
        if(tag.equals("layout/activity_activate_setting_0")) {
          return com.os.mos.R.layout.activity_activate_setting;
        }
        break;
      }
      case 815823250: {
        if(tag.equals("layout/fragment_completed_0")) {
          return com.os.mos.R.layout.fragment_completed;
        }
        break;
      }
      case 820141319: {
        if(tag.equals("layout/fragment_zhuochuang_news_0")) {
          return com.os.mos.R.layout.fragment_zhuochuang_news;
        }
        break;
      }
      case 826504263: {
        if(tag.equals("layout/item_community_rent_0")) {
          return com.os.mos.R.layout.item_community_rent;
        }
        break;
      }
      case 834712317: {
        if(tag.equals("layout/item_stock_warning_0")) {
          return com.os.mos.R.layout.item_stock_warning;
        }
        break;
      }
      case 850247073: {
        if(tag.equals("layout/activity_multiple_history_0")) {
          return com.os.mos.R.layout.activity_multiple_history;
        }
        break;
      }
      case 864291771: {
        if(tag.equals("layout/fragment_station_0")) {
          return com.os.mos.R.layout.fragment_station;
        }
        break;
      }
      case 864600534: {
        if(tag.equals("layout/activity_goods_detail_0")) {
          return com.os.mos.R.layout.activity_goods_detail;
        }
        break;
      }
      case 865321936: {
        if(tag.equals("layout/item_community_spot_0")) {
          return com.os.mos.R.layout.item_community_spot;
        }
        break;
      }
      case 887993686: {
        if(tag.equals("layout/activity_integral_exchange_detail_0")) {
          return com.os.mos.R.layout.activity_integral_exchange_detail;
        }
        break;
      }
      case 897758792: {
        if(tag.equals("layout/activity_pay_sms_0")) {
          return com.os.mos.R.layout.activity_pay_sms;
        }
        break;
      }
      // activity_activition's label 941802330 and item_coupon_time's 941809744 in the next case
      // differ by only a few thousand. These are unrelated names; the closeness comes from the
      // wraparound arithmetic alone, and the equals test keeps either tag from ever returning the
      // other's id.
      case 941802330: {
        if(tag.equals("layout/activity_activition_0")) {
          return com.os.mos.R.layout.activity_activition;
        }
        break;
      }
      case 941809744: {
        if(tag.equals("layout/item_coupon_time_0")) {
          return com.os.mos.R.layout.item_coupon_time;
        }
        break;
      }
      case 943318121: {
        if(tag.equals("layout/item_member_coast_0")) {
          return com.os.mos.R.layout.item_member_coast;
        }
        break;
      }
      case 954100745: {
        if(tag.equals("layout/item_voucher_setting_0")) {
          return com.os.mos.R.layout.item_voucher_setting;
        }
        break;
      }
      case 958737995: {
        if(tag.equals("layout/activity_storage_user_0")) {
          return com.os.mos.R.layout.activity_storage_user;
        }
        break;
      }
      case 969949288: {
        if(tag.equals("layout/activity_welcome_0")) {
          return com.os.mos.R.layout.activity_welcome;
        }
        break;
      }
      case 974888388: {
        if(tag.equals("layout/activity_shifts_change_0")) {
          return com.os.mos.R.layout.activity_shifts_change;
        }
        break;
      }
      // The base layout activity_community_school_enroll has its own case, separate from the _ok
      // variant handled near the top of the switch. Removing the suffix from a tag would move it
      // to this case and return this id instead.
      case 976107201: {
        if(tag.equals("layout/activity_community_school_enroll_0")) {
          return com.os.mos.R.layout.activity_community_school_enroll;
        }
        break;
      }
      case 1009380548: {
        if(tag.equals("layout/activity_activate_history_0")) {
          return com.os.mos.R.layout.activity_activate_history;
        }
        break;
      }
      case 1011435641: {
        if(tag.equals("layout/activity_stock_warning_0")) {
          return com.os.mos.R.layout.activity_stock_warning;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return com.os.mos.R.layout.activity_about_us;
        }
        break;
      }
      case 1021630051: {
        if(tag.equals("layout/activity_activate_detail_0")) {
          return com.os.mos.R.layout.activity_activate_detail;
        }
        break;
      }
      case 1025349106: {
        if(tag.equals("layout/item_detail_fuel_cashier_0")) {
          return com.os.mos.R.layout.item_detail_fuel_cashier;
        }
        break;
      }
      case 1033244114: {
        if(tag.equals("layout/item_my_enroll_school_0")) {
          return com.os.mos.R.layout.item_my_enroll_school;
        }
        break;
      }
      case 1042760969: {
        if(tag.equals("layout/item_notice_class_0")) {
          return com.os.mos.R.layout.item_notice_class;
        }
        break;
      }
      case 1066971329: {
        if(tag.equals("layout/activity_refueling_coupons_start_change_0")) {
          return com.os.mos.R.layout.activity_refueling_coupons_start_change;
        }
        break;
      }
      case 1092096917: {
        if(tag.equals("layout/activity_voucher_message_change_0")) {
          return com.os.mos.R.layout.activity_voucher_message_change;
        }
        break;
      }
      case 1108150581: {
        if(tag.equals("layout/fragment_member_0")) {
          return com.os.mos.R.layout.fragment_member;
        }
        break;
      }
      case 1135448247: {
        if(tag.equals("layout/activity_my_order_0")) {
          return com.os.mos.R.layout.activity_my_order;
        }
        break;
      }
      case 1156207728: {
        if(tag.equals("layout/activity_refueling_coupons_ok_0")) {
          return com.os.mos.R.layout.activity_refueling_coupons_ok;
        }
        break;
      }
      case 1167899732: {
        if(tag.equals("layout/toolbar_blue_0")) {
          return com.os.mos.R.layout.toolbar_blue;
        }
        break;
      }
      case 1169723305: {
        if(tag.equals("layout/item_detail_member_coast_0")) {
          return com.os.mos.R.layout.item_detail_member_coast;
        }
        break;
      }
      case 1173031406: {
        if(tag.equals("layout/activity_refueling_discounts_setting_change_0")) {
          return com.os.mos.R.layout.activity_refueling_discounts_setting_change;
        }
        break;
      }
      case 1173652569: {
        if(tag.equals("layout/header_select_three_0")) {
          return com.os.mos.R.layout.header_select_three;
        }
        break;
      }
      case 1202736736: {
        if(tag.equals("layout/item_coast_0")) {
          return com.os.mos.R.layout.item_coast;
        }
        break;
      }
      case 1248038675: {
        if(tag.equals("layout/activity_marking_sms_recharge_0")) {
          return com.os.mos.R.layout.activity_marking_sms_recharge;
        }
        break;
      }
      case 1304234492: {
        if(tag.equals("layout/activity_sms_member_0")) {
          return com.os.mos.R.layout.activity_sms_member;
        }
        break;
      }
      case 1309656651: {
        if(tag.equals("layout/item_member_select_0")) {
          return com.os.mos.R.layout.item_member_select;
        }
        break;
      }
      case 1336592727: {
        if(tag.equals("layout/item_voucher_result_setting_0")) {
          return com.os.mos.R.layout.item_voucher_result_setting;
        }
        break;
      }
      case 1339538908: {
        if(tag.equals("layout/activity_member_detail_0")) {
          return com.os.mos.R.layout.activity_member_detail;
        }
        break;
      }
      case 1361704544: {
        if(tag.equals("layout/activity_unshipped_0")) {
          return com.os.mos.R.layout.activity_unshipped;
        }
        break;
      }
      case 1368679239: {
        if(tag.equals("layout/item_storage_user_0")) {
          return com.os.mos.R.layout.item_storage_user;
        }
        break;
      }
      case 1370973207: {
        if(tag.equals("layout/activity_community_living_detail_0")) {
          return com.os.mos.R.layout.activity_community_living_detail;
        }
        break;
      }
      case 1425253826: {
        if(tag.equals("layout/activity_multiple_start_change_0")) {
          return com.os.mos.R.layout.activity_multiple_start_change;
        }
        break;
      }
      case 1449114756: {
        if(tag.equals("layout/fragment_shop_mall_0")) {
          return com.os.mos.R.layout.fragment_shop_mall;
        }
        break;
      }
      case 1478455301: {
        if(tag.equals("layout/activity_ac_summary_0")) {
          return com.os.mos.R.layout.activity_ac_summary;
        }
        break;
      }
      case 1516180071: {
        if(tag.equals("layout/item_station_pay_0")) {
          return com.os.mos.R.layout.item_station_pay;
        }
        break;
      }
      case 1532703175: {
        if(tag.equals("layout/item_refueling_discounts_setting_0")) {
          return com.os.mos.R.layout.item_refueling_discounts_setting;
        }
        break;
      }
      case 1600077190: {
        if(tag.equals("layout/fragment_community_tab_0")) {
          return com.os.mos.R.layout.fragment_community_tab;
        }
        break;
      }
      case 1604111479: {
        if(tag.equals("layout/item_community_living_0")) {
          return com.os.mos.R.layout.item_community_living;
        }
        break;
      }
      case 1610589672: {
        if(tag.equals("layout/item_pending_payment_0")) {
          return com.os.mos.R.layout.item_pending_payment;
        }
        break;
      }
      case 1644435061: {
        if(tag.equals("layout/fragment_diesel_0")) {
          return com.os.mos.R.layout.fragment_diesel;
        }
        break;
      }
      case 1655484501: {
        if(tag.equals("layout/item_completed_0")) {
          return com.os.mos.R.layout.item_completed;
        }
        break;
      }
      case 1658260513: {
        if(tag.equals("layout/fragment_unshipped_0")) {
          return com.os.mos.R.layout.fragment_unshipped;
        }
        break;
      }
      case 1720893429: {
        if(tag.equals("layout/activity_station_picker_0")) {
          return com.os.mos.R.layout.activity_station_picker;
        }
        break;
      }
      case 1727290941: {
        if(tag.equals("layout/item_voucher_level_0")) {
          return com.os.mos.R.layout.item_voucher_level;
        }
        break;
      }
      case 1744427458: {
        if(tag.equals("layout/item_nns_level_0")) {
          return com.os.mos.R.layout.item_nns_level;
        }
        break;
      }
      case 1752432899: {
        if(tag.equals("layout/pup_item_select_cond_0")) {
          return com.os.mos.R.layout.pup_item_select_cond;
        }
        break;
      }
      // item_activition and item_activition_more, handled in another case, have unrelated labels
      // even though one name is a prefix of the other. Appending characters to a string changes
      // its hash completely, so the two tags never compete for the same case.
      case 1804797782: {
        if(tag.equals("layout/item_activition_0")) {
          return com.os.mos.R.layout.item_activition;
        }
        break;
      }
      case 1809412839: {
        if(tag.equals("layout/item_detail_system_0")) {
          return com.os.mos.R.layout.item_detail_system;
        }
        break;
      }
      case 1810190121: {
        if(tag.equals("layout/activity_activate_initiating_change_0")) {
          return com.os.mos.R.layout.activity_activate_initiating_change;
        }
        break;
      }
      case 1815012188: {
        if(tag.equals("layout/activity_station_sale_account_0")) {
          return com.os.mos.R.layout.activity_station_sale_account;
        }
        break;
      }
      case 1820033047: {
        if(tag.equals("layout/fragment_other_0")) {
          return com.os.mos.R.layout.fragment_other;
        }
        break;
      }
      case 1826636359: {
        if(tag.equals("layout/toolbar_black_0")) {
          return com.os.mos.R.layout.toolbar_black;
        }
        break;
      }
      case 1827612956: {
        if(tag.equals("layout/activity_statistical_analysis_0")) {
          return com.os.mos.R.layout.activity_statistical_analysis;
        }
        break;
      }
      case 1878076170: {
        if(tag.equals("layout/item_my_sub_info_0")) {
          return com.os.mos.R.layout.item_my_sub_info;
        }
        break;
      }
      case 1914347703: {
        if(tag.equals("layout/item_exchange_record_0")) {
          return com.os.mos.R.layout.item_exchange_record;
        }
        break;
      }
      case 1948681123: {
        if(tag.equals("layout/item_activity_history_newcoupon_0")) {
          return com.os.mos.R.layout.item_activity_history_newcoupon;
        }
        break;
      }
      case 1981460532: {
        if(tag.equals("layout/activity_recharge_setting_0")) {
          return com.os.mos.R.layout.activity_recharge_setting;
        }
        break;
      }
      case 1986328038: {
        if(tag.equals("layout/activity_multiple_detail_0")) {
          return com.os.mos.R.layout.activity_multiple_detail;
        }
        break;
      }
      case 1993498216: {
        if(tag.equals("layout/activity_address_manager_0")) {
          return com.os.mos.R.layout.activity_address_manager;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return com.os.mos.R.layout.activity_register;
        }
        break;
      }
      case 2015420476: {
        if(tag.equals("layout/fragment_marking_0")) {
          return com.os.mos.R.layout.fragment_marking;
        }
        break;
      }
      case 2053839708: {
        if(tag.equals("layout/fragment_station_new_0")) {
          return com.os.mos.R.layout.fragment_station_new;
        }
        break;
      }
      case 2054973791: {
        if(tag.equals("layout/fragment_community_info_0")) {
          return com.os.mos.R.layout.fragment_community_info;
        }
        break;
      }
      case 2065758763: {
        if(tag.equals("layout/item_my_info_0")) {
          return com.os.mos.R.layout.item_my_info;
        }
        break;
      }
      case 2071258814: {
        if(tag.equals("layout/activity_voucher_detail_0")) {
          return com.os.mos.R.layout.activity_voucher_detail;
        }
        break;
      }
      case 2103533330: {
        if(tag.equals("layout/activity_notice_class_list_0")) {
          return com.os.mos.R.layout.activity_notice_class_list;
        }
        break;
      }
      case 2119410768: {
        if(tag.equals("layout/item_recharge_result_setting_0")) {
          return com.os.mos.R.layout.item_recharge_result_setting;
        }
        break;
      }
      case 2130894248: {
        if(tag.equals("layout/item_coupon_history_member_0")) {
          return com.os.mos.R.layout.item_coupon_history_member;
        }
        break;
      }
      // Last case. If a tag passes none of the cases, or reaches one and fails its equals test,
      // control falls to the return below.
      case 2136620480: {
        if(tag.equals("layout/activity_nnc_message_change_0")) {
          return com.os.mos.R.layout.activity_nnc_message_change;
        }
        break;
      }
    }
    // Not-found result, shared with the null-tag exit. Adding a layout tag means adding its own
    // case, or adding an equals test inside an existing case if its hash collides with one already
    // here; otherwise the tag ends up here.
    return 0;
  }

  /**
   * The int is used directly as an index into the name table. For example, 0 returns "_all", 22
   * returns "m", 62 returns "viewModel" and 64, the last slot, returns "zhuoChuangNewsListBean".
   * Any index outside the table returns null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked because Java arrays throw ArrayIndexOutOfBoundsException for any
    // index below zero or at or past the length. With 65 entries, -1 and 65 both return null here,
    // while 0 through 64 reach the array read below.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the stored string itself, in the order the table lists it. Inserting an entry in the
    // middle of the table would shift every later index by one, so a given id would then name a
    // different string.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A private static nested class whose only job is to hold the table. Java initializes a class
   * the first time one of its static fields is accessed, so the array is built on the first call
   * to convertBrIdToString and not when DataBinderMapper is loaded. Being private, it is reachable
   * only from this enclosing class.
   */
  private static class InnerBrLookup {
    /**
     * 65 names in ascending string order. Uppercase letters and _ sort before lowercase ones,
     * which is why _all comes first and memberRank sits before memberlistBean. Shorter prefixes
     * come before their extensions, as m before memberActiveBean. Each string's position is its
     * index in convertBrIdToString, so a new entry inserted in order moves the indexes of every
     * entry after it.
     */
    static String[] sKeys = new String[]{
      "_all",
      "activitionBean",
      "activityHistoryBean",
      "attendantDetailBean",
      "blackmemberBean",
      "cardBean",
      "cardlistBean",
      "communityBean",
      "content",
      "couponTimeBean",
      "cover",
      "exchangeBean",
      "exchangeRecordBean",
      "giftBean",
      "gunBean",
      "info_code",
      "integralBean",
      "integralExchangeBean",
      "iscollect",
      "issub",
      "levelDetailBean",
      "livingBean",
      "m",
      "memberActiveBean",
      "memberActiveReminderDetailBean",
      "memberBean",
      "memberCoastBean",
      "memberConsumptionBean",
      "memberExchangeBean",
      "memberRank",
      "memberlistBean",
      "moneyConditionBean",
      "myClassBean",
      "mySubBean",
      "noticeActiveBean",
      "noticeClassBean",
      "noticeHasShiftDetailBean",
      "oilListBean",
      "oilNumBean",
      "orderBean",
      "paperItemBean",
      "partner_code",
      "partner_cover",
      "rechargeLevelBean",
      "rechargeRuleBean",
      "refuelingDiscountsLevelBean",
      "register",
      "remindListBean",
      "rentItemBean",
      "schoolItemBean",
      "shiftHistoryBean",
      "shiftsChangeBean",
      "shopBean",
      "spotItemBean",
      "stationNoticeBean",
      "stationPayBean",
      "stationTypeBean",
      "stockWarningBean",
      "storageUserBean",
      "systemCashBean",
      "title",
      "userPointBean",
      "viewModel",
      "weekDayBean",
      "zhuoChuangNewsListBean"};
  }
}
