/*
 * Because it is a fun interface, a lambda taking a ShareableEvent can implement it.
 */
package com.callevik.android.features.eventdetail.domain.di

fun interface ShareEvent {
    operator fun invoke(shareableEvent: ShareableEvent)
}
