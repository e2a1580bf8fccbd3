/*
 * A contact entry identified by a nickname. It extends the base equality and hash with the
 * nickname, and its cognitoSub argument fills the base imageUrl property.
 */
package app.contacts

import app.profile.UserProfile
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.UserRepStatus

class NicknameContactItem(
    userId: Long,
    name: String?,
    displayName: String,
    val nickname: String,
    cognitoSub: String?,
    accountType: UserProfile.AccountType,
    userRepStatus: UserRepStatus
) : ContactItem(userId, name, displayName, cognitoSub, accountType, userRepStatus)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base check compares userId, name and displayName. The nickname is compared only if
        // that check passes.
        if (!super.equals(other)) return false

        other as NicknameContactItem

        if (nickname != other.nickname) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Continues the base hash with the same multiplier of 31, folding the nickname in last.
        var result = super.hashCode()
        result = 31 * result + nickname.hashCode()
        return result
    }
}
