/*
 * Maps each element of the "trains" array to a Passenger, passing its name, number, scheduled and
 * actual times and delays as strings. "response_code" and "total" go into static Passenger fields,
 * and any JSON error makes the result null.
 */
package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.Passenger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainListParser {

	public static List parse(String responseString) {
		List trainList = null;
		try {
			trainList = new ArrayList();
			JSONObject trainJson = new JSONObject(responseString);
			Passenger.totalCount = trainJson.getInt("response_code");
			Passenger.defaultCount = trainJson.getInt("total");
			JSONArray trainarray = trainJson.getJSONArray("trains");
			// Bounded by "total", not by the array's length. A total larger than the array throws
			// JSONException and the method returns null. A total of 0 gives an empty list.
			for (int i = 0; i < Passenger.defaultCount; i++) {
				StringBuffer stringBuffer = new StringBuffer();
				Passenger passenger = new Passenger();
				JSONObject jsonObject = trainarray.getJSONObject(i);
				passenger.setBerthType(jsonObject.getString("name"));
				passenger.setFare(jsonObject.getString("number"));
				passenger.setBookingStatus(jsonObject.getString("scharr"));
				passenger.setCoachType(jsonObject.getString("schdep"));
				passenger.setPassengerName(jsonObject.getString("actarr"));
				passenger.setAge(jsonObject.getString("actdep"));
				passenger.setCurrentStatus(jsonObject.getString("delayarr"));				
				passenger.setSeatNumber(jsonObject.getString("delaydep"));
				trainList.add(passenger);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			trainList = null;
		}
		return trainList;
	}
}
