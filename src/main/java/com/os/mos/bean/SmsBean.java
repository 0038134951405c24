/*
 * Pairs an int message balance with a list of SmsRulerBean rules; the list reference is stored and
 * returned as given and is null until setMessagePayRuleList runs.
 */
package com.os.mos.bean;

import java.util.List;

public class SmsBean {
    int message_balance;
    List<SmsRulerBean> messagePayRuleList;

    public List<SmsRulerBean> getMessagePayRuleList() {
        return messagePayRuleList;
    }

    public void setMessagePayRuleList(List<SmsRulerBean> messagePayRuleList) {
        this.messagePayRuleList = messagePayRuleList;
    }

    public int getMessage_balance() {
        return message_balance;
    }

    public void setMessage_balance(int message_balance) {
        this.message_balance = message_balance;
    }
}
