/*
 * Keeps one shared instance, created lazily on the first getInstance call. The screens, the
 * validator and the calculator pass the current InsuranceData and PremiumResult through it. Both
 * start as null. Each setter replaces the stored reference, so readers see the object set last,
 * including any later changes made to that object.
 */
package com.calculator.data;

import com.calculator.model.InsuranceData;
import com.calculator.model.PremiumResult;

/**
 * Holds the policy being edited and its last result for both calculator screens, the validator
 * and the calculator.
 */
public class CalculationService {

    private static CalculationService instance;

    private InsuranceData insuranceData;
    private PremiumResult premiumResult;

    private CalculationService() {

    }

    public static CalculationService getInstance() {
        if (instance == null) {
            instance = new CalculationService();
        }
        return instance;
    }

    public InsuranceData getInsuranceData() {
        return insuranceData;
    }

    public void setInsuranceData(InsuranceData insuranceData) {
        this.insuranceData = insuranceData;
    }

    public PremiumResult getPremiumResult() {
        return premiumResult;
    }

    public void setPremiumResult(PremiumResult premiumResult) {
        this.premiumResult = premiumResult;
    }
}
