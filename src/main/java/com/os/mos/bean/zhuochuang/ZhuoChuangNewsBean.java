/*
 * Wraps one list of ZhuoChuangNewsListBean entries, null until setList is called.
 */
package com.os.mos.bean.zhuochuang;

import java.util.List;

public class ZhuoChuangNewsBean {
    private List<ZhuoChuangNewsListBean> list;

    public List<ZhuoChuangNewsListBean> getList() {
        return list;
    }

    public void setList(List<ZhuoChuangNewsListBean> list) {
        this.list = list;
    }
}
