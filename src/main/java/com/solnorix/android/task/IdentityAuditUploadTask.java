package com.solnorix.android.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.activity.ConsignorDashboardActivity;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.parser.AccountParser;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.session.SessionHolder;

/**
 * The task for uploading the image of identity audition
 * 
 */
public class IdentityAuditUploadTask extends UploadSingleImageTask {

	public IdentityAuditUploadTask(Activity activity,
			ProgressDialog pb, String name) {
		super(activity, pb, name);
	}

	@Override
	protected String getUrlPath() {
		return "/mobile/member/identity-audit-upload";
	}

	/**
	 * Runs on the background thread, because onSuccess is called from saveResultImages inside
	 * doInBackground. If the session holds no account, nothing is cached.
	 */
	protected void cacheUploadResult(UserInfo2 info) {
		UserInfo2 user = SessionHolder.getAccountInfo();
		if (user != null) {
			user.updateFrom(info.getAccount());
		}
	}

	protected void showSuccessAndReturn(UserInfo2 result) {
		// Dismiss the progress dialog
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Toast a message to indicate the task is completed
		Toast.makeText(activity, R.string.sp_upload_image_ok, Toast.LENGTH_LONG).show();

		// Back to the parent activity(ConsignorDashboardActivity)
		Intent intent = new Intent(activity,
				ConsignorDashboardActivity.class);
		// CLEAR_TOP removes the activities above an existing dashboard instead of stacking a
		// second copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("tab", 3);
		activity.startActivity(intent);
		// This activity is finished after the dashboard starts, so Back does not return to the
		// upload screen.
		activity.finish();
	}

	@Override
	protected void onSuccess(Object output) {
		// The output must be a UserInfo2, as produced by AccountParser; any other value fails
		// this cast.
		cacheUploadResult((UserInfo2) output);
	}

	/**
	 * Replaces the base handleResult completely. The base dismiss, toast and finish are not run,
	 * and showSuccessAndReturn does its own.
	 */
	@Override
	protected void handleResult(Object result2) {
		showSuccessAndReturn((UserInfo2) result2);
	}
	
	@Override
	protected Parser getParser() {
		return AccountParser.getInstance();
	}
}
