/*
 * Computes a vehicle insurance quote from the InsuranceData held by the CalculationService
 * singleton. It first derives shared inputs: the ownership multiplier numRate, the elapsed months
 * subMonth, the short-term fraction, the depreciated actualAmount and the component premiums pA to
 * pF. It then builds one CoverageItem for each selected CoverageType, visiting them in enum
 * declaration order, so fjxbjmb sees the amounts that ssssx and xzsbx set only when they come
 * earlier. Items are sorted into four lists by category string and totalled, and the PremiumResult
 * is written back to CalculationService; when CalculatorException is thrown, no result is stored.
 */
package com.calculator.premium;

import com.calculator.model.CoverageItem;
import com.calculator.model.CoverageType;
import com.calculator.model.DiscountType;
import com.calculator.model.InsuranceData;
import com.calculator.model.OwnershipType;
import com.calculator.model.PremiumResult;
import com.calculator.model.TonnageClass;
import com.calculator.model.VehicleFamily;
import com.calculator.data.CalculationService;
import com.calculator.error.CalculatorException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Keeps every working value of a calculation in locals of calculate and exchanges data only
 * through CalculationService.
 */
public class PremiumCalculator {

    /**
     * Holds the instance handed out by getInstance; it is null until the first call.
     */
    private static PremiumCalculator premiumService;

    /**
     * Private, so getInstance is the only way to obtain a calculator.
     */
    private PremiumCalculator() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PremiumCalculator getInstance() {
        if (premiumService == null) {
            premiumService = new PremiumCalculator();
        }
        return premiumService;
    }

    /**
     * Applied once to the declared base amount, so a base of 200000 becomes a baseAmount of
     * 180000.
     */
    private static final BigDecimal discountRate = BigDecimal.valueOf(0.9);
    /**
     * Starting value of personActualAmount; multiplying by it leaves the jdcjtsgqzbx premium
     * unchanged.
     */
    private static final BigDecimal one = BigDecimal.valueOf(1L);

    /**
     * These format only the calendar year or month of a Date in the default time zone, so the
     * month count below ignores the day of month.
     */
    private static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("MM");

    /**
     * Fails with CalculatorException on an ownership type other than QYCL or GRCL, missing or
     * non-positive years, a tonnage class outside the two handled, an unlisted sumInsured, and the
     * coverage-specific checks inside the loop. Every selected coverage must price successfully
     * before the result is stored.
     */
    public void calculate() throws CalculatorException {
        // Input comes from the shared service rather than from parameters, so the data must be in
        // place there before this call.
        InsuranceData insuranceData = CalculationService.getInstance().getInsuranceData();

        // One list per coverage category; within each list, items keep CoverageType declaration
        // order.
        List<CoverageItem> basicList = new ArrayList<>();
        List<CoverageItem> specialAgreementList = new ArrayList<>();
        List<CoverageItem> additionList = new ArrayList<>();
        List<CoverageItem> compulsoryList = new ArrayList<>();

        // Ownership multiplier used by every coverage case except jdcjtsgqzbx.
        BigDecimal numRate;
        if (OwnershipType.QYCL.equals(insuranceData.getOwnershipType())) {
            numRate = BigDecimal.valueOf(0.7D);
        } else if (OwnershipType.GRCL.equals(insuranceData.getOwnershipType())) {
            numRate = BigDecimal.valueOf(0.9D);
        } else {
            throw new CalculatorException();
        }

        BigDecimal baseAmount = insuranceData.getBaseAmount().multiply(discountRate);

        Date startDate = insuranceData.getStartDate();
        Date endDate = insuranceData.getEndDate();
        // Only the year and month fields count. Start month 3 and end month 1 two years later give
        // 2 * 12 + (1 - 3) = 22, whatever the days.
        BigDecimal years = new BigDecimal(yearFormat.format(startDate));
        BigDecimal subYears = new BigDecimal(yearFormat.format(endDate)).subtract(years).multiply(BigDecimal.valueOf(12L));
        BigDecimal months = new BigDecimal(monthFormat.format(startDate));
        BigDecimal subMonths = new BigDecimal(monthFormat.format(endDate));

        // Number of months between the start date and the end date
        BigDecimal subMonth = subYears.add(subMonths.subtract(months));

        // numYears picks the column of every year-banded table below: under 2, 2 to under 5, 5 to
        // under 10, and 10 or more. Rejecting null here keeps those comparisons from failing
        // later.
        BigDecimal numYears = insuranceData.getYears();
        if (numYears == null || numYears.compareTo(BigDecimal.ZERO) <= 0) {
            throw new CalculatorException();
        }

        // Stays zero for policies that are not short-term, which makes every tax computed as
        // premium times shortTermRate zero.
        BigDecimal shortTermRate = BigDecimal.ZERO;

        // Uses startTime and endTime, not startDate and endDate, over a 365-day year rounded
        // half-up to two places; a 73-day period gives 0.20.
        if (insuranceData.isShortTerm()) {
            // Share of a year covered by the short-term period
            shortTermRate = BigDecimal.valueOf(insuranceData.getEndTime().getTime() - insuranceData.getStartTime().getTime())
                    .divide(BigDecimal.valueOf(365L * 24 * 60 * 60 * 1000), 2, BigDecimal.ROUND_HALF_UP);
        }

        // Per-month depreciation rate chosen by tonnage class; any other class is rejected.
        BigDecimal discount;
        if (TonnageClass.TwoTonBelow.equals(insuranceData.getTonnage())) {
            discount = BigDecimal.valueOf(0.012);
        } else if (TonnageClass.TwoTonAbove.equals(insuranceData.getTonnage())) {
            discount = BigDecimal.valueOf(0.009);
        } else {
            throw new CalculatorException();
        }

        // Linear in elapsed months: 22 months at 0.012 gives 1 - 0.264 = 0.736, while 80 months
        // would give 0.04, which the floor below raises to 0.2.
        BigDecimal deductionRate = BigDecimal.valueOf(1L).subtract(subMonth.multiply(discount));

        // The depreciation rate never drops below 20%
        BigDecimal leastRate = BigDecimal.valueOf(0.2);
        deductionRate = leastRate.compareTo(deductionRate) > 0 ? leastRate : deductionRate;

        // Depreciated value that feeds pE and pF and is reported as the amount of qcdqx and zrssx:
        // 0.736 * 180000 = 132480.
        BigDecimal actualAmount = deductionRate.multiply(baseAmount);
        BigDecimal currentPremium;
        BigDecimal twoYearsPremium;

        BigDecimal threeYearsPremium;
        BigDecimal fourYearsPremium;
        BigDecimal fiveYearsPremium;
        // Bands by elapsed months are under 12, 12 to under 48, 48 to under 72, 72 to under 96,
        // and 96 or more. Each entry is baseAmount times a rate plus a fixed sum. Only the
        // 12-to-48 band has its own figures; the other four bands share one set.
        if (subMonth.compareTo(BigDecimal.valueOf(12L)) < 0) {
            twoYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.019)).add(BigDecimal.valueOf(833L));

            threeYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0204)).add(BigDecimal.valueOf(1051L));

            fourYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0214)).add(BigDecimal.valueOf(1263L));

            fiveYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0273)).add(BigDecimal.valueOf(2254L));
        } else if (subMonth.compareTo(BigDecimal.valueOf(48L)) < 0) {
            twoYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0188)).add(BigDecimal.valueOf(824L));

            threeYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0202)).add(BigDecimal.valueOf(1040L));

            fourYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0212)).add(BigDecimal.valueOf(1251L));

            fiveYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0271)).add(BigDecimal.valueOf(2231L));
        } else if (subMonth.compareTo(BigDecimal.valueOf(72L)) < 0) {
            twoYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.019)).add(BigDecimal.valueOf(833L));

            threeYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0204)).add(BigDecimal.valueOf(1051L));

            fourYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0214)).add(BigDecimal.valueOf(1263L));

            fiveYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0273)).add(BigDecimal.valueOf(2254L));
        } else if (subMonth.compareTo(BigDecimal.valueOf(96L)) < 0) {
            twoYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.019)).add(BigDecimal.valueOf(833L));

            threeYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0204)).add(BigDecimal.valueOf(1051L));

            fourYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0214)).add(BigDecimal.valueOf(1263L));

            fiveYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0273)).add(BigDecimal.valueOf(2254L));
        } else {
            twoYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.019)).add(BigDecimal.valueOf(833L));

            threeYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0204)).add(BigDecimal.valueOf(1051L));

            fourYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0214)).add(BigDecimal.valueOf(1263L));

            fiveYearsPremium = baseAmount.multiply(BigDecimal.valueOf(0.0273)).add(BigDecimal.valueOf(2254L));
        }
        // With numYears 3 and subMonth 22, currentPremium = 180000 * 0.0202 + 1040 = 4676. The pA
        // line then keeps two decimals by cutting off the rest, so 1234.567 would become 1234.56.
        if (numYears.compareTo(BigDecimal.valueOf(2L)) >= 0) {
            if (numYears.compareTo(BigDecimal.valueOf(5L)) < 0) {
                currentPremium = threeYearsPremium;
            } else if (numYears.compareTo(BigDecimal.valueOf(10L)) < 0) {
                currentPremium = fourYearsPremium;
            } else {
                currentPremium = fiveYearsPremium;
            }
        } else {
            currentPremium = twoYearsPremium;
        }
        // Truncated to two decimals
        BigDecimal pA = BigDecimal.valueOf(currentPremium.multiply(BigDecimal.valueOf(100)).intValue()).divide(BigDecimal.valueOf(100));

        // sumInsured is counted in units of 10000, and only the eleven listed values pass the
        // check.
        int sumInsured = insuranceData.getSumInsured();

        if (sumInsured != 5 && sumInsured != 10 && sumInsured != 15 && sumInsured != 20 && sumInsured != 30
                && sumInsured != 50 && sumInsured != 100 && sumInsured != 150 && sumInsured != 200
                && sumInsured != 250 && sumInsured != 300) {
            throw new CalculatorException();
        }

        // Third-party figures for the four year columns, chosen by the sum insured.
        BigDecimal twoYearsSumPremium;
        BigDecimal threeYearsSumPremium;
        BigDecimal fourYearsSumPremium;
        BigDecimal fiveYearsSumPremium;
        // Scaled to full units before the switch: 5 maps to case 50000, 30 to 300000 and 50 to
        // 500000. 100, 150, 200, 250 and 300 have no case of their own and all take the default
        // figures.
        switch (sumInsured * 10000) {
            case 50000:
                twoYearsSumPremium = BigDecimal.valueOf(1178L);

                threeYearsSumPremium = BigDecimal.valueOf(1923L);

                fourYearsSumPremium = BigDecimal.valueOf(2176L);

                fiveYearsSumPremium = BigDecimal.valueOf(2982L);
                break;
            case 100000:

                twoYearsSumPremium = BigDecimal.valueOf(1837L);

                threeYearsSumPremium = BigDecimal.valueOf(2998L);

                fourYearsSumPremium = BigDecimal.valueOf(3393L);

                fiveYearsSumPremium = BigDecimal.valueOf(4651L);
                break;
            case 150000:

                twoYearsSumPremium = BigDecimal.valueOf(2162L);

                threeYearsSumPremium = BigDecimal.valueOf(3528L);

                fourYearsSumPremium = BigDecimal.valueOf(3992L);

                fiveYearsSumPremium = BigDecimal.valueOf(5472L);
                break;
            case 200000:

                twoYearsSumPremium = BigDecimal.valueOf(2380L);

                threeYearsSumPremium = BigDecimal.valueOf(3885L);

                fourYearsSumPremium = BigDecimal.valueOf(4396L);

                fiveYearsSumPremium = BigDecimal.valueOf(6025L);
                break;
            case 300000:

                twoYearsSumPremium = BigDecimal.valueOf(2802L);

                threeYearsSumPremium = BigDecimal.valueOf(4574L);

                fourYearsSumPremium = BigDecimal.valueOf(5175L);

                fiveYearsSumPremium = BigDecimal.valueOf(7094L);
                break;
            case 500000:

                twoYearsSumPremium = BigDecimal.valueOf(3513L);

                threeYearsSumPremium = BigDecimal.valueOf(5733L);

                fourYearsSumPremium = BigDecimal.valueOf(6488L);

                fiveYearsSumPremium = BigDecimal.valueOf(8892L);
                break;
            default:
                twoYearsSumPremium = BigDecimal.valueOf(4587L);

                threeYearsSumPremium = BigDecimal.valueOf(7489L);

                fourYearsSumPremium = BigDecimal.valueOf(8474L);

                fiveYearsSumPremium = BigDecimal.valueOf(11615L);
                break;
        }
        // Same year banding as currentPremium; a 3-year policy with sumInsured 20 takes 3885.
        BigDecimal currentSumPremium;
        if (numYears.compareTo(BigDecimal.valueOf(2L)) >= 0) {
            if (numYears.compareTo(BigDecimal.valueOf(5L)) < 0) {
                currentSumPremium = threeYearsSumPremium;
            } else if (numYears.compareTo(BigDecimal.valueOf(10L)) < 0) {
                currentSumPremium = fourYearsSumPremium;
            } else {
                currentSumPremium = fiveYearsSumPremium;
            }
        } else {
            currentSumPremium = twoYearsSumPremium;
        }
        // Adding 0.5 before intValue truncation rounds half-up to cents for non-negative values;
        // the whole-number table figures pass through unchanged. Dividing by 100 always
        // terminates, so the unscaled divide cannot throw.
        BigDecimal pB = BigDecimal.valueOf(currentSumPremium.multiply(BigDecimal.valueOf(100)).add(BigDecimal.valueOf(0.5)).intValue()).divide(BigDecimal.valueOf(100));

        // pC is 0.72% of the insured amount in full units, rounded half-up to cents: an insured
        // amount of 1 gives 10000 * 0.0072 = 72.00.
        BigDecimal insuredAmount = insuranceData.getInsuredAmount().multiply(BigDecimal.valueOf(10000));
        BigDecimal pC = BigDecimal.valueOf(insuredAmount.multiply(BigDecimal.valueOf(0.0072)).multiply(BigDecimal.valueOf(100L))
                .add(BigDecimal.valueOf(0.5)).intValue()).divide(BigDecimal.valueOf(100));

        // Scales the seat amount by age minus one, so an age of 1 gives zero. A seat amount of 1
        // at age 5 gives 40000, and pD = 40000 * 0.0046 = 184.00.
        BigDecimal amountPerYear = insuranceData.getSeatAmount().multiply(BigDecimal.valueOf(10000)).multiply(BigDecimal.valueOf(insuranceData.getAge() - 1));
        BigDecimal pD = BigDecimal.valueOf(amountPerYear.multiply(BigDecimal.valueOf(0.0046)).multiply(BigDecimal.valueOf(100L))
                .add(BigDecimal.valueOf(0.5)).intValue()).divide(BigDecimal.valueOf(100));

        // Loss rates and fixed costs for the four year bands of pE; all hold 0.5 and 130, so every
        // band yields the same pE.
        BigDecimal lossRateA = BigDecimal.valueOf(0.5);
        BigDecimal lossRateB = BigDecimal.valueOf(0.5);
        BigDecimal lossRateC = BigDecimal.valueOf(0.5);
        BigDecimal lossRateD = BigDecimal.valueOf(0.5);

        BigDecimal costA = BigDecimal.valueOf(130);
        BigDecimal costB = BigDecimal.valueOf(130);
        BigDecimal costC = BigDecimal.valueOf(130);
        BigDecimal costD = BigDecimal.valueOf(130);

        // The loss rate is read as a percentage, and pE is left unrounded: 132480 * 0.5 / 100 +
        // 130 = 792.4.
        BigDecimal pE;
        if (numYears.compareTo(BigDecimal.valueOf(2L)) < 0) {
            pE = actualAmount.multiply(lossRateA).divide(BigDecimal.valueOf(100)).add(costA);
        } else if (numYears.compareTo(BigDecimal.valueOf(5L)) < 0) {
            pE = actualAmount.multiply(lossRateB).divide(BigDecimal.valueOf(100)).add(costB);
        } else if (numYears.compareTo(BigDecimal.valueOf(10L)) < 0) {
            pE = actualAmount.multiply(lossRateC).divide(BigDecimal.valueOf(100)).add(costC);
        } else {
            pE = actualAmount.multiply(lossRateD).divide(BigDecimal.valueOf(100)).add(costD);
        }

        // The pF rate rises with elapsed months: under 24, 24 to under 48, 48 to under 72, then 72
        // or more. 22 months on 132480 gives 264.96.
        BigDecimal pF;
        if (subMonth.compareTo(BigDecimal.valueOf(24L)) < 0) {
            pF = actualAmount.multiply(BigDecimal.valueOf(0.002));
        } else if (subMonth.compareTo(BigDecimal.valueOf(48L)) < 0) {
            pF = actualAmount.multiply(BigDecimal.valueOf(0.003));
        } else if (subMonth.compareTo(BigDecimal.valueOf(72L)) < 0) {
            pF = actualAmount.multiply(BigDecimal.valueOf(0.0045));
        } else {
            pF = actualAmount.multiply(BigDecimal.valueOf(0.006));
        }
        // Half-up rounding to cents, as for pB.
        pF = BigDecimal.valueOf(pF.multiply(BigDecimal.valueOf(100)).add(BigDecimal.valueOf(0.5)).intValue()).divide(BigDecimal.valueOf(100));

        // Used only by zdzxctk, to pick its load table.
        int age = insuranceData.getAge();

        // Set by the ssssx and xzsbx coverages, read by fjxbjmb
        BigDecimal sJActualAmount = BigDecimal.ZERO;
        // Both amounts stay zero when their coverage is absent or is visited after fjxbjmb, and
        // then add nothing there.
        BigDecimal jKActualAmount = BigDecimal.ZERO;
        // Constant 1, so the jdcjtsgqzbx premium equals its table figure.
        BigDecimal personActualAmount = one;

        Set<CoverageType> coverageTypes = insuranceData.getCoverages();
        // Walks the enum rather than the input set. Output order therefore follows declaration
        // order whatever the set's iteration order, and constants absent from the set are skipped.
        for (CoverageType coverageType : CoverageType.values()) {
            if (coverageTypes.contains(coverageType)) {
                CoverageItem coverageItem = new CoverageItem();
                coverageItem.setCoverageType(coverageType);

                // Each case fills amount, base premium, premium and tax. In most cases the premium
                // is the base times numRate, and the tax is that premium times shortTermRate.
                switch (coverageType) {
                    case jdcjtsgqzbx:
                        // Fixed figure by year band; a 3-year policy gives 3070.
                        BigDecimal carAccidentYears = insuranceData.getYears();
                        BigDecimal carAccidentPremium;
                        if (carAccidentYears.compareTo(BigDecimal.valueOf(2L)) < 0) {
                            carAccidentPremium = BigDecimal.valueOf(1850L);
                        } else if (carAccidentYears.compareTo(BigDecimal.valueOf(5L)) < 0) {
                            carAccidentPremium = BigDecimal.valueOf(3070L);
                        } else if (carAccidentYears.compareTo(BigDecimal.valueOf(10L)) < 0) {
                            carAccidentPremium = BigDecimal.valueOf(3450L);
                        } else {
                            carAccidentPremium = BigDecimal.valueOf(4480L);
                        }
                        BigDecimal actualCarAccidentPremium = carAccidentPremium.multiply(personActualAmount);
                        BigDecimal accidentTax = BigDecimal.ZERO;
                        // Tax equals the full premium for short-term policies and is zero
                        // otherwise, instead of scaling by shortTermRate.
                        if (insuranceData.isShortTerm()) {
                            accidentTax = actualCarAccidentPremium;
                        }
                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(carAccidentPremium);
                        coverageItem.setPremium(actualCarAccidentPremium);
                        coverageItem.setTax(accidentTax);
                        break;
                    case csssx:
                        // With pA 4676 and numRate 0.9, the premium is 4676 * 0.9 * 1.1 = 4629.24,
                        // and the tax carries the same 1.1 loading.
                        BigDecimal lossPremiumPartial = pA.multiply(numRate);
                        coverageItem.setAmount(baseAmount);
                        coverageItem.setBasePremium(pA);
                        coverageItem.setPremium(lossPremiumPartial.multiply(BigDecimal.valueOf(1.1)));
                        coverageItem.setTax(lossPremiumPartial.multiply(BigDecimal.valueOf(1.1)).multiply(shortTermRate));
                        break;
                    case dszzrx:
                        // Priced from pB; the amount reports the full sum insured, so 20 becomes
                        // 200000.
                        BigDecimal thirdPartPremium = pB.multiply(numRate);
                        BigDecimal thirdPartTax = thirdPartPremium.multiply(shortTermRate);

                        coverageItem.setAmount(BigDecimal.valueOf(sumInsured * 10000));
                        coverageItem.setBasePremium(pB);
                        coverageItem.setPremium(thirdPartPremium);
                        coverageItem.setTax(thirdPartTax);
                        break;
                    case sj:
                        // Same pattern on pC; the amount is the insured amount in full units.
                        BigDecimal driverPremium = pC.multiply(numRate);
                        BigDecimal driverTax = driverPremium.multiply(shortTermRate);

                        coverageItem.setAmount(insuredAmount);
                        coverageItem.setBasePremium(pC);
                        coverageItem.setPremium(driverPremium);
                        coverageItem.setTax(driverTax);
                        break;
                    case ck:
                        // Same pattern on pD; the amount is the age-scaled seat amount.
                        BigDecimal passengerPremium = pD.multiply(numRate);
                        BigDecimal passengerTax = passengerPremium.multiply(shortTermRate);

                        coverageItem.setAmount(amountPerYear);
                        coverageItem.setBasePremium(pD);
                        coverageItem.setPremium(passengerPremium);
                        coverageItem.setTax(passengerTax);
                        break;
                    case qcdqx:
                        // The premium adds a 1.1 loading on top of numRate: 792.4 * 0.9 * 1.1 =
                        // 784.476.
                        BigDecimal carPuttingPremium = pE.multiply(numRate);
                        BigDecimal carPuttingTax = carPuttingPremium.multiply(shortTermRate);

                        coverageItem.setAmount(actualAmount);
                        coverageItem.setBasePremium(pE);
                        coverageItem.setPremium(carPuttingPremium.multiply(BigDecimal.valueOf(1.1)));
                        coverageItem.setTax(carPuttingTax);
                        break;
                    case blddpsx:
                        // Requires the csssx coverage
                        if (!coverageTypes.contains(CoverageType.csssx)) {
                            throw new CalculatorException();
                        }
                        // Both rates are computed, and the vehicle family picks one; a family
                        // other than GC or JK is rejected. At 180000, GC gives 234 and JK gives
                        // 342.
                        BigDecimal windShieldPremiumO = baseAmount.multiply(BigDecimal.valueOf(0.0013));
                        BigDecimal windShieldPremiumP = baseAmount.multiply(BigDecimal.valueOf(0.0019));
                        BigDecimal glassPremium;
                        if (VehicleFamily.GC.equals(insuranceData.getVehicleFamily())) {
                            glassPremium = windShieldPremiumO;
                        } else if (VehicleFamily.JK.equals(insuranceData.getVehicleFamily())) {
                            glassPremium = windShieldPremiumP;
                        } else {
                            throw new CalculatorException();
                        }
                        // Half-up rounding to cents before numRate is applied.
                        glassPremium = BigDecimal.valueOf(glassPremium.multiply(BigDecimal.valueOf(100)).add(BigDecimal.valueOf(0.5)).intValue()).divide(BigDecimal.valueOf(100));
                        BigDecimal actualGlassPremium = glassPremium.multiply(numRate);
                        BigDecimal actualGlassTax = actualGlassPremium.multiply(shortTermRate);

                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(glassPremium);
                        coverageItem.setPremium(actualGlassPremium);
                        coverageItem.setTax(actualGlassTax);
                        break;
                    case zrssx:
                        // Like the other csssx-dependent cases, fails before any pricing when
                        // csssx is not selected; priced from pF, with actualAmount as its amount.
                        if (!coverageTypes.contains(CoverageType.csssx)) {
                            throw new CalculatorException();
                        }
                        BigDecimal spontaneousOutage = pF.multiply(numRate);
                        BigDecimal spontaneousOutageTax = spontaneousOutage.multiply(shortTermRate);

                        coverageItem.setAmount(actualAmount);
                        coverageItem.setBasePremium(pF);
                        coverageItem.setPremium(spontaneousOutage);
                        coverageItem.setTax(spontaneousOutageTax);
                        break;
                    case ssssx:
                        // Requires the csssx coverage
                        if (!coverageTypes.contains(CoverageType.csssx)) {
                            throw new CalculatorException();
                        }
                        // 5% of pA, kept for fjxbjmb; pA 4676 gives 233.8.
                        sJActualAmount = pA.multiply(BigDecimal.valueOf(0.05));
                        BigDecimal sameSceneModelPremiumActual = sJActualAmount.multiply(numRate);
                        BigDecimal sameSceneModelTax = sameSceneModelPremiumActual.multiply(shortTermRate);

                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(sJActualAmount);
                        coverageItem.setPremium(sameSceneModelPremiumActual);
                        coverageItem.setTax(sameSceneModelTax);
                        break;
                    case xzsbx:
                        // Requires the csssx coverage
                        if (!coverageTypes.contains(CoverageType.csssx)) {
                            throw new CalculatorException();
                        }

                        // Uses the same rates as the base premium tables but adds no fixed sum,
                        // banded by elapsed months in the same way.
                        BigDecimal amountPassenger = insuranceData.getPassengerAmount();

                        BigDecimal p1;
                        BigDecimal p2;
                        BigDecimal p3;
                        // jKActualAmount first takes the rate for policies under 2 years; p1 to p3
                        // hold the other year columns.
                        if (subMonth.compareTo(BigDecimal.valueOf(12L)) < 0) {
                            jKActualAmount = amountPassenger.multiply(BigDecimal.valueOf(0.019));

                            p1 = amountPassenger.multiply(BigDecimal.valueOf(0.0204));

                            p2 = amountPassenger.multiply(BigDecimal.valueOf(0.0214));

                            p3 = amountPassenger.multiply(BigDecimal.valueOf(0.0273));
                        } else if (subMonth.compareTo(BigDecimal.valueOf(48L)) < 0) {
                            jKActualAmount = amountPassenger.multiply(BigDecimal.valueOf(0.0188));

                            p1 = amountPassenger.multiply(BigDecimal.valueOf(0.0202));

                            p2 = amountPassenger.multiply(BigDecimal.valueOf(0.0212));

                            p3 = amountPassenger.multiply(BigDecimal.valueOf(0.0271));
                        } else if (subMonth.compareTo(BigDecimal.valueOf(72L)) < 0) {
                            jKActualAmount = amountPassenger.multiply(BigDecimal.valueOf(0.019));
                            p1 = amountPassenger.multiply(BigDecimal.valueOf(0.0204));
                            p2 = amountPassenger.multiply(BigDecimal.valueOf(0.0214));
                            p3 = amountPassenger.multiply(BigDecimal.valueOf(0.0273));
                        } else if (subMonth.compareTo(BigDecimal.valueOf(96L)) < 0) {
                            jKActualAmount = amountPassenger.multiply(BigDecimal.valueOf(0.019));
                            p1 = amountPassenger.multiply(BigDecimal.valueOf(0.0204));
                            p2 = amountPassenger.multiply(BigDecimal.valueOf(0.0214));
                            p3 = amountPassenger.multiply(BigDecimal.valueOf(0.0273));
                        } else {
                            jKActualAmount = amountPassenger.multiply(BigDecimal.valueOf(0.019));
                            p1 = amountPassenger.multiply(BigDecimal.valueOf(0.0204));
                            p2 = amountPassenger.multiply(BigDecimal.valueOf(0.0214));
                            p3 = amountPassenger.multiply(BigDecimal.valueOf(0.0273));
                        }
                        // For 2 or more years, the matching column replaces the first rate. A
                        // passenger amount of 10000 at 22 months and 3 years gives 10000 * 0.0202
                        // = 202.
                        if (numYears.compareTo(BigDecimal.valueOf(2L)) >= 0) {
                            if (numYears.compareTo(BigDecimal.valueOf(5L)) < 0) {
                                jKActualAmount = p1;
                            } else if (numYears.compareTo(BigDecimal.valueOf(10L)) < 0) {
                                jKActualAmount = p2;
                            } else {
                                jKActualAmount = p3;
                            }
                        }
                        BigDecimal actualPassengerPremium = jKActualAmount.multiply(numRate);
                        BigDecimal actualPassengerTax = actualPassengerPremium.multiply(shortTermRate);

                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(jKActualAmount);
                        coverageItem.setPremium(actualPassengerPremium);
                        coverageItem.setTax(actualPassengerTax);
                        break;
                    case csbjmb:
                        // csbjmb, dszbjmb and csrybjmb take 15% of pA, of pB, and of pC + pD
                        // respectively; pA 4676 gives 701.4.
                        BigDecimal carTaxA = pA.multiply(BigDecimal.valueOf(0.15));
                        BigDecimal premiumA = carTaxA.multiply(numRate);
                        BigDecimal taxA = premiumA.multiply(shortTermRate);

                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(carTaxA);
                        coverageItem.setPremium(premiumA);
                        coverageItem.setTax(taxA);
                        break;
                    case dszbjmb:
                        BigDecimal carTaxB = pB.multiply(BigDecimal.valueOf(0.15));
                        BigDecimal premiumB = carTaxB.multiply(numRate);
                        BigDecimal taxB = premiumB.multiply(shortTermRate);

                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(carTaxB);
                        coverageItem.setPremium(premiumB);
                        coverageItem.setTax(taxB);
                        break;
                    case csrybjmb:
                        BigDecimal carTaxCD = (pC.add(pD)).multiply(BigDecimal.valueOf(0.15));
                        BigDecimal premiumCD = carTaxCD.multiply(numRate);
                        BigDecimal taxCD = premiumCD.multiply(shortTermRate);

                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(carTaxCD);
                        coverageItem.setPremium(premiumCD);
                        coverageItem.setTax(taxCD);
                        break;
                    case dqxbjmb:
                        // Here the tax is the premium times periodDays * 96, not times
                        // shortTermRate.
                        BigDecimal daySub = insuranceData.getPeriodDays().multiply(BigDecimal.valueOf(96L));
                        // 20% of pE; 792.4 gives 158.48.
                        BigDecimal carTaxE = pE.multiply(BigDecimal.valueOf(0.2));
                        BigDecimal premiumE = carTaxE.multiply(numRate);
                        BigDecimal taxE = premiumE.multiply(daySub);

                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(carTaxE);
                        coverageItem.setPremium(premiumE);
                        coverageItem.setTax(taxE);
                        break;
                    case zdzxctk:
                        // The discount type is mandatory for this coverage; null or a value with
                        // no case is rejected.
                        DiscountType discountType = insuranceData.getDiscountType();

                        BigDecimal carDiscountPremium;

                        if (discountType == null) {
                            throw new CalculatorException();
                        }
                        // Percentage of pA by discount type: 20%, 15% or 10%.
                        switch (discountType) {
                            case JKC_EQUALS_AND_ABOVE_35:
                                carDiscountPremium = pA.multiply(BigDecimal.valueOf(0.2));
                                break;
                            case JKC_BELOW_35:
                                carDiscountPremium = pA.multiply(BigDecimal.valueOf(0.15));
                                break;
                            case GCC:
                                carDiscountPremium = pA.multiply(BigDecimal.valueOf(0.1));
                                break;
                            default:
                                throw new CalculatorException();
                        }

                        // Load must be present and non-negative; zero passes and falls into the
                        // first band.
                        BigDecimal weight = insuranceData.getLoad();
                        if (weight == null || weight.compareTo(BigDecimal.ZERO) < 0) {
                            throw new CalculatorException();
                        }
                        BigDecimal weightPiece;

                        // Under age 10, a load table with inclusive upper bounds applies, so a
                        // load of exactly 1.6 gives 360. Ages 10 to 18 give 480 and 19 or more
                        // give 600, whatever the load.
                        if (age < 10) {
                            if (weight.compareTo(BigDecimal.ONE) <= 0) {
                                weightPiece = BigDecimal.valueOf(180L);
                            } else if (weight.compareTo(BigDecimal.valueOf(1.6)) <= 0) {
                                weightPiece = BigDecimal.valueOf(360L);
                            } else if (weight.compareTo(BigDecimal.valueOf(2L)) <= 0) {
                                weightPiece = BigDecimal.valueOf(420L);
                            } else if (weight.compareTo(BigDecimal.valueOf(2.5)) <= 0) {
                                weightPiece = BigDecimal.valueOf(720L);
                            } else if (weight.compareTo(BigDecimal.valueOf(3L)) <= 0) {
                                weightPiece = BigDecimal.valueOf(1800L);
                            } else if (weight.compareTo(BigDecimal.valueOf(4L)) <= 0) {
                                weightPiece = BigDecimal.valueOf(3000L);
                            } else {
                                weightPiece = BigDecimal.valueOf(4500L);
                            }
                        } else if (age < 19) {
                            weightPiece = BigDecimal.valueOf(480L);
                        } else {
                            weightPiece = BigDecimal.valueOf(600L);
                        }

                        // Tax is the premium times weightPiece. pA 4676 with GCC gives 467.6,
                        // times 0.9 is 420.84, and a load of 1.5 at age 5 gives 420.84 * 360 =
                        // 151502.4.
                        BigDecimal actualCarDiscountPremium = carDiscountPremium.multiply(numRate);
                        BigDecimal carDiscountTax = actualCarDiscountPremium.multiply(weightPiece);

                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(carDiscountPremium);
                        coverageItem.setPremium(actualCarDiscountPremium);
                        coverageItem.setTax(carDiscountTax);
                        break;
                    case fjxbjmb:
                        // Depends on whether ssssx and xzsbx were selected and visited earlier:
                        // 264.96 + 233.8 + 202 = 700.76, and 15% of that is 105.114.
                        BigDecimal carTaxF = (pF.add(sJActualAmount).add(jKActualAmount)).multiply(BigDecimal.valueOf(0.15));
                        BigDecimal premiumF = carTaxF.multiply(numRate);
                        BigDecimal taxF = premiumF.multiply(shortTermRate);

                        coverageItem.setAmount(BigDecimal.ZERO);
                        coverageItem.setBasePremium(carTaxF);
                        coverageItem.setPremium(premiumF);
                        coverageItem.setTax(taxF);
                        break;
                }

                // Routes by the constant's category string; an item matching none of the four
                // strings is built but left out of every list and out of the total.
                if ("\u57fa\u672c\u9669".equals(coverageType.getCategory())) {
                    basicList.add(coverageItem);
                } else if ("\u9644\u52a0\u9669".equals(coverageType.getCategory())) {
                    additionList.add(coverageItem);
                } else if ("\u7279\u7ea6\u6761\u6b3e".equals(coverageType.getCategory())) {
                    specialAgreementList.add(coverageItem);
                } else if ("\u4ea4\u5f3a\u9669".equals(coverageType.getCategory())) {
                    compulsoryList.add(coverageItem);
                }
            }
        }

        // Each list is set as built, in enum order within its category.
        PremiumResult premiumResult = new PremiumResult();
        premiumResult.setBasicItems(basicList);
        premiumResult.setAdditionalItems(additionList);
        premiumResult.setSpecialItems(specialAgreementList);
        premiumResult.setCompulsoryItems(compulsoryList);

        // Concatenated in basic, additional, special, compulsory order only so they can be summed.
        List<CoverageItem> allItems = new ArrayList<>();
        allItems.addAll(basicList);
        allItems.addAll(additionList);
        allItems.addAll(specialAgreementList);
        allItems.addAll(compulsoryList);

        BigDecimal premiumTotal = BigDecimal.ZERO;
        // Adds both the base premium and the premium of each item; tax is not part of the total.
        for (CoverageItem coverageItem : allItems) {
            premiumTotal = premiumTotal.add(coverageItem.getBasePremium()).add(coverageItem.getPremium());
        }
        // Rounded once, at the end, so unrounded item values such as 4629.24 and 784.476 are
        // summed at full precision.
        premiumTotal = premiumTotal.setScale(2, BigDecimal.ROUND_HALF_UP);
        premiumResult.setTotal(premiumTotal);
        // calculate returns nothing; the result reaches callers only through the shared service.
        CalculationService.getInstance().setPremiumResult(premiumResult);

    }
}
