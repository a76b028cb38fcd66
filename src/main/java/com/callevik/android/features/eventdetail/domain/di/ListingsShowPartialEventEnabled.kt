/*
 * Declares a no-argument check, called like a function, that returns a Boolean.
 */
package com.callevik.android.features.eventdetail.domain.di

interface ListingsShowPartialEventEnabled {
    operator fun invoke(): Boolean
}
