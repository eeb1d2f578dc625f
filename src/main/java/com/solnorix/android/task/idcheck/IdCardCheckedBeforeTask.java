/*
 * Asks the ICS endpoint whether an id card was checked before, with auth and a progress indicator,
 * and routes the user based on the parsed result. onSuccess casts the parser's output to IdCard
 * and hands it to showCheckResult. showCheckResult lets the base class handle success first, then
 * opens either the result screen or the confirm screen, and finishes the current activity in both
 * cases.
 */
package com.solnorix.android.task.idcheck;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.android.activity.idcheck.ConfirmIdCardInfoActivity;
import com.solnorix.android.activity.idcheck.FillIdCardInfoActivity;
import com.solnorix.android.activity.idcheck.IdCardCheckResultActivity;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.bean.IdCard;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.IdCardParser;
import com.solnorix.commons.parser.Parser;

public class IdCardCheckedBeforeTask extends RequestDispatcher {
    public IdCardCheckedBeforeTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/idcheck/is-checked-before.do";
    }
    
    protected void showCheckResult(IdCard idCard) {
        super.onSuccess(idCard);
        // A non-null card goes to the result screen with the free tip shown. A null result sends
        // FillIdCardInfoActivity.currentIdCard to the confirm screen, started for a result with
        // request code 0.
        if (idCard != null) {
            Intent intent = new Intent(activity, IdCardCheckResultActivity.class);
            intent.putExtra("idCard", idCard);
            intent.putExtra("isShowFreeTip", true);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ConfirmIdCardInfoActivity.class);
            intent.putExtra("idCard", FillIdCardInfoActivity.currentIdCard);
            activity.startActivityForResult(intent, 0);
        }
        // Runs after either branch, so the current screen always closes once a response arrives.
        activity.finish();
    }

    @Override
    protected void onSuccess(Object data) {
        showCheckResult((IdCard) data);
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
