/*
 * Opens FreightDetailsActivity for a tapped row, copying that row's map values into intent extras.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class FreightItemClickListener implements AdapterView.OnItemClickListener {

    final MsgboardActivity activity;

    FreightItemClickListener(MsgboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        // 进入详细货源信息界面
        Map map = (Map) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, FreightDetailsActivity.class);
        // The id is turned into text by concatenation, so a missing id becomes the string "null".
        intent.putExtra("msgId", map.get("id") + "");
        intent.putExtra("c", (String) map.get("c"));
        intent.putExtra("ct", (String) map.get("ct"));
        intent.putExtra("dep", (String) map.get("dep"));
        intent.putExtra("dest", (String) map.get("dest"));
        // The mobile extra is read from the "m" key.
        intent.putExtra("mobile", (String) map.get("m"));
        intent.putExtra("tel", (String) map.get("tel"));
        intent.putExtra("mnn", (String) map.get("mnn"));
        intent.putExtra("qq", (String) map.get("qq"));
        intent.putExtra("udn", (String) map.get("udn"));
        intent.putExtra("n", (String) map.get("n"));
        activity.startActivity(intent);
    }
}
