/*
 * Describes one card send: activity code, a list of CouponTimeBean entries, a card count, person
 * name and count, a remark and a send time, all private with pass-through accessors.
 */
package com.os.mos.bean;

import java.util.List;

public class SendCardDetailBean {
    private String activity_code;
    private List<CouponTimeBean> cardList;
    /**
     * card_num is stored separately from cardList and nothing here keeps it equal to
     * cardList.size(), so code that sets one must set the other if they are meant to agree.
     */
    private int card_num;
    private String person_name;
    private int person_num;
    private String remark;
    private String send_time;

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public List<CouponTimeBean> getCardList() {
        return cardList;
    }

    /**
     * The caller's list reference is kept rather than copied, and cardList stays null until this
     * runs.
     */
    public void setCardList(List<CouponTimeBean> cardList) {
        this.cardList = cardList;
    }

    public int getCard_num() {
        return card_num;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }
}
