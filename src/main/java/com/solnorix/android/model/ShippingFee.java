/*
 * Describes one shipping-fee rule between an origin and a destination city and district. It holds
 * required and enabled flags, a charge mode, base, minimum and maximum fees, and sender and
 * receiver text. Values are only stored; no fee is computed here.
 */
package com.solnorix.android.model;

public class ShippingFee {

    private String fromCity;
    private String toCity;
    private String fromDistrict;
    private String toDistrict;
    /**
     * Both flags default to false.
     */
    private boolean required;
    private boolean enabled;
    /**
     * Null until setMode is called; there is no default of Free or Pay.
     */
    private ChargeMode mode;
    /**
     * The three fees are doubles that default to 0.0, and the setters do not check that minFee is
     * at most baseFee or that baseFee is at most maxFee.
     */
    private double baseFee;
    private double minFee;
    private double maxFee;
    private String sender;
    private String receiver;

    public String getFromCity() {
        return fromCity;
    }

    public void setMinFee(double minFee) {
        this.minFee = minFee;
    }

    public void setMode(ChargeMode mode) {
        this.mode = mode;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getToCity() {
        return toCity;
    }

    public void setBaseFee(double baseFee) {
        this.baseFee = baseFee;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public void setMaxFee(double maxFee) {
        this.maxFee = maxFee;
    }

    public void setFromDistrict(String fromDistrict) {
        this.fromDistrict = fromDistrict;
    }

    public String getToDistrict() {
        return toDistrict;
    }

    public void setToDistrict(String toDistrict) {
        this.toDistrict = toDistrict;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
