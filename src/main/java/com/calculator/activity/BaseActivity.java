/*
 * Base screen for the two premium-calculator screens: it binds nine digit views, a total panel and
 * an expand button by resource name, and turns a calculation into a digit-by-digit display.
 * calculate asks InsuranceValidator to check the shared inputs, runs PremiumCalculator, then
 * showResult reads the PremiumResult from CalculationService and writes the total in cents, one
 * digit per view. runAnimation hands the panel and handler to ExpandAnimator, and
 * ButtonStateHandler flips systole and the button background on the same handler. bindViews must
 * run after the subclass calls setContentView and before any calculate, showResult or resetDisplay
 * call, since those dereference the digit fields.
 */
package com.calculator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calculator.animation.ExpandAnimator;
import com.calculator.data.CalculationService;
import com.calculator.premium.InsuranceValidator;
import com.calculator.premium.PremiumCalculator;
import com.calculator.model.CheckResult;
import com.calculator.model.PremiumResult;

import java.math.BigDecimal;

/**
 * Subclasses inherit the digit views, the expand button and the systole flag, and listeners in
 * this package read and write them directly.
 */
public class BaseActivity extends Activity {
    /**
     * digit1 holds the lowest digit (hundredths of the total) and digit9 the highest; showResult
     * fills them from the reversed cent string.
     */
    protected TextView digit1;
    protected TextView digit2;
    protected TextView digit3;
    protected TextView digit4;
    protected TextView digit5;
    protected TextView digit6;
    protected TextView digit7;
    protected TextView digit8;
    protected TextView digit9;

    protected RelativeLayout totalLayout;

    protected Button expandButton;

    /**
     * Set true by ButtonStateHandler on a message with what == 1 and false on any other message;
     * CalculateClickListener skips calculating while it is true.
     */
    protected boolean systole = false;

    /**
     * Created at field initialisation with this activity as owner, so it exists before onCreate
     * and before runAnimation passes it to ExpandAnimator.
     */
    protected Handler handler = new ButtonStateHandler(this);

    /**
     * Each view is looked up by name through getIdentifier rather than by a generated id constant;
     * every subclass layout must define all eleven ids or the fields stay null.
     */
    protected void bindViews() {
        digit1 = (TextView) findViewById(this.getResources().getIdentifier("t1", "id", this.getPackageName()));
        digit2 = (TextView) findViewById(this.getResources().getIdentifier("t2", "id", this.getPackageName()));
        digit3 = (TextView) findViewById(this.getResources().getIdentifier("t3", "id", this.getPackageName()));
        digit4 = (TextView) findViewById(this.getResources().getIdentifier("t4", "id", this.getPackageName()));
        digit5 = (TextView) findViewById(this.getResources().getIdentifier("t5", "id", this.getPackageName()));
        digit6 = (TextView) findViewById(this.getResources().getIdentifier("t6", "id", this.getPackageName()));
        digit7 = (TextView) findViewById(this.getResources().getIdentifier("t7", "id", this.getPackageName()));
        digit8 = (TextView) findViewById(this.getResources().getIdentifier("t8", "id", this.getPackageName()));
        digit9 = (TextView) findViewById(this.getResources().getIdentifier("t9", "id", this.getPackageName()));

        totalLayout = (RelativeLayout) findViewById(this.getResources().getIdentifier("total_layout", "id", this.getPackageName()));

        expandButton = (Button) findViewById(this.getResources().getIdentifier("expand_tbn", "id", this.getPackageName()));
    }

    /**
     * 计算本次保费<br/>
     *
     * @param isShowErrorMsg 校验不通过时是否显示错误, 某些场景不需要显示错误<br/>
     */
    protected void calculate(boolean isShowErrorMsg) {
        // The validation result is computed once and both branches below read its code, where 0
        // means the inputs passed.
        CheckResult checkResult = InsuranceValidator.getInstance().validate(false);

        // The loud path, used by explicit button presses, shows the validation message or a
        // parse-error toast and plays the animation; the silent path below, used by field
        // listeners, only updates or zeroes the digits.
        if (isShowErrorMsg) {
            if (checkResult.getCode() != 0) {
                Toast.makeText(BaseActivity.this, checkResult.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    //校验通过-开始计算
                    PremiumCalculator.getInstance().calculate();
                    //显示计算结果
                    showResult();
                    //跑动画
                    runAnimation();

                } catch (Throwable e) {
                    // Any failure in calculating or displaying, including runtime errors, is
                    // logged and the digits fall back to all zeros so a stale total is never left
                    // on screen.
                    Log.e("Calculator", "claculate error", e);
                    Toast.makeText(BaseActivity.this, "输入参数有误", Toast.LENGTH_SHORT).show();
                    //显示的结果为0
                    resetDisplay();
                }
            }
        } else {
            // On silent recalculation a failed validation also zeroes the display, so partially
            // filled forms show 0 rather than the previous total.
            if (checkResult.getCode() == 0) {
                try {
                    //校验通过-开始计算
                    PremiumCalculator.getInstance().calculate();
                    //显示计算结果
                    showResult();
                } catch (Throwable e) {
                    Log.e("Calculator", "claculate error", e);
                    //显示的结果为0
                    resetDisplay();
                }
            } else {
                //显示的结果为0
                resetDisplay();
            }
        }
    }

    /**
     * Starts from resetDisplay so digits beyond the result's length read 0 and digit8 and digit9
     * stay hidden unless the result needs them; if CalculationService holds no result the display
     * stays at all zeros.
     */
    protected void showResult() {
        //重置显示结果
        resetDisplay();

        //获取计算结果
        PremiumResult result = CalculationService.getInstance().getPremiumResult();
        if (result != null) {
            BigDecimal premium = result.getTotal();
            // Scales to cents and truncates through double: a total of 123.45 becomes 12345.
            long intValue = (long) (premium.doubleValue() * 100);

            // Reversing puts the lowest digit first, so index 0 maps to digit1: 12345 becomes
            // "54321", giving digit1=5, digit2=4, digit3=3, digit4=2, digit5=1, while digit6 and
            // digit7 keep the 0 from resetDisplay.
            String intStr = new StringBuilder(intValue + "").reverse().toString();//倒置字符串
            if (intStr.length() >= 1) {
                digit1.setText(String.valueOf(intStr.charAt(0)));
                if (intStr.length() >= 2) {
                    digit2.setText(String.valueOf(intStr.charAt(1)));
                    if (intStr.length() >= 3) {
                        digit3.setText(String.valueOf(intStr.charAt(2)));
                        if (intStr.length() >= 4) {
                            digit4.setText(String.valueOf(intStr.charAt(3)));
                            if (intStr.length() >= 5) {
                                digit5.setText(String.valueOf(intStr.charAt(4)));
                                if (intStr.length() >= 6) {
                                    digit6.setText(String.valueOf(intStr.charAt(5)));
                                    if (intStr.length() >= 7) {
                                        digit7.setText(String.valueOf(intStr.charAt(6)));
                                        // digit8 and digit9 appear only for totals of at least 8
                                        // or 9 cent digits; an exactly 8-digit total shows digit8
                                        // and hides digit9.
                                        if (intStr.length() >= 8) {
                                            digit8.setVisibility(View.VISIBLE);
                                            digit8.setText(String.valueOf(intStr.charAt(7)));
                                            if (intStr.length() >= 9) {
                                                digit9.setVisibility(View.VISIBLE);
                                                digit9.setText(String.valueOf(intStr.charAt(8)));
                                                // With 10 or more cent digits the higher digits have
                                                // no view, so digit9 is prefixed with "+" to mark
                                                // that the shown value is cut off.
                                                if (intStr.length() >= 10) {
                                                    String tmp = digit9.getText().toString();
                                                    digit9.setText("+" + tmp);
                                                }
                                            } else {
                                                digit9.setVisibility(View.GONE);
                                            }
                                        } else {
                                            digit8.setVisibility(View.GONE);
                                            digit9.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * digit1 to digit7 are always visible and only their text resets; digit8 and digit9 are also
     * hidden.
     */
    protected void resetDisplay() {
        digit1.setText("0");
        digit2.setText("0");
        digit3.setText("0");
        digit4.setText("0");
        digit5.setText("0");
        digit6.setText("0");
        digit7.setText("0");

        digit8.setText("0");
        digit8.setVisibility(View.GONE);

        digit9.setText("0");
        digit9.setVisibility(View.GONE);
    }

    /**
     * 执行动画
     */
    protected void runAnimation() {
        // A new animator is built per run, driving totalLayout and reporting back through the
        // shared handler.
        ExpandAnimator animator = new ExpandAnimator(this, totalLayout, handler);
        animator.start();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Called before the subclasses' setContentView, which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
