/*
 * List adapter for the place results. Each row shows a marker's icon, its subtitle as the name and
 * its title as the address. The adapter reads the list it was given without copying it, so callers
 * change that list and then call refresh to redraw.
 */
package com.solnorix.commons.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.activity.PoiSearchListActivity;
import com.solnorix.commons.bean.MapMarkerInfo;

import java.util.List;

/**
 * 周边查询结果的列表: 每行是标注图标, 名称和地址.
 */
public class PoiListAdapter extends BaseAdapter {

    private final List<MapMarkerInfo> markers;
    private final PoiSearchListActivity activity;

    public PoiListAdapter(List<MapMarkerInfo> markers, PoiSearchListActivity activity) {
        this.markers = markers;
        this.activity = activity;
    }

    /**
     * 列表内容变了, 重新显示.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return markers.size();
    }

    @Override
    public Object getItem(int position) {
        return markers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, and each call resets all three views so that a recycled row keeps
        // nothing from its earlier marker.
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent twice.
            convertView = LayoutInflater.from(activity).inflate(LayoutResources.poi_search_list_item, parent, false);
        }
        MapMarkerInfo marker = markers.get(position);
        ((ImageView) convertView.findViewById(ResourceIds.imageView)).setImageBitmap(marker.getIcon());
        ((TextView) convertView.findViewById(ResourceIds.nameTextView)).setText(marker.getSubtitle());
        ((TextView) convertView.findViewById(ResourceIds.addressTextView)).setText(marker.getTitle());
        return convertView;
    }
}
