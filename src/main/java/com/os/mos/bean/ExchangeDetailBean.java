/*
 * Plain data holder mixing strings and ints. phone, integral_total, person_name, name,
 * create_time, goods_name and cover are strings. count, last_point, sale_count and stock_count are
 * ints. Each field has a plain getter and setter.
 */
package com.os.mos.bean;

public class ExchangeDetailBean {
    private String phone;
    /**
     * integral_total is a string while last_point is an int, so comparing or adding the two needs
     * integral_total parsed first.
     */
    private String integral_total;
    private String person_name;
    private int count;
    private String name;
    /**
     * create_time is kept as a string and is never parsed here.
     */
    private String create_time;
    private String goods_name;
    private int last_point;
    private String cover;
    /**
     * sale_count and stock_count are independent fields; nothing here keeps them in step or
     * rejects negative values.
     */
    private int sale_count;
    private int stock_count;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIntegral_total() {
        return integral_total;
    }

    public void setIntegral_total(String integral_total) {
        this.integral_total = integral_total;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getLast_point() {
        return last_point;
    }

    public void setLast_point(int last_point) {
        this.last_point = last_point;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getSale_count() {
        return sale_count;
    }

    public void setSale_count(int sale_count) {
        this.sale_count = sale_count;
    }

    public int getStock_count() {
        return stock_count;
    }

    public void setStock_count(int stock_count) {
        this.stock_count = stock_count;
    }
}
