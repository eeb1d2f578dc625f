/*
 * Callback for the model publish request: the untyped result is passed on as Void, then a success
 * toast is shown and the activity that owns the listener is finished.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.Activity;
import android.widget.Toast;

import com.solnorix.commons.control.account.RemoteTask;

class ModelSubmitCallback extends RemoteTask
{
  final ModelSubmitClickListener listener;

  ModelSubmitCallback(ModelSubmitClickListener paramModelSubmitClickListener, Activity paramActivity)
  {
    super(paramActivity);
    this.listener = paramModelSubmitClickListener;
  }

  @Override
  public void onResult(Object paramObject)
  {
    // The cast succeeds only for null, the one value of type Void.
    onSubmitSuccess((Void)paramObject);
  }

  public void onSubmitSuccess(Void paramVoid)
  {
    Toast.makeText(this.listener.activity, this.listener.activity.getString(R.string.msg_publish_succeed), 1000).show();
    // The toast is made before finishing, so it still shows after the screen closes.
    this.listener.activity.finish();
  }
}
