/*
 * Passes its stored qrId to the repository's fetchUserWithId, which fetches and caches that
 * profile.
 */
package app.profile

class GetUserWithQrIdCoroutine(val repository: UserRepository, val qrId: String){
    suspend operator fun invoke(){
        this.repository.fetchUserWithId(this.qrId)
    }
}
