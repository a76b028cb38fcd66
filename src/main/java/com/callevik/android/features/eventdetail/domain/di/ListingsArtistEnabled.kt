/*
 * Callable Boolean check; the module's implementation reads ListingsArtistFlag.
 */
package com.callevik.android.features.eventdetail.domain.di

interface ListingsArtistEnabled {
    operator fun invoke(): Boolean
}
