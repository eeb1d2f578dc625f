/*
 * Checks the policy held by CalculationService and returns a CheckResult: code 1 with a prompt for
 * the first failing rule, or code 0 with "Valid". Rules run in a fixed order, base vehicle data
 * first and coverage choices after, and only the first failure is reported. The instance is
 * created on the first getInstance call and reused afterwards.
 */
package com.calculator.premium;

import com.calculator.model.CheckResult;
import com.calculator.model.CoverageType;
import com.calculator.model.InsuranceData;
import com.calculator.data.CalculationService;

import java.math.BigDecimal;
import java.util.Set;

/**
 * 保单数据校验
 */
public class InsuranceValidator {

	private static InsuranceValidator instance;

	private InsuranceValidator() {

	}

	public static InsuranceValidator getInstance() {
		if (instance == null) {
			instance = new InsuranceValidator();
		}
		return instance;
	}

	/**
	 * Reads the policy from the CalculationService singleton rather than from any argument.
	 */
	public CheckResult validate(boolean saveFlag) {
		CheckResult result = new CheckResult();
		
		// 保单数据
		InsuranceData policy = CalculationService.getInstance().getInsuranceData();
		
		// 系统车价大于0
		if (policy.getCarPrice() == null || policy.getCarPrice().compareTo(BigDecimal.ZERO) <= 0) {
			// A null price, 0 or 0.00 all land here, since compareTo ignores scale.
			result.setCode(1);
			result.setMessage("请输入系统车价");
		}
		// 行驶证类型
		else if (policy.getLicenseType() == null) {
			result.setCode(1);
			result.setMessage("请选择行驶证类型");
		}
		// 行驶证登记时间
		else if (policy.getRegisterDate() == null) {
			result.setCode(1);
			result.setMessage("请输入行驶证登记日期");
		}
		// 保单生效日期
		else if (policy.getEffectiveDate() == null) {
			result.setCode(1);
			result.setMessage("请输入投保生效日期");
		}
		// 保单生效日期大于等于行驶证登记时间
		else if (policy.getRegisterDate() != null && policy.getEffectiveDate() != null && policy.getRegisterDate().after(policy.getEffectiveDate())) {
			// Reached when the registration date is strictly after the effective date; equal dates
			// pass, while registration on the 10th with effect on the 9th lands here.
			result.setCode(1);
			result.setMessage("投保生效日期不能早于行驶证登记日期");
		}
		// 车辆用途
		else if (policy.getVehicleUsage() == null) {
			result.setCode(1);
			result.setMessage("请选择行车辆用途");
		}
		// 载质量
		else if (policy.getLoadMass() == null || policy.getLoadMass().compareTo(BigDecimal.ZERO) <= 0) {
			result.setCode(1);
			result.setMessage("请输入载质量");
		}
		// 座位数
		else if (policy.getSeatCount() == 0) {
			result.setCode(1);
			result.setMessage("请输入核定座位");
		}
		// 险种选择时
		else {
			Set<CoverageType> coverages = policy.getCoverages();
			// 交强险为必有险种
			if (!coverages.contains(CoverageType.jdcjtsgqzbx)) {
				result.setCode(1);
				result.setMessage("交强险为必买项");
			}
			// 选择第三者责任险
			else if (coverages.contains(CoverageType.dszzrx) && policy.getThirdPartyAmount() <= 0) {
				// Reached when third-party coverage is chosen with an amount of 0 or less; without
				// that coverage the amount is not checked.
				result.setCode(1);
				result.setMessage("请选择第三者责任险保额");
			}
			// 司机险时
			else if (coverages.contains(CoverageType.sj) && (policy.getDriverAmount() == null || policy.getDriverAmount().compareTo(BigDecimal.ZERO) <= 0)) {
				result.setCode(1);
				result.setMessage("请输入司机每座投保金额");
			}
			// 乘客险时
			else if (coverages.contains(CoverageType.ck) && (policy.getPassengerAmount() == null || policy.getPassengerAmount().compareTo(BigDecimal.ZERO) <= 0)) {
				result.setCode(1);
				result.setMessage("请输入乘客每座投保金额");
			} else {
				// 选择玻璃单独破碎险
				if (coverages.contains(CoverageType.blddpsx)) {
					// 必须选择车损险
					if (!coverages.contains(CoverageType.csssx)) {
						// The glass checks return early, so a missing csssx coverage is reported
						// before a missing glass origin.
						result.setCode(1);
						result.setMessage("买玻璃单独破碎险须先买车身损失险");
						return result;
					}
					// 玻璃产地
					if (policy.getGlassOrigin() == null) {
						result.setCode(1);
						result.setMessage("请选择玻璃产地");
						return result;
					}
				}
				// 选择自燃损失险时
				if (coverages.contains(CoverageType.zrssx) && !coverages.contains(CoverageType.csssx)) {
					// Reached only after every earlier rule passed; zrssx without csssx fails,
					// otherwise code 0 marks the policy valid.
					result.setCode(1);
					result.setMessage("买自燃损失险须先买车身损失险");
				} else {
					result.setCode(0);
					result.setMessage("Valid");
				}
			}
		}
		return result;
	}

}
