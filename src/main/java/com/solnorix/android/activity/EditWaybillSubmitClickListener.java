/*
 * Submit handler that, when validation passes, updates the session's order and uploads it as
 * request parameters through a new upload task.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.params.ParamMapper;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.control.account.RequestParams;

class EditWaybillSubmitClickListener implements View.OnClickListener {

    private final EditWaybillActivity activity;

    EditWaybillSubmitClickListener(final EditWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (activity.validateSubmission()) {
            // This runs before SessionHolder.getOrder is read, so the mapped parameters carry the
            // updated order; when validateSubmission fails, nothing is sent.
            activity.updateOrderForSubmission();
            RequestParams params = new RequestParams(
                    ParamMapper.toOrderMap(SessionHolder.getOrder())
            );
            activity.createUploadTask().execute(params);
        }
    }
}
