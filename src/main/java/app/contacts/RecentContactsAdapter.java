/*
 * Shows User items as recent-contact bubbles, diffed with UserDiffCallback. Each created holder
 * gets a click listener that looks up the holder's current item and passes it to the onItemClick
 * function given at construction. Binding fills the profile image from the user's photo, account
 * type and display name, and sets the name text.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import app.list.adapter.DiffListAdapter;
import app.profile.UserDiffCallback;
import com.dalmeto.cash.R;
import com.dalmeto.cash.user.User;
import com.dalmeto.cash.view.ProfileImageLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecentContactsAdapter extends DiffListAdapter<User, UserViewHolder> {
    public final Function1<User, Unit> onItemClick;


    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // With attachToRoot false, the RecyclerView attaches the bubble itself, while the parent
        // still supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_contact_bubble, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        UserViewHolder holder = new UserViewHolder(view);
        // The listener is set once per created holder, not on each bind. It resolves the item when
        // the click happens, so it stays correct after the holder is rebound to other positions.
        view.setOnClickListener(new ContactItemClickListener(holder, this, view));
        return holder;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        Object current = this.getItem(position);
        Intrinsics.checkExpressionValueIsNotNull(current, "getItem(position)");
        User item = (User) current;
        Intrinsics.checkParameterIsNotNull(item, "item");
        ProfileImageLayout.updateProfile$default(holder.profileImageLayout, item.getPhoto(), item.getAccountType(), item.getDisplayName(), null, false, 24);
        TextView nameView = holder.nicknameView;
        Intrinsics.checkExpressionValueIsNotNull(nameView, "name");
        // String.valueOf shows a null display name as the text "null" rather than throwing.
        nameView.setText(String.valueOf(item.getDisplayName()));
    }

    public RecentContactsAdapter(@NotNull Function1<? super User, Unit> onItemClick) {
        // The diff callback decides how items of each submitted list are matched and compared.
        super((DiffUtil.ItemCallback)(new UserDiffCallback()));
        this.onItemClick = (Function1<User, Unit>) onItemClick;
    }
}
