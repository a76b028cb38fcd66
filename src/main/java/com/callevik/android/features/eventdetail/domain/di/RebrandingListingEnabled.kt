/*
 * Declares another no-argument Boolean check, invoked with function-call syntax.
 */
package com.callevik.android.features.eventdetail.domain.di

interface RebrandingListingEnabled {
    operator fun invoke(): Boolean
}
