/*
 * Bottom sheet that lists the user's profiles, then at most one row for adding a missing account
 * type, then a final logout row. The caller must set profiles and the three click callbacks before
 * the view is created: onCreateView iterates profiles, and the row handler invokes the callbacks.
 * Clicks are routed by item kind. Choosing an account reports it and closes the sheet, while
 * adding an account or logging out only reports the click.
 */
package app.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.DialogProfileChooserBinding;
import app.profile.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileChooserDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public Function0<Unit> onLogoutClick;
    public Function1<? super UserProfile, Unit> onAccountClick;
    public Function1<? super UserProfile.AccountType, Unit> onCreateAccountClick;
    /**
     * Read only in onCreateView, so changes made later do not rebuild the list.
     */
    public List<UserProfile> profiles;
    public DialogProfileChooserBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_profile_chooser, container, false);
        // missingId tracks the view being looked up, so the exception below names the first one
        // that is missing.
        int missingId = R.id.list;
        RecyclerView list = (RecyclerView) view.findViewById(R.id.list);
        if (list != null) {
            missingId = R.id.title;
            TextView title = (TextView) view.findViewById(R.id.title);
            if (title != null) {
                this.binding = new DialogProfileChooserBinding((ConstraintLayout) view, list, title);
                ArrayList<ProfileItem> items = new ArrayList<>();
                for (UserProfile userProfile : this.profiles) {
                    items.add(new ProfileItem.ProfileDialogItem(userProfile));
                }
                // Only the first Business profile is searched for, since any match is enough to
                // decide which add row to offer.
                UserProfile business = null;
                for (UserProfile userProfile : this.profiles) {
                    if (userProfile.accountType == UserProfile.AccountType.Business) {
                        business = userProfile;
                        break;
                    }
                }
                // Without a business account only that one is offered; with it, an individual one if missing
                if (business != null) {
                    UserProfile individual = null;
                    for (UserProfile userProfile : this.profiles) {
                        if (userProfile.accountType == UserProfile.AccountType.Individual) {
                            individual = userProfile;
                            break;
                        }
                    }
                    if (individual == null) {
                        items.add(new ProfileItem.AddProfileItem(UserProfile.AccountType.Individual));
                    }
                } else {
                    items.add(new ProfileItem.AddProfileItem(UserProfile.AccountType.Business));
                }
                // Logout always comes last. For profiles [Individual] the rows are Individual, add
                // Business, logout. For [Business] they are Business, add Individual, logout. With
                // both types present there is no add row.
                items.add(ProfileItem.LogoutItem.INSTANCE);
                final class ItemClickHandler extends Lambda<Unit> implements Function1<ProfileItem, Unit> {
                    ItemClickHandler() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(ProfileItem item) {
                        // Choosing an existing account dismisses the sheet, while the add and
                        // logout branches leave it open for their callbacks to handle.
                        if (item instanceof ProfileItem.ProfileDialogItem) {
                            onAccountClick.invoke(((ProfileItem.ProfileDialogItem) item).profile);
                            ProfileChooserDialog.this.dismiss();
                        } else if (item instanceof ProfileItem.AddProfileItem) {
                            onCreateAccountClick.invoke(((ProfileItem.AddProfileItem) item).type);
                        } else {
                            // Any item that is neither a profile nor an add row reaches this
                            // branch; in the list built above, that is only LogoutItem.
                            onLogoutClick.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                }
                // The handler is an inner class, so it reads the dialog's callback fields at click
                // time rather than when the adapter is built.
                this.binding.list.setAdapter(new ProfileAdapter(items, new ItemClickHandler()));
                this.binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
                this.binding.list.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                return this.binding.rootLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
