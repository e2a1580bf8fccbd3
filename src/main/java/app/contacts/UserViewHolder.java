/*
 * List view holder for a User row. It looks up the profile image layout and the nickname text view
 * once, at construction, and keeps them for later binding.
 */
package app.contacts;

import android.view.View;
import android.widget.TextView;

import app.list.adapter.BaseViewHolder;

import com.dalmeto.cash.R;
import com.dalmeto.cash.user.User;
import com.dalmeto.cash.view.ProfileImageLayout;

public final class UserViewHolder extends BaseViewHolder<User> {

    public final ProfileImageLayout profileImageLayout;

    public final TextView nicknameView;

    public UserViewHolder(View view) {
        super(view);
        // findViewById returns null when an id is absent from the inflated view, so the row layout
        // must contain both ids.
        this.profileImageLayout = (ProfileImageLayout) view.findViewById(R.id.imageLayout);
        this.nicknameView  = (TextView) view.findViewById(R.id.nickname);
    }
}
