/*
 * Shows one row per ProductInfo with its unit price per check, number of checks, discounted total,
 * and average cost per check rounded to one decimal place. replaceItems swaps the held list's
 * contents and redraws, while addItems only appends.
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

public class StatisticsAdapter extends BaseAdapter {
   private Context context;
   private List items;

   public StatisticsAdapter(Context context, List items) {
      this.context = context;
      this.items = items;
   }

   /**
    * Clears before adding, so passing the held list itself leaves it empty.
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
      return items == null ? 0 : items.size();
   }

   @Override
   public Object getItem(int position) {
      return items == null ? null : (ProductInfo) items.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      StatisticsViewHolder holder;
      if (convertView == null) {
         holder = new StatisticsViewHolder();
         LayoutInflater inflater = LayoutInflater.from(context);
         convertView = inflater.inflate(R.layout.statistics_list_item, null);

         holder.amountPerCountView = (TextView) convertView.findViewById(R.id.amount_per_count);
         holder.countView = (TextView) convertView.findViewById(R.id.count_text);

         holder.averageView = (TextView) convertView.findViewById(R.id.average_amount);
         holder.totalAmountView = (TextView) convertView.findViewById(R.id.total_amount_text);
         holder.labelView = (TextView) convertView.findViewById(R.id.remark_text);

         convertView.setTag(holder);
      } else {
         holder = (StatisticsViewHolder) convertView.getTag();
      }
      // Assumes a non-null list and a valid position, as getCount provides for calls from the list
      // view.
      ProductInfo item = (ProductInfo) items.get(position);
      holder.amountPerCountView.setText(
              String.valueOf(item.getUnitPrice()).concat("元/次"));
      holder.countView.setText(
              String.valueOf(item.getCheckTimes()).concat("次"));
      // Totals under 100 get two trailing spaces after the unit; larger totals get none.
      if (item.getDiscountPrice() < 100) {
         holder.totalAmountView.setText(
                 String.valueOf(item.getDiscountPrice()).concat("元  "));
      } else {
         holder.totalAmountView.setText(
                 String.valueOf(item.getDiscountPrice()).concat("元"));
      }
      // 平均每次花费=折后总价／认证次数
      float[] contents = {
              (float) item.getDiscountPrice(),
              item.getCheckTimes()
      };

      // Zero checks gives an average of 0 instead of dividing by zero; a total of 250 over 3
      // checks gives a float of about 83.33.
      float avgResult = contents[1] == 0 ? 0f : contents[0] / contents[1];

      // 保留一位小数
      BigDecimal b = new BigDecimal(avgResult);
      // new BigDecimal takes the float's exact binary value, and rounding acts on that: 83.33
      // becomes 83.3, and 2.45f, stored slightly above 2.45, becomes 2.5.
      double avgAmount = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
      holder.averageView.setText(String.valueOf(avgAmount).concat("元"));
      holder.labelView.setText(item.getProductName());

      return convertView;
   }
}
