/*
 * Wrapper that Gson fills with the list of ValueItem entries found under the JSON key "value".
 */
package com.dalmeto.cash.networking.model.respone_city_by_region;

import com.dalmeto.cash.networking.model.response_verification_step_2.ValueItem;
import java.util.List;

public class ResponseCityesbyRegionID{
	/**
	 * Has no annotation, so Gson matches it by the field name "value". It stays null when that key
	 * is absent.
	 */
	private List<ValueItem> value;

	public List<ValueItem> getValue(){
		return value;
	}

	public void setValue(List<ValueItem> value) {
		this.value = value;
	}

	@Override
	public String toString(){
		return
				"ResponseCityesbyRegionID{" +
						"value = '" + value + '\'' +
						"}";
	}
}
