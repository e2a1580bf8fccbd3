/*
 * A bottom sheet showing one store's details: title, address, email, picture, an optional phone
 * row and an optional website link. The caller sets title, store and onTitleClick before the sheet
 * is shown; title and store also go through the saved instance state, so a recreated sheet can
 * rebuild. onCreateView inflates the layout and builds the binding, then onViewCreated copies the
 * store's fields into it and attaches StoreDetailsClickListener instances to the phone number and
 * the address row.
 */
package app.partners;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.profile.UserProfile;
import app.ui.binding.ProfileDetailsBinding;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.partners.Store;
import com.dalmeto.cash.view.ProfileImageLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class StoreDetailsDialog extends BottomSheetDialogFragment {
    /**
     * Header text; onViewCreated throws UninitializedPropertyAccessException if it is still null.
     */
    public String title;
    /**
     * Run when the address row is tapped. It is not part of the saved state, and a null value
     * throws when that row is clicked.
     */
    public Function0<Unit> onTitleClick;
    /**
     * Source of every field shown; it must be non-null by the time onViewCreated runs. It is
     * stored as a Serializable in the saved state.
     */
    public Store store;
    /**
     * Set in onCreateView and read in onViewCreated.
     */
    public ProfileDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates the dialog without its fields (rotation, process death), so title
        // and store come back from the saved state.
        if (savedInstanceState != null) {
            // getSerializable returns null when the key is absent, which leaves the field null.
            this.title = savedInstanceState.getString("title");
            this.store = (Store) savedInstanceState.getSerializable("store");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreate reads back: "title" and "store".
        outState.putString("title", this.title);
        outState.putSerializable("store", this.store);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.dialog_store_details, container, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null, the
        // exception below names exactly that view; e.g. if R.id.email is absent, the message names
        // the email resource.
        int missingId = R.id.addressLy;
        LinearLayout addressLayout;
        if ((addressLayout = (LinearLayout) root.findViewById(R.id.addressLy)) != null) {
            missingId = R.id.divider2;
            View divider;
            if ((divider = root.findViewById(R.id.divider2)) != null) {
                missingId = R.id.email;
                TextView emailView;
                if ((emailView = (TextView) root.findViewById(R.id.email)) != null) {
                    missingId = R.id.location;
                    TextView locationView;
                    if ((locationView = (TextView) root.findViewById(R.id.location)) != null) {
                        missingId = R.id.phone;
                        TextView phoneView;
                        if ((phoneView = (TextView) root.findViewById(R.id.phone)) != null) {
                            missingId = R.id.phoneGroup;
                            Group phoneGroup;
                            if ((phoneGroup = (Group) root.findViewById(R.id.phoneGroup)) != null) {
                                missingId = R.id.shoppingCentre;
                                TextView shoppingCentreView;
                                if ((shoppingCentreView = (TextView) root.findViewById(R.id.shoppingCentre)) != null) {
                                    missingId = R.id.storeImage;
                                    ProfileImageLayout storeImage = (ProfileImageLayout) root.findViewById(R.id.storeImage);
                                    if (storeImage != null) {
                                        missingId = R.id.titleAddress;
                                        TextView titleAddressView;
                                        if ((titleAddressView = (TextView) root.findViewById(R.id.titleAddress)) != null) {
                                            missingId = R.id.website;
                                            TextView websiteView;
                                            if ((websiteView = (TextView) root.findViewById(R.id.website)) != null) {
                                                // The binding is built only after all ten views are
                                                // found; the root itself is the layout's outer
                                                // LinearLayout.
                                                ProfileDetailsBinding detailsBinding = new ProfileDetailsBinding((LinearLayout) root, addressLayout, divider, emailView, locationView, phoneView, phoneGroup, shoppingCentreView, storeImage, titleAddressView, websiteView);
                                                Intrinsics.checkNotNullExpressionValue(detailsBinding, "DialogStoreDetailsBindin…flater, container, false)");
                                                this.binding = detailsBinding;
                                                if (this.binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; getResourceName turns the id into its full resource
        // name for the message.
        Resources resources = root.getResources();
        String resourceName = resources.getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ProfileDetailsBinding detailsBinding;
        // binding is set by onCreateView, which the fragment runs before this method.
        if ((detailsBinding = this.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The check message shows which layout view each binding field is expected to hold,
            // here titleAddress.
            TextView titleView = detailsBinding.fourthText;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.titleAddress");
            if (this.title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("name");
                throw null;
            } else {
                titleView.setText(this.title);
                TextView textView = detailsBinding.secondText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.location");
                Store currentStore;
                if ((currentStore = this.store) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                } else {
                    // Address and email are set unconditionally; only the phone row and the
                    // website have rules for hiding them.
                    textView.setText(currentStore.getAddress());
                    textView = detailsBinding.firstText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.email");
                    textView.setText(currentStore.getEmail());
                    ProfileImageLayout storeImage = detailsBinding.profileImage;
                    // Loads the store picture as a business account avatar.
                    ProfileImageLayout.updateProfile$default(storeImage, currentStore.getProfilePicture(), UserProfile.AccountType.Business, null, null, false, 28);
                    boolean noContactNumber;
                    // noContactNumber is true when the number is null or empty: both null and ""
                    // skip the phone row, while "0" shows it.
                    checkContact: {
                        CharSequence contactNumber;
                        if ((contactNumber = (CharSequence) currentStore.getContactNumber()) != null) {
                            if (contactNumber.length() != 0) {
                                noContactNumber = false;
                                break checkContact;
                            }
                        }

                        noContactNumber = true;
                    }

                    // The phone group is made visible only here (0 is View.VISIBLE); with no
                    // number, its visibility stays as the layout sets it.
                    if (!noContactNumber) {
                        Group phoneGroup = detailsBinding.group;
                        Intrinsics.checkNotNullExpressionValue(phoneGroup, "binding.phoneGroup");
                        phoneGroup.setVisibility(0);
                        TextView phoneText = detailsBinding.thirdText;
                        Intrinsics.checkNotNullExpressionValue(phoneText, "binding.phone");
                        phoneText.setText(currentStore.getContactNumber());
                        View phoneView = detailsBinding.thirdText;
                        Intrinsics.checkNotNullExpressionValue(phoneView, "binding.phone");
                        // Action 0 makes a tap on the number open the dialer with that number.
                        phoneView.setOnClickListener(new StoreDetailsClickListener(0, this));
                    }

                    View addressLayout = detailsBinding.infoLayout;
                    Intrinsics.checkNotNullExpressionValue(addressLayout, "binding.addressLy");
                    // Action 1 makes a tap on the address row run onTitleClick and close the
                    // sheet; it is attached whether or not a phone number exists.
                    addressLayout.setOnClickListener(new StoreDetailsClickListener(1, this));
                    // Any non-null link shows the website text, including an empty one; a null
                    // link hides the view with GONE (8), so it takes no space.
                    if (currentStore.getPageLink() != null) {
                        TextView websiteText = detailsBinding.fifthText;
                        Intrinsics.checkNotNullExpressionValue(websiteText, "binding.website");
                        String pageLink = currentStore.getPageLink();
                        Intrinsics.checkNotNull(pageLink);
                        Intrinsics.checkNotNullParameter(websiteText, "$this$textAndVisible");
                        Intrinsics.checkNotNullParameter(pageLink, "text");
                        websiteText.setText((CharSequence) pageLink);
                        websiteText.setVisibility(0);
                    } else {
                        View websiteView = detailsBinding.fifthText;
                        Intrinsics.checkNotNullExpressionValue(websiteView, "binding.website");
                        websiteView.setVisibility(8);
                    }

                }
            }
        }
    }
}
