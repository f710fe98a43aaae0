/*
 * Parses a train-route JSON response into a list of ReservationSummary stops, one for each element
 * of "route", each with stop number, station name, day, distance, scheduled times and halt
 * minutes. The response code and train name go into static ReservationSummary fields, and the
 * running-day flags are read into a separate instance. Any JSON error makes the method return
 * null.
 */
package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.ReservationSummary;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainRouteParser {		
		
	public static List parse(String result){
		List resList=null;
		try {
			resList=new ArrayList();
			JSONObject jsonObject=new JSONObject(result);
			ReservationSummary.responseCode=jsonObject.getInt("response_code");
			JSONObject jsonTrain=jsonObject.getJSONObject("train");
			ReservationSummary.trainName=jsonTrain.getString("name");
			ReservationSummary reservationSummary=new ReservationSummary();
			// Slot j follows the order of the "days" array, and only a "runs" value of exactly "Y"
			// sets it true. Slots past the array's end stay false, and the array must have at most
			// seven entries.
			boolean[] days = new boolean[7];
			JSONArray daysArray = jsonTrain.getJSONArray("days");
			for (int j = 0; j < daysArray.length(); j++) {
				JSONObject object = daysArray.getJSONObject(j);
				if (object.getString("runs").equals("Y"))
					days[j] = true;
				else
					days[j] = false;
				reservationSummary.setRunningDays(days);
			}
			JSONArray jsonRoute=jsonObject.getJSONArray("route");
			for(int i=0;i<jsonRoute.length();i++){
				ReservationSummary routeStop=new ReservationSummary();				
				JSONObject jsonObject1=jsonRoute.getJSONObject(i);
				routeStop.setStopNumber(jsonObject1.getInt("no"));
				JSONObject jsonStation=jsonObject1.getJSONObject("station");
				routeStop.setStationName(jsonStation.getString("name"));
				routeStop.setDay(jsonObject1.getInt("day"));
				routeStop.setDistance(jsonObject1.getInt("distance"));
				routeStop.setScheduledArrival(jsonObject1.getString("scharr"));
				routeStop.setScheduledDeparture(jsonObject1.getString("schdep"));
				routeStop.setHaltMinutes(jsonObject1.getInt("halt"));
				resList.add(routeStop);
			}			
		} catch (JSONException e) {
			e.printStackTrace();
			resList=null;
		}		
		return resList;
	}

}
