/*
 * Keeps the name text and the selected-state icon of one filter row, found once when the holder is
 * created so that binding does not search the view tree again.
 */
package app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

public class FilterItemViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public ImageView selectedIcon;
    public FilterItemViewHolder(View itemView) {
        super(itemView);

        nameView = itemView.findViewById(R.id.txt_market_filter_item_name);
        selectedIcon = itemView.findViewById(R.id.img_market_filter_item_selected);


    }
}
