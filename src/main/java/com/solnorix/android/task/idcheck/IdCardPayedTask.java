/*
 * Fetches the paid id-check result from the ICS endpoint with auth and a progress indicator. When
 * a card comes back, it opens the result screen and closes the current one. The flow matches the
 * checked-before task, except that the free tip is hidden and a null result leaves the user where
 * they are.
 */
package com.solnorix.android.task.idcheck;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.android.activity.idcheck.IdCardCheckResultActivity;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.bean.IdCard;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.IdCardParser;
import com.solnorix.commons.parser.Parser;

public class IdCardPayedTask extends RequestDispatcher {
    public IdCardPayedTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/idcheck/payed.do";
    }
    
    protected void showResult(IdCard idCard) {
        super.onSuccess(idCard);
        // On null there is no navigation and no finish, though the base success handling above has
        // still run.
        if (idCard != null) {
            Intent intent = new Intent(activity, IdCardCheckResultActivity.class);
            intent.putExtra("idCard", idCard);
            intent.putExtra("isShowFreeTip", false);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    protected void onSuccess(Object data) {
        showResult((IdCard) data);
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }


    @Override
    protected Endpoint getEndpoint() {
        return Endpoint.ICS;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected Parser getParser() {
        return IdCardParser.getInstance();
    }
}
