package app.contacts2

data class PhoneContact (val id: Long, val displayName: String, val phoneNumber: String) {
    /**
     * Equality and hash use only phoneNumber, so entries with the same number collapse in sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhoneContact

        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return phoneNumber.hashCode()
    }

}
