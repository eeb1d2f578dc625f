/*
 * Each constant carries a fixed category label, read through getCategory, and several constants
 * share one label. Declaration order fixes ordinal() and the order of values(), so inserting or
 * moving a constant changes both.
 */
package com.calculator.model;

/**
 * 险别. The calculator prices them in this order, so ssssx and xzsbx come before fjxbjmb.
 */
public enum CoverageType {
    jdcjtsgqzbx("交强险"),
    csssx("基本险"),
    dszzrx("基本险"),
    sj("基本险"),
    ck("基本险"),
    qcdqx("基本险"),
    blddpsx("附加险"),
    zrssx("附加险"),
    ssssx("附加险"),
    xzsbx("附加险"),
    csbjmb("特约条款"),
    dszbjmb("特约条款"),
    csrybjmb("特约条款"),
    dqxbjmb("特约条款"),
    zdzxctk("特约条款"),
    fjxbjmb("特约条款");

    private final String category;

    CoverageType(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
