/*
 * Holds an address (detail, street, city, county, province and postal code) plus five product
 * fields. Several fields are exposed under more than one getter name, so one object can fill
 * different order forms. Writing one field changes every getter that reads it.
 */
package com.solnorix.android.model;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    private String detail;
    private String street;
    private String city;
    private String province;
    private String postCode;
    private String county;

    // 充值卡订单: county 里是运营商 (CarrierType 的名字), checkTimes 是面值
    private String productId;
    /**
     * Read only through getFaceValue and getAmount, which both return it, so setting a face value
     * of 50 also makes getAmount return "50".
     */
    private String checkTimes;
    private String productName;
    /**
     * Set with setFirstInput and read back by both getCardNumber and getMobile, so storing a
     * mobile number makes it appear as the card number too.
     */
    private String firstInput;
    /**
     * Set with setSecondInput and read back by both getCardPassword and getMoney.
     */
    private String secondInput;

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

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setCheckTimes(String checkTimes) {
        this.checkTimes = checkTimes;
    }

    public String getFaceValue() {
        return checkTimes;
    }

    public String getAmount() {
        return checkTimes;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDescription() {
        return productName;
    }

    /**
     * 卡号
     */
    public void setFirstInput(String firstInput) {
        this.firstInput = firstInput;
    }

    public String getCardNumber() {
        return firstInput;
    }

    public String getMobile() {
        return firstInput;
    }

    /**
     * 卡密码
     */
    public void setSecondInput(String secondInput) {
        this.secondInput = secondInput;
    }

    public String getCardPassword() {
        return secondInput;
    }

    public String getMoney() {
        return secondInput;
    }

    /**
     * Both this and getServiceProvider return county, the same field that getCounty returns.
     */
    public String getCarrierType() {
        return county;
    }

    public String getServiceProvider() {
        return county;
    }
}
