/*
 * Handles a pick in a city choice dialog: it stores the chosen id string, loads that city as the
 * route's end point, shows the city's name and starts a new route search.
 */
package com.solnorix.commons.activity;

import android.content.DialogInterface;

import com.solnorix.commons.session.CityRepository;

class CityChoiceListener implements DialogInterface.OnClickListener {

	final MapRouteActivity activity;
	/**
	 * A one-element holder shared with whoever built the dialog, so the value written to slot 0 is
	 * still there after this call returns.
	 */
	final String[] selectedValue;
	final String[] choiceValues;

	CityChoiceListener(MapRouteActivity activity, final String[] selectedValue,
			final String[] choiceValues) {
		this.activity = activity;

		this.selectedValue = selectedValue;
		this.choiceValues = choiceValues;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		selectedValue[0] = choiceValues[which];
		long cityId = Long.parseLong(selectedValue[0]);
		activity.endCity = CityRepository.getCity(cityId);
		activity.endCityText.setText(CityRepository.getCityName(activity.endCity
				.getId()));
		activity.searchRoute();
	}
}
