/*
 * Turns a train-search JSON response into a list of TrainSearchResult entries, each with number,
 * name, departure and arrival times, seven running-day flags and class codes. "response_code" and
 * "total" go into static fields. "total", not the length of "trains", decides how many entries are
 * read. A JSON error stops the loop, and the entries added before it are returned.
 */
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
			TrainSearchResult.responseCode = pJsonObject.getInt("response_code");
			TrainSearchResult.trainCount = pJsonObject.getInt("total");
			for (int i = 0; i < TrainSearchResult.trainCount; i++) {
				StringBuffer sb = new StringBuffer();
				TrainSearchResult schedule = new TrainSearchResult();
				JSONArray trainarray = pJsonObject.getJSONArray("trains");
				JSONObject jsonObject = trainarray.getJSONObject(i);
				schedule.setTrainNumber(jsonObject.getString("number"));
				schedule.setTrainName(jsonObject.getString("name"));
				schedule.setArrivalTime(jsonObject.getString("dest_arrival_time"));
				schedule.setDepartureTime(jsonObject.getString("src_departure_time"));
				JSONArray daysArray = jsonObject.getJSONArray("days");
				boolean days[] = new boolean[7];
				// Exactly seven day entries are read, so a "days" array with fewer makes
				// getJSONObject throw and ends the whole parse; a "runs" value of "Y" marks that
				// day true.
				for (int j = 0; j < 7; j++) {
					JSONObject object = daysArray.getJSONObject(j);
					if (object.getString("runs").equals("Y"))
						days[j] = true;
					else
						days[j] = false;
					// The same array is passed on each pass, so the schedule ends up holding all
					// seven flags.
					schedule.setRunningDays(days);
				}
				JSONArray classArray = jsonObject.getJSONArray("classes");
				// Sized to the class count. With no classes, setClassCodes is never called.
				String classCodes[] = new String[classArray.length()];
				for (int j = 0; j < classArray.length(); j++) {
					JSONObject object = classArray.getJSONObject(j);
					classCodes[j] = object.getString("code");
					schedule.setClassCodes(classCodes);
				}
				schedules.add(schedule);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return schedules;
	}
}
