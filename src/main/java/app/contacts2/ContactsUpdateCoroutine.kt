package app.contacts2

import com.dalmeto.cash.contacts.ContactsUploadWorker

internal suspend fun ContactsUploadWorker.updateDb(contactsToInsert: List<PhoneContact>, contactsToDelete: List<PhoneContact>) {
    // Both lists go to the conversation DAO, with inserts applied before deletes.
    appDb.accountDao().insert(contactsToInsert)
    appDb.accountDao().delete(contactsToDelete)
}
