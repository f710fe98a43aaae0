package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainSearchResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainScheduleParser {
	/**
	 * The list of the last parse; each parse starts a fresh one.
	 */
	static List schedules = new ArrayList();

	public static List parse(String responseString) {
		schedules = new ArrayList();
		try {
			JSONObject pJsonObject = new JSONObject(responseString);
			TrainSearchResult.resultCount = pJsonObject.getInt("response_code");
			TrainSearchResult.resultLimit = pJsonObject.getInt("total");
			// Bounded by "total", not by the array length. A larger "total" stops parsing at the
			// first missing entry.
			for (int i = 0; i < TrainSearchResult.resultLimit; i++) {
				StringBuffer sb = new StringBuffer();
				TrainSearchResult schedule = new TrainSearchResult();
				JSONArray trainarray = pJsonObject.getJSONArray("trains");
				JSONObject jsonObject = trainarray.getJSONObject(i);
				schedule.setTrainType(jsonObject.getString("number"));
				schedule.setSourceStation(jsonObject.getString("name"));
				schedule.setTrainName(jsonObject.getString("dest_arrival_time"));
				schedule.setDestinationStation(jsonObject.getString("src_departure_time"));
				JSONArray daysArray = jsonObject.getJSONArray("days");
				boolean days[] = new boolean[7];
				// Only the first seven "days" entries are read, and fewer than seven throws. Only
				// an exact "Y" marks a running day.
				for (int j = 0; j < 7; j++) {
					JSONObject object = daysArray.getJSONObject(j);
					if (object.getString("runs").equals("Y"))
						days[j] = true;
					else
						days[j] = false;
					schedule.setRunningDays(days);
				}
				JSONArray classArray = jsonObject.getJSONArray("classes");
				// Sized to the class count. With no classes, setStationNames is never called.
				String stations[] = new String[classArray.length()];
				for (int j = 0; j < classArray.length(); j++) {
					JSONObject object = classArray.getJSONObject(j);
					stations[j] = object.getString("code");
					schedule.setStationNames(stations);
				}
				schedules.add(schedule);
			}
		} catch (JSONException e) {
			// Trains parsed before the error remain in the shared list.
			e.printStackTrace();
		}
		return schedules;
	}
}
