/*
 * Opens IdCardCheckResultActivity for the tapped history entry, passing its IdCard and
 * isShowFreeTip set to false.
 */
package com.solnorix.android.activity.idcheck;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.commons.bean.IdCard;

class IdCardItemClickListener implements AdapterView.OnItemClickListener {

  final IdCardListActivity activity;

  IdCardItemClickListener(IdCardListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Positions at or past the adapter count, such as a footer row, are ignored and open nothing.
    if (position < activity.adapter.getCount()) {
      Intent intent = new Intent(activity, IdCardCheckResultActivity.class);
      intent.putExtra("idCard", (IdCard) activity.adapter.getItem(position));
      intent.putExtra("isShowFreeTip", false);
      activity.startActivity(intent);
    }
  }
}
