/*
 * Holds one text field, content, with no processing; it is null until set.
 */
package com.os.mos.bean.zhuochuang;

public class ZhuoChuangNewsDetailBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
