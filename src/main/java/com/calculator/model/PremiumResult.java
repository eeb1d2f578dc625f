/*
 * Holds the outcome of one calculation as four lists of CoverageItem, one per category, plus a
 * BigDecimal total. Each setter stores the list reference it is given, so later changes to that
 * list show through. The total is the only value readable here, and every field starts null.
 */
package com.calculator.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * 计算结果: the priced items by category and their total.
 */
public class PremiumResult {
    private List<CoverageItem> basicItems;
    private List<CoverageItem> additionalItems;
    private List<CoverageItem> specialItems;
    private List<CoverageItem> compulsoryItems;
    private BigDecimal total;

    public void setBasicItems(List<CoverageItem> basicItems) {
        this.basicItems = basicItems;
    }

    public void setAdditionalItems(List<CoverageItem> additionalItems) {
        this.additionalItems = additionalItems;
    }

    public void setSpecialItems(List<CoverageItem> specialItems) {
        this.specialItems = specialItems;
    }

    public void setCompulsoryItems(List<CoverageItem> compulsoryItems) {
        this.compulsoryItems = compulsoryItems;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}
