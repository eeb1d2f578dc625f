/*
 * Publishes the model form: it checks the network first, then the activity's validation, and only
 * then posts the built parameters with a callback that reports success.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.task.PostLogisticsMessageTask;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.activation.NetworkUtils;

class ModelSubmitClickListener
  implements View.OnClickListener
{
  final ModelActivity activity;

  ModelSubmitClickListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Checked before validation, so with no network the user sees only the network toast, even if
    // the form is also invalid.
    if (!NetworkUtils.isNetworkConnected())
    {
      Toast.makeText(this.activity, R.string.err_no_available_networks, Toast.LENGTH_LONG).show();
      return;
    }
    if (this.activity.validateInput())
    {
      // buildParams runs at click time, so the request carries the form values as they are at that
      // moment.
      new PostLogisticsMessageTask(this.activity).withCallback(new ModelSubmitCallback(this, this.activity))
        .execute(new RequestParams[] { new RequestParams(this.activity.buildParams()) });
    }
  }
}
