/*
 * A serializable holder of display and billing data for one card: text fields, two counts, three
 * money amounts, a time range, a selection flag and a source. Its methods only store and return
 * values, with no validation or derived fields.
 */
package com.solnorix.android.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContentCard implements Serializable {

    /**
     * This field and the other String fields through category, plus label, note and memo, start as
     * "". A fresh card's getters therefore return empty text rather than null, though a setter
     * given null still stores null.
     */
    private String title = "";
    private String subtitle = "";
    private String description = "";
    private String imageUrl = "";
    private String linkUrl = "";
    private String tag = "";
    private String status = "";
    private String remark = "";
    private String code = "";
    private String category = "";
    /**
     * count and maxCount default to 0, and the setters do not check that count stays within
     * maxCount.
     */
    private int count;
    private int maxCount;
    private String label = "";
    private String note = "";
    /**
     * amountPaid, amountDue and balance default to null, so code that does BigDecimal arithmetic
     * on their getters must handle a card where they were never set.
     */
    private BigDecimal amountPaid;
    private String memo = "";
    private BigDecimal amountDue;
    private BigDecimal balance;
    /**
     * startTime and endTime are plain strings with no default; nothing here parses them or checks
     * that the start comes before the end.
     */
    private String startTime;
    private String endTime;
    private boolean selected = false;
    /**
     * Unlike the other text fields, source has no "" initializer, so getSource returns null until
     * setSource is called.
     */
    private String source;

    public ContentCard() {
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAmountPaid(BigDecimal amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAmountDue(BigDecimal amountDue) {
        this.amountDue = amountDue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public BigDecimal getAmountPaid() {
        return amountPaid;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public BigDecimal getAmountDue() {
        return amountDue;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns null for a new card, unlike getTitle, which returns "".
     */
    public String getEndTime() {
        return endTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public int getCount() {
        return count;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
