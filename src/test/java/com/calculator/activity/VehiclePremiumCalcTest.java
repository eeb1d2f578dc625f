/*
 * Robolectric tests of the vehicle premium calculator. One test drives the whole form from the
 * consignor category tab through both calculator screens and reads the digit display. One walks
 * the form's validation messages in order by editing the InsuranceData held by the
 * CalculationService singleton. One calls PremiumCalculator directly on cases that each change a
 * single rule. All three share that singleton's insurance data and premium result, which
 * clearSession resets after each test. Views are looked up by resource name, and spinner picks
 * idle the main looper.
 */
package com.calculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.calculator.data.CalculationService;
import com.calculator.model.CoverageType;
import com.calculator.model.InsuranceData;
import com.calculator.model.OwnershipType;
import com.calculator.model.TonnageClass;
import com.calculator.model.VehicleFamily;
import com.calculator.premium.PremiumCalculator;
import com.solnorix.android.R;
import com.solnorix.android.activity.ConsignorCategoryTabActivity;
import com.solnorix.testsupport.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class VehiclePremiumCalcTest {

    /**
     * The service is a process-wide singleton, so data and a result left by one test would
     * otherwise be seen by the next.
     */
    @After
    public void clearSession() {
        CalculationService.getInstance().setInsuranceData(null);
        CalculationService.getInstance().setPremiumResult(null);
    }

    private static View view(BaseActivity a, String name) {
        // Resolves the id from its resource name at run time, so the tests can name views without
        // a generated R constant.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    private static void type(BaseActivity a, String name, String text) {
        ((TextView) view(a, name)).setText(text);
    }

    private static void pick(BaseActivity a, String name, int position) {
        ((Spinner) view(a, name)).setSelection(position);
        // Spinner selection callbacks are posted rather than run inline; idling the main looper
        // delivers them before the next field is filled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown total, digits t9..t1 (the two lowest are cents), hidden digits left out. */
    private static String digits(BaseActivity a) {
        StringBuilder s = new StringBuilder();
        // t9 is the highest digit and t1 the lowest. Only visible digits are joined, so a total of
        // 12789.18 reads as 1278918.
        for (int i = 9; i >= 1; i--) {
            TextView t = (TextView) view(a, "t" + i);
            if (t.getVisibility() == View.VISIBLE) {
                s.append(t.getText());
            }
        }
        return s.toString();
    }

    private static Date date(String text) {
        // Parses yyyy-MM-dd text to midnight of that day in the system default zone.
        return Date.from(LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    @Test
    public void premiumOfTheChosenCoveragesShowsInTheDigits() throws Exception {
        Backend.start();
        ConsignorCategoryTabActivity category = Robolectric.buildActivity(ConsignorCategoryTabActivity.class).setup().get();
        // The tab's calculate button must open the base-info screen. Its intent is reused below,
        // so that screen starts as it would from the tab.
        category.findViewById(R.id.calculate).performClick();
        Intent toCalculator = shadowOf(category).getNextStartedActivity();
        assertEquals(VehicleBaseInfoActivity.class.getName(), toCalculator.getComponent().getClassName());
        VehicleBaseInfoActivity base = Robolectric.buildActivity(VehicleBaseInfoActivity.class, toCalculator).setup().get();
        type(base, "xtcj", "100000");
        pick(base, "xszlx", 1);                 // 个人行驶证
        type(base, "xszdjrq", "2024-03-10");
        type(base, "tbsxrq", "2025-06-01");
        pick(base, "clyt", 1);                  // 2吨以下
        type(base, "zzl", "1.5");
        type(base, "hdzw", "3");
        // Each click ticks one coverage box on the base-info screen. Together with the boxes on
        // the second screen, these are the items summed in the comment further down.
        for (String box : new String[] {"csssx", "dszzrx", "sjtb", "cktb", "qcdqx"}) {
            view(base, box).performClick();
        }
        pick(base, "dszzrxAmount", 1);          // 10万
        view(base, "next_nav").performClick();
        Intent next = shadowOf(base).getNextStartedActivity();
        assertEquals(VehicleInsuranceTypeActivity.class.getName(), next.getComponent().getClassName());

        VehicleInsuranceTypeActivity types = Robolectric.buildActivity(VehicleInsuranceTypeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();  // origin spinner reports 国产
        for (String box : new String[] {"blddpsx", "zrssx", "csbjmb", "dszbjmb", "csrybjmb"}) {
            view(types, box).performClick();
        }
        view(types, "result_btn").performClick();
        // After the result click, two seconds of main-looper time let any delayed display work
        // finish before the digits are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // GRCL rate 0.9; base 100000*0.9 = 90000; 2024-03 -> 2025-06 = 15 months, <2t: 1-15*0.012 = 0.82,
        // actual 73800; load 1.5 t picks the first column. Each item adds base + base*0.9 (x1.1 for damage, theft):
        // compulsory 1850+1850 = 3700; damage 90000*0.0188+824 = 2516 -> 5006.84; third party 10万 1837 -> 3490.3;
        // driver 1*10000*0.0072 = 72 -> 136.8; passenger 1*10000*(3-1)*0.0046 = 92 -> 174.8;
        // theft 73800*0.005+130 = 499 -> 993.01; glass 90000*0.0013 = 117 -> 222.3; combustion 73800*0.002 = 147.6 -> 280.44;
        // waivers 15%: 377.4 -> 717.06, 275.55 -> 523.545, (72+92)*0.15 = 24.6 -> 46.74.
        // Sum 15291.835, rounded 15291.84, shown in cents.
        assertEquals("1529184", digits(types));
        // The total panel must end at full vertical scale, and the activity's systole flag must be
        // false.
        assertEquals(1f, view(types, "total_layout").getScaleY(), 0f);
        assertFalse(types.systole);
    }

    @Test
    public void firstFailedCheckShowsAsToastAndABadSumResetsTheDigits() throws Exception {
        // This test never fills the form's widgets. It edits the InsuranceData in the service
        // directly and uses the expand_tbn click only to run the checks.
        VehicleBaseInfoActivity a = Robolectric.buildActivity(VehicleBaseInfoActivity.class).setup().get();
        InsuranceData p = new InsuranceData();
        CalculationService.getInstance().setInsuranceData(p);
        // Steps run in order against the same p. Each one fixes the failure the previous step hit
        // and exposes the next check, so swapping two rows changes which message appears. The
        // effective date is first set before the registration date (2024-03-01 before 2024-03-10)
        // to reach the date-order check, then moved to 2025-06-01. The last row drops damage and
        // glass and adds combustion, which leaves combustion without damage.
        Object[][] steps = {
            {(Consumer<InsuranceData>) d -> { }, "请输入系统车价"},
            {(Consumer<InsuranceData>) d -> d.setPrice(BigDecimal.valueOf(100000)), "请选择行驶证类型"},
            {(Consumer<InsuranceData>) d -> d.setOwnershipType(OwnershipType.GRCL), "请输入行驶证登记日期"},
            {(Consumer<InsuranceData>) d -> d.setRegisterDate(date("2024-03-10")), "请输入投保生效日期"},
            {(Consumer<InsuranceData>) d -> d.setEffectiveDate(date("2024-03-01")), "投保生效日期不能早于行驶证登记日期"},
            {(Consumer<InsuranceData>) d -> d.setEffectiveDate(date("2025-06-01")), "请选择行车辆用途"},
            {(Consumer<InsuranceData>) d -> d.setTonnageClass(TonnageClass.TwoTonBelow), "请输入载质量"},
            {(Consumer<InsuranceData>) d -> d.setWeight(new BigDecimal("1.5")), "请输入核定座位"},
            {(Consumer<InsuranceData>) d -> d.setSeats(3), "交强险为必买项"},
            {(Consumer<InsuranceData>) d -> { d.getCoverages().add(CoverageType.jdcjtsgqzbx); d.getCoverages().add(CoverageType.dszzrx); }, "请选择第三者责任险保额"},
            {(Consumer<InsuranceData>) d -> { d.setThirdPartyAmount(10); d.getCoverages().add(CoverageType.sj); }, "请输入司机每座投保金额"},
            {(Consumer<InsuranceData>) d -> { d.setDriverAmount(BigDecimal.ONE); d.getCoverages().add(CoverageType.ck); }, "请输入乘客每座投保金额"},
            {(Consumer<InsuranceData>) d -> { d.setPassengerAmount(BigDecimal.ONE); d.getCoverages().add(CoverageType.blddpsx); }, "买玻璃单独破碎险须先买车身损失险"},
            {(Consumer<InsuranceData>) d -> d.getCoverages().add(CoverageType.csssx), "请选择玻璃产地"},
            {(Consumer<InsuranceData>) d -> { d.setVehicleFamily(VehicleFamily.GC); d.getCoverages().remove(CoverageType.csssx);
                d.getCoverages().remove(CoverageType.blddpsx); d.getCoverages().add(CoverageType.zrssx); }, "买自燃损失险须先买车身损失险"},
        };
        for (Object[] step : steps) {
            ((Consumer<InsuranceData>) step[0]).accept(p);
            // Every click runs the checks again from the first; the toast shows only the first one
            // that fails.
            view(a, "expand_tbn").performClick();
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }

        // Now valid: 3700 + 3490.3 (10万) + 136.8 + 174.8 + combustion 280.44 + damage 5006.84 = 12789.18.
        p.getCoverages().add(CoverageType.csssx);
        view(a, "expand_tbn").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A total of 12789.18 occupies seven visible digit views: 1278918.
        assertEquals("1278918", digits(a));

        // 7万 is no third-party sum of the tariff: the calculator refuses it.
        p.setThirdPartyAmount(7);
        view(a, "expand_tbn").performClick();
        assertEquals("输入参数有误", ShadowToast.getTextOfLatestToast());
        // The refused calculation resets the display to zeros across the same seven visible
        // digits, so no earlier total remains.
        assertEquals("0000000", digits(a));
    }

    @Test
    public void calculatorRules() throws Exception {
        // Each case starts from a baseline of compulsory cover only (1850 + 1850 = 3700 at 1.5 t)
        // and changes one rule. Totals are compared as plain strings, so two decimals are
        // expected.
        Object[][] cases = {
            // load 3 t: compulsory 3070 (x2)
            {(Consumer<InsuranceData>) d -> d.setWeight(BigDecimal.valueOf(3)), "6140.00"},
            // enterprise rate 0.7: 3700 + 1837 + 1837*0.7
            {(Consumer<InsuranceData>) d -> { d.setOwnershipType(OwnershipType.QYCL); d.getCoverages().add(CoverageType.dszzrx); }, "6822.90"},
            // 5 months old: damage 90000*0.019+833 = 2543, +2543*0.9*1.1
            {(Consumer<InsuranceData>) d -> { d.setRegisterDate(date("2025-01-10")); d.getCoverages().add(CoverageType.csssx); }, "8760.57"},
            // 185 months: depreciation floor 0.2, theft 18000*0.005+130 = 220, +220*0.9*1.1
            {(Consumer<InsuranceData>) d -> { d.setRegisterDate(date("2010-01-01")); d.getCoverages().add(CoverageType.qcdqx); }, "4137.80"},
        };
        for (Object[] c : cases) {
            // A fresh InsuranceData for each case keeps one case's changes out of the next, unlike
            // the accumulating steps of the test above.
            InsuranceData d = new InsuranceData();
            d.setPrice(BigDecimal.valueOf(100000));
            d.setOwnershipType(OwnershipType.GRCL);
            d.setRegisterDate(date("2024-03-10"));
            d.setEffectiveDate(date("2025-06-01"));
            d.setTonnageClass(TonnageClass.TwoTonBelow);
            d.setWeight(new BigDecimal("1.5"));
            d.setSeats(3);
            d.setThirdPartyAmount(10);
            d.setDriverAmount(BigDecimal.ONE);
            d.setPassengerAmount(BigDecimal.ONE);
            d.getCoverages().add(CoverageType.jdcjtsgqzbx);
            ((Consumer<InsuranceData>) c[0]).accept(d);
            CalculationService.getInstance().setInsuranceData(d);
            // Runs without any activity: calculate reads the data from the service and stores its
            // result back there for getPremiumResult.
            PremiumCalculator.getInstance().calculate();
            assertEquals(c[1], CalculationService.getInstance().getPremiumResult().getTotal().toPlainString());
        }
    }
}
