/*
 * Shows ContentCard records in a list, one route_record_item row each. The row views are cached in
 * a RouteRecordViewHolder tag, so recycled rows skip inflation and lookups.
 */
package com.solnorix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.model.ContentCard;

import java.util.List;

public class RouteRecordAdapter extends BaseAdapter {
   public Context context;
   public List items;

   public RouteRecordAdapter(Context context, List items) {
      this.context = context;
      this.items = items;
   }

   public List getItems() {
      return items;
   }

   /**
    * Appends without notifying; the caller must call notifyDataSetChanged to redraw.
    */
   public void addItems(List items) {
      this.items.addAll(items);
   }

   @Override
   public int getCount() {
      return items == null ? 0 : items.size();
   }

   @Override
   public Object getItem(int position) {
      // A null list gives null here and a count of 0.
      return items == null ? null : (ContentCard) items.get(position);
   }


   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      RouteRecordViewHolder holder;

      if (convertView == null) {
         holder = new RouteRecordViewHolder();
         LayoutInflater inflater = LayoutInflater.from(context);
         convertView = inflater.inflate(R.layout.route_record_item, null);

         holder.routeView = (TextView) convertView.findViewById(R.id.start_text);
         holder.remarkView = (TextView) convertView.findViewById(R.id.record_remark);
         holder.dateView = (TextView) convertView.findViewById(R.id.order_date);
         holder.amountView = (TextView) convertView.findViewById(R.id.freight_amount);
         convertView.setTag(holder);
      } else {
         holder = (RouteRecordViewHolder) convertView.getTag();
      }
      ContentCard item = (ContentCard) items.get(position);
      // A null element leaves the row's texts as the recycled view last had them.
      if (item != null) {
         // The route text joins category and label with a dash, so category A and label B show as
         // A-B.
         holder.routeView.setText(item.getCategory().concat("-").concat(item.getLabel()));
         // In this pairing the remark view shows the end time, the date view shows the source and
         // the amount view shows the code.
         holder.remarkView.setText(item.getEndTime());
         holder.dateView.setText(item.getSource());
         holder.amountView.setText(item.getCode());

      }
      return convertView;
   }

}
