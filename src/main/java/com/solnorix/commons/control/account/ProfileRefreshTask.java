/*
 * Background profile reload started by LoginTask2 after a successful login. It receives the
 * account's start and end dates from the login response, reapplies them to the freshly parsed
 * profile, saves that profile in SessionHolder, and stores the region that matches the profile's
 * region id as the selected region.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.RegionStore;
import com.solnorix.commons.session.SessionHolder;

import java.util.Date;

/**
 * 登录后刷新用户资料
 *
 */
class ProfileRefreshTask extends ProfileTask {

    final LoginTask2 owner;
    final Date startDate;
    final Date endDate;

    ProfileRefreshTask(final LoginTask2 o, final Activity t, final Date start, final Date end) {
        super(t);
        owner = o;
        startDate = start;
        endDate = end;
    }

    /**
     * 用户**商家**信息刷新
     */
    protected void onProfileLoaded(final UserInfo2 user) {
        // The inherited result handling runs first, even when user is null; the session and region
        // updates happen only for a non-null profile.
        super.onResult(user);
        if (user != null) {
            // The dates are copied from the login response onto the new object, so replacing the
            // stored account keeps them.
            user.setStartDate(startDate);
            user.setEndDate(endDate);
            SessionHolder.setAccountInfo(user);
            // refresh selected region
            RegionStore.saveSelectedRegion(CityRepository.getRegion(user.getRegionId()));
        }
    }

    @Override
    protected void onResult(final Object result) {
        // onResult and onProfileLoaded both override the result hook, so the cast here is the
        // single entry point for the parsed profile.
        onProfileLoaded((UserInfo2) result);
    }

}
