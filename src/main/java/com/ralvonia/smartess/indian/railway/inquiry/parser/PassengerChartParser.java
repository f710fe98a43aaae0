/*
 * Parses a PNR JSON response. Journey-wide details (chart state, class code, train, date, and the
 * from, to, boarding and reservation-upto stations) go into static PnrData fields. Each
 * passenger's serial number, booking status and current status go into a new PnrData that is added
 * to the list. Any JSON error makes the method return null rather than a partial list.
 */
package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.PnrData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PassengerChartParser {
	public static List parse(String parse) {
		List Passenger = null;
		try {
			JSONObject pnrObject = new JSONObject(parse);
			PnrData.responseCode = pnrObject.getInt("response_code");
			PnrData.chartPrepared = pnrObject.getString("chart_prepared");
			JSONObject journeyClass = pnrObject.getJSONObject("journey_class");
			PnrData.journeyClassCode = journeyClass.getString("code");
			PnrData.totalPassengers = pnrObject.getInt("total_passengers");
			JSONObject TrainDetails = pnrObject.getJSONObject("train");
			PnrData.trainName = TrainDetails.getString("name");
			PnrData.trainNumber = TrainDetails.getString("number");
			PnrData.dateOfJourney = pnrObject.getString("doj");
			JSONObject fromStation = pnrObject.getJSONObject("from_station");
			// From and to stations become "name (code)", for example "Central (CTL)", while the
			// boarding and reservation-upto points keep only the name.
			PnrData.fromStation = fromStation.getString("name") + " ("
					+ fromStation.getString("code") + ")";
			JSONObject toStation = pnrObject.getJSONObject("to_station");
			PnrData.toStation = toStation.getString("name") + " ("
					+ toStation.getString("code") + ")";
			JSONObject boardingPoint = pnrObject.getJSONObject("boarding_point");
			PnrData.boardingPoint = boardingPoint.getString("name");
			JSONObject reservationUpto = pnrObject.getJSONObject("reservation_upto");
			PnrData.reservationUpto = reservationUpto.getString("name");
			Passenger = new ArrayList();
			// The loop runs to total_passengers, not to the array's length: with a total of 3 and
			// two array entries, index 2 throws JSONException and the result becomes null.
			for (int i = 0; i < PnrData.totalPassengers; i++) {
				PnrData pnrData = new PnrData();
				JSONArray jsonArray = pnrObject.getJSONArray("passengers");
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				pnrData.setSerialNumber(jsonObject.getInt("no"));
				pnrData.setBookingStatus(jsonObject.getString("booking_status"));
				pnrData.setCurrentStatus(jsonObject.getString("current_status"));
				Passenger.add(pnrData);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Passenger = null;
		}
		return Passenger;
	}
}
