/*
 * Lists destination region codes as rows showing their region names, each with an optional delete
 * icon. A click on the icon goes through RemoveItemListener, which removes the entry from the
 * shared items list, refreshes the list and calls the listener given to setListener.
 */
package com.solnorix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.session.CityRepository;

import java.util.List;

public class DestinationAdapter extends BaseAdapter {
  private Context context;
  /**
   * Package-visible so RemoveItemListener can remove from it; elements are read as Long region
   * codes.
   */
  List items;
  /**
   * Unboxed in getView, so it must be non-null.
   */
  private Boolean deletable;
  /**
   * Called by RemoveItemListener after each removal, so it must be set before a delete icon is
   * clicked.
   */
  OnItemRemovedListener listener;

  public DestinationAdapter(List items, Context context, Boolean deletable) {
    this.items = items;
    this.context = context;
    this.deletable = deletable;
  }

  public void setListener(OnItemRemovedListener listener) {
    this.listener = listener;
  }

  @Override
  public int getCount() {
    return this.items == null?0:this.items.size();
  }

  @Override
  public Object getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return (long)position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    DestinationViewHolder holder;
    if(convertView == null) {
      holder = new DestinationViewHolder();
      convertView = LayoutInflater.from(this.context).inflate(LayoutResources.destination_list_item, null);
      holder.destinationText = (TextView)convertView.findViewById(ResourceIds.destinationTextView);
      holder.deleteIcon = (ImageView)convertView.findViewById(ResourceIds.deleteDestination);
      // Visibility is set only when a row is inflated; recycled rows keep it.
      if(!this.deletable) {
        holder.deleteIcon.setVisibility(View.GONE);
      }

      convertView.setTag(holder);
    } else {
      holder = (DestinationViewHolder)convertView.getTag();
    }

    long destinationCode = ((Long)this.items.get(position)).longValue();
    holder.destinationText.setText(CityRepository.getRegionName(destinationCode));
    // A new listener is attached on every bind so it captures this row's current position, even on
    // a recycled view.
    holder.deleteIcon.setOnClickListener(new RemoveItemListener(this, position));
    return convertView;
  }
}
