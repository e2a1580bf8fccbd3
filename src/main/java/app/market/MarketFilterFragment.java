/*
 * Shows filter subcategories in a vertical RecyclerView and passes the user's choice up to its
 * host. onCreateView inflates the layout, then onViewCreated wires the list, the adapter and a
 * FilterSelectionListener given this fragment. A choice reaches the host through
 * onSubcategorySelected, which casts the listener field to MarketFilterActivity. Rows are
 * separated by the theme's list divider, inset by the margin_16dp dimension on the left and right.
 */
package app.market;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.MarketFilterActivity;

import java.util.Objects;

import app.ui.profile2.AppUtils;

public class MarketFilterFragment extends InjectableFragment implements FilterItemAdapter.OnSubcategorySelectedListener {

    public RecyclerView recyclerView;
    public FilterItemAdapter adapter;
    /**
     * Must hold a MarketFilterActivity before any subcategory is chosen: null fails with
     * NullPointerException and any other type fails at the cast.
     */
    public FilterCallback listener;

    /**
     * Empty marker type; the listener is only ever used through the cast to MarketFilterActivity.
     */
    public interface FilterCallback {

    }

    @Override
    public void onSubcategorySelected(int parentCategoryId, String subcategoryName) {
        ((MarketFilterActivity) listener).onSubcategorySelected(parentCategoryId, subcategoryName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself; the container
        // only supplies layout params.
        return inflater.inflate(R.layout.fragment_market_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View mainView = view;
        recyclerView = mainView.findViewById(R.id.recycler_market_filter);

        adapter = new FilterItemAdapter();
        Context ctx = mainView.getContext();

        recyclerView.setLayoutManager(new LinearLayoutManager(ctx,RecyclerView.VERTICAL, false));

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.listener = new FilterSelectionListener(this);
        AppUtils appUtils = AppUtils.getInstance();


        RecyclerView r = recyclerView;
        // A null AppUtils instance stops setup here with NullPointerException.
        Objects.requireNonNull(appUtils);

        // Reads the theme's android:listDivider drawable; the TypedArray is recycled once the
        // drawable has been taken, because the framework pools these arrays.
        TypedArray a = ctx.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = a.getDrawable(0);
        int inset = ctx.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
        // The same pixel inset on the left and right, and 0 on the top and bottom, keeps dividers
        // off the list edges.
        InsetDrawable insetDivider = new InsetDrawable(divider, inset, 0, inset, 0);
        a.recycle();

        // 1 is DividerItemDecoration.VERTICAL, matching the vertical layout manager, so a divider
        // is drawn below each row.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(ctx, 1);

        itemDecoration.setDrawable(insetDivider);

        r.addItemDecoration(itemDecoration);


    }


}
