package app.profile

import app.chat.data.WalletRepository
import app.dialog.BackgroundExecutor
import app.network2.ApiService
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin
import com.dalmeto.cash.user.LoanbookFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import java.io.IOException
import java.util.UUID

class ProfileRepository(
    @JvmField internal val profileDao: WalletRepository,
    private val restApi: ApiService,
    internal val externalScope: CoroutineScope
) {
    val profileUpdates = profileDao.accountTypes()
    private val executor = BackgroundExecutor.executor

    fun observeFilter(): Flow<LoanbookFilter> = profileDao.filters()

    fun observeProfile() = profileDao.observeAccount()

    fun currentProfile() = profileDao.getCurrent()

    /**
     * A non-successful response or any exception ends the refresh with local profiles untouched.
     */
    suspend fun refreshProfiles() = withContext(Dispatchers.IO) {
        try {
            val response = restApi.getProfile().execute()
            if (!response.isSuccessful) {
                return@withContext
            }
            val remoteResponse = response.body()
            // A null body or null subProfiles gives no remote ids, so every local id counts as
            // removable.
            val remoteIds = remoteResponse?.subProfiles?.map { it.userId } ?: emptyList()
            val localIds = profileDao.getIds()
            // Locally stored profiles that the server no longer returns
            val userIdsToRemove = localIds - remoteIds

            if (userIdsToRemove.isNotEmpty()) {
                userIdsToRemove.forEach { profileDao.delete(it) }
            }
            val accs = arrayListOf<UserProfile>()
            // isOffline is false here, unlike registerAccounts, which maps with true.
            remoteResponse?.subProfiles?.forEach {
                accs.add(
                    UserProfile.companion.map(
                        it,
                        profileDao.getAccount(it.userId),
                        false
                    )
                )
            }
            profileDao.updateAll(accs)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshWallet() {
        externalScope.launch(Dispatchers.IO) {
            try {
                val response = restApi.getWallet().execute()
                val data = response.body() ?: return@launch
                withContext(Dispatchers.IO) {
                    UpdateWalletFromResponseCoroutine(this@ProfileRepository, data)()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The network calls here are synchronous, so this must run off the main thread.
     */
    fun registerAccounts(accounts: List<ResponseLogin>, phone: String) {
        val accountsData = hashMapOf<Long, UserProfile>()
        var oldToken = ""
        accounts.forEach { responseLogin: ResponseLogin ->
            accountsData[responseLogin.userId] =
                UserProfile(
                    responseLogin.userId,
                    phone,
                    responseLogin.accountType,
                    responseLogin.token,
                    responseLogin.refreshToken,
                    responseLogin.isActive,
                    responseLogin.currentAccount,
                    null,
                    null, null, null,
                    responseLogin.isPendingRemoval,
                    responseLogin.removalDate?.time
                )
            // If several logins are flagged current, the last one's token is used.
            if (responseLogin.currentAccount) {
                oldToken = responseLogin.token
            }
        }

        // A null body throws before anything is inserted.
        val response = restApi.getProfileData(oldToken).execute().body()
            ?: throw IllegalStateException("Response is null something went terribly wrong.")

        val accountsToInsert = ArrayList<UserProfile>()
        response.subProfiles.forEach {
            // Server subprofiles with no matching login response are skipped.
            val data = accountsData[it.userId] ?: return@forEach
            val map = UserProfile.companion.map(it, data, true)
            accountsToInsert.add(map)
        }
        profileDao.insertAll(accountsToInsert)

        // Check if there are any changes to current accounts
        val oldCurrentAccounts = profileDao.getAll().filter { it.isCurrent }

        // When two stored accounts are current, the first inserted account is set not current.
        if (oldCurrentAccounts.size == 2) {
            val firstProfile: UserProfile = accountsToInsert[0]
            val oldAccount = profileDao.findAccount(firstProfile.userId)

            // This account was previously the current so set isCurrent to false
            val newAccount = UserProfile.copy(oldAccount, 0, null, null, null, null, false, false, null, null, null, null, false, null, 8127)
            profileDao.update(newAccount)
        }
        // The push token is sent only once the instance id resolves, on the background executor;
        // enqueue then makes the request asynchronous.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(
            executor,
            OnSuccessListener<InstanceIdResult> { result: InstanceIdResult ->
                val newToken: String = result.token
                try {
                    restApi.sendPushToken(newToken).enqueue(PushTokenCallback())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            })
    }

    fun updateFilter(type: FilterType, data: String) {
        externalScope.launch(Dispatchers.IO) {
            profileDao.transfer(data, type)
        }
    }

    fun regenerateSessionId(accountId: Long) {
        val account = profileDao.getAccount(accountId)
        // Only a profile with info gets a new session id, but the account is saved either way.
        account.info?.uuid = UUID.randomUUID().toString()
        profileDao.updateAll(listOf(account))
    }
}
