/*
 * Feeds the partners store list, where each row shows a store's picture and nickname. ListAdapter
 * compares items with the diff callback from LocationsItem, so a submitted list updates only the
 * rows that changed. onCreateViewHolder inflates and checks the row views once per holder and
 * attaches the holder's click listener there; onBindViewHolder only refills the picture and name
 * for the item at the holder's position.
 */
package app.partners;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.UserProfile;
import app.ui.binding.ProfileHeaderBinding;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.partners.LocationsItem;
import com.dalmeto.cash.view.ProfileImageLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoresAdapter extends ListAdapter {
    /**
     * The click callback given by the owner, stored as a one-argument function of a location item.
     */
    public final Function1<LocationsItem, Unit> onStoreClick;

    public StoresAdapter(Function1<? super LocationsItem, Unit> onStoreClick) {
        super(LocationsItem.Companion.diffUtil());
        Intrinsics.checkNotNullParameter(onStoreClick, "onStoreClick");
        this.onStoreClick = (Function1) onStoreClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        // Every holder comes from onCreateViewHolder, so the cast to LocationViewHolder holds.
        LocationViewHolder storeHolder = (LocationViewHolder) holder;

        Object item = this.getItem(postion);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        LocationsItem location = (LocationsItem) item;
        Intrinsics.checkNotNullParameter(location, "item");
        ProfileHeaderBinding itemBinding = storeHolder.binding;
        ProfileImageLayout image = itemBinding.profileImage;
        String picture = location.getStoreProfilePic();
        // Shows the store picture as a business account avatar, passing an empty string as the
        // name argument.
        ProfileImageLayout.updateProfile$default(image, picture, UserProfile.AccountType.Business, "", null, false, 24);
        TextView nameView = itemBinding.nameText;
        Intrinsics.checkNotNullExpressionValue(nameView, "binding.name");
        String nickname = location.getNickname();
        // Only the picture and name are rebound; the click listener stays as it was set when the
        // holder was created.
        nameView.setText((CharSequence) nickname);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        // missingId tracks the view about to be looked up, so a null lookup reports that view's
        // resource name; e.g. a row layout without R.id.name throws an exception naming the name
        // id.
        int missingId = R.id.content;
        LinearLayout content;
        if ((content = (LinearLayout) itemView.findViewById(R.id.content)) != null) {
            missingId = R.id.imageLayout;
            ProfileImageLayout image;
            if ((image = (ProfileImageLayout) itemView.findViewById(R.id.imageLayout)) != null) {
                missingId = R.id.name;
                TextView nameView;
                if ((nameView = (TextView) itemView.findViewById(R.id.name)) != null) {
                    ProfileHeaderBinding itemBinding = new ProfileHeaderBinding((LinearLayout) itemView, content, image, nameView);
                    Intrinsics.checkNotNullExpressionValue(itemBinding, "ItemStoreBinding.inflate….context), parent, false)");
                    LocationViewHolder holder = new LocationViewHolder(itemBinding);
                    // Set once per holder rather than on each bind, so a recycled holder keeps the
                    // same listener, which receives this adapter and the holder.
                    holder.binding.linearLayout.setOnClickListener(new StoreClickListener(this, holder));
                    return holder;
                }
            }
        }

        Resources resources = itemView.getResources();
        String resourceName = resources.getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
