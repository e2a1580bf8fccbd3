/*
 * RecyclerView adapter that lists languages, shows a check mark on items flagged selected, and
 * remembers the current selection. Binding reads each item's selected flag. Each row gets a
 * LanguageItemClickListener that moves the selection and refreshes the list. The listener field
 * links the adapter back to the owning screen.
 */
package app.language.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LanguageItem> items = new ArrayList<>();
    public LanguageSelectionListener listener;
    /**
     * Set during binding to the last bound item flagged selected, and by the click listener on a
     * tap; null until then.
     */
    public LanguageItem selectedItem;


    public LanguageAdapter(LanguageSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        LanguageItem item = items.get(position);
        viewHolder.titleView.setText(item.title);
        // Visibility is set in both branches because holders are recycled; otherwise a reused row
        // could keep an old check mark.
        if (item.selected) {
            selectedItem = item;
            viewHolder.checkView.setVisibility(View.VISIBLE);
        } else viewHolder.checkView.setVisibility(View.GONE);
        // A fresh listener on every bind, so a tap refers to the item now shown in this row.
        viewHolder.itemView.setOnClickListener(new LanguageItemClickListener(this, item));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the view itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    /**
     * Empty interface; the click listener casts it to the activity's selection listener to reach
     * the activity.
     */
    public interface LanguageSelectionListener {
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkView;

        private LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_language_settings_language);
            checkView = itemView.findViewById(R.id.img_language_settings_check);
        }
    }
}
