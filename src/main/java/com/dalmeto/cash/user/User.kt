/*
 * Holds a user profile that Gson builds from JSON and that list code compares to spot changes. The
 * equals and hashCode overrides are written by hand over the same 23 constructor fields, so the
 * body properties name and accountType never affect equality. equalsWithoutVisitDate compares a
 * narrower set of fields. accountType and displayName are worked out on read from brandName. The
 * companion object builds a User from a contact-profile response, stamping lastVisitDate with the
 * current time, and supplies the DiffUtil callback.
 */
package com.dalmeto.cash.user

import androidx.annotation.Keep
import app.dialog.Identifiable
import app.profile.ShareAction
import app.profile.ShareWalletButton
import app.profile.UserDiffCallback
import app.profile.UserProfile
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseGetContactProfile
import com.dalmeto.cash.networking.model.partners.LocationsItem

@Keep
data class User(
    @SerializedName("id") val userId: Long,
    val firstName: String?,
    val lastName: String?,
    val nickname: String,
    val brandName: String?,
    val contactNumber: String?,
    val isVerified: Boolean,
    @SerializedName(value = "photo", alternate = ["photoPath"])
    val photo: String?,
    val qr: String?,
    val subQr: String?,
    val qrId: String?,
    val cognitoSub: String?,
    val lastVisitDate: Long?,
    var isHeartedByUser: Boolean = false,
    val locations: List<LocationsItem>?,
    val canSendMessage: Boolean,
    val canSendMoney: Boolean,
    var isBlockedByMe: Boolean,
    @SerializedName("shareWalletButtonStatus") var shareWalletButtonStatus: ShareWalletButton?,
    @SerializedName("representativeButtonStatus") var representativeButtonStatus: ShareAction?,
    @SerializedName("pageLink") val website: String?,
    val operatingAddress: String?,
    val showDetachButton: Boolean?
) : Identifiable {

    /**
     * Compares 19 fields, leaving out lastVisitDate, qrId, website and operatingAddress. Two Users
     * built from the same response a millisecond apart are unequal under equals but equal here.
     */
    fun equalsWithoutVisitDate(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, and a null other fails here, so the cast below
        // cannot throw.
        if (javaClass != other?.javaClass) return false

        other as User

        if (userId != other.userId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (nickname != other.nickname) return false
        if (brandName != other.brandName) return false
        if (isVerified != other.isVerified) return false
        if (photo != other.photo) return false
        if (qr != other.qr) return false
        if (subQr != other.subQr) return false
        if (cognitoSub != other.cognitoSub) return false
        if (isHeartedByUser != other.isHeartedByUser) return false
        if (locations != other.locations) return false
        if (canSendMessage != other.canSendMessage) return false
        if (canSendMoney != other.canSendMoney) return false
        if (isBlockedByMe != other.isBlockedByMe) return false
        if (shareWalletButtonStatus != other.shareWalletButtonStatus) return false
        if (showDetachButton != other.showDetachButton) return false
        if (representativeButtonStatus != other.representativeButtonStatus) return false

        return contactNumber == other.contactNumber
    }

    /**
     * Uses the same 23 fields as hashCode, so equal objects always hash alike; name and
     * accountType are not checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is User) {
            if (userId == other.userId
                && firstName == other.firstName
                && lastName == other.lastName
                && nickname == other.nickname
                && brandName == other.brandName
                && contactNumber == other.contactNumber
                && isVerified == other.isVerified
                && photo == other.photo
                && qr == other.qr
                && subQr == other.subQr
                && qrId == other.qrId
                && cognitoSub == other.cognitoSub
                && lastVisitDate == other.lastVisitDate
                && isHeartedByUser == other.isHeartedByUser
                && locations == other.locations
                && canSendMessage == other.canSendMessage
                && canSendMoney == other.canSendMoney
                && isBlockedByMe == other.isBlockedByMe
                && shareWalletButtonStatus == other.shareWalletButtonStatus
                && representativeButtonStatus == other.representativeButtonStatus
                && website == other.website
                && operatingAddress == other.operatingAddress
                && showDetachButton == other.showDetachButton
            ) return true
        }
        return false
    }

    /**
     * This is declared in the class body, so it is outside equals, hashCode and the data-class
     * copy and toString; Gson fills it from JSON "name".
     */
    @SerializedName("name") var name: String? = null

    /**
     * Supplies userId, boxed as Any, as the key for Identifiable.
     */
    override fun getId(): Any =
        userId

    /**
     * A stored null is never returned. For example, with brandName "Acme" the getter returns
     * Business, and with brandName null it returns Individual. A value set here takes priority.
     */
    var accountType: UserProfile.AccountType? = null
        get() {
            if (field == null) {
                return if (brandName != null) {
                    UserProfile.AccountType.Business
                } else UserProfile.AccountType.Individual
            }
            return field
        }

    /**
     * Falls back to a template on both name parts; a null part prints as "null", so firstName
     * "Ann" with lastName null gives "Ann null".
     */
    val displayName: String
        get() = brandName ?: "$firstName $lastName"

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Starts from Long.hashCode, so userId 5 gives 5; a null firstName then gives 31 * 5 + 0 =
        // 155, and each later field folds in the same way.
        var result = userId.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + nickname.hashCode()
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (contactNumber?.hashCode() ?: 0)
        result = 31 * result + (if (isVerified) 1 else 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (qr?.hashCode() ?: 0)
        result = 31 * result + (subQr?.hashCode() ?: 0)
        result = 31 * result + (qrId?.hashCode() ?: 0)
        result = 31 * result + (cognitoSub?.hashCode() ?: 0)
        result = 31 * result + (lastVisitDate?.hashCode() ?: 0)
        result = 31 * result + (if (isHeartedByUser) 1 else 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (if (canSendMessage) 1 else 0)
        result = 31 * result + (if (canSendMoney) 1 else 0)
        result = 31 * result + (if (isBlockedByMe) 1 else 0)
        result = 31 * result + (shareWalletButtonStatus?.hashCode() ?: 0)
        result = 31 * result + (representativeButtonStatus?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (operatingAddress?.hashCode() ?: 0)
        result = 31 * result + (showDetachButton?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun getDiffUtil(): DiffUtil.ItemCallback<User> {
            // This is an unchecked cast; it throws ClassCastException here if UserDiffCallback is
            // not an ItemCallback.
            return UserDiffCallback() as DiffUtil.ItemCallback<User>
        }

        /**
         * Some response fields are renamed here: isFollowing feeds isHeartedByUser, blockedByMe
         * feeds isBlockedByMe, and webSite feeds website. name and accountType stay null, so
         * accountType is derived from brandName.
         */
        fun createFromProfile(response: ResponseGetContactProfile, qrId: String?): User {
            return User(
                userId = response.id,
                firstName = response.firstName,
                lastName = response.lastName,
                brandName = response.brandName,
                contactNumber = response.contactNumber,
                isVerified = response.isVerified,
                cognitoSub = response.cognitoSub,
                qr = response.qr,
                subQr = response.subQr,
                photo = response.photo,
                lastVisitDate = System.currentTimeMillis(),
                nickname = response.nickname,
                qrId = qrId,
                isHeartedByUser = response.isFollowing,
                locations = response.locations,
                canSendMessage = response.canSendMessage,
                canSendMoney = response.canSendMoney,
                isBlockedByMe = response.blockedByMe,
                shareWalletButtonStatus = response.shareWalletStatus,
                website = response.webSite,
                representativeButtonStatus = response.representativeButtonStatus,
                operatingAddress = response.operatingAddress,
                showDetachButton = response.showDetachButton
            )
        }

        @JvmStatic
        fun createFromResponse(profile: ResponseGetContactProfile, qrId: String?): User {
            return createFromProfile(profile, qrId)
        }
    }
}
