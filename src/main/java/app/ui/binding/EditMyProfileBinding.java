/*
 * Binds the edit-profile layout's twelve required children to typed fields. bind looks their ids
 * up in order into a View array and throws at the first absent one. It then casts each slot by
 * index when calling the constructor, so the id order and the index used for each argument must
 * match. The root is kept as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

/**
 * Holds the edit-my-profile form: photo, names, nickname, e-mail, contact number, operating
 * addresses (business accounts), save button and progress overlay.
 */
public final class EditMyProfileBinding {

    @NonNull
    public final View rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final AppCompatEditText firstName;
    @NonNull
    public final AppCompatEditText lastName;
    @NonNull
    public final AppCompatEditText nickname;
    @NonNull
    public final AppCompatEditText email;
    @NonNull
    public final AppCompatEditText contactNumberEdt;
    @NonNull
    public final View addressLayout;
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final View addAddressButton;
    @NonNull
    public final View saveButton;
    @NonNull
    public final View progress;

    /**
     * Only stores references; a caller bypassing bind must supply every view itself.
     */
    public EditMyProfileBinding(@NonNull View rootLayout, @NonNull Toolbar toolbar,
                                @NonNull ImageView profileImage, @NonNull AppCompatEditText firstName,
                                @NonNull AppCompatEditText lastName, @NonNull AppCompatEditText nickname,
                                @NonNull AppCompatEditText email, @NonNull AppCompatEditText contactNumberEdt,
                                @NonNull View addressLayout, @NonNull RecyclerView addressList,
                                @NonNull View addAddressButton, @NonNull View saveButton,
                                @NonNull View progress) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.profileImage = profileImage;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.email = email;
        this.contactNumberEdt = contactNumberEdt;
        this.addressLayout = addressLayout;
        this.addressList = addressList;
        this.addAddressButton = addAddressButton;
        this.saveButton = saveButton;
        this.progress = progress;
    }

    @NonNull
    public static EditMyProfileBinding bind(@NonNull View rootView) {
        // This order fixes each view's array index: toolbar 0, profileImage 1, the five text
        // fields 2 to 6, addressLayout 7, addressList 8, addAddressButton 9, saveButton 10,
        // progress 11.
        int[] ids = {R.id.toolbar, R.id.profileImage, R.id.firstName, R.id.lastName, R.id.nickname,
                R.id.email, R.id.contactNumberEdt, R.id.addressLayout, R.id.addressList,
                R.id.addAddressButton, R.id.saveButton, R.id.progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // A missing view ends the loop at once; e.g. if firstName is absent, i is 2, the
            // message carries that view's resource name, and later ids are not searched.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast must match the view class at that index. Slots 7, 9, 10 and 11 pass as plain
        // View and accept any class, while a wrong class at a cast slot throws ClassCastException.
        return new EditMyProfileBinding(rootView, (Toolbar) views[0], (ImageView) views[1],
                (AppCompatEditText) views[2], (AppCompatEditText) views[3], (AppCompatEditText) views[4],
                (AppCompatEditText) views[5], (AppCompatEditText) views[6], views[7],
                (RecyclerView) views[8], views[9], views[10], views[11]);
    }
}
