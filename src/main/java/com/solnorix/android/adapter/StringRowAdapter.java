/*
 * Shows string arrays, one per row, on recycled holders. Each cell is written to a view chosen by
 * its position in the array, and the vehicle and distance views are shown or hidden according to
 * the array's length.
 */
package com.solnorix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnorix.android.R;

import java.util.List;

public class StringRowAdapter extends BaseAdapter {

	public Context context;
	public List rows;

	public StringRowAdapter(Context context, List rows) {
		this.context = context;
		this.rows = rows;
	}

	@Override
    public int getCount() {
		return rows == null ? 0 : rows.size();
	}

	@Override
    public Object getItem(int position) {
		return rows == null ? null : rows.get(position);
	}

	@Override
    public long getItemId(int position) {
		return position;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		InfoViewHolder holder;
		if (convertView == null) {
			holder = new InfoViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.single_task_info_item, null);
			// Cells follow these ids, not the holder's field names: cell 0 goes to the time view,
			// 1 to the money view, 2 to the car-length view, 3 to the title zone, 4 to the phone
			// view, and the last cell to the info view.
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_ts_details_time);
			holder.phoneText = (TextView) convertView.findViewById(R.id.tv_ts_details_info);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_ts_details_money);
			holder.vehicleText = (TextView) convertView.findViewById(R.id.tv_ts_titlezone);
			holder.priceText = (TextView) convertView.findViewById(R.id.tv_ts_details_carlength);
			holder.distanceText = (TextView) convertView.findViewById(R.id.tv_ts_details_phone);
			convertView.setTag(holder);
		} else {
			holder = (InfoViewHolder) convertView.getTag();
		}
		// Rows come either with six cells or with four (no vehicle and distance)
		String[] cells = (String[]) rows.get(position);
		// Visibility is set in both branches because a recycled view may come from a row of the
		// other size. An array of any other length leaves the recycled view's old texts in place.
		if (cells.length == 6) {
			holder.dateText.setText(cells[0]);
			holder.timeText.setText(cells[1]);
			holder.priceText.setText(cells[2]);
			holder.vehicleText.setText(cells[3]);
			holder.distanceText.setText(cells[4]);
			holder.vehicleText.setVisibility(View.VISIBLE);
			holder.distanceText.setVisibility(View.VISIBLE);
			holder.phoneText.setText(cells[5]);
		}
		if (cells.length == 4) {
			holder.dateText.setText(cells[0]);
			holder.timeText.setText(cells[1]);
			holder.priceText.setText(cells[2]);
			holder.phoneText.setText(cells[3]);
			holder.vehicleText.setVisibility(View.GONE);
			holder.distanceText.setVisibility(View.GONE);
		}
		return convertView;
	}

}
