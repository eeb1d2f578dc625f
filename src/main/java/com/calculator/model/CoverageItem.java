/*
 * Plain holder for one coverage line: its type, amount, base premium, premium and tax, each stored
 * as given. All fields start null. Getters exist here only for the base premium and the premium.
 */
package com.calculator.model;

import java.math.BigDecimal;

/**
 * One priced coverage of the result.
 */
public class CoverageItem {
    private CoverageType coverageType;
    private BigDecimal amount;
    private BigDecimal basePremium;
    private BigDecimal premium;
    private BigDecimal tax;

    public void setCoverageType(CoverageType coverageType) {
        this.coverageType = coverageType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getBasePremium() {
        return basePremium;
    }

    public void setBasePremium(BigDecimal basePremium) {
        this.basePremium = basePremium;
    }

    public BigDecimal getPremium() {
        return premium;
    }

    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }
}
