/*
 * Checks whether a country code is exactly the string US.
 */
package com.callevik.organizer.merchant.usecase

import javax.inject.Inject

class IsUserFromUS @Inject constructor() {
    /**
     * The match is case-sensitive, so "us" returns false.
     */
    operator fun invoke(country: String) = country == "US"
}
