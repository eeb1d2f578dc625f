/*
 * Handles results of the paged vehicle list task. It appends each non-empty page to the activity's
 * list, advances pageNo and removes the load-more footer once a page is short or empty. On failure
 * it flips the footer back and, on the first load, relabels the button.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.model.Place;
import com.solnorix.android.task.VehicleListTask;
import com.solnorix.commons.error.ServiceException;

import java.util.List;

class VehicleListLoadCallback extends VehicleListTask {
    final VehicleListActivity activity;

    VehicleListLoadCallback(VehicleListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(List<Place> vehicles) {
        super.onSuccess(vehicles);
        activity.loadMoreButton.setText("更多");
        // The footer switcher is advanced to its next view on success and on failure alike, so the
        // loading state it shows is replaced either way.
        activity.footerSwitcher.showNext();
        // On an empty page the footer is removed. The first load also hides the list, and the two
        // cases show different toasts.
        if (vehicles.isEmpty()) {
            if (activity.listView.getFooterViewsCount() > 0) {
                activity.listView.removeFooterView(activity.footerSwitcher);
            }
            if (activity.firstLoad) {
                activity.listView.setVisibility(View.GONE);
                Toast.makeText(activity, "没有车辆记录", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, "没有更多车辆记录了", Toast.LENGTH_LONG).show();
            }
        } else {
            // pageNo advances only when vehicles were returned, so an empty page asks for the same
            // page again next time.
            activity.pageNo++;
            activity.listView.setVisibility(View.VISIBLE);
            activity.vehicles.addAll(vehicles);
            activity.listAdapter.notifyDataSetChanged();
        }
        // a short page means there is nothing more to load
        if (vehicles.size() < 10 && activity.listView.getFooterViewsCount() > 0) {
            activity.listView.removeFooterView(activity.footerSwitcher);
        }
        // Any success clears firstLoad, whether the page was empty or not. On failure the flag
        // stays set.
        activity.firstLoad = false;
    }

    @Override
    protected void onFailure(ServiceException error) {
        super.onFailure(error);
        if (activity.firstLoad) {
            activity.loadMoreButton.setText("重新获取");
        }
        activity.footerSwitcher.showNext();
    }
}
