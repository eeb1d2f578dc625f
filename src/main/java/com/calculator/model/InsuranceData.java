/*
 * Stores the vehicle and policy inputs as plain fields and derives a few values from them: a
 * one-year term from the effective date, its length in days, whether it is short, and the price
 * class. Object fields start null and int fields start at 0 until the screens set them. The
 * derived getters read the fields at call time, so call them only after the fields they use are
 * set.
 */
package com.calculator.model;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 保单数据, filled in by the two calculator screens. The validator and the calculator read some
 * values under their own names; each such getter returns the same field as its screen-side twin.
 */
public class InsuranceData {
    /**
     * Null until setPrice; getDiscountType needs it whenever the vehicle is not domestic.
     */
    private BigDecimal price;
    private OwnershipType ownershipType;
    private Date registerDate;
    private Date effectiveDate;
    private TonnageClass tonnageClass;
    private BigDecimal weight;
    /**
     * Primitive, so an unset value reads as 0 rather than null.
     */
    private int seats;
    private int thirdPartyAmount;
    private BigDecimal driverAmount;
    private BigDecimal passengerAmount;
    private VehicleFamily vehicleFamily;
    /**
     * Final, and getCoverages hands out this same live set, so callers add and remove types on it
     * directly. Being a HashSet, it holds each type once and iterates in no fixed order, not in
     * enum declaration order.
     */
    private final Set<CoverageType> coverages = new HashSet<CoverageType>();

    /**
     * 系统车价, in yuan.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getCarPrice() {
        return price;
    }

    public BigDecimal getBaseAmount() {
        return price;
    }

    public void setOwnershipType(OwnershipType ownershipType) {
        this.ownershipType = ownershipType;
    }

    public OwnershipType getOwnershipType() {
        return ownershipType;
    }

    public OwnershipType getLicenseType() {
        return ownershipType;
    }

    /**
     * 行驶证登记日期. The vehicle's age in months runs from here (start) to the effective date (end).
     */
    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    public Date getStartDate() {
        return registerDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public Date getEndDate() {
        return effectiveDate;
    }

    public void setTonnageClass(TonnageClass tonnageClass) {
        this.tonnageClass = tonnageClass;
    }

    public TonnageClass getVehicleUsage() {
        return tonnageClass;
    }

    public TonnageClass getTonnage() {
        return tonnageClass;
    }

    /**
     * 载质量 in tonnes. The calculator's "years" columns (<2, 2-5, 5-10, >=10) are these load bands.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getLoadMass() {
        return weight;
    }

    public BigDecimal getYears() {
        return weight;
    }

    public BigDecimal getLoad() {
        return weight;
    }

    /**
     * 核定座位, the driver's seat included.
     */
    public void setSeats(int seats) {
        this.seats = seats;
    }

    public int getSeatCount() {
        return seats;
    }

    public int getAge() {
        return seats;
    }

    /**
     * 第三者责任险保额, in units of 10 000.
     */
    public void setThirdPartyAmount(int thirdPartyAmount) {
        this.thirdPartyAmount = thirdPartyAmount;
    }

    public int getThirdPartyAmount() {
        return thirdPartyAmount;
    }

    public int getSumInsured() {
        return thirdPartyAmount;
    }

    /**
     * 司机每座投保金额, in units of 10 000.
     */
    public void setDriverAmount(BigDecimal driverAmount) {
        this.driverAmount = driverAmount;
    }

    public BigDecimal getDriverAmount() {
        return driverAmount;
    }

    public BigDecimal getInsuredAmount() {
        return driverAmount;
    }

    /**
     * 乘客每座投保金额, in units of 10 000.
     */
    public void setPassengerAmount(BigDecimal passengerAmount) {
        this.passengerAmount = passengerAmount;
    }

    public BigDecimal getPassengerAmount() {
        return passengerAmount;
    }

    public BigDecimal getSeatAmount() {
        return passengerAmount;
    }

    public void setVehicleFamily(VehicleFamily vehicleFamily) {
        this.vehicleFamily = vehicleFamily;
    }

    public VehicleFamily getVehicleFamily() {
        return vehicleFamily;
    }

    public VehicleFamily getGlassOrigin() {
        return vehicleFamily;
    }

    public Set<CoverageType> getCoverages() {
        return coverages;
    }

    /**
     * The screens offer only the one-year term, starting on the effective date.
     */
    public Date getStartTime() {
        return effectiveDate;
    }

    /**
     * Adds one calendar year to the effective date, so the day and month carry over; effectiveDate
     * must be set first. An effective date on a leap day moves to the last day of February in the
     * following year.
     */
    public Date getEndTime() {
        Calendar end = Calendar.getInstance();
        end.setTime(effectiveDate);
        end.add(Calendar.YEAR, 1);
        return end.getTime();
    }

    public BigDecimal getPeriodDays() {
        // Whole days between the two instants, by integer division of the millisecond gap by 86
        // 400 000, dropping any remainder. A one-year term gives 365, or 366 when the span
        // includes a leap day.
        return BigDecimal.valueOf((getEndTime().getTime() - getStartTime().getTime()) / (24L * 60 * 60 * 1000));
    }

    /**
     * True only for fewer than 365 days. With the one-year term built by getEndTime the count is
     * normally 365 or 366, and both give false.
     */
    public boolean isShortTerm() {
        return getPeriodDays().compareTo(BigDecimal.valueOf(365L)) < 0;
    }

    /**
     * Domestic, or imported priced from 35万 up, or below.
     */
    public DiscountType getDiscountType() {
        // No origin chosen means no class.
        if (vehicleFamily == null) {
            return null;
        }
        if (vehicleFamily == VehicleFamily.GC) {
            return DiscountType.GCC;
        }
        // The threshold is inclusive: a price of 350000 gives JKC_EQUALS_AND_ABOVE_35, and
        // 349999.99 gives JKC_BELOW_35. compareTo ignores scale, so 350000.00 counts the same as
        // 350000.
        return price.compareTo(BigDecimal.valueOf(350000L)) >= 0 ? DiscountType.JKC_EQUALS_AND_ABOVE_35 : DiscountType.JKC_BELOW_35;
    }
}
