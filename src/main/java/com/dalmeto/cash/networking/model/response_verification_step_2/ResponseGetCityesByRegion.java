/*
 * Maps a JSON response carrying a list of ValueItem entries, the same item type the regions
 * response in this package uses.
 */
package com.dalmeto.cash.networking.model.response_verification_step_2;

import java.util.List;

public class ResponseGetCityesByRegion {

    /**
     * Without SerializedName, Gson matches the JSON key to the field name value itself, so
     * renaming the field would break the mapping.
     */
    private List<ValueItem> value;

    public List<ValueItem> getValue() {
        return value;
    }

    public void setValue(List<ValueItem> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return
                "ResponseGetCityesByRegion{" +
                        "value = '" + value + '\'' +
                        "}";
    }
}
