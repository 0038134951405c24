/*
 * Carries three ints: messageMoney, phoneCount and unitPrice. Nothing here derives or checks one
 * from the others, so if they must agree, the code filling the bean has to set all three
 * consistently.
 */
package com.os.mos.bean;

public class SmsPeopleBean {
    int messageMoney;
    int phoneCount;
    int unitPrice;

    public int getMessageMoney() {
        return messageMoney;
    }

    public void setMessageMoney(int messageMoney) {
        this.messageMoney = messageMoney;
    }

    public int getPhoneCount() {
        return phoneCount;
    }

    public void setPhoneCount(int phoneCount) {
        this.phoneCount = phoneCount;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }
}
