/*
 * Copies "response_code" into Fare.itemCount and "fare" into Fare.fare, static fields that each
 * call overwrites; on a JSON error the stack trace is printed and fields set before it remain.
 */
package com.ralvonia.smartess.indian.railway.inquiry.parser;

import com.ralvonia.smartess.indian.railway.inquiry.model.Fare;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FareParser {
	static List fares = new ArrayList();

	public static List parse(String fareUrl) {
		try {
			JSONObject fareObject = new JSONObject(fareUrl);
			Fare.itemCount = fareObject.getInt("response_code");
			Fare.fare = fareObject.getDouble("fare");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return fares;
	}

}
