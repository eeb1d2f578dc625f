/*
 * Plain product record. getName and getProductName, and setName and setProductName, work on one
 * field, so either pair reads and writes the same name. discountPrice is an int and unitPrice is a
 * float.
 */
package com.solnorix.commons.bean;

/**
 * 可购买的产品: 会员服务或身份证查询套餐. checkTimes 是次数, 充值卡产品里是面值.
 */
public class ProductInfo {
    private long id;
    private String name;
    private int discountPrice;
    private float unitPrice;
    private int checkTimes;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public String getName() { return name; }
    public String getProductName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setProductName(String name) { this.name = name; }

    public int getDiscountPrice() { return discountPrice; }
    public void setDiscountPrice(int discountPrice) { this.discountPrice = discountPrice; }

    public float getUnitPrice() { return unitPrice; }
    public void setUnitPrice(float unitPrice) { this.unitPrice = unitPrice; }

    public int getCheckTimes() { return checkTimes; }
    public void setCheckTimes(int checkTimes) { this.checkTimes = checkTimes; }

    @Override
    public String toString() {
        // Shows only id, name and checkTimes, for example "ProductInfo[id=3, name=A,
        // checkTimes=10]", with no prices.
        return "ProductInfo[id=" + id + ", name=" + name + ", checkTimes=" + checkTimes + "]";
    }
}
