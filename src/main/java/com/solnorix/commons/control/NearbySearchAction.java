/*
 * Base for the toolbox search actions. Each subclass fixes a string resource id; at click time
 * that id is resolved to text and passed to PoiSearchListActivity under the "name" extra.
 */
package com.solnorix.commons.control;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.commons.activity.PoiSearchListActivity;

/**
 * 周边查询: 以工具的名字为搜索词, 查选中区域附近的地点.
 */
class NearbySearchAction {

    private final Activity activity;
    private final int wordId;

    NearbySearchAction(Activity activity, int wordId) {
        this.activity = activity;
        this.wordId = wordId;
    }

    public void onClick() {
        // getString runs on every click, so the word always follows the activity's current locale
        // and resources.
        activity.startActivity(new Intent(activity, PoiSearchListActivity.class)
                .putExtra("name", activity.getString(wordId)));
    }
}
