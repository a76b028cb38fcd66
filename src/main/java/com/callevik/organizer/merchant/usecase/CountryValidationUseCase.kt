/*
 * Accepts a country only when it is exactly "US", with case counted.
 */
package com.callevik.organizer.merchant.usecase

import javax.inject.Inject

class CountryValidationUseCase @Inject constructor() {

    operator fun invoke(country: String): Boolean {
        return country == "US"
    }
}
