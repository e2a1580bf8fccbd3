/*
 * Snapshot of an account with final fields: identity, tokens, flags, profile details, wallet view
 * and a stored filter, plus a display name computed once from the details. copy builds a changed
 * snapshot by taking each field either from an existing profile or from the arguments, according
 * to a bit mask. ProfileMapper uses copy to merge a server sub-profile into a stored one while
 * keeping the local token, wallet and filter fields. equals and hashCode cover every stored field
 * except the derived display name. The nested ProfileInfo holds the personal and business details
 * with the same value semantics.
 */
package app.profile;

import com.dalmeto.cash.networking.model.SubProfile;
import com.dalmeto.cash.ui.my_profile.AddressDTOS;
import com.dalmeto.cash.ui.wallet.WalletViewData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class UserProfile {
    public final long userId;
    public final String phoneNumber;
    public final AccountType accountType;
    /**
     * TokenAuthenticator sends this as the accessToken header and returns null instead of retrying
     * when it is null or empty.
     */
    public final String accessToken;
    /**
     * Sent together with the phone number and user id to obtain a new access token.
     */
    public final String refreshToken;
    public final boolean isActive;
    public final boolean isCurrent;
    public final ProfileInfo info;
    public final WalletViewData wallet;
    /**
     * copy sets both filter fields to null unless bits 512 and 1024 are set.
     */
    public final FilterType filterType;
    public final String filterData;
    public final boolean isPendingRemoval;
    /**
     * Holds the getTime value of the server's removal date when ProfileMapper sets it, or null.
     */
    public final Long pendingRemovalDate;
    /**
     * Not a constructor argument: it is derived from info and left out of equals, hashCode and
     * toString.
     */
    public final String displayName;

    /**
     * Shared mapper instance; the marker parameter of its constructor is ignored, so null is
     * passed.
     */
    public static final ProfileMapper companion = new ProfileMapper(null);

    public static final class ProfileMapper {
        /**
         * Merges a server sub-profile into an existing profile. Mask 1850 sets bits 2, 8, 16, 32,
         * 256, 512 and 1024, so phoneNumber, both tokens, isActive, wallet, filterType and
         * filterData come from profile, while userId, accountType, isCurrent, info and the removal
         * fields come from dto.
         */
        public final UserProfile map(SubProfile dto, UserProfile profile, boolean fromDto) {
            Intrinsics.checkNotNullParameter(dto, "dto");
            Intrinsics.checkNotNullParameter(profile, "profile");

            return UserProfile.copy(
                    profile,
                    dto.getUserId(),
                    null,
                    dto.getAccountType(),
                    null,
                    null,
                    false,
                    fromDto ? dto.getCurrentAccount() : profile.isCurrent,
                    new ProfileInfo(
                            dto.getFirstName(),
                            dto.getLastName(),
                            dto.getBrandName(),
                            dto.getProfilePicture(),
                            dto.getNickname(),
                            dto.getAgrNumber(),
                            dto.getAccountNumber(),
                            dto.getTaxCode(),
                            dto.getLeafletPath(),
                            dto.getCognitoSub(),
                            dto.getShowSharedWallets(),
                            dto.getEmail(),
                            dto.getContactNumber(),
                            dto.getCanEditEmail(),
                            dto.getShowEmail(),
                            dto.getShowAgrNumber(),
                            dto.getShowAccountNumber(),
                            dto.getCanCreatePost(),
                            profile.info != null ? profile.info.uuid : null,
                            dto.getAddressDTOS()
                    ),
                    null,
                    null,
                    null,
                    dto.isPendingRemoval(),
                    dto.getRemovalDate() != null ? dto.getRemovalDate().getTime() : null,
                    1850
            );
        }

        public ProfileMapper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
    
    // Each set bit in mask keeps the field of the given profile instead of the passed value.
    public static UserProfile copy(UserProfile profile, long userId, String phoneNumber, AccountType accountType, String accessToken, String refreshToken, boolean isActive, boolean isCurrent, ProfileInfo info, WalletViewData wallet, FilterType filterType, String filterData, boolean isPendingRemoval, Long pendingRemovalDate, int mask) {
        // Bit values double from 1 for userId up to 4096 for pendingRemovalDate, in parameter
        // order. For example, mask 8 alone keeps only accessToken and takes every other field from
        // the arguments or as null.
        long newUserId = (mask & 1) != 0 ? profile.userId : userId;
        // For phoneNumber, refreshToken, wallet, filterType and filterData the arguments are never
        // used: a clear bit yields null, so callers must set those bits to keep the values.
        String newPhoneNumber = (mask & 2) != 0 ? profile.phoneNumber : null;
        AccountType newAccountType = (mask & 4) != 0 ? profile.accountType : accountType;
        String newAccessToken = (mask & 8) != 0 ? profile.accessToken : accessToken;
        String newRefreshToken = (mask & 16) != 0 ? profile.refreshToken : null;
        boolean newIsActive = (mask & 32) != 0 ? profile.isActive : isActive;
        boolean newIsCurrent = (mask & 64) != 0 ? profile.isCurrent : isCurrent;
        // Bit 128 keeps the old ProfileInfo object itself, not a copy of it.
        ProfileInfo newInfo = (mask & 128) != 0 ? profile.info : info;
        WalletViewData newWallet = (mask & 256) != 0 ? profile.wallet : null;
        FilterType newFilterType = (mask & 512) != 0 ? profile.filterType : null;
        String newFilterData = (mask & 1024) != 0 ? profile.filterData : null;
        boolean newIsPendingRemoval = (mask & 2048) != 0 ? profile.isPendingRemoval : isPendingRemoval;
        Long newPendingRemovalDate = (mask & 4096) != 0 ? profile.pendingRemovalDate : pendingRemovalDate;
        Objects.requireNonNull(profile);
        // The thirteen-field constructor recomputes displayName from the chosen info.
        return new UserProfile(newUserId, newPhoneNumber, newAccountType, newAccessToken, newRefreshToken, newIsActive, newIsCurrent, newInfo, newWallet, newFilterType, newFilterData, newIsPendingRemoval, newPendingRemovalDate);
    }

    public UserProfile(
            long userId,
            String phoneNumber,
            AccountType accountType,
            String accessToken,
            String refreshToken,
            boolean isActive,
            boolean isCurrent,
            ProfileInfo info,
            WalletViewData wallet,
            FilterType filterType,
            String filterData,
            boolean isPendingRemoval,
            Long pendingRemovalDate
    ) {
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        this.accountType = accountType;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.isActive = isActive;
        this.isCurrent = isCurrent;
        this.info = info;
        this.wallet = wallet;
        this.filterType = filterType;
        this.filterData = filterData;
        this.isPendingRemoval = isPendingRemoval;
        this.pendingRemovalDate = pendingRemovalDate;
        // Prefers the brand name; otherwise it joins first and last name with a space, so a
        // missing part appears as the text null, and a null info gives "null null".
        this.displayName = (info != null ? info.brandName : null) != null ? info.brandName : ((info != null ? info.firstName : null) + ' ' + (info != null ? info.lastName : null));
    }

    // Set bits in mask replace info, isPendingRemoval and pendingRemovalDate with their defaults.
    public UserProfile(
            long userId,
            String phoneNumber,
            AccountType accountType,
            String accessToken,
            String refreshToken,
            boolean isActive,
            boolean isCurrent,
            ProfileInfo info,
            WalletViewData wallet,
            FilterType filterType,
            String filterData,
            boolean isPendingRemoval,
            Long pendingRemovalDate,
            int mask
    ) {
        // wallet, filterType and filterData are always passed as null here, whatever the
        // arguments; with mask 0x1800 both removal fields fall back to false and null while info
        // is kept.
        this(userId, phoneNumber, accountType, accessToken, refreshToken, isActive, isCurrent,
                (mask & 0x80) != 0 ? null : info, null, null, null,
                (mask & 0x800) != 0 ? false : isPendingRemoval,
                (mask & 0x1000) != 0 ? null : pendingRemovalDate);
    }

    /**
     * Only the Business constant counts, so a null account type reads as not business.
     */
    public final boolean isBusiness() {
        return this.accountType == AccountType.Business;
    }

    /**
     * Compares every constructor field; displayName needs no check because it follows from info.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserProfile) {
                UserProfile uiProfileInfo = (UserProfile) obj;
                if (this.userId == uiProfileInfo.userId && Intrinsics.areEqual(this.phoneNumber, uiProfileInfo.phoneNumber) && Intrinsics.areEqual(this.accountType, uiProfileInfo.accountType) && Intrinsics.areEqual(this.accessToken, uiProfileInfo.accessToken) && Intrinsics.areEqual(this.refreshToken, uiProfileInfo.refreshToken) && this.isActive == uiProfileInfo.isActive && this.isCurrent == uiProfileInfo.isCurrent && Intrinsics.areEqual(this.info, uiProfileInfo.info) && Intrinsics.areEqual(this.wallet, uiProfileInfo.wallet) && Intrinsics.areEqual(this.filterType, uiProfileInfo.filterType) && Intrinsics.areEqual(this.filterData, uiProfileInfo.filterData) && this.isPendingRemoval == uiProfileInfo.isPendingRemoval && Intrinsics.areEqual(this.pendingRemovalDate, uiProfileInfo.pendingRemovalDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds each field into the result with multiplier 31, using 0 for null and 1 or 0 for
     * booleans, over the same fields that equals compares.
     */
    public int hashCode() {
        int result = Long.hashCode(this.userId) * 31;
        result = (result + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0)) * 31;
        result = (result + (this.accountType != null ? this.accountType.hashCode() : 0)) * 31;
        result = (result + (this.accessToken != null ? this.accessToken.hashCode() : 0)) * 31;
        result = (result + (this.refreshToken != null ? this.refreshToken.hashCode() : 0)) * 31;
        result = (result + (this.isActive ? 1 : 0)) * 31;
        result = (result + (this.isCurrent ? 1 : 0)) * 31;
        result = (result + (this.info != null ? this.info.hashCode() : 0)) * 31;
        result = (result + (this.wallet != null ? this.wallet.hashCode() : 0)) * 31;
        result = (result + (this.filterType != null ? this.filterType.hashCode() : 0)) * 31;
        result = (result + (this.filterData != null ? this.filterData.hashCode() : 0)) * 31;
        result = (result + (this.isPendingRemoval ? 1 : 0)) * 31;
        return result + (this.pendingRemovalDate != null ? this.pendingRemovalDate.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Profile(userId=");
        builder.append(this.userId);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", accountType=");
        builder.append(this.accountType);
        builder.append(", accessToken=");
        builder.append(this.accessToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", isCurrent=");
        builder.append(this.isCurrent);
        builder.append(", info=");
        builder.append(this.info);
        builder.append(", wallet=");
        builder.append(this.wallet);
        builder.append(", filterType=");
        builder.append(this.filterType);
        builder.append(", filterData=");
        builder.append(this.filterData);
        builder.append(", isPendingRemoval=");
        builder.append(this.isPendingRemoval);
        builder.append(", pendingRemovalDate=");
        builder.append(this.pendingRemovalDate);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Gson reads and writes these as INDIVIDUAL and BUSINESS through SerializedName, and getValue
     * returns the same text.
     */
    public enum AccountType {
        @com.google.gson.annotations.SerializedName("INDIVIDUAL")
        Individual("INDIVIDUAL"),
        @com.google.gson.annotations.SerializedName("BUSINESS")
        Business("BUSINESS");
        
        private final String value;

        private AccountType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }


/**
 * Personal and business details of a profile; profilePicture, uuid and addressDTOS are not final
 * and can be reassigned after construction.
 */
public static final class ProfileInfo {
    public final boolean canCreatePost;
    public final boolean canEditEmail;
    public final String contactNumber;
    public final String email;
    public final boolean showAccountNumber;
    public final boolean showAgreementNumber;
    public final boolean showEmail;
    public final boolean showSharedWallets;
    /**
     * Stored as given, so the list may be shared with the caller; equality and hashing use the
     * list's own methods.
     */
    public List<? extends AddressDTOS> addressDTOS;
    public final String accNumber;

    public final String agrNumber;

    public final String brandName;
    public final String cognitoId;
    public final String firstName;
    public final String lastName;
    public final String leafletPath;
    public final String nickname;

    public String profilePicture;

    /**
     * Local identifier that ProfileMapper carries over when it rebuilds the details from the
     * server.
     */
    public String uuid;

    public final String taxCode;

    public ProfileInfo(String firstName, String lastName, String brandName, String profilePicture, String nickname, String agrNumber, String accNumber, String taxCode, String leafletPath, String cognitoId, boolean showSharedWallets, String email, String contactNumber, boolean canEditEmail, boolean showEmail, boolean showAgreementNumber, boolean showAccountNumber, boolean canCreatePost, String uuid, List<? extends AddressDTOS> addressDTOS) {
        // Only nickname and cognitoId are checked for null; every other string may be null.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(cognitoId, "cognitoId");
        this.firstName = firstName;
        this.lastName = lastName;
        this.brandName = brandName;
        this.profilePicture = profilePicture;
        this.nickname = nickname;
        this.agrNumber = agrNumber;
        this.accNumber = accNumber;
        this.taxCode = taxCode;
        this.leafletPath = leafletPath;
        this.cognitoId = cognitoId;
        this.showSharedWallets = showSharedWallets;
        this.email = email;
        this.contactNumber = contactNumber;
        this.canEditEmail = canEditEmail;
        this.showEmail = showEmail;
        this.showAgreementNumber = showAgreementNumber;
        this.showAccountNumber = showAccountNumber;
        this.canCreatePost = canCreatePost;
        this.uuid = uuid;
        this.addressDTOS = addressDTOS;
    }

    /**
     * Compares all twenty fields, including the address list through its own equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserProfile.ProfileInfo) {
                UserProfile.ProfileInfo uiProfileInfo = (UserProfile.ProfileInfo) obj;
                if (Intrinsics.areEqual(this.firstName, uiProfileInfo.firstName) && Intrinsics.areEqual(this.lastName, uiProfileInfo.lastName) && Intrinsics.areEqual(this.brandName, uiProfileInfo.brandName) && Intrinsics.areEqual(this.profilePicture, uiProfileInfo.profilePicture) && Intrinsics.areEqual(this.nickname, uiProfileInfo.nickname) && Intrinsics.areEqual(this.agrNumber, uiProfileInfo.agrNumber) && Intrinsics.areEqual(this.accNumber, uiProfileInfo.accNumber) && Intrinsics.areEqual(this.taxCode, uiProfileInfo.taxCode) && Intrinsics.areEqual(this.leafletPath, uiProfileInfo.leafletPath) && Intrinsics.areEqual(this.cognitoId, uiProfileInfo.cognitoId) && this.showSharedWallets == uiProfileInfo.showSharedWallets && Intrinsics.areEqual(this.email, uiProfileInfo.email) && Intrinsics.areEqual(this.contactNumber, uiProfileInfo.contactNumber) && this.canEditEmail == uiProfileInfo.canEditEmail && this.showEmail == uiProfileInfo.showEmail && this.showAgreementNumber == uiProfileInfo.showAgreementNumber && this.showAccountNumber == uiProfileInfo.showAccountNumber && this.canCreatePost == uiProfileInfo.canCreatePost && Intrinsics.areEqual(this.uuid, uiProfileInfo.uuid) && Intrinsics.areEqual(this.addressDTOS, uiProfileInfo.addressDTOS)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Because profilePicture, uuid and addressDTOS can be reassigned, changing one while the
     * object sits in a hash set or map key changes its hash.
     */
    public int hashCode() {
        int result = (this.firstName != null ? this.firstName.hashCode() : 0) * 31;
        result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
        result = (result + (this.brandName != null ? this.brandName.hashCode() : 0)) * 31;
        result = (result + (this.profilePicture != null ? this.profilePicture.hashCode() : 0)) * 31;
        result = (result + (this.nickname != null ? this.nickname.hashCode() : 0)) * 31;
        result = (result + (this.agrNumber != null ? this.agrNumber.hashCode() : 0)) * 31;
        result = (result + (this.accNumber != null ? this.accNumber.hashCode() : 0)) * 31;
        result = (result + (this.taxCode != null ? this.taxCode.hashCode() : 0)) * 31;
        result = (result + (this.leafletPath != null ? this.leafletPath.hashCode() : 0)) * 31;
        result = (result + (this.cognitoId != null ? this.cognitoId.hashCode() : 0)) * 31;
        result = (result + (this.showSharedWallets ? 1 : 0)) * 31;
        result = (result + (this.email != null ? this.email.hashCode() : 0)) * 31;
        result = (result + (this.contactNumber != null ? this.contactNumber.hashCode() : 0)) * 31;
        result = (result + (this.canEditEmail ? 1 : 0)) * 31;
        result = (result + (this.showEmail ? 1 : 0)) * 31;
        result = (result + (this.showAgreementNumber ? 1 : 0)) * 31;
        result = (result + (this.showAccountNumber ? 1 : 0)) * 31;
        result = (result + (this.canCreatePost ? 1 : 0)) * 31;
        result = (result + (this.uuid != null ? this.uuid.hashCode() : 0)) * 31;
        return result + (this.addressDTOS != null ? this.addressDTOS.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Info(firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", brandName=");
        builder.append(this.brandName);
        builder.append(", profilePicture=");
        builder.append(this.profilePicture);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", agrNumber=");
        builder.append(this.agrNumber);
        builder.append(", accNumber=");
        builder.append(this.accNumber);
        builder.append(", taxCode=");
        builder.append(this.taxCode);
        builder.append(", leafletPath=");
        builder.append(this.leafletPath);
        builder.append(", cognitoId=");
        builder.append(this.cognitoId);
        builder.append(", showSharedWallets=");
        builder.append(this.showSharedWallets);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", contactNumber=");
        builder.append(this.contactNumber);
        builder.append(", canEditEmail=");
        builder.append(this.canEditEmail);
        builder.append(", showEmail=");
        builder.append(this.showEmail);
        builder.append(", showAgreementNumber=");
        builder.append(this.showAgreementNumber);
        builder.append(", showAccountNumber=");
        builder.append(this.showAccountNumber);
        builder.append(", canCreatePost=");
        builder.append(this.canCreatePost);
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", addressDTOS=");
        builder.append(this.addressDTOS);
        builder.append(")");
        return builder.toString();
    }
}
}
