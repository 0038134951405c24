/*
 * Bundles four lists, each typed to a different bean (MemberRankBean, MoneyConditionBean,
 * OilNumBean, RegistrationBean), under the numbered names condition0 to condition3. All four start
 * null and are replaced wholesale by their setters. The getters hand back the stored list object
 * itself, so changes made through it show up in this bean.
 */
package com.os.mos.bean;

import java.util.List;

public class MemberSelectionBean {
    List<MemberRankBean> condition0;
    List<MoneyConditionBean> condition1;
    List<OilNumBean> condition2;
    List<RegistrationBean> condition3;

    public List<MemberRankBean> getCondition0() {
        return condition0;
    }

    public void setCondition0(List<MemberRankBean> condition0) {
        this.condition0 = condition0;
    }

    public List<MoneyConditionBean> getCondition1() {
        return condition1;
    }

    public void setCondition1(List<MoneyConditionBean> condition1) {
        this.condition1 = condition1;
    }

    public List<OilNumBean> getCondition2() {
        return condition2;
    }

    public void setCondition2(List<OilNumBean> condition2) {
        this.condition2 = condition2;
    }

    public List<RegistrationBean> getCondition3() {
        return condition3;
    }

    public void setCondition3(List<RegistrationBean> condition3) {
        this.condition3 = condition3;
    }
}
