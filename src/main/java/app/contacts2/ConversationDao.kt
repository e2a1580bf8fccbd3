package app.contacts2

/**
 * The phone contacts already uploaded, kept to find what changed since the last upload.
 */
interface ConversationDao {

    /**
     * Returns one row id per contact, in input order; a contact already stored is skipped.
     */
    suspend fun insert(contacts: List<PhoneContact>): List<Long>

    suspend fun delete(contacts: List<PhoneContact>)

    suspend fun getAll(): List<PhoneContact>
}
