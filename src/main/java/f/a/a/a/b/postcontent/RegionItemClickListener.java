/*
 * Records the region picked from the dropdown: it stores that ValueItem's id as regionId, clears
 * the region field's error and resets the chooser's selection to 0.
 */
package f.a.a.a.b.postcontent;

import android.view.View;
import android.widget.AdapterView;

import com.dalmeto.cash.networking.model.response_verification_step_2.ValueItem;
import com.dalmeto.cash.ui.market.create_step_2.AddPostContentActivity;

import java.util.List;

public final class RegionItemClickListener implements AdapterView.OnItemClickListener {
    public final AddPostContentActivity activity;

    public final List regions;

    public RegionItemClickListener(AddPostContentActivity activity, List regions) {
        this.activity = activity;
        this.regions = regions;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {

        AddPostContentActivity activity = this.activity;
        List regions = this.regions;
        // i indexes the same list given to the adapter, so positions line up as long as that list
        // is not changed.
        activity.regionId = ((ValueItem) regions.get(i)).getId();

        ((ValueItem) regions.get(i)).getName();
        activity.regionsLayout.setErrorEnabled(false);

        activity.regionsChooser.setSelection(0);
    }
}
