/*
 * Saves a fetched contact profile under a QR id through the view model's user repository. update
 * suspends, so it must run inside a coroutine.
 */
package app.contacts

import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseGetContactProfile
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel

class RecentUserDataUpdater(
    private val model: DalmetoNetworkViewModel,
    private val profile: ResponseGetContactProfile,
    private val qrId: String
){
    suspend fun update()
    {
        model.userRepository.saveUserProfile(profile, qrId)
    }
}
