/*
 * Delivers the regions call to the content screen. A successful response with a body becomes an
 * ArrayAdapter on the region chooser, plus a RegionItemClickListener over the same list. The
 * screen is reached through the presenter's view field, which must be an AddPostContentActivity.
 */
package f.a.a.a.b.postcontent;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_verification_step_2.ResponseGetRegions;
import com.dalmeto.cash.ui.market.create_step_2.AddPostContentActivity;

import java.util.List;

import retrofit2.Response;

/**
 * Fills the region dropdown from the regions response. A failed call prints the stack trace and tells the user.
 */
public class RegionsResponseCallback implements retrofit2.Callback<ResponseGetRegions> {
    public final RegionsPresenter activityRef;

    public RegionsResponseCallback(RegionsPresenter activity) {
        this.activityRef = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseGetRegions> call, Response<ResponseGetRegions> response) {

        // An unsuccessful status or an empty body leaves the chooser as it was, with no message.
        if (response.isSuccessful()) {

            if (response.body() != null) {


                RegionsPresenter.RegionsView activity = activityRef.view;
                List regions = ((ResponseGetRegions) response.body()).getValue();

                // Throws ClassCastException if the view is not an AddPostContentActivity.
                AddPostContentActivity activityRef = (AddPostContentActivity) activity;

                ArrayAdapter regionsAdapter = new ArrayAdapter(activityRef, R.layout.dropdown_menu_popup_item, regions);

                activityRef.regionsChooser.setAdapter(regionsAdapter);
                // The listener gets the same list object, so a clicked position maps to its
                // ValueItem.
                activityRef.regionsChooser.setOnItemClickListener(new RegionItemClickListener(activityRef, regions));
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseGetRegions> call, Throwable t) {
        t.printStackTrace();
        AddPostContentActivity activity = (AddPostContentActivity) activityRef.view;
        // The view is null once the screen is destroyed.
        if (activity == null) return;
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
    }
}
