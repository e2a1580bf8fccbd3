package app.profile

/**
 * Runs on the caller's dispatcher, since no context switch happens here.
 */
suspend fun ProfileRepository.clearWalletFilter() {
    profileDao.refresh()
}
