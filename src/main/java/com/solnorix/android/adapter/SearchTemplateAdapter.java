/*
 * Lists saved search templates held as PageRequest items. A row whose offset is Long.MAX_VALUE is
 * drawn as a placeholder message, with the icon, subtitle and delete button hidden. Other rows
 * show a start city from sortBy and a destination from order, both looked up through
 * CityRepository, and get a DeleteClickListener on their button.
 */
package com.solnorix.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import a.a.a.b.a_2;
import com.solnorix.android.R;
import com.solnorix.android.model.PageRequest;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.session.CityRepository;

import java.util.List;

public class SearchTemplateAdapter extends BaseAdapter {
   Activity activity;
   /**
    * Must not be null, because getCount and getItem use it without a check.
    */
   List items;

   public SearchTemplateAdapter(Activity activity, List items) {
      this.activity = activity;
      this.items = items;
   }

   public void clearItems() {
      items.clear();
   }

   public void addItems(List list) {
      items.addAll(list);
   }

   /**
    * Drops the placeholder row shown while there are no templates.
    */
   public void removeFooter() {
      // Walks backwards so that removing an element does not shift the next one past the index:
      // for [row, placeholder, placeholder] it removes indexes 2 and 1 and keeps 0.
      for (int i = items.size() - 1; i >= 0; i--) {
         if (((PageRequest) items.get(i)).getOffset() == Long.MAX_VALUE) {
            items.remove(i);
         }
      }
   }

   @Override
   public int getCount() {
      return items.size();
   }

   @Override
   public Object getItem(int position) {
      return items.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {

      ViewHolder holder;

      if (convertView == null) {
         holder = new ViewHolder(this);
         // Inflated with the application context from WuliuQQApplication rather than the activity
         // field.
         LayoutInflater inflater = LayoutInflater.from(WuliuQQApplication.getAppContext());
         convertView = inflater.inflate(R.layout.saved_item, null);

         holder.titleView = (TextView) convertView.findViewById(R.id.title_text);
         holder.subtitleView = (TextView) convertView.findViewById(R.id.subtitle_text);

         holder.actionButton = (Button) convertView.findViewById(R.id.action_button);

         convertView.setTag(holder);

      } else {
         holder = (ViewHolder) convertView.getTag();
      }

      PageRequest item = (PageRequest) items.get(position);

      if (item.getOffset() != Long.MAX_VALUE) {

         String srcId = item.getSortBy();
         // When sortBy fails a_2.d, the title is not set during this bind.
         if (a_2.d(srcId)) {
            holder.titleView.setText(CityRepository.getCityName(srcId));
         }
         String destId = item.getOrder();
         // The fixed 全国 label is shown when order fails a_2.d or when its city lookup fails a_2.d.
         if (a_2.d(destId)) {
            String city = CityRepository.getCityName(destId);
            if (a_2.d(city)) {
               holder.subtitleView.setText(city);
            } else {
               holder.subtitleView.setText("全国");
            }
         }else{
            holder.subtitleView.setText("全国");
         }

         holder.actionButton.setOnClickListener(new DeleteClickListener(this, item));
         // Set visible again because a recycled placeholder row may have left these views gone.
         holder.actionButton.setVisibility(View.VISIBLE);
         holder.subtitleView.setVisibility(View.VISIBLE);
         convertView.findViewById(R.id.route_icon).setVisibility(View.VISIBLE);
      } else {
         holder.titleView.setText("您暂时还未添加搜索模板");
         holder.titleView.setMaxEms(100);
         convertView.findViewById(R.id.route_icon).setVisibility(View.GONE);
         holder.subtitleView.setVisibility(View.GONE);
         holder.actionButton.setVisibility(View.GONE);
      }

      return convertView;
   }
}
