/*
 * RecyclerView adapter for a profile chooser list with three kinds of row: an existing profile, a
 * create-account entry and a logout entry. onCreateViewHolder inflates item_profile, looks up its
 * four child views by hand and attaches a ProfileChooserClickListener built from the holder and
 * this adapter. onBindViewHolder picks the row kind by the item's class and sets the radio button
 * and nickname visibility, the name text, the image and the padding to match. The item list and
 * the callback are fixed at construction.
 */
package app.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemProfileBinding;
import app.profile.UserProfile;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter extends RecyclerView.Adapter<ProfileViewHolder> {
    /**
     * The list is kept as the caller's own reference; the adapter holds no copy, and getItemCount
     * reads its size on every call.
     */
    public final List<ProfileItem> items;
    /**
     * Callback for a chosen item. Nothing in this class calls it; it is kept on the adapter, which
     * is handed to each row's listener.
     */
    public final Function1<ProfileItem, Unit> onClick;

    public ProfileAdapter(List<? extends ProfileItem> list, Function1<? super ProfileItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        // The unchecked casts only change the declared generic types; they do nothing at run time.
        this.items = (List<ProfileItem>) list;
        this.onClick = (Function1<ProfileItem, Unit>) function1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder profileViewHolder, int i) {
        ProfileViewHolder profileViewHolder2 = profileViewHolder;
        Intrinsics.checkNotNullParameter(profileViewHolder2, "holder");
        ProfileItem profileItem = this.items.get(i);
        Intrinsics.checkNotNullParameter(profileItem, "item");
        if (profileItem instanceof ProfileItem.ProfileDialogItem) {
            MaterialRadioButton materialRadioButton = profileViewHolder2.binding.radioButton;
            Intrinsics.checkNotNullExpressionValue(materialRadioButton, "binding.radioButton");
            // 0 is View.VISIBLE and 8, used below, is View.GONE. A profile row shows both the
            // radio button and the nickname.
            materialRadioButton.setVisibility(0);
            TextView textView = profileViewHolder2.binding.nickname;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.nickname");
            textView.setVisibility(0);
            MaterialRadioButton materialRadioButton2 = profileViewHolder2.binding.radioButton;
            Intrinsics.checkNotNullExpressionValue(materialRadioButton2, "binding.radioButton");
            materialRadioButton2.isChecked();
            MaterialRadioButton materialRadioButton3 = profileViewHolder2.binding.radioButton;
            Intrinsics.checkNotNullExpressionValue(materialRadioButton3, "binding.radioButton");
            UserProfile userProfile = ((ProfileItem.ProfileDialogItem) profileItem).profile;
            // The check mark follows the profile's isCurrent flag, so each row is checked exactly
            // when its own profile is marked current.
            materialRadioButton3.setChecked(userProfile.isCurrent);
            ProfileImageLayout profileImageLayout = profileViewHolder2.binding.imageLayout;
            // Padding goes back to zero because a recycled holder may still have the 32-pixel
            // padding set for the logout row.
            profileImageLayout.setPadding(0, 0, 0, 0);
            UserProfile.ProfileInfo profileInfo = userProfile.info;
            // The picture is null when the profile has no info object. Account type and display
            // name are passed along with it.
            ProfileImageLayout.updateProfile$default(profileImageLayout, profileInfo != null ? profileInfo.profilePicture : null, userProfile.accountType, userProfile.displayName, null, false, 24);
            TextView textView2 = profileViewHolder2.binding.name;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.name");
            textView2.setText(userProfile.displayName);
            TextView textView3 = profileViewHolder2.binding.nickname;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.nickname");
            UserProfile.ProfileInfo profileInfo2 = userProfile.info;
            // A profile without info gets null nickname text, which shows as an empty field.
            textView3.setText(profileInfo2 != null ? profileInfo2.nickname : null);
        } else if (profileItem instanceof ProfileItem.LogoutItem) {
            MaterialRadioButton materialRadioButton4 = profileViewHolder2.binding.radioButton;
            Intrinsics.checkNotNullExpressionValue(materialRadioButton4, "binding.radioButton");
            // A logout row hides the radio button and nickname and shows only the logout text and
            // an exit icon, with 32 pixels of padding on each side.
            materialRadioButton4.setVisibility(8);
            TextView textView4 = profileViewHolder2.binding.nickname;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.nickname");
            textView4.setVisibility(8);
            profileViewHolder2.binding.name.setText(R.string.logout);
            profileViewHolder2.binding.imageLayout.setData(Integer.valueOf(R.drawable.ic_exit_to_app_black_24dp));
            ProfileImageLayout profileImageLayout2 = profileViewHolder2.binding.imageLayout;
            Intrinsics.checkNotNullExpressionValue(profileImageLayout2, "binding.imageLayout");
            profileImageLayout2.setPadding(32, 32, 32, 32);
        } else if (profileItem instanceof ProfileItem.AddProfileItem) {
            TextView textView6 = profileViewHolder2.binding.nickname;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.nickname");
            textView6.setVisibility(8);
            MaterialRadioButton materialRadioButton5 = profileViewHolder2.binding.radioButton;
            Intrinsics.checkNotNullExpressionValue(materialRadioButton5, "binding.radioButton");
            materialRadioButton5.setVisibility(8);
            profileViewHolder2.binding.imageLayout.setPadding(0, 0, 0, 0);
            // The account type's declaration order decides the text. Ordinal 0 gets the
            // individual-account text and ordinal 1 the business-account text. Any later constant
            // keeps whatever name and image the recycled row already had, so reordering the enum
            // swaps these labels.
            int ordinal = ((ProfileItem.AddProfileItem) profileItem).type.ordinal();
            if (ordinal == 0) {
                profileViewHolder2.binding.name.setText(R.string.create_individual_account);
                profileViewHolder2.binding.imageLayout.setData(Integer.valueOf(R.drawable.ic_add_account));
            } else if (ordinal == 1) {
                profileViewHolder2.binding.imageLayout.setData(Integer.valueOf(R.drawable.ic_add_account));
                profileViewHolder2.binding.name.setText(R.string.create_business_account);
            }
        }
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View inflate = from.inflate(R.layout.item_profile, viewGroup, false);
        int i2 = R.id.imageLayout;
        ProfileImageLayout profileImageLayout = (ProfileImageLayout) inflate.findViewById(R.id.imageLayout);
        if (profileImageLayout != null) {
            i2 = R.id.name;
            TextView textView = (TextView) inflate.findViewById(R.id.name);
            if (textView != null) {
                i2 = R.id.nickname;
                TextView textView2 = (TextView) inflate.findViewById(R.id.nickname);
                if (textView2 != null) {
                    i2 = R.id.radioButton;
                    MaterialRadioButton materialRadioButton = (MaterialRadioButton) inflate.findViewById(R.id.radioButton);
                    if (materialRadioButton != null) {
                        ItemProfileBinding bind = new ItemProfileBinding((ConstraintLayout) inflate, profileImageLayout, textView, textView2, materialRadioButton);
                        Intrinsics.checkNotNullExpressionValue(bind, "ItemProfileBinding.infla….context), parent, false)");
                        ProfileViewHolder profileViewHolder = new ProfileViewHolder(bind);
                        // The listener is set once when the holder is created; later binds of
                        // other items to this holder do not replace it.
                        profileViewHolder.binding.root.setOnClickListener(new ProfileChooserClickListener(profileViewHolder, this));
                        return profileViewHolder;
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null. getResourceName turns
        // i2 into the resource's name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
