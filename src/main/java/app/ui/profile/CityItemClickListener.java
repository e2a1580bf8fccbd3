/*
 * Records the city picked from a dropdown as the activity's cityId. It looks the city up in the
 * city list response held by this listener.
 */
package app.ui.profile;

import android.view.View;
import android.widget.AdapterView;

import com.dalmeto.cash.networking.model.respone_city_by_region.ResponseCityesbyRegionID;
import com.dalmeto.cash.networking.model.response_verification_step_2.ValueItem;
import com.dalmeto.cash.ui.my_profile.AddOperatingAddressActivity;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final AddOperatingAddressActivity activity;
    public final ResponseCityesbyRegionID response;

    public CityItemClickListener(AddOperatingAddressActivity addOperatingAddressActivity, ResponseCityesbyRegionID responseCityesbyRegionID) {
        this.activity = addOperatingAddressActivity;
        this.response = responseCityesbyRegionID;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int positionInList, long j) {
        AddOperatingAddressActivity addOperatingAddressActivity = this.activity;
        // positionInList is used as an index into the response's value list, so the dropdown must
        // list cities in exactly that order.
        Object value = this.response.getValue().get(positionInList);
        Integer id = ((ValueItem) value).getId();
        addOperatingAddressActivity.cityId = id.intValue();
    }
}
