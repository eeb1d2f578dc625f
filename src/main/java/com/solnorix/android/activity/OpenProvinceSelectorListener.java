/*
 * Launches ProvinceSelector from MsgboardActivity with action "ProvinceOrCity" and request code 0,
 * passing "fpid" and "fcid" as the pid and cid key values. Unlike OpenProvinceClickListener, it
 * changes no panels.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.commons.activity.ProvinceSelector;

class OpenProvinceSelectorListener implements View.OnClickListener {

    final MsgboardActivity activity;

    OpenProvinceSelectorListener(MsgboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 打开省份选择组件
        Intent intent = new Intent(activity, ProvinceSelector.class);
        intent.setAction("ProvinceOrCity");
        intent.putExtra("intent-key-pid", "fpid");
        intent.putExtra("intent-key-cid", "fcid");
        activity.startActivityForResult(intent, 0);
    }
}
