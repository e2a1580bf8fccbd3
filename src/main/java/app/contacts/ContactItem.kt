/*
 * Defines the shared base for contact list entries: an id, names, an image URL, an account type
 * and a mutable rep status. Equality and hashing use only the user id, name and display name, and
 * subclasses add their own fields to both.
 */
package app.contacts

import app.profile.UserProfile
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.UserRepStatus

sealed class ContactItem(
    val userId: Long,
    val name: String?,
    val displayName: String,
    val imageUrl: String?,
    val accountType: UserProfile.AccountType,
    var repStatus: UserRepStatus?
)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        // The exact runtime class must match, so a CommonContactItem never equals a DalmetoUserItem
        // with the same fields.
        if (javaClass != other?.javaClass) return false

        other as ContactItem

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (displayName != other.displayName) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Hashes the same three fields that equals compares, so equal items get equal hashes. A
        // null name counts as 0, and changing repStatus never changes the hash.
        var result = userId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + displayName.hashCode()
        return result
    }
}
