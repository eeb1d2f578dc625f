/*
 * Supplies the consignor app's answers to the base application's five screen hooks. Each returns a
 * fixed activity class: getLoginClass gives the dashboard, getHomeClass the login screen,
 * getSettingsClass the registration screen, getDetailClass the district screen and getPluginClass
 * the payment board.
 */
package com.solnorix.android.app;

import com.solnorix.android.activity.ConsignorDashboardActivity;
import com.solnorix.android.activity.DistrictActivity;
import com.solnorix.android.activity.LoginActivity;
import com.solnorix.android.activity.PaymentBoardActivity;
import com.solnorix.android.activity.RegisterActivity;
import com.solnorix.commons.app.WuliuQQApplication;

public class WuliuQQ4ConsignorApplication extends WuliuQQApplication {
    @Override
    public Class getLoginClass() {
        return ConsignorDashboardActivity.class;
    }

    @Override
    public Class getHomeClass() {
        return LoginActivity.class;
    }

    @Override
    public Class getSettingsClass() {
        return RegisterActivity.class;
    }

    @Override
    public Class getDetailClass() {
        return DistrictActivity.class;
    }

    @Override
    public Class getPluginClass() {
        return PaymentBoardActivity.class;
    }
}
