package com.dalmeto.cash.contacts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.contacts2.PhoneContact
import app.contacts2.updateDb
import app.network2.ApiService
import com.dalmeto.cash.db.AppDb
import com.dalmeto.cash.networking.dto.ContactUploadItem
import com.dalmeto.cash.networking.dto.ContactsUploadDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the phone contacts that changed since the last run (added and deleted, by number) so
 * friends can be found, then stores the new state in the contacts table.
 */
class ContactsUploadWorker(
    appContext: Context,
    params: WorkerParameters,
    val restApi: ApiService,
    val appDb: AppDb
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Without the permission there is nothing to read; the job is done, not failed.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return@withContext Result.success()
        }
        val current = readPhoneContacts()
        val stored = appDb.accountDao().getAll()
        // PhoneContact equality is by number, so these are the numbers that came and went.
        val added = current.filter { it !in stored }
        val deleted = stored.filter { it !in current }
        if (added.isEmpty() && deleted.isEmpty()) {
            return@withContext Result.success()
        }
        try {
            val response = restApi.notifyContactListSync(
                ContactsUploadDTO(
                    added.map { ContactUploadItem(it.phoneNumber, it.displayName) },
                    deleted.map { ContactUploadItem(it.phoneNumber, it.displayName) }
                )
            ).execute()
            if (!response.isSuccessful) {
                return@withContext Result.retry()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext Result.retry()
        }
        updateDb(added, deleted)
        Result.success()
    }

    /** Every number of every contact, spaces removed, once per number. */
    private fun readPhoneContacts(): Set<PhoneContact> {
        val contacts = LinkedHashSet<PhoneContact>()
        applicationContext.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val number = cursor.getString(1)?.replace(" ", "") ?: continue
                contacts.add(PhoneContact(0, cursor.getString(0) ?: "", number))
            }
        }
        return contacts
    }
}
