/*
 * Adapts a list of QuadaFenItem to swipeable rows built from layout_i_shared_item and held in
 * WalletItemViewHolder. Each bind fills the name, optional nickname and avatar, then attaches
 * fresh click listeners that capture the adapter and the item. ProfileClickListener goes on the
 * row body and WalletItemClickListener on the delete view. Both listeners reach the hosting
 * fragment through callback, so callback must be set before any row is tapped.
 */
package app.wallet.sharedadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.UserProfile.AccountType;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.payment_optians.QuadaFenItem;

import com.chauthai.swipereveallayout.ViewBinderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row binds one QuadaFenItem. Tapping a row opens the profile, and the delete button goes
 * through the fragment's presenter.
 */
public class QuadaFenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both click listeners cast this to FragmentItemCallback, so it must be that type by the time
     * a row is tapped.
     */
    public ItemCallback callback;
    public Context context;
    public List<QuadaFenItem> items = new ArrayList<>();
    /**
     * Keeps the open or closed state of each SwipeRevealLayout under a string key, so a recycled
     * view shows the state of the item it now holds.
     */
    public final ViewBinderHelper selectionStore = new ViewBinderHelper();
    /**
     * Swipe layouts are bound to the helper only while this is true, and it starts false.
     */
    public boolean dataChanged = false;

    public interface ItemCallback {
    }

    public QuadaFenAdapter(Context context2) {
        this.context = context2;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new WalletItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_i_shared_item, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WalletItemViewHolder viewHolder = (WalletItemViewHolder) holder;
        QuadaFenItem item = this.items.get(i);
        String fullName = item.getFirstNameEng() + " " + item.getLastNameEng();
        viewHolder.nameView.setText(fullName);
        // A null or empty nickname hides the second text line; nickname "ali" shows "@ali".
        if (item.getNickName() == null || item.getNickName().isEmpty()) {
            viewHolder.phoneView.setVisibility(View.GONE);
        } else {
            viewHolder.phoneView.setVisibility(View.VISIBLE);
            viewHolder.phoneView.setText(new StringBuilder().append("@").append(item.getNickName()).toString());
        }
        viewHolder.avatar.setProfileInfo(item.getPhoto(), AccountType.Individual, fullName);
        viewHolder.itemLayout.setOnClickListener(new ProfileClickListener(this, item));
        viewHolder.deleteButton.setOnClickListener(new WalletItemClickListener(this, viewHolder, item));

        // bind the swipe layout to the item id so its open state is tracked
        if (dataChanged) {
            selectionStore.bind(viewHolder.swipeLayout, String.valueOf(item.getId()));
            // With open-only-one set, opening one row's swipe layout closes any other open row.
            selectionStore.setOpenOnlyOne(true);
        }
    }

    public int getItemCount() {
        List<QuadaFenItem> list = this.items;
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
