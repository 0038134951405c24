/*
 * Holds a name, a telephone and an address as three text fields with no checks, so whatever format
 * the setters receive is kept as is.
 */
package com.os.mos.bean.shop;

public class AddressBean {
    private String name;
    private String telephone;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
