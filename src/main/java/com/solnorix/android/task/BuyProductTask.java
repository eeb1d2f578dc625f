/*
 * Sends a login-required purchase request with a timeout of 60 * 1000 = 60000 and reads the answer
 * as a String. On success the base result handling runs first. Then a dialog asks the user to
 * restart the app so the membership features take effect.
 */
package com.solnorix.android.task;

import android.app.Activity;
import android.app.AlertDialog;

import com.solnorix.android.R;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.StringParser;

public class BuyProductTask extends RequestDispatcher {

	public BuyProductTask(Activity activity) {
		super(activity);
		timeout = 60 * 1000;
	}

	@Override
	protected String getUrlPath() {
		return "/mobile/member/buy-product";
	}
	
	@Override
	protected boolean isCacheable(){
		return true;
	}

	@Override
	protected boolean requiresLogin() {
		return true;
	}
	
	@Override
	protected Parser getParser() {
		return StringParser.getInstance();
	}
	
	@Override
	protected String getLoadingMessage() {
		return activity.getString(R.string.handling);
	}
	
	@Override
	protected void onPreExecute(){
		super.onPreExecute();
		// loadingDialog may be null after the base onPreExecute. When it exists it is made
		// non-cancelable, so the user cannot dismiss it while the purchase runs.
		if(loadingDialog != null){
			loadingDialog.setCancelable(false);
		}
		
	}

	@Override
	protected void handleError(ErrorCode errorCode){
		super.handleError(errorCode);
	}
	
	@Override
	protected void handleResult(Object output) {
		// The cast relies on StringParser producing a String; any other output throws here.
		onPurchaseSuccess((String)output);
	}
	
	protected void onPurchaseSuccess(String output) {
		super.handleResult(output);
		if(activity != null){
			new AlertDialog.Builder(activity)
				.setMessage("恭喜您，购买会员服务成功！为了启用会员服务功能，请先退出程序再重新启动！感谢您对我们的肯定与支持！")
				.setPositiveButton(activity.getText(R.string.confirm), new BuyProductClickListener(this))
				.show();
		}
	}

}
