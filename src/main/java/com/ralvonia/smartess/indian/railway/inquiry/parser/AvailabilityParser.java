/*
 * Turns an availability JSON response into a list of TrainInfo entries, one for each element of
 * its "availability" array, each holding a date and a status, and stores the response code in a
 * static TrainInfo field.
 */
package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AvailabilityParser {
	/**
	 * The list of the last parse; each parse starts a fresh one.
	 */
	static List availability = new ArrayList();

	public static List parse(String responseString) {
		// Assigning a new list, rather than clearing the old one, leaves any list returned by an
		// earlier call unchanged.
		availability = new ArrayList();
		try {
			JSONObject pJsonObject = new JSONObject(responseString);
			TrainInfo.responseCode = pJsonObject.getInt("response_code");
			JSONArray trainarray = pJsonObject.getJSONArray("availability");
			for (int i = 0; i < trainarray.length(); i++) {
				TrainInfo info = new TrainInfo();
				JSONObject object = trainarray.getJSONObject(i);
				info.setDate(object.getString("date"));
				info.setStatus (object.getString("status"));
				availability.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return availability;

	}

}
