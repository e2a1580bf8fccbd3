/*
 * Draws an avatar as a circular photo, a name's initials or a business placeholder, with an
 * overlay for removed accounts. Callers fill the fields through setProfile and its shorthands,
 * setData(AccountType) and setProfileInfo, which pass through updateProfile$default. They can also
 * use setData(File) or setData(Integer); all of these end in refreshViews, which picks one source
 * and toggles the views. The plain setters only store a value, so refreshViews must follow them
 * for a change to show. Because setProfile never clears imageFile or imageDrawable, either one,
 * once set, hides later URLs and initials until it is reset to null.
 */
package com.dalmeto.cash.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.AppRequestBuilder;
import app.base.AppRequestManager;
import app.base.ColorAttrs;
import app.profile.UserProfile;
import app.ui.binding.ProfileImageBinding;
import common.util.ViewModelUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.dalmeto.cash.R;

import java.io.File;

/**
 * User photo / Initials / placeholder for removed accounts
 */
public final class ProfileImageLayout extends FrameLayout {

    public ProfileImageBinding binding;

    /**
     * An empty string counts as no URL in refreshViews.
     */
    public String imageUrl;

    public UserProfile.AccountType profileType;

    public String name;

    /**
     * Used as the Glide signature, so a new key loads the same URL again instead of reusing the
     * cached image.
     */
    public String key;

    public boolean removedAccount;

    public File imageFile;

    /**
     * Drawable resource id; it outranks imageUrl and the account type.
     */
    public Integer imageDrawable;

    public ProfileImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default type, so refreshViews takes the initials branch unless another type is set.
        this.profileType = UserProfile.AccountType.Individual;

        View view = FrameLayout.inflate(this.getContext(), R.layout.profile_image, this);
        ProfileImageBinding bind = ProfileImageBinding.bind(view);
        this.binding = bind;
        // Reads index 0 of ColorAttrs.rippleAttrs as the initials text size in pixels; if it is
        // absent, 14 px is used.
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, ColorAttrs.rippleAttrs, 0, 0);
        int textSize = 14;
        textSize = array.getDimensionPixelSize(0, textSize);
        // unit 0 is TypedValue.COMPLEX_UNIT_PX
        this.binding.ProfileImageLayoutInitials.setTextSize(0, textSize);
        array.recycle();
    }

    public final void setData(UserProfile.AccountType profileType) {
        // Mask 29 = 1+4+8+16 resets imageUrl, name and key to null and removedAccount to false,
        // keeping only profileType.
        updateProfile$default(this, null, profileType, null, null, false, 29);
    }

    public final void setProfileInfo(String imageUrl, UserProfile.AccountType profileType, String name) {
       // Mask 24 = 8+16 resets key to null and removedAccount to false; the given url, type and
       // name are used.
       updateProfile$default(this, imageUrl, profileType, name, null, false, 24);
    }

    /**
     * Replaces all five fields even with nulls, then redraws; imageFile and imageDrawable are left
     * as they were.
     */
    public final void setProfile(String imageUrl, UserProfile.AccountType profileType, String name, String key, boolean removedAccount) {
        this.imageUrl = imageUrl;
        this.profileType = profileType;
        this.name = name;
        this.key = key;
        this.removedAccount = removedAccount;
        this.refreshViews();
    }

    /**
     * Shows, in this order of priority, the image file, the image drawable, the image url,
     * or else the initials (individual) or the business placeholder.
     */
    public final void refreshViews() {
        View removedAccountView = this.binding.viewForRemovedAccount;
        // Visibility 0 is VISIBLE and 8 is GONE. The overlay is set before the branches, so it
        // holds whichever source is shown.
        removedAccountView.setVisibility(this.removedAccount ? 0 : 8);

        if (this.imageFile != null) {
            this.binding.ProfileImageLayoutInitials.setVisibility(8);
            this.binding.ProfileImageLayoutImage.setVisibility(0);

            ImageView imageView = this.binding.ProfileImageLayoutImage;
            File file = this.imageFile;
            RequestBuilder requestBuilder = ((AppRequestManager) Glide.with(imageView)).asDrawable();
            requestBuilder.load(file);
            // Skipping the memory cache makes every refresh decode the file again instead of
            // reusing an in-memory copy; the result is circle-cropped.
            RequestBuilder request = ((AppRequestBuilder) requestBuilder).setSkipMemoryCache(true)
                    .applyOptions(RequestOptions.circleCropTransform());
            request.into(imageView);
            return;
        }

        if (this.imageDrawable != null) {
            this.binding.ProfileImageLayoutInitials.setVisibility(8);
            this.binding.ProfileImageLayoutImage.setVisibility(0);
            this.binding.ProfileImageLayoutImage.setImageResource(this.imageDrawable);
            return;
        }

        String url = this.imageUrl;
        // A null or empty URL falls through to the initials or the placeholder.
        if (url != null && url.length() != 0) {
            this.binding.viewForRemovedAccount.setVisibility(this.removedAccount ? 0 : 8);
            this.binding.ProfileImageLayoutInitials.setVisibility(8);
            this.binding.ProfileImageLayoutImage.setVisibility(0);

            ImageView imageView = this.binding.ProfileImageLayoutImage;
            String signatureKey = this.key;
            AppRequestBuilder request = ((AppRequestManager) Glide.with(imageView)).load(url).setSkipMemoryCache(true)
                    .applyOptions(RequestOptions.circleCropTransform());
            // Without a key, Glide's default cache key for the URL is used.
            if (signatureKey != null) {
                request = request.signature(new ObjectKey(signatureKey));
            }
            request.into(imageView);
            return;
        }

        UserProfile.AccountType type = this.profileType;
        if (type == UserProfile.AccountType.Individual) {
            this.binding.ProfileImageLayoutImage.setVisibility(8);
            this.binding.ProfileImageLayoutInitials.setVisibility(0);
            // A removed account gets the passive tint behind the initials, others the regular text
            // color.
            if (this.removedAccount) {
                this.binding.ProfileImageLayoutInitials.getBackground().setTint(ContextCompat.getColor(this.getContext(), R.color.passive_text_color));
            } else {
                this.binding.ProfileImageLayoutInitials.getBackground().setTint(ContextCompat.getColor(this.getContext(), R.color.textColorRegular));
            }

            TextView initialsView = this.binding.ProfileImageLayoutInitials;
            String initialsName = this.name;
            // A null name leaves the previous initials text in place.
            if (initialsName != null) {
                ViewModelUtils.setInitials(initialsView, initialsName);
            }
            return;
        }

        // Any type other than Individual and Business changes only the overlay set above.
        if (type == UserProfile.AccountType.Business) {
            this.binding.ProfileImageLayoutImage.setVisibility(0);
            this.binding.ProfileImageLayoutInitials.setVisibility(8);
            if (this.removedAccount) {
                this.binding.ProfileImageLayoutImage.setImageResource(R.drawable.ic_business_placeholder_gray);
            } else {
                this.binding.ProfileImageLayoutImage.setImageResource(R.drawable.ic_business_placeholder);
            }
        }
    }

    public final void setData(File imageFile) {
        this.imageFile = imageFile;
        this.refreshViews();
    }


    /**
     * Default-argument helper: each set bit replaces one argument with its default (1 url, 4 name,
     * 8 key, 16 removedAccount). Bit 2 is never checked, so profileType is always passed through.
     */
    public static void updateProfile$default(ProfileImageLayout layout, String imageUrl, UserProfile.AccountType profileType, String name, String key, boolean removedAccount, int mask) {
        if ((mask & 1) != 0) {
            imageUrl = null;
        }

        if ((mask & 4) != 0) {
            name = null;
        }

        if ((mask & 8) != 0) {
            key = null;
        }

        if ((mask & 16) != 0) {
            removedAccount = false;
        }

        layout.setProfile(imageUrl, profileType, name, key, removedAccount);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * This and the other plain setters store a value without redrawing; call refreshViews
     * afterwards.
     */
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final UserProfile.AccountType getProfileType() {
        return this.profileType;
    }

    public final void setProfileType(UserProfile.AccountType profileType) {
        this.profileType = profileType;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setRemovedAccount(boolean removedAccount) {
        this.removedAccount = removedAccount;
    }

    public final File getImageFile() {
        return this.imageFile;
    }

    public final void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public final Integer getImageDrawable() {
        return this.imageDrawable;
    }

    /**
     * Redraws at once, unlike setImageDrawable below.
     */
    public final void setData(Integer imageDrawable) {
        this.imageDrawable = imageDrawable;
        this.refreshViews();
    }

    public final void setImageDrawable(Integer imageDrawable) {
        this.imageDrawable = imageDrawable;
    }
}
