/*
 * Holds request values for a series' sessions; the TimeFilter is stored only as its filter string.
 */
package com.callevik.android.features.eventdetail.domain.model

import java.util.Locale

class EventSessionsParams(
    val seriesId: String,
    timeFilter: TimeFilter = TimeFilter.INCOMING,
    val nextPage: Map<String, String> = emptyMap(),
    val pageSize: Int = 8,
    val localeLang: String = Locale.getDefault().toLanguageTag()
) {

    val filter: String = timeFilter.filter
}
