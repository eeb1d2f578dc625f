/*
 * Backs a list view of UserInfo2 records, building each row on a recycled holder: the title, a
 * route line of city names looked up by id, the start and end values, and an address line. The
 * adapter keeps the caller's list object, and setRecords copies new entries into it rather than
 * replacing it.
 */
package com.solnorix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.CityRepository;

import java.util.List;

public class RecordListAdapter extends BaseAdapter {

	public RecordListAdapter(Context context, List records) {
		this.context = context;
		this.records = records;
	}

	private Context context;

	public List getRecords() {
		return records;
	}

	/**
	 * Clears and refills the existing list, so the caller's reference sees the change. Passing
	 * that same list as the argument empties it first, leaving it empty.
	 */
	public void setRecords(List list) {
		records.clear();
		records.addAll(list);
		notifyDataSetChanged();
	}

	private List records;

	@Override
    public int getCount() {
		return records == null ? 0 : records.size();
	}

	@Override
    public Object getItem(int position) {
		return records == null ? null : (UserInfo2) records.get(position);
	}

	@Override
    public long getItemId(int position) {
		return position;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		RecordViewHolder holder;
		// Inflates and looks up the views only when no recycled view is offered; a recycled view
		// already carries its holder as the tag.
		if (convertView == null) {
			holder = new RecordViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.record_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_record_title);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_record_time);
			holder.startView = (TextView) convertView.findViewById(R.id.tv_record_start);
			holder.endView = (TextView) convertView.findViewById(R.id.tv_record_end);
			holder.addressView = (TextView) convertView.findViewById(R.id.tv_record_address);
			convertView.setTag(holder);
		} else {
			holder = (RecordViewHolder) convertView.getTag();
		}
		UserInfo2 userInfo = (UserInfo2) records.get(position);
		holder.titleView.setText(userInfo.getTitle());
		List times = userInfo.getToCityIds();
		List firstTimes = userInfo.getFromCityIds();
		StringBuilder timeBuilder = new StringBuilder();
		// Example: from ids [5] and to ids [7, 9] give name(5), the separator, name(7), a comma,
		// name(9), a comma. Only the first from id is used, and every to entry, including the
		// last, is followed by a comma.
		if (firstTimes.size() != 0) {
			timeBuilder.append(CityRepository.getCityName(((Long) firstTimes.get(0)).longValue()));
			timeBuilder.append("\u21D4");
		}
		for (int i = 0; i < times.size(); i++) {
			timeBuilder.append(CityRepository.getCityName(((Long) times.get(i)).longValue()));
			timeBuilder.append(",");
		}

		holder.timeView.setText(timeBuilder);
		holder.startView.setText(userInfo.getStart());
		holder.endView.setText(userInfo.getEnd());
		StringBuilder addrBuilder = new StringBuilder();
		// Each address part is added only when a.a.a.b.a_2.d accepts it, and the address is
		// followed by three spaces before the detail.
		if (a.a.a.b.a_2.d(userInfo.getAddress()))
			addrBuilder.append(userInfo.getAddress()).append("   ");
		if (a.a.a.b.a_2.d(userInfo.getAddressDetail()))
			addrBuilder.append(userInfo.getAddressDetail());
		holder.addressView.setText(addrBuilder);
		return convertView;
	}
}
