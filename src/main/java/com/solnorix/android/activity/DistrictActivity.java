/*
 * Lists a province and its child cities for the consignor to choose from. On every resume it
 * rebuilds a two-column list: the first row is the parent region itself, followed by its children
 * from CityRepository. Item clicks and the back view have their own listeners, and the back key
 * ends the screen with RESULT_CANCELED.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.solnorix.android.R;
import com.solnorix.commons.activation.MapConverter;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.session.CityRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货主选择城市界面
 */
public class DistrictActivity extends BaseActivity {

    private ListView listView;
    /**
     * Rebuilt on every onResume. Each entry is a map whose "id" and "name" keys fill the row's two
     * text views.
     */
    List items;

    @Override
    protected void setupViews() {
        backView.setVisibility(View.INVISIBLE);
        listView = (ListView) findViewById(R.id.listView);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.item_more, null);
        ImageView imageView1 = (ImageView) view
                .findViewById(R.id.image_more);
        // The footer is added as not selectable, so taps on it are not reported as item clicks.
        listView.addFooterView(imageView1, null, false);
        listView.setCacheColorHint(0);
    }

    @Override
    protected void setupListeners() {
        backView.setOnClickListener(new DistrictCancelListener(this));
        listView.setOnItemClickListener(new DistrictItemClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.province_city_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_district;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled. Repeated back events and all other keys return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // When the "intent-key-cid" extra is missing, the region id defaults to 11.
        long pid = intent.getLongExtra("intent-key-cid", 11L);

        List cities = CityRepository.listChildCities(pid);
        items = new ArrayList<HashMap>();

        /* 第一项添加整个省的信息 */
        Map map = new HashMap();
        // Row 0 holds the parent region's own id and name, ahead of its child cities.
        map.put("id", pid);
        map.put("name", CityRepository.getCity(pid).getName());
        items.add(map);

        /* 后面加上省内的市 */
        items.addAll(MapConverter.buildRegionMaps(cities));

        String[] from = new String[] {"id", "name"};
        int[] to = new int[] {R.id.cityView, R.id.nameView};
        SimpleAdapter adapter = new SimpleAdapter(this, items,
                R.layout.item_city, from, to);
        listView.setAdapter(adapter);
    }
}
