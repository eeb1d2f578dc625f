/*
 * Lists GPS records with a day, a time and an address, showing the day only on the first row bound
 * for each date. shownDates and shownPositions remember which dates were shown and at which
 * positions. A header row that is rebound later still shows its date, while other rows of that
 * date stay blank. Both lists only grow, so the result depends on the order in which rows are
 * first bound.
 */
package com.solnorix.android.adapter;

import com.solnorix.android.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnorix.android.model.GpsRecord;
import com.solnorix.commons.activation.StoragePaths;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends BaseAdapter {
  public Context context;
  public List locations;
  /**
   * Dates, formatted with dateFormatMd, that some row has already shown.
   */
  private List shownDates;
  /**
   * Formatted date of the row being bound; only meaningful inside getView.
   */
  private String lastDate;
  /**
   * Positions that were first to show their date.
   */
  private List shownPositions;

  public LocationAdapter(Context context, List locations) {
    this.shownDates = new ArrayList();
    this.shownPositions = new ArrayList();
    this.context = context;
    this.locations = locations;
  }

  @Override
  public int getCount() {
    return this.locations == null?0:this.locations.size();
  }

  @Override
  public Object getItem(int position) {
    return this.locations == null?null:(GpsRecord)this.locations.get(position);
  }

  @Override
  public long getItemId(int position) {
    return (long)position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LocationViewHolder holder;
    if(convertView == null) {
      holder = new LocationViewHolder();
      convertView = LayoutInflater.from(this.context).inflate(R.layout.location_record_list_item, (ViewGroup)null);
      holder.dateText = (TextView)convertView.findViewById(R.id.dayTime);
      holder.timeText = (TextView)convertView.findViewById(R.id.hourTime);
      holder.descriptionText = (TextView)convertView.findViewById(R.id.address);
      convertView.setTag(holder);
    } else {
      holder = (LocationViewHolder)convertView.getTag();
    }

    GpsRecord location = (GpsRecord)this.locations.get(position);
    this.lastDate = StoragePaths.dateFormatMd.format(location.getRecordTime());
    // only the first row of each date shows the date
    if(this.shownDates.contains(this.lastDate)) {
      holder.dateText.setText("");
    } else {
      holder.dateText.setText(this.lastDate);
      this.shownDates.add(this.lastDate);
      this.shownPositions.add(Integer.valueOf(position));
    }

    // Restores the date on a header row that is rebound: position 0 first shows its date and
    // records it, and when scrolled back the date is already known and was blanked above, so it is
    // put back here.
    if(this.shownPositions.contains(Integer.valueOf(position))) {
      holder.dateText.setText(this.lastDate);
    }

    // Only the hour and minute come from timeFormatHm; the day is handled above.
    holder.timeText.setText(StoragePaths.timeFormatHm.format(location.getRecordTime()));
    holder.descriptionText.setText(location.getAddress());
    return convertView;
  }
}
