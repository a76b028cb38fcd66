/*
 * Callable Boolean check; the module's implementation reads listingsDegradedFlag.
 */
package com.callevik.android.features.eventdetail.domain.di

interface ListingsDegradedEnabled {
    operator fun invoke(): Boolean
}
