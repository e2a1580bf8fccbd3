/*
 * Carries the loan-agreement response parsed by Gson: names, limit options, texts, button flags
 * and leaflet paths. Equality and hashing are overridden and depend only on loanLimits and
 * agreementText, so responses that differ in any other field still compare equal.
 */
package com.dalmeto.cash.networking.model.response_apply_loan

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseApplyForLoanAgreement(
        @SerializedName(value="firstName") val firstName: String?,
        @SerializedName(value="lastName") val lastName: String?,
        @SerializedName(value="loanLimits") val loanLimits: LongArray?,
        @SerializedName("agreementText") val agreementText: String?,
        @SerializedName("limitTitle") val limitTitle: String?,
        @SerializedName("limitText") val limitText: String?,
        @SerializedName("higherLimit") val higherLimit: Long?,
        @SerializedName("sameLimit") val sameLimit: Long?,
        @SerializedName("showSameLimitButton") val showSameLimitButton: Boolean = false,
        @SerializedName("showHigherLimitButton") val showHigherLimitButton: Boolean = false,
        @SerializedName("higherLimitLeafletPath") val higherLimitLeafletPath: String?,
        @SerializedName("sameLimitLeafletPath") val sameLimitLeafletPath: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseApplyForLoanAgreement
        // Arrays need contentEquals because array == compares references; both null counts as
        // equal, exactly one null as unequal.
        if (loanLimits != null) {
            if (other.loanLimits == null) return false
            if (!loanLimits.contentEquals(other.loanLimits)) return false
        }
        else if (other.loanLimits != null) return false
        if (agreementText != other.agreementText) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals; for example, null loanLimits and null agreementText
        // give 31 * 0 + 0 = 0.
        val result = loanLimits?.contentHashCode() ?: 0
        return 31 * result + (agreementText?.hashCode() ?: 0)
    }
}
