/*
 * Holds an activity_code together with a list of TitlesBean, each wrapping one title string.
 */
package com.os.mos.bean;

import java.util.List;

public class CardListBean {
    private String activity_code;
    private List<TitlesBean> titles;

    public String getActivity_code() {
        return activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public List<TitlesBean> getTitles() {
        return titles;
    }

    public void setTitles(List<TitlesBean> titles) {
        this.titles = titles;
    }

    /**
     * TitlesBean is static, so it can be created without a CardListBean instance.
     */
    public static class TitlesBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
