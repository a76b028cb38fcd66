/*
 * Value handed to ShareEvent; data-class equality compares all eight fields, including schedule
 * and shareSource.
 */
package com.callevik.android.features.eventdetail.domain.di

import com.callevik.android.language.core.time.DateTimeRange

data class ShareableEvent(
    val id: String,
    val title: String,
    val url: String,
    val venue: String,
    val online: Boolean,
    val schedule: DateTimeRange,
    val isSuggested: Boolean,
    val shareSource: String,
)
