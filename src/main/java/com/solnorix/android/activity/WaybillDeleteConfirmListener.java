/*
 * Starts deleting the long-pressed waybill once the user confirms. The chosen order is first
 * stored in the session holder, and its id is then read back into the request together with the
 * user's last sync time.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;
import java.util.Map;

class WaybillDeleteConfirmListener implements DialogInterface.OnClickListener {
    final WaybillsListItemLongClickListener owner;

    final int position;

    WaybillDeleteConfirmListener(
            WaybillsListItemLongClickListener ownerListener, int selected) {
        owner = ownerListener;
        position = selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

      // com.solnorix.android.session.SessionHolder keeps the order, while
      // com.solnorix.commons.session.SessionHolder supplies the account; they are different
      // classes.
      SessionHolder.setOrder(owner.activity.listAdapter.getOrder(position));
      final Map<String, Object> map = new HashMap<String, Object>();
      UserInfo2 info = com.solnorix.commons.session.SessionHolder.getAccountInfo();
      // Without account info the map stays empty, but the delete task still runs.
      if (null != info) {
          long synctime = WaybillService.getLastSyncTime(info.getUserId());
          map.put("s", synctime);

          map.put("id", SessionHolder.getOrder().getId());
      }
      new DeleteWaybillTask(this, owner.activity, position)
              .execute(new RequestParams(map));
    }
}
