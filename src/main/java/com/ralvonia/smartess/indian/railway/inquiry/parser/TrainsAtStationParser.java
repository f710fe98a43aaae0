/*
 * Parses a trains-at-station JSON response into a list of StationInfo entries, one for each
 * element of "trains", with number, name, start time, type, destination and source. The response
 * code goes into a static StationInfo field that each call overwrites. On a JSON error, the
 * entries parsed so far are returned.
 */
package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.StationInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainsAtStationParser {
	/**
	 * The list of the last parse; each parse starts a fresh one.
	 */
	static List trains = new ArrayList();

	public static List parse(String pTrainDetails) {
		trains = new ArrayList();
		try {
			JSONObject pJsonObject = new JSONObject(pTrainDetails);
			StationInfo.responseCode = pJsonObject.getInt("response_code");
			JSONArray jsonArray = pJsonObject.getJSONArray("trains");
			for (int i = 0; i < jsonArray.length(); i++) {
				StationInfo station = new StationInfo();
				JSONObject stationObj = jsonArray.getJSONObject(i);
				station.setTrainNumber(stationObj.getString("number"));
				station.setTrainName(stationObj.getString("name"));
				station.setStartTime(stationObj.getString("start_time"));
				station.setTrainType(stationObj.getString("type"));
				// Destination and source become "name (code)": name "Central" with code "CTL"
				// gives "Central (CTL)".
				station.setDestination(stationObj.getJSONObject("dest").getString("name") + 
						" (" + stationObj.getJSONObject("dest").getString("code") + ")");
				station.setSource(stationObj.getJSONObject("source").getString("name") + 
						" (" + stationObj.getJSONObject("source").getString("code") + ")");
				trains.add(station);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return trains;

	}

}
