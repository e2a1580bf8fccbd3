/*
 * States of the share-wallet button. Each state carries whether the button shows, its label string
 * resource and its text color resource. NONE is hidden with an empty label, while SHARE and
 * UNSHARE show, UNSHARE in its own color. The Gson names match the constants, and UserDao stores
 * the constant name as text.
 */
package app.profile;

import com.dalmeto.cash.R;

public enum ShareWalletButton {
    @com.google.gson.annotations.SerializedName("NONE")
    NONE(false, R.string.empty, R.color.textColorRegular),
    @com.google.gson.annotations.SerializedName("SHARE")
    SHARE(true, R.string.share_wallet, R.color.textColorRegular),
    @com.google.gson.annotations.SerializedName("UNSHARE")
    UNSHARE(true, R.string.stop_sharing_wallet, R.color.delete_post_color);

    private final boolean visible;
    private final int stringRes;
    private final int textColor;

    ShareWalletButton(final boolean visible, final int stringRes, final int textColor) {
        this.visible = visible;
        this.stringRes = stringRes;
        this.textColor = textColor;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final boolean getVisible() {
        return this.visible;
    }
}
