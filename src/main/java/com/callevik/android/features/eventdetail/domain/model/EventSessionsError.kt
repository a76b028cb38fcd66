/*
 * Pairs a NetworkFailure with the seriesId and nextPage cursor it concerns.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.language.core.errors.NetworkFailure

class EventSessionsError(
    val error: NetworkFailure,
    val seriesId: String,
    val nextPage: Map<String, String>
)
