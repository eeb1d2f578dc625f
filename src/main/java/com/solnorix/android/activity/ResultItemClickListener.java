/*
 * Row click handler for SearchResultActivity. It opens CardDetailsActivity for the clicked
 * UserInfo2, passing the company, contact and link fields as extras together with a route summary
 * built from city names.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.CityRepository;

import java.util.List;

class ResultItemClickListener
implements AdapterView.OnItemClickListener {
    final SearchResultActivity activity;

    ResultItemClickListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row is read from mItems at the clicked position and cast to UserInfo2.
        UserInfo2 userInfo = (UserInfo2)this.activity.mItems.get(position);
        List toCityIds = userInfo.getToCityIds();
        List fromCityIds = userInfo.getFromCityIds();
        // The summary is the first from-city name followed by a separator character, then each
        // to-city name followed by a comma. For example, from [A] to [B, C] gives name(A),
        // separator, name(B), comma, name(C), comma, ending with a trailing comma.
        StringBuilder stringBuilder = new StringBuilder();
        // With no from-cities the separator is left out, and only the first from-city is used even
        // when there are more.
        if (fromCityIds.size() != 0) {
            stringBuilder.append(CityRepository.getCityName((Long)fromCityIds.get(0)));
            stringBuilder.append("\u21d4");
        }
        for (int i = 0; i < toCityIds.size(); ++i) {
            stringBuilder.append(CityRepository.getCityName((Long)toCityIds.get(i)));
            stringBuilder.append(",");
        }
        Intent intent = new Intent(this.activity, CardDetailsActivity.class);
        intent.putExtra("company", userInfo.getCompanyName());
        intent.putExtra("special", stringBuilder.toString());
        intent.putExtra("contact", userInfo.getContact());
        intent.putExtra("mobile", userInfo.getMobile());
        intent.putExtra("tel", userInfo.getTel());
        intent.putExtra("address", userInfo.getAddress());
        intent.putExtra("name", userInfo.getName());
        intent.putExtra("url", userInfo.getUrl());
        this.activity.startActivity(intent);
    }
}
