/*
 * Keeps user profiles in the Room users table and refreshes them from the API service. A fetch for
 * one reference number runs on the IO dispatcher, turns a successful body into a User and inserts
 * it in a transaction. The query methods return Room flows that run again whenever the users table
 * changes, so an insert from a fetch reaches every open flow. getUserWithId does both: it starts a
 * fetch in the caller's scope and returns the flow at once. Common contacts come only from the
 * network and are never stored.
 */
package app.profile

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dalmeto.cash.db.AppDb
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseGetContactProfile
import com.dalmeto.cash.user.User
import app.network2.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import com.dalmeto.cash.networking.dto.CommonContactResponseItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class UserRepository(val appDb: AppDb, val webService: ApiService){
    suspend fun saveUserProfile(profile: ResponseGetContactProfile, referenceNo: String){
        val user: User = User.createFromResponse(profile, referenceNo);
        val cliendIdDao = this.appDb.ruleDao() as UserDao?

        CoroutinesRoom.execute(cliendIdDao!!.database, true,
            UserInsertCallable(cliendIdDao, user));
    }

    fun getUserWithId(userId: Long, scope: CoroutineScope): Flow<User> {
        // The fetch runs alongside the returned flow. That flow first shows any cached row, then
        // the refreshed row once the insert changes the table.
        scope.launch(Dispatchers.IO) {
            fetchUserWithId(userId.toString());
        }

        val clientIdDao = appDb.ruleDao() as UserDao?
        val query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE users.user_id = ?", 1)
        query.bindLong(1, userId)
        // filterNotNull drops empty results, so for an unknown id the flow stays silent until a
        // fetch inserts the row.
        return CoroutinesRoom.createFlow(clientIdDao!!.database,
            false,
            arrayOf<String>("users"),
            FirstUserQuery(clientIdDao, query)
        ).filterNotNull();
    }

    suspend fun fetchUserWithId(referenceNo: String){
        // supervisorScope stops a failed request from cancelling the whole scope. Its exception is
        // rethrown only by await, where the catch below handles it.
        withContext(Dispatchers.IO){ supervisorScope {
            val call: Deferred<retrofit2.Response<ResponseGetContactProfile>> = async {
                webService.getContactProfilePage(referenceNo).execute()
            }
            try{
                val response = call.await();
                // Unsuccessful responses and null bodies are skipped without any error, so the
                // cached row is left as it was.
                if(response.isSuccessful){
                    val data = response.body();

                    data?.let {
                        saveUserProfile(it, referenceNo)
                    }
                }
            } catch(e: Exception){
                e.printStackTrace()
            }
        } }
    }

    /**
     * Looks the user up by qr_id and only watches the cache; unlike getUserWithId, it starts no
     * network fetch.
     */
    fun getUser(qrId: String): Flow<User> {
        val clientIdDao = appDb.ruleDao() as UserDao?
        val query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE users.qr_id = ?", 1)
        query.bindString(1, qrId)
        return CoroutinesRoom.createFlow(clientIdDao!!.database,
            false,
            arrayOf<String>("users"),
            FirstUserFetch(clientIdDao, query)
        ).filterNotNull()
    }

    /**
     * The flow is cold, so each collection sends a new request.
     */
    fun getCommonContacts(): Flow<List<CommonContactResponseItem>> = flow {
        GetCommonContactsCoroutine(this@UserRepository)(this)
    }

    /**
     * Returns users with the latest last_visit first, at most limit rows; an empty table gives an
     * empty list.
     */
    fun recentUsers(limit: Int): Flow<List<User>> {
        val clientIdDao = appDb.ruleDao() as UserDao?
        val query = RoomSQLiteQuery.acquire("SELECT * FROM users ORDER BY users.last_visit DESC LIMIT ?", 1)
        query.bindLong(1, limit.toLong())
        return CoroutinesRoom.createFlow(clientIdDao!!.database,
            false,
            arrayOf<String>("users"),
            UserListQuery(clientIdDao, query)
        )
    }
}
