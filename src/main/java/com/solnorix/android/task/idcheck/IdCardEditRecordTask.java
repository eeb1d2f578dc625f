/*
 * Posts an id-check record edit with auth and a progress indicator, then shows a long toast on
 * success. The endpoint is left to the base dispatcher.
 */
package com.solnorix.android.task.idcheck;

import android.app.Activity;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.NullParser;
import com.solnorix.commons.parser.Parser;

public class IdCardEditRecordTask extends RequestDispatcher {

    public IdCardEditRecordTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/idcheck/edit-record.do";
    }
    
    protected void showEditSuccess(Void v) {
        // Base success handling runs before the toast appears.
        super.onSuccess(v);
        Toast.makeText(activity, activity.getString(R.string.toast_idcheck_edit_success), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onSuccess(Object data) {
        // Void has no instances, so this cast succeeds only when data is null, which is what the
        // NullParser result must be.
        showEditSuccess((Void) data);
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected Parser getParser() {
        return NullParser.getInstance();
    }
}
