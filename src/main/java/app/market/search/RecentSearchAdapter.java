/*
 * Shows recent search strings as rows with a title and a close button. Row taps are reported
 * through onClick and close taps through onDelete. Rows are built in onCreateViewHolder, where two
 * ListItemClickListener instances tie each holder to this adapter, and are filled in
 * onBindViewHolder from the current list. DiffUtil compares items by string equality, so two equal
 * strings count as the same row.
 */
package app.market.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AccountItemBinding;

import com.dalmeto.cash.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ListItemClickListener;

public final class RecentSearchAdapter extends ListAdapter {
    public final Function1<String, Unit> onClick;
    public final Function1<String, Unit> onDelete;
    /**
     * The scope is fixed for the adapter's lifetime, and only Tags changes how rows render.
     */
    public final SearchScope scope;

    public RecentSearchAdapter(Function1<? super String, Unit> onClick2, Function1<? super String, Unit> onDelete2, SearchScope searchScope) {
        // Identity and contents use the same check because a plain string has nothing beyond its
        // value to compare.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return Objects.equals((String) oldItem, (String) newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return Objects.equals((String) oldItem, (String) newItem);
            }
        });
        this.onClick = (Function1<String, Unit>) onClick2;
        this.onDelete = (Function1<String, Unit>) onDelete2;
        this.scope = searchScope;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        Context context2 = parent.getContext();
        int dimensionPixelSize2 = context2.getResources().getDimensionPixelSize(R.dimen.margin_16dp);
        AccountItemBinding bind = AccountItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_title_subtitle, parent, false));
        View view = bind.title;
        // 0 is View.VISIBLE and 8 is View.GONE, so the title shows and the subtitle takes no
        // space.
        view.setVisibility(0);
        View view2 = bind.subtitle;
        view2.setVisibility(8);
        bind.action.setImageResource(R.drawable.ic_close_12);
        View view3 = bind.action;
        view3.setVisibility(0);
        // The argument order is left, top, right, bottom, which gives the close icon 8dp on three
        // sides and 16dp on its right edge.
        bind.action.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize);
        final SearchViewHolder searchViewHolder = new SearchViewHolder(bind);
        View view4 = bind.action;
        // Code 0: the close action deletes the item.
        view4.setOnClickListener(new ListItemClickListener(0, searchViewHolder, this, bind));
        View view5 = bind.root;
        // Code 1: the row itself selects the item.
        view5.setOnClickListener(new ListItemClickListener(1, searchViewHolder, this, bind));
        return searchViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchViewHolder holder = (SearchViewHolder) viewHolder;
        // Reads from the adapter's current list, so the position must lie within the list that was
        // last submitted.
        String str = (String) this.getCurrentList().get(position);
        TextView textView = holder.binding.title;
        textView.setText(str);
        // The scope is the same for every row, so either all rows get the hashtag image or none do
        // here.
        if (this.scope == SearchScope.Tags) {
            holder.binding.imageLayout.setData(Integer.valueOf(R.drawable.ic_hashtag));
        }
    }
}
