/*
 * Turns a tap on a branch row into a call. It rebuilds the activity's branchList from the
 * whitespace-separated entries of the tapped row and passes that list to CallPhoneClickListener.
 */
package com.solnorix.android.activity.idcheck;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class BranchListItemClickListener implements AdapterView.OnItemClickListener {

  final BranchesListActivity activity;

  BranchListItemClickListener(BranchesListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // The list is reset on every tap, so entries from an earlier tap never carry over.
    activity.branchList = new ArrayList();
    if (position > 0) {
      // skip the header row
      --position;
      if (position < activity.adapter.getCount()) {
        String[] branccInfo = (String[]) activity.adapter.getItem(position);
        // A 4-field row contributes field 2, and a 6-field row contributes fields 2 and 4. For
        // example, field 2 "111 222" gives two entries; rows of other lengths give none.
        if (branccInfo.length == 4) {
          for (String item : branccInfo[2].split("\\s")) {
            activity.branchList.add(item);
          }
        }
        if (branccInfo.length == 6) {
          for (String item : branccInfo[2].split("\\s")) {
            activity.branchList.add(item);
          }
          for (String item : branccInfo[4].split("\\s")) {
            activity.branchList.add(item);
          }
        }
      }

      new com.solnorix.commons.control.CallPhoneClickListener(activity, activity.branchList).onClick(view);
    }
  }
}
