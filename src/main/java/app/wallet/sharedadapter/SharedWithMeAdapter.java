/*
 * Feeds the shared-with-me RecyclerView from one mixed list, in which entries are either wallet
 * items or loading markers. getItemViewType maps each entry to view type 0 or 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only type 0 rows. A
 * tapped row looks up its item by its current adapter position and opens ProfileActivity through
 * the fragment reached via listener. QuadaFenLoader adds and removes entries and calls
 * notifyDataSetChanged, so the adapter only reads this list.
 */
package app.wallet.sharedadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.UserProfile.AccountType;
import app.ui.profile2.ProgressHolder;
import app.wallet.sharedlist.SharedWithMeFragment;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.payment_optians.QuadaFenItem;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentActivity;

/**
 * data mixes QuadaFenItem rows with the Boolean loading rows added by QuadaFenLoader. Any
 * other type breaks the casts in binding.
 */
public class SharedWithMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Owned by QuadaFenLoader, which appends pages, clears on refresh and adds or removes the true
     * marker for the loading row.
     */
    public List<Object> data = new ArrayList<>();

    /**
     * Must be a SharedWithMeFragment.FragmentCallback, because the row click handler casts it to
     * reach the fragment.
     */
    public SharedWithMeCallback listener;

    public SharedWithMeAdapter(Context context) {
        this.context = context;
    }

    public interface SharedWithMeCallback {

    }

    @Override
    public int getItemCount() {
        if (this.data == null) return 0;
        return this.data.size();
    }

    // Boolean entries are loading rows, everything else is a wallet item
    @Override
    public int getItemViewType(int position) {
        // For example, data [itemA, itemB, true] gives view types 0, 0, 1, so only the last row
        // shows the progress layout.
        return (data.get(position) instanceof Boolean) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.layout_shared_with_me_item, parent, false);
                return new SharedWithMeViewHolder(itemView);
            }
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_progress_item_view, parent, false);
                return new ProgressHolder(itemView);
            }
        }
        // Only view types 0 and 1 come from getItemViewType, so this return is reached only for a
        // type this adapter never produces.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // The holder's own view type picks the branch, which matches the entry at index because
        // both come from getItemViewType.
        switch (holder.getItemViewType()) {
            case 0:
                SharedWithMeViewHolder viewHolder = (SharedWithMeViewHolder) holder;
                // View type 0 guarantees this entry is a QuadaFenItem.
                QuadaFenItem item = (QuadaFenItem) data.get(index);

                String fullName = item.getFirstNameEng() + " " + item.getLastNameEng();
                viewHolder.nameView.setText(fullName);
                // A missing or empty nickname hides the second line; otherwise it shows the
                // nickname prefixed with "@".
                if (item.getNickName() == null || item.getNickName().isEmpty())
                    viewHolder.phoneView.setVisibility(View.GONE);
                else {
                    viewHolder.phoneView.setVisibility(View.VISIBLE);
                    viewHolder.phoneView.setText(new StringBuilder()
                            .append("@")
                            .append(item.getNickName())
                            .toString());
                }
                viewHolder.avatar.setProfileInfo(item.getPhoto(), AccountType.Individual, fullName);

                // A new listener is attached on every bind, replacing the one from the holder's
                // previous item.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SharedWithMeCallback callback = SharedWithMeAdapter.this.listener;
                        SharedWithMeFragment fragment = ((SharedWithMeFragment.FragmentCallback) callback).fragment;
                        // The position is read at click time, not captured at bind, because
                        // loading rows can be added or removed after binding and shift the
                        // indices.
                        int pos = viewHolder.getAdapterPosition();
                        // NO_POSITION means the holder has been removed or its position is not yet
                        // known, so there is no item to open.
                        if (pos == RecyclerView.NO_POSITION) return;
                        QuadaFenItem sw = (QuadaFenItem) data.get(pos);
                        // getActivity returns null once the fragment is detached, so this relies
                        // on the click arriving while it is attached.
                        FragmentActivity activity = fragment.getActivity();
                        long userId = sw.getUserId();
                        int profileState = ProfileActivity.profileState;
                        ProfileActivity.Extras.SharedWithMeExtras extras = new ProfileActivity.Extras.SharedWithMeExtras(userId);
                        Intent intent = new Intent(activity, ProfileActivity.class);
                        extras.applyTo(intent);
                        activity.startActivityForResult(intent, 12, null);
                    }
                });

                break;
            case 1:
                // Loading rows need no data; the inflated progress layout is shown as is.
                break;
        }
    }
}
