/*
 * Parses a JSON array of objects into CarStatus items, reading name, type, value, id, and "units"
 * for the unit.
 */
package com.obnonex.roewe.util;

import android.util.Log;

import com.obnonex.roewe.vo.CarStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResolveJsonUtil {
	public static List<CarStatus> resovle(String jsonString) {
		List<CarStatus> carStatusList = new ArrayList<CarStatus>();
		try {
			JSONArray jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				CarStatus carStatus = new CarStatus();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				carStatus.setName(jsonObject.getString("name"));
				carStatus.setType(jsonObject.getString("type"));
				carStatus.setValue(jsonObject.getString("value"));
				carStatus.setId(jsonObject.getString("id"));
				carStatus.setUnit(jsonObject.getString("units"));
				carStatusList.add(carStatus);
			}
		} catch (JSONException e) {
			Log.e("ResolveJsonUtil", "JSONException", e);
			Log.e("ResolveJsonUtil1", jsonString);

		}
		return carStatusList;
	}

}
