/*
 * Binds list items to rows the way SimpleAdapter does. getItem passes the stored item through the
 * ParamsBuilder, which must return a Map. getView then copies the value under each from key into
 * the TextView whose id sits at the same index of to. The item list is the adapter's own copy,
 * grown by appendItems and emptied by clearItems.
 */
package com.solnorix.commons.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 像 SimpleAdapter 一样把一行的值填进 TextView, 每行的值由 ParamsBuilder 从列表项生成.
 * 适配器保存自己的一份列表项.
 */
public class SimpleMapAdapter extends PullListAdapter {

    private final Context context;
    private final List items;
    private final int layout;
    private final String[] from;
    private final int[] to;
    private final ParamsBuilder builder;

    public SimpleMapAdapter(Context context, List data, int layout, String[] from, int[] to, ParamsBuilder builder) {
        this.context = context;
        // Copies the caller's list, so later changes to data do not reach the adapter; only
        // appendItems and clearItems change what it shows.
        this.items = new ArrayList(data);
        this.layout = layout;
        this.from = from;
        this.to = to;
        this.builder = builder;
    }

    @Override
    public void appendItems(List list) {
        items.addAll(list);
    }

    @Override
    public void clearItems() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getItem(int position) {
        // The builder runs on every call and its result is not cached, so getView builds the row
        // map again each time a row is drawn.
        return builder.buildParams(items.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; every TextView named in to is rewritten below, so no
        // text from an earlier row remains.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        Map row = (Map) getItem(position);
        // from and to are paired by index, so to must be at least as long as from. A null value
        // shows as empty text; anything else shows its toString().
        for (int i = 0; i < from.length; i++) {
            Object value = row.get(from[i]);
            ((TextView) view.findViewById(to[i])).setText(value == null ? "" : value.toString());
        }
        return view;
    }
}
