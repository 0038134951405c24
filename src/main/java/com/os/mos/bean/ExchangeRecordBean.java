/*
 * Plain data holder of five strings (goods_name, name, create_time, order_code and code), each
 * with a plain getter and setter.
 */
package com.os.mos.bean;

public class ExchangeRecordBean {
    private String goods_name;
    private String name;
    private String create_time;
    /**
     * order_code and code are separate fields; nothing here derives one from the other.
     */
    private String order_code;
    private String code;

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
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
}
