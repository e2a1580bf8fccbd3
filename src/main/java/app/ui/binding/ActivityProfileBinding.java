/*
 * Binds a profile layout with nineteen required children to typed fields. bind looks each id up
 * from one array into a parallel View array and passes that array to the constructor, which casts
 * each slot by position. The id order in bind and the index order in the constructor must
 * therefore stay in step. The root is kept as given, with no cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

/**
 * Holds another user's profile screen: header, the action buttons, the operating address and the
 * container the store locations map opens in, and the user's latest posts.
 */
public final class ActivityProfileBinding {

    @NonNull
    public final View rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProfileImageLayout avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView website;
    @NonNull
    public final TextView operatingAddress;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final View qrButton;
    @NonNull
    public final View payButton;
    @NonNull
    public final View messageButton;
    @NonNull
    public final View callButton;
    @NonNull
    public final View postsButton;
    @NonNull
    public final View mapButton;
    @NonNull
    public final TextView shareWallet;
    @NonNull
    public final View representativeButton;
    @NonNull
    public final View detachButton;
    @NonNull
    public final TextView blockUser;
    @NonNull
    public final View progress;
    @NonNull
    public final RecyclerView postsList;

    /**
     * views must hold at least 19 entries in bind's id order; a shorter array throws
     * ArrayIndexOutOfBoundsException, and a view of the wrong class at a typed slot throws
     * ClassCastException. Slots 7 to 12, 14, 15 and 17 are kept as plain View, so any view class
     * is accepted there.
     */
    public ActivityProfileBinding(@NonNull View rootLayout, @NonNull View[] views) {
        this.rootLayout = rootLayout;
        this.toolbar = (Toolbar) views[0];
        this.avatar = (ProfileImageLayout) views[1];
        this.name = (TextView) views[2];
        this.nickname = (TextView) views[3];
        this.website = (TextView) views[4];
        this.operatingAddress = (TextView) views[5];
        this.followButton = (TextView) views[6];
        this.qrButton = views[7];
        this.payButton = views[8];
        this.messageButton = views[9];
        this.callButton = views[10];
        this.postsButton = views[11];
        this.mapButton = views[12];
        this.shareWallet = (TextView) views[13];
        this.representativeButton = views[14];
        this.detachButton = views[15];
        this.blockUser = (TextView) views[16];
        this.progress = views[17];
        this.postsList = (RecyclerView) views[18];
    }

    /** Looks the views up in constructor order; the first one absent is named in the exception. */
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Adding a view means inserting its id here and reading the same index in the constructor;
        // e.g. index 6 is followButton in both places, and index 18 is postsList.
        int[] ids = {R.id.toolbar, R.id.avatar, R.id.name, R.id.nickname, R.id.website,
                R.id.operatingAddress, R.id.followButton, R.id.qrButton, R.id.payButton,
                R.id.messageButton, R.id.callButton, R.id.postsButton, R.id.mapButton,
                R.id.shareWallet, R.id.representativeButton, R.id.detachButton, R.id.blockUser,
                R.id.progress, R.id.postsList};
        View[] views = new View[ids.length];
        // The loop stops at the first absent view, so with avatar and website both missing only
        // avatar at index 1 is named, and website is never searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ActivityProfileBinding(rootView, views);
    }
}
