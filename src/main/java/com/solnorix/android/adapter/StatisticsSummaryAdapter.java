/*
 * Shows a summary row per ProductInfo in the statistics_summary_item layout: unit price, check
 * count, discounted total and product name, each number with a suffix. Its list handling matches
 * StatisticsAdapter: replaceItems clears, refills and redraws, while addItems appends without
 * redrawing.
 */
package com.solnorix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.commons.bean.ProductInfo;

import java.math.BigDecimal;
import java.util.List;

public class StatisticsSummaryAdapter extends BaseAdapter {
   private Context context;
   /**
    * Never reassigned after construction; replaceItems changes its contents in place, so a list
    * passed to the constructor sees every change.
    */
   private List items;


   public StatisticsSummaryAdapter(Context context, List items) {
      this.context = context;
      this.items = items;
   }

   /**
    * Passing the held list itself empties it, because clear runs before addAll.
    */
   public void replaceItems(List items) {
      this.items.clear();
      this.items.addAll(items);
      notifyDataSetChanged();
   }

   public void addItems(List items) {
      this.items.addAll(items);
   }

   @Override
   public int getCount() {
      // A null list counts as empty here and makes getItem return null.
      return items == null ? 0 : items.size();
   }

   @Override
   public Object getItem(int position) {
      return items == null ? null : (ProductInfo) items.get(position);
   }

   @Override
   public long getItemId(int position) {
      // Positions double as ids, so ids shift whenever items change.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      StatisticsSummaryViewHolder holder;
      // Views are looked up once per inflated row and cached in the tag, so recycled rows skip the
      // lookups.
      if (convertView == null) {
         holder = new StatisticsSummaryViewHolder();
         LayoutInflater inflater = LayoutInflater.from(context);
         convertView = inflater.inflate(R.layout.statistics_summary_item, null);

         holder.totalView = (TextView) convertView.findViewById(R.id.count_text);
         holder.averageView = (TextView) convertView.findViewById(R.id.total_amount_text);
         holder.labelView = (TextView) convertView.findViewById(R.id.remark_text);
         holder.sumView = (TextView) convertView.findViewById(R.id.amount_per_count);

         convertView.setTag(holder);
      } else {
         holder = (StatisticsSummaryViewHolder) convertView.getTag();
      }
      ProductInfo item = (ProductInfo) items.get(position);
      holder.sumView.setText(String.valueOf(item.getUnitPrice()).concat("元"));
      holder.totalView.setText(String.valueOf(item.getCheckTimes()).concat("万元"));
      // Totals below 100 get two trailing spaces after the unit; totals of 100 and above get none.
      if (item.getDiscountPrice() < 100) {
         holder.averageView.setText(String.valueOf(item.getDiscountPrice()).concat("元  "));
      } else {
         holder.averageView.setText(String.valueOf(item.getDiscountPrice()).concat("元"));
      }
      // 平均每次花费=折后总价／认证次数
      float[] contents = {
              (float) item.getDiscountPrice(),
              item.getCheckTimes()
      };

      float avgResult = contents[1] == 0 ? 0f : contents[0] / contents[1];

      new BigDecimal(avgResult);
      holder.labelView.setText(item.getProductName());

      return convertView;
   }
}
