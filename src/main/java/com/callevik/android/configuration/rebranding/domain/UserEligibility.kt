/*
 * Sealed hierarchy grouping eligibility outcomes under Enabled or Disabled, each case a singleton
 * carrying a string value.
 */
package com.callevik.android.configuration.rebranding.domain

sealed class UserEligibility(val value: String) {

    sealed class Enabled(value: String) : UserEligibility(value = value) {
        data object Variant : Enabled(value = "variant")

        data object Invited : Enabled(value = "invited")
    }

    sealed class Disabled(value: String) : UserEligibility(value = value) {
        data object Control : Disabled(value = "control")
        data object NotAllocated : Disabled(value = "not_allocated")
        data object NotEligible : Disabled(value = "not_eligible")
    }

    /**
     * Member extension: it is callable only where a UserEligibility dispatch receiver is in scope,
     * for example inside this class.
     */
    fun UserEligibility.isEnabled(): Boolean =
        this is Enabled

    fun UserEligibility.isInvited(): Boolean =
        this is Enabled.Invited
}
