package com.solnorix.android.model;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so adding, removing or retyping a
 * field changes the computed one and earlier serialized copies stop deserializing. Every field
 * starts null.
 */
public class AddressInfo implements Serializable {

    private String detail;
    private String street;
    private String city;
    private String province;
    private String postCode;
    private String county;

    public AddressInfo() {}

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
