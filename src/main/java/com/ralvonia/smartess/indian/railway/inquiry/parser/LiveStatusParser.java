/*
 * Parses a live-status JSON response into a list of PassengerRecord stops, one for each element of
 * "route", with scheduled and actual times, dates, arrival and departure flags and minutes late.
 * The response code and current position go into static PassengerRecord fields that each call
 * overwrites.
 */
package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.PassengerRecord;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveStatusParser {
	/**
	 * The list of the last parse; each parse starts a fresh one.
	 */
	static List stops = new ArrayList();

	public static List parse(String stopResponse) {
		stops = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(stopResponse);
			PassengerRecord.responseCode = jsonObject.getInt("response_code");
			PassengerRecord.currentPosition = jsonObject.getString("position");
			JSONArray stopArray = jsonObject.getJSONArray("route");
			for (int i = 0; i < stopArray.length(); i++) {
				PassengerRecord station = new PassengerRecord();
				JSONObject stopObj = stopArray.getJSONObject(i);
				station.setScheduledArrival(stopObj.getString("scharr"));
				station.setActualArrival(stopObj.getString("actarr"));
				// The station text is the name, then the code in parentheses, then a trailing
				// space: name "Central" with code "CTL" gives "Central (CTL) ".
				station.setStation(stopObj.getJSONObject("station").getString("name")
						+" (" + stopObj.getJSONObject("station").getString("code")+") ");
				station.setStatus(stopObj.getString("status"));
				station.setArrived(stopObj.getBoolean("has_arrived"));
				station.setDeparted (stopObj.getBoolean("has_departed"));
				station.setLateMinutes(stopObj.getInt("latemin"));
				station.setActualArrivalDate(stopObj.getString("actarr_date"));
				station.setScheduledArrivalDate(stopObj.getString("scharr_date"));
				station.setScheduledDeparture(stopObj.getString("schdep"));				
				station.setActualDeparture(stopObj.getString("actdep"));
				stops.add(station);
			}
		} catch (JSONException e) {
			// A missing key or a wrong type ends the loop, but the stops added so far are still
			// returned and the static fields keep what was set.
			e.printStackTrace();
		}
		return stops;

	}

}
