/*
 * Gives each name in the list its own int constant, from 0 for _all up to 64. Adapters in this
 * program take an int variable id in their constructors, and these names give such ids a readable
 * form. The values run in the ASCII order of the names, with upper case before lower case, so
 * memberRank comes before memberlistBean. As the numbers follow that order, code should use the
 * names and never the numbers.
 */
package com.os.mos;

public class BR {
  /**
   * Zero is taken by _all, and each later name gets the next integer in the sorted order. A name
   * added in the middle of the list would change the number of every name after it, so a stored
   * raw number would no longer match.
   */
  public static final int _all = 0;
  public static final int activitionBean = 1;
  public static final int activityHistoryBean = 2;
  public static final int attendantDetailBean = 3;
  public static final int blackmemberBean = 4;
  public static final int cardBean = 5;
  public static final int cardlistBean = 6;
  public static final int communityBean = 7;
  public static final int content = 8;
  public static final int couponTimeBean = 9;
  public static final int cover = 10;
  public static final int exchangeBean = 11;
  public static final int exchangeRecordBean = 12;
  public static final int giftBean = 13;
  public static final int gunBean = 14;
  public static final int info_code = 15;
  public static final int integralBean = 16;
  public static final int integralExchangeBean = 17;
  public static final int iscollect = 18;
  public static final int issub = 19;
  public static final int levelDetailBean = 20;
  public static final int livingBean = 21;
  public static final int m = 22;
  public static final int memberActiveBean = 23;
  public static final int memberActiveReminderDetailBean = 24;
  public static final int memberBean = 25;
  public static final int memberCoastBean = 26;
  public static final int memberConsumptionBean = 27;
  public static final int memberExchangeBean = 28;
  public static final int memberRank = 29;
  public static final int memberlistBean = 30;
  public static final int moneyConditionBean = 31;
  public static final int myClassBean = 32;
  public static final int mySubBean = 33;
  public static final int noticeActiveBean = 34;
  public static final int noticeClassBean = 35;
  public static final int noticeHasShiftDetailBean = 36;
  public static final int oilListBean = 37;
  public static final int oilNumBean = 38;
  public static final int orderBean = 39;
  public static final int paperItemBean = 40;
  public static final int partner_code = 41;
  public static final int partner_cover = 42;
  public static final int rechargeLevelBean = 43;
  public static final int rechargeRuleBean = 44;
  public static final int refuelingDiscountsLevelBean = 45;
  public static final int register = 46;
  public static final int remindListBean = 47;
  public static final int rentItemBean = 48;
  public static final int schoolItemBean = 49;
  public static final int shiftHistoryBean = 50;
  public static final int shiftsChangeBean = 51;
  public static final int shopBean = 52;
  public static final int spotItemBean = 53;
  public static final int stationNoticeBean = 54;
  public static final int stationPayBean = 55;
  public static final int stationTypeBean = 56;
  public static final int stockWarningBean = 57;
  public static final int storageUserBean = 58;
  public static final int systemCashBean = 59;
  public static final int title = 60;
  public static final int userPointBean = 61;
  public static final int viewModel = 62;
  public static final int weekDayBean = 63;
  public static final int zhuoChuangNewsListBean = 64;
}
