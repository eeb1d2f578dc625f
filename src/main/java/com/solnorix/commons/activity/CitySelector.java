/*
 * Lists the cities of one province and passes a deeper selection back to its caller. setupViews
 * reads the province id, loads its cities through CityRepository and MapConverter, and binds them
 * to the list, and setupListeners attaches the cancel and item handlers. When an activity started
 * from here returns RESULT_OK, the same result is handed back and this page closes.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.activation.MapConverter;
import com.solnorix.commons.session.CityRepository;

import java.util.List;
import java.util.Map;

/**
 * 选择省内的城市. 省 id 在调用方的 intent-key-pid 名下.
 */
public class CitySelector extends BaseActivity {
	/**
	 * 最近一次选中的城市名.
	 */
	static String selectedCityName;

	long provinceId;
	// 本省的城市, 名字沿用 ProvinceSelector 的
	List<Map<String, Object>> provinces;
	private ListView cityListView;

	@Override
	protected void setupViews() {
		// INVISIBLE hides the button but keeps its space in the title bar.
		cancelButton.setVisibility(View.INVISIBLE);
		// The lookup takes two steps: the intent-key-pid extra holds the name of the extra that
		// holds the province id, and a missing id reads as 0.
		provinceId = getIntent().getLongExtra(getIntent().getStringExtra("intent-key-pid"), 0);
		provinces = MapConverter.buildRegionMaps(CityRepository.getCities(provinceId));

		cityListView = (ListView) findViewById(ResourceIds.nvp_list);
		cityListView.setCacheColorHint(0);
		// Each row's id goes into nvp_value and its name into nvp_name.
		cityListView.setAdapter(new SimpleAdapter(this, provinces, LayoutResources.nvp_list_item,
				new String[] { "id", "name" }, new int[] { ResourceIds.nvp_value, ResourceIds.nvp_name }));
	}

	@Override
	protected void setupListeners() {
		// cancelButton is the title_back view, so this replaces the BackClickListener that
		// BaseActivity set in onCreate.
		cancelButton.setOnClickListener(new CityCancelClickListener(this));
		cityListView.setOnItemClickListener(new CityItemClickListener(this));
	}

	@Override
	protected int getTitleResId() {
		return StringIds.title_city_selector;
	}

	@Override
	protected int getLayoutResId() {
		return LayoutResources.nvp_list;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 区县页选好了就把结果交回去
		if (resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK, data);
			finish();
		}
	}
}
