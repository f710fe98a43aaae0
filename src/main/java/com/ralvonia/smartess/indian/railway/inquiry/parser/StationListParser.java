/*
 * Builds a list of TrainRoute entries from the "stations" array of a JSON response and stores its
 * response code in the static TrainRoute.routeCount.
 */
package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainRoute;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationListParser {
	/**
	 * The list of the last parse; each parse starts a fresh one.
	 */
	static List stations = new ArrayList();

	public static List parse(String stationList) {
		// A new list on each call leaves the lists returned earlier untouched.
		stations = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(stationList);
			TrainRoute.routeCount = jsonObject.getInt("response_code");
			JSONArray stationArray = jsonObject.getJSONArray("stations");
			for (int i = 0; i < stationArray.length(); i++) {
				TrainRoute trainRoute = new TrainRoute();
				JSONObject stationObj = stationArray.getJSONObject(i);
				trainRoute.setStationName(stationObj.getString("code"));
				trainRoute.setStationCode(stationObj.getString("name"));
				// Joins the two stored values with a hyphen: for "code" "CTL" and "name"
				// "Central", getStationCode returns "Central" and getStationName returns "CTL",
				// giving "Central-CTL".
				trainRoute.setStationNumber(trainRoute.getStationCode()+"-"+trainRoute.getStationName());
				stations.add(trainRoute);
			}
		} catch (JSONException e) {
			// Entries added before the failure stay in the returned list.
			e.printStackTrace();
		}
		return stations;

	}

}
