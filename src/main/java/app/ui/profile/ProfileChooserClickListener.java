/*
 * Row click listener for the profile list that looks up the item at the holder's current adapter
 * position and passes it to the adapter's onClick function.
 */
package app.ui.profile;

import android.view.View;

public final class ProfileChooserClickListener implements View.OnClickListener {
    public final ProfileViewHolder holder;
    public final ProfileAdapter adapter;

    public ProfileChooserClickListener(ProfileViewHolder profileViewHolder, ProfileAdapter profileAdapter) {
        this.holder = profileViewHolder;
        this.adapter = profileAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileAdapter profileAdapter = this.adapter;
        profileAdapter.onClick.invoke(profileAdapter.items.get(this.holder.getAdapterPosition()));
    }
}
