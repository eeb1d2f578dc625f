/*
 * Opens the Umeng feedback screen, then fills the agent's user info with phone numbers from the
 * session account. It creates an empty UserInfo and contact map when the agent has none.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.UserInfo;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

import java.util.HashMap;
import java.util.Map;

class ManageFeedbackListener implements View.OnClickListener {

    private final ConsignorManageTabActivity activity;

    ManageFeedbackListener(ConsignorManageTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FeedbackAgent agent = new FeedbackAgent(activity);
        // The feedback screen is launched before the contact data is set, so the user info is
        // written after the launch.
        agent.startFeedbackActivity();

        UserInfo userInfo = agent.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }

        Map<String, String> contact = userInfo.getContact();
        if (contact == null) {
            contact = new HashMap<String, String>();
        }

        UserInfo2 commonUserInfo = SessionHolder.getAccountInfo();
        if (commonUserInfo == null) {
            // Without a session account the method returns after the launch and leaves the agent's
            // user info unchanged.
            return;
        }

        String phone = commonUserInfo.getPhone();
        // Each number is stored under a Chinese label (phone, phone 2), and only when
        // a.a.a.b.a_2.d returns true for it.
        if (a.a.a.b.a_2.d(phone)) {
            contact.put("电话", phone);
        }
        String phone2 = commonUserInfo.getPhone2();
        if (a.a.a.b.a_2.d(phone2)) {
            contact.put("电话2", phone2);
        }

        userInfo.setContact(contact);
        agent.setUserInfo(userInfo);
    }
}
