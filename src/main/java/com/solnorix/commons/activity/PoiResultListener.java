package com.solnorix.commons.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.solnorix.commons.adapter.PoiListAdapter;
import com.solnorix.commons.bean.MapMarkerInfo;

/**
 * Receives Baidu POI search results for PoiSearchListActivity. It turns each hit into a
 * MapMarkerInfo in the activity's list and attaches a list adapter to the result view. It then
 * dismisses the progress dialog. Detail results are ignored.
 */
public class PoiResultListener implements OnGetPoiSearchResultListener {
    private ProgressDialog progressDialog = null;

    public PoiResultListener(final PoiSearchListActivity activity, final ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onGetPoiResult(final PoiResult poiResult) {
        // A null result or one reporting no match returns early and leaves the list and the
        // progress dialog untouched. Any other error code also skips the block below.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {

            // The raw POI list is also published through a static field on PoiSearchListActivity.
            PoiSearchListActivity.searchResults = poiResult.getAllPoi();
            final PoiListAdapter poilstAdapter = new PoiListAdapter(activity.poiResults, activity);
            poilstAdapter.refresh();
            for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                MapMarkerInfo mapMarkerInfo = new MapMarkerInfo();
                mapMarkerInfo.setSubtitle(poiResult.getAllPoi().get(i).name);
                mapMarkerInfo.setTitle(poiResult.getAllPoi().get(i).address);
                mapMarkerInfo.setPosition(poiResult.getAllPoi().get(i).location);
                // Icons are chosen by result index, so markerIcons needs at least as many entries
                // as there are results; the fifth hit uses markerIcons[4].
                mapMarkerInfo.setIcon(((BitmapDrawable) (activity.getResources().getDrawable(activity.markerIcons[i]))).getBitmap());
                activity.poiResults.add(mapMarkerInfo);
            }

            activity.resultListView.setAdapter(poilstAdapter);

            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }
    }

    final PoiSearchListActivity activity;

    @Override
    public void onGetPoiDetailResult(final PoiDetailResult poidetailresult) {

    }

}
