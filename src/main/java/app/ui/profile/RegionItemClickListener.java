/*
 * Handles a region chosen from the dropdown. It requests that region's cities, records the region
 * on the activity and clears any city already chosen. The city request is asynchronous, and its
 * CitiesCallback later replaces the view model's cities, while the activity's regionId and cityId
 * change right away.
 */
package app.ui.profile;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.dalmeto.cash.networking.model.respone_city_by_region.ResponseCityesbyRegionID;
import com.dalmeto.cash.networking.model.response_verification_step_2.ResponseGetRegions;
import com.dalmeto.cash.networking.model.response_verification_step_2.ValueItem;
import com.dalmeto.cash.ui.my_profile.AddOperatingAddressActivity;
import com.dalmeto.cash.ui.my_profile.OperatingAddressViewModel;

import retrofit2.Call;

public final class RegionItemClickListener implements AdapterView.OnItemClickListener {
    public final AddOperatingAddressActivity activity;
    public final ResponseGetRegions regions;

    public RegionItemClickListener(AddOperatingAddressActivity addOperatingAddressActivity, ResponseGetRegions responseGetRegions) {
        this.activity = addOperatingAddressActivity;
        this.regions = responseGetRegions;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int positionInList, long j) {
        OperatingAddressViewModel viewModel = this.activity.getViewModel();
        // positionInList is used as an index into the regions response, so the dropdown must list
        // regions in that same order.
        Object value = this.regions.getValue().get(positionInList);
        Integer id = ((ValueItem) value).getId();
        // The int id is widened to long for the city request.
        long regionId = id.intValue();
        Call<ResponseCityesbyRegionID> call = viewModel.restApi.getCityListById(regionId);
        call.enqueue(new CitiesCallback(viewModel));
        AddOperatingAddressActivity addOperatingAddressActivity = this.activity;
        Object value2 = this.regions.getValue().get(positionInList);
        Integer id2 = ((ValueItem) value2).getId();
        addOperatingAddressActivity.regionId = id2.intValue();
        AutoCompleteTextView autoCompleteTextView = AddOperatingAddressActivity.getBinding(this.activity).cityAutoCompleteLy;
        // The city text and cityId are reset because a city from the previous region no longer
        // applies; -1 marks that no city is picked for the new region.
        autoCompleteTextView.getText().clear();
        this.activity.cityId = -1;
    }
}
