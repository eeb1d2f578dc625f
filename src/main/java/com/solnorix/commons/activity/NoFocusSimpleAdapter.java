/*
 * SimpleAdapter that makes each row's BtnDefault view non-focusable after the row is built. This
 * keeps a focusable button from taking the tap that should reach the list row.
 */
package com.solnorix.commons.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import com.solnorix.commons.ResourceIds;

import java.util.List;
import java.util.Map;

public class NoFocusSimpleAdapter extends SimpleAdapter {
    public NoFocusSimpleAdapter(final Context context, final List<? extends Map<String, ?>> data, final int resource, final String[] from, final int[] to) {
        super(context, data, resource, from, to);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);
        // Every row layout must contain a BtnDefault view, or findViewById returns null here.
        view.findViewById(ResourceIds.BtnDefault).setFocusable(false);
        return view;
    }
}
