/*
 * Function-style contract: implementations return a Boolean when invoked with no arguments.
 */
package com.callevik.android.features.eventdetail.domain.di

interface RepeatingEventsCalendarEnabled {
    operator fun invoke(): Boolean
}
