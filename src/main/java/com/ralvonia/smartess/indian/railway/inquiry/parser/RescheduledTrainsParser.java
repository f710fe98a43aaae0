/*
 * Parses a rescheduled-trains JSON response into a list of TrainStop entries, one for each element
 * of "trains". Each entry holds the number, name, from and to stations, the new date and time, and
 * the time difference as a string. The response code goes into a static TrainStop field that every
 * call overwrites.
 */
package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainStop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RescheduledTrainsParser {
	/**
	 * The list of the last parse; each parse starts a fresh one.
	 */
	static List rescheduled = new ArrayList();
	
	public static List parse(String result) {
		rescheduled = new ArrayList();
		try {
			JSONObject rescheduledObject = new JSONObject(result);
			TrainStop.responseCode = rescheduledObject.getInt("response_code");
			JSONArray stopreachedAt = rescheduledObject.getJSONArray("trains");
			for (int i = 0; i < stopreachedAt.length(); i++) {
				TrainStop train = new TrainStop();
				JSONObject stopObj = stopreachedAt.getJSONObject(i);
				train.setTrainNumber(stopObj.getString("number"));
				train.setTrainName(stopObj.getString("name"));
				// Station text joins name and code as "name (code)", reading the nested object
				// twice.
				train.setFromStation(stopObj.getJSONObject("from_station").getString("name") +
						" (" + stopObj.getJSONObject("from_station").getString("code") +")");
				train.setToStation(stopObj.getJSONObject("to_station").getString("name") +
						" (" + stopObj.getJSONObject("to_station").getString("code") +")");
				train.setRescheduledDate(stopObj.getString("rescheduled_date"));
				train.setRescheduledTime(stopObj.getString("rescheduled_time"));
				train.setTimeDiff(stopObj.getString("time_diff"));				
				rescheduled.add(train);
			}					
		} catch (JSONException e) {
			// On a JSON error, the trains parsed before it are still returned.
			e.printStackTrace();
		}		
		return rescheduled;
	}	
}
