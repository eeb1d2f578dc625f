/*
 * Shows waybills as list rows with from and to region names, plate number, driver name, mobile
 * number, an attachment icon and a creation date. Views are recycled through an OrderViewHolder
 * kept in each row's tag.
 */
package com.solnorix.android.adapter;

import com.solnorix.android.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.android.model.Waybill;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.session.CityRepository;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
  private Context context;
  private List orders;
  /**
   * Only ever set to false, so getView hides the creation-date view on every inflated row.
   */
  private boolean showExtra;

  public OrderAdapter(Context context, List orders, boolean fillDate) {
    this.context = context;
    this.orders = orders;
    this.showExtra = false;
  }

  /**
   * Typed form of getItem; returns null when there is no list, and position must be in range.
   */
  public Waybill getOrder(int position) {
    return this.orders == null?null:(Waybill)this.orders.get(position);
  }

  @Override
  public int getCount() {
    return this.orders == null?0:this.orders.size();
  }

  @Override
  public Object getItem(int position) {
    return this.orders == null?null:(Waybill)this.orders.get(position);
  }

  @Override
  public long getItemId(int position) {
    return (long)position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    OrderViewHolder holder;
    if(convertView == null) {
      holder = new OrderViewHolder();
      convertView = LayoutInflater.from(this.context).inflate(R.layout.waybill_listview_item, null);
      holder.dayText = (TextView)convertView.findViewById(R.id.startCity);
      holder.timeText = (TextView)convertView.findViewById(R.id.destination);
      holder.hostText = (TextView)convertView.findViewById(R.id.plateNumberTextView);
      holder.addressText = (TextView)convertView.findViewById(R.id.driverTextView);
      holder.statusIcon = (ImageView)convertView.findViewById(R.id.isHavePic);
      holder.dateText = (TextView)convertView.findViewById(R.id.createTimeTextView);
      holder.remarkText = (TextView)convertView.findViewById(R.id.phoneTextView);
      if(!this.showExtra) {
        holder.dateText.setVisibility(View.GONE);
      }

      convertView.setTag(holder);
    } else {
      holder = (OrderViewHolder)convertView.getTag();
    }

    Waybill order = (Waybill)this.orders.get(position);
    // From-city ids below 999 hide both city views; 999 and above show both region names.
    // Visibility is set both ways on each bind so recycled rows don't keep stale state.
    if(order.getFromCityId() < 999) {
      holder.dayText.setVisibility(View.GONE);
      holder.timeText.setVisibility(View.GONE);
    } else {
      holder.dayText.setVisibility(View.VISIBLE);
      holder.timeText.setVisibility(View.VISIBLE);
      holder.dayText.setText(CityRepository.getRegionName(order.getFromCityId()));
      holder.timeText.setText(CityRepository.getRegionName(order.getToCityId()));
    }

    holder.hostText.setText(order.getPlateNumber());
    holder.addressText.setText(order.getDriverName());
    holder.remarkText.setText(order.getMobile());
    // Any attachment count above 0 shows the icon.
    if(order.getAttachment() > 0) {
      holder.statusIcon.setVisibility(View.VISIBLE);
    } else {
      holder.statusIcon.setVisibility(View.GONE);
    }

    // Set on every bind even while the view is hidden.
    holder.dateText.setText(StoragePaths.isoDateFormat.format(order.getCreateDate()));
    return convertView;
  }
}
