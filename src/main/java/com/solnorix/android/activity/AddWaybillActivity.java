/*
 * Runs the shared waybill editor in create mode. It supplies the title, the progress text and
 * AddWaybillResultCallback as the upload task. On creation it puts an empty Waybill in
 * SessionHolder and shows a login prompt when no user is logged on.
 */
package com.solnorix.android.activity;

import android.os.Bundle;

import a.a.a.b.a_2;

import com.solnorix.android.R;
import com.solnorix.android.dialog.DatePickerHelper;
import com.solnorix.android.dialog.DialogUtils;
import com.solnorix.android.model.Waybill;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.RequestDispatcher;

public class AddWaybillActivity extends EditWaybillActivity {

    @Override
    protected int getTitleResId() {
        return R.string.title_activity_add_waybill;
    }

    @Override
    protected RequestDispatcher createUploadTask() {
        return new AddWaybillResultCallback(this, this);
    }
    
    @Override
    protected String getProgressMessage() {
    	return getResources().getString(R.string.waybill_submitting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The new Waybill is set after super.onCreate, so the session holds an empty order for
        // this screen.
        SessionHolder.setOrder(new Waybill());
        if (!WuliuQQApplication.isLoggedOn()) {
            DialogUtils.showLoginPromptDialog(this);
        }
        
        //如果前一个保存了时间
        String createTime = getIntent().getStringExtra("createTime");
        // A createTime extra that passes a_2.d is shown in amountView; otherwise DatePickerHelper
        // fills that view in.
        if (a_2.d(createTime)) {
            amountView.setText(createTime);
        } else {
        	DatePickerHelper.refreshDate(amountView);
        }
    }

}
