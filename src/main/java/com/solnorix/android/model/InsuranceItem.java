/*
 * Describes one insurance item: codes and text, a rate, an enabled flag, an amount range and two
 * raw lists of extra items and sub items. It only stores values and formats them in toString, and
 * unlike most models here it does not implement Serializable.
 */
package com.solnorix.android.model;

import java.util.List;

public class InsuranceItem {

    private String mainItemCode;
    private String itemAbbr;
    private String itemContent;
    /**
     * A boxed Boolean, so it can be null; writing if (item.getEnabled()) on an unset item throws
     * NullPointerException.
     */
    private Boolean enabled;
    /**
     * The rate is kept as text, so any numeric use needs parsing by the caller.
     */
    private String rate;
    private String id;
    private String remark;
    /**
     * Raw lists with no element type, so readers must cast each element; both lists are null until
     * set.
     */
    private List extraItems;
    private List subItems;
    /**
     * Both bounds default to 0.0, and the setters accept any pair, including a minimum above the
     * maximum.
     */
    private double maxAmount;
    private double minAmount;

    public List getSubItems() {
        return subItems;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setItemAbbr(String itemAbbr) {
        this.itemAbbr = itemAbbr;
    }

    public void setSubItems(List subItems) {
        this.subItems = subItems;
    }

    public List getExtraItems() {
        return extraItems;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExtraItems(List extraItems) {
        this.extraItems = extraItems;
    }

    public String getItemAbbr() {
        return itemAbbr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setMainItemCode(String mainItemCode) {
        this.mainItemCode = mainItemCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate() {
        return rate;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }


    public double getMaxAmount() {
        return maxAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public String getItemContent() {
        return itemContent;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Prints under the name InsuranceMainItem and leaves out remark, extraItems and subItems. The
     * amounts are quoted, so a maximum of 500 prints as maxAmount='500.0'.
     */
    @Override
    public String toString() {
        return "InsuranceMainItem{" +
                "mainItemCode='" + mainItemCode + '\'' +
                ", rate='" + rate + '\'' +
                ", itemContent='" + itemContent + '\'' +
                ", itemAbbr='" + itemAbbr + '\'' +
                ", enabled=" + enabled +
                ", id='" + id + '\'' +
                ", maxAmount='" + maxAmount + '\'' +
                ", minAmount='" + minAmount + '\'' +
                '}';
    }
}
